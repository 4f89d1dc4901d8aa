package app.callbacks;

import b3.B_2;

import com.rallanix.nilelangu.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Coroutine body that starts the sync job on MainActivity and stores it so it can be reached
 * later.
 */
public final class StartSyncCoroutine extends M2.g_2 implements S2.p_2 {
    public final MainActivity activity;
    public final MainActivity context;
    public final MainActivity mainActivity;

    public StartSyncCoroutine(MainActivity mainActivity2, MainActivity mainActivity3, MainActivity mainActivity4, K2.d_2 continuation) {
        super(continuation);
        this.mainActivity = mainActivity2;
        this.activity = mainActivity3;
        this.context = mainActivity4;
    }

    @Override
    public final K2.d_2 a(K2.d_2 continuation, Object obj) {
        return new StartSyncCoroutine(this.mainActivity, this.activity, this.context, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        b3.t_2 p1 = (b3.t_2) obj;
        return ((StartSyncCoroutine) a((K2.d_2) obj2, p1)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        android.support.v4.media.session.a_2.C(obj);
        MainActivity mainActivity = this.mainActivity;
        mainActivity.getClass();
        MainActivity activity = this.activity;
        // Both activities are null-checked before being captured, so a null fails here and not
        // inside the sync coroutine.
        Intrinsics.checkNotNullParameter(activity, "activity");
        MainActivity context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Any syncJob already stored is replaced by the new job, not cancelled. The launch uses a
        // scope from B_2.b, passes no context, and uses start mode 3.
        mainActivity.syncJob = b3.v_2.j(b3.v_2.a(B_2.b), null, new SyncCoroutine(activity, mainActivity, context, null), 3);
        return Unit.INSTANCE;
    }
}
