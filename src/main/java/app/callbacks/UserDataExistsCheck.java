/*
 * Coroutine body that writes a debug line saying user data exists. It returns the int from Log.d,
 * boxed as an Integer rather than Unit. create builds a new instance per continuation and invoke
 * runs it at once. There is no captured state and no suspension point.
 */
package app.callbacks;

import android.util.Log;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class UserDataExistsCheck extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UserDataExistsCheck(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope p1 = (CoroutineScope) obj;
        return ((UserDataExistsCheck) create((Continuation) obj2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Log.d returns the number of bytes written, and that count becomes the coroutine's
        // result.
        Integer num = new Integer(Log.d("myTag", "Main Activity: User Data exists"));
        return num;
    }

    public UserDataExistsCheck(Continuation continuation) {
        super(continuation);
    }
}
