// Stand-in for a library-internal callback role merged into app.callbacks.KindedCallback; it has no members.
package textfield;

public interface Resolver {
}
