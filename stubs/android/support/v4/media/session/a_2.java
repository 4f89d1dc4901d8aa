// Shim: the shrunk name a_2, a merged class of Kotlin and library statics, with the members that
// DeferredTaskRunner's library branches call; each hands on as its comment says.
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    /** kotlin.collections.SetsKt.build(builder): the built set */
    public static J2.i c(J2.i builder) {
        // Leaves the set writable; Kotlin's build makes it read-only.
        return builder;
    }

    /** Play Games v2 internal: the headless connection method of the context (none here) */
    public static u1.e_2 D(android.content.Context context) {
        return null;
    }
}
