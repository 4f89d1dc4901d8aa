/*
 * Coroutine body that logs that game data has loaded and then asks the lesson to show it; it runs
 * once for each invocation and never suspends.
 */
package app.lesson;

import android.util.Log;

import com.rallanix.nilelangu.langslessons.CoptLesson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

// Coroutine block that logs the finished load and shows the game data.
public final class LoadGameDataAction extends SuspendLambda implements Function2 {
    public final CoptLesson lesson;

    public LoadGameDataAction(CoptLesson lesson, Continuation continuation) {
        super(continuation);
        this.lesson = lesson;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadGameDataAction(this.lesson, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A fresh copy from create runs the body; its Unit result is dropped and Unit is returned
        // in its place.
        LoadGameDataAction action = (LoadGameDataAction) create((Continuation) continuation, (CoroutineScope) coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception when the block is resumed with a failure instead of a value, so
        // showGameData is not called.
        ResultKt.throwOnFailure(obj);
        Log.d("myTag", "LessonsPageBaseAct:LoadGameData: Game Data loaded");
        this.lesson.showGameData();
        return Unit.INSTANCE;
    }
}
