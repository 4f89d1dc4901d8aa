/*
 * Coroutine body that shows a long toast asking the user to check the connection when game data
 * cannot load. invoke makes a fresh copy through create and runs its invokeSuspend. That method
 * rethrows any failure in the incoming result, then shows the toast. It has no suspension point,
 * so one call finishes it and returns Unit.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class GameDataLoadFailure extends SuspendLambda implements Function2 {
    public final Context context;

    public GameDataLoadFailure(Context context2, Continuation continuation) {
        super(continuation);
        this.context = context2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new GameDataLoadFailure(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope p1 = (CoroutineScope) obj;
        return ((GameDataLoadFailure) create((Continuation) obj2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Toast.makeText needs a thread with a Looper, so this lambda must run on the main
        // dispatcher or another Looper thread.
        Toast.makeText(this.context, "Cannot Load Game Data, Verify Internet Connection", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
