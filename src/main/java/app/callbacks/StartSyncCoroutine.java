/*
 * Coroutine body that starts a background sync by launching a SyncCoroutine on a new scope backed
 * by the IO dispatcher and storing the Job in mainActivity.syncJob. create copies the three
 * MainActivity references into a fresh instance for each continuation, and invoke runs that copy's
 * invokeSuspend at once. Before launching, the method rethrows any failure in the incoming result
 * and checks that each reference is non-null. It never suspends.
 */
package app.callbacks;


import com.rallanix.nilelangu.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class StartSyncCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final MainActivity context;
    /**
     * The activity whose syncJob field receives the launched job.
     */
    public final MainActivity mainActivity;

    public StartSyncCoroutine(MainActivity mainActivity, MainActivity activity, MainActivity context, Continuation continuation) {
        super(continuation);
        this.mainActivity = mainActivity;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StartSyncCoroutine(this.mainActivity, this.activity, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope p1 = (CoroutineScope) obj;
        return ((StartSyncCoroutine) create((Continuation) obj2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.mainActivity;
        // getClass() throws NullPointerException when mainActivity is null, before anything is
        // launched.
        mainActivity.getClass();
        MainActivity activity = this.activity;
        // checkNotNullParameter throws with the given name when activity or context is null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        MainActivity context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Any syncJob already stored is replaced by the new job, not cancelled.
        mainActivity.syncJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(activity, mainActivity, context, null));
        // Returns without waiting for the sync. The job belongs to a fresh scope, not the
        // caller's, so cancelling the caller does not cancel it.
        return Unit.INSTANCE;
    }
}
