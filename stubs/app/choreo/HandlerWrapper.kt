// Shim: the name HandlerWrapper for kotlinx.coroutines.android.HandlerContext (internal in the library):
// a coroutine dispatcher over a Handler; hands on to Handler.asCoroutineDispatcher().
package app.choreo

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

class HandlerWrapper(val handler: Handler) {
    val dispatcher = handler.asCoroutineDispatcher()
}
