package app.callbacks;

import android.util.Log;
import kotlin.Unit;

/**
 * Coroutine body that only logs that user data exists; it ignores the scope it receives.
 */
public final class UserDataExistsCheck extends M2.g_2 implements S2.p_2 {
    @Override
    public final K2.d_2 a(K2.d_2 continuation, Object obj) {
        // Each call builds a fresh instance bound to the given continuation, so no state is shared
        // between runs.
        return new UserDataExistsCheck(continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        b3.t_2 p1 = (b3.t_2) obj;
        return ((UserDataExistsCheck) a((K2.d_2) obj2, p1)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        android.support.v4.media.session.a_2.C(obj);
        // The boxed result is the return value of Log.d, not a count of user data.
        Integer num = new Integer(Log.d("myTag", "Main Activity: User Data exists"));
        return num;
    }

    public UserDataExistsCheck(K2.d_2 continuation) {
        super(continuation);
    }
}
