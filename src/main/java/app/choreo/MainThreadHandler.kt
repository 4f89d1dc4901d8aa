/*
 * Creates Handlers whose messages are marked asynchronous, with an ordinary Handler as the last
 * fallback; the companion's initializer tries this for the main Looper and catches any Throwable.
 */
package app.choreo

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import core.Failure

abstract class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            val mainHandlerWrapper = try {
                HandlerWrapper(createAsyncHandler(Looper.getMainLooper()))
            } catch (t: Throwable) {
                Failure(t)
            }.takeUnless { it is Failure } as HandlerWrapper?
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 the static createAsync is called through reflection, so the receiver
                // passed to invoke is null.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(
                    null,
                    looper
                ) as Handler
            } else {
                // Earlier releases try the non-public constructor whose last argument turns
                // asynchronous delivery on; only NoSuchMethodException falls back, and other
                // reflection errors reach the caller.
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            } 
    }
}
