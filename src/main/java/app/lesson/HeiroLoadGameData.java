/*
 * Runs as a coroutine body that, once resumed, logs that game data is loaded and observes the
 * lesson's view-model items with a HeiroDataObserver in mode 1, which merges saved progress into
 * each delivered list.
 */
package app.lesson;

import android.util.Log;

import com.rallanix.nilelangu.langslessons.HeiroLesson;


import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class HeiroLoadGameData extends SuspendLambda implements Function2 {
    public final HeiroLesson lesson;

    public HeiroLoadGameData(HeiroLesson lesson, Continuation continuation) {
        super(continuation);
        this.lesson = lesson;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new HeiroLoadGameData(this.lesson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given continuation and runs it straight away with Unit.
        return ((HeiroLoadGameData) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Log.d("myTag", "LessonsPageBaseAct:LoadGameData: Game Data loaded");
        // Throws NullPointerException early if lesson is null.
        lesson.getClass();
		lesson.getViewModel().items.observe(lesson, new HeiroDataObserver(lesson, 1));

		return Unit.INSTANCE;
    }
}
