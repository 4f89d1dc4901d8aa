// Shim: the shrunk name a_2, a merged class of Kotlin and library statics; each member hands on to the
// served library named in its comment. Groups add the members they call.
package android.support.v4.media.session;

import java.io.Closeable;

public final class a_2 {
    private a_2() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure, wrapped so Java and Kotlin code can name its type. */
    public static core.Failure e(Throwable exception) {
        return new core.Failure(exception);
    }

    /** kotlin.io.CloseableKt.closeFinally */
    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** com.google.android.datatransport.runtime.logging.Logging.e */
    public static void h(String tag, String message, Throwable exception) {
        com.google.android.datatransport.runtime.logging.Logging.e(tag, message, exception);
    }

    /** kotlin.collections.SetsKt.build(builder): the built set */
    public static J2.i c(J2.i builder) {
        return builder;
    }

    /** Play Games v2 internal: the headless connection method of the context (none here) */
    public static u1.e_2 D(android.content.Context context) {
        return null;
    }
}
