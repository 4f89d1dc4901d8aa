// Shim: the shrunk name database.ValueCreator for a Kotlin lazy initializer (kotlin.jvm.functions.Function0).
package database;

public interface ValueCreator {
    Object create();
}
