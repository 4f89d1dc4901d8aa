package app.callbacks;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;

/**
 * Coroutine body that shows a long toast saying game data could not be loaded; it carries the
 * context to use.
 */
public final class GameDataLoadFailure extends M2.g_2 implements S2.p_2 {
    public final Context context;

    public GameDataLoadFailure(Context context2, K2.d_2 continuation) {
        super(continuation);
        this.context = context2;
    }

    @Override
    public final K2.d_2 a(K2.d_2 continuation, Object obj) {
        // The context is copied into the new instance so that a restarted body still has it.
        return new GameDataLoadFailure(this.context, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        b3.t_2 p1 = (b3.t_2) obj;
        return ((GameDataLoadFailure) a((K2.d_2) obj2, p1)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        // Checked first on the incoming result, so a failure passed in is handled before the toast
        // is shown.
        android.support.v4.media.session.a_2.C(obj);
        // The duration argument 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, "Cannot Load Game Data, Verify Internet Connection", 1).show();
        return Unit.INSTANCE;
    }
}
