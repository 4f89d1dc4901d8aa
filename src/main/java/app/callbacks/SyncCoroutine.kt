package app.callbacks

import com.rallanix.nilelangu.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The body that StartSyncCoroutine launches: loads the saved game for MainActivity. */
class SyncCoroutine(
    private val activity: MainActivity,
    private val mainActivity: MainActivity,
    private val context: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The body ignores scope and runs loadGameCoroutine in the launching coroutine, suspending
     * until that load returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadGameCoroutine(mainActivity, context)
    }
}
