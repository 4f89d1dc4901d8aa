/*
 * Runs as a coroutine body that, once resumed, logs that game data is loaded and hooks the
 * lesson's view-model items to an ArCoptGameDataObserver in mode 1.
 */
package app.lesson;

import android.util.Log;

import com.rallanix.nilelangu.langslessons.ArCoptLesson;


import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ArCoptLoadGameData extends SuspendLambda implements Function2 {
    public final ArCoptLesson lesson;

    public ArCoptLoadGameData(ArCoptLesson lesson, Continuation continuation) {
        super(continuation);
        this.lesson = lesson;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ArCoptLoadGameData(this.lesson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit as input.
        return ((ArCoptLoadGameData) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Log.d("myTag", "LessonsPageBaseAct:LoadGameData: Game Data loaded");
        // getClass throws NullPointerException here if lesson is null, before any observer is
        // registered.
        lesson.getClass();
        lesson.getViewModel().items.observe(lesson, new ArCoptGameDataObserver(lesson, 1));


		return Unit.INSTANCE;
    }
}
