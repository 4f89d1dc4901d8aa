// Shim: the shrunk name b3.v_2 for kotlinx.coroutines' CoroutineScopeKt.CoroutineScope (a) and
// BuildersKt.launch (j, whose last argument is the default-arguments mask); hands on to them.
package b3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class v_2 {
    private v_2() {
    }

    /** CoroutineScope(context) */
    public static g3.e_2 a(CoroutineContext context) {
        return new g3.e_2(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block) */
    public static Job j(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block);
    }
}
