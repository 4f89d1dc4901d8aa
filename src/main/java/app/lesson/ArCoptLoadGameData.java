package app.lesson;

import android.util.Log;

import com.rallanix.nilelangu.langslessons.ArCoptLesson;

import app.common.diff.LevelStore;

import continuation.Completion;
import suspension.SuspendingLambda;
import functions.SuspendBlock;
import tasks.TaskScope;
import kotlin.Unit;

/**
 * Coroutine body that subscribes the lesson to its level store items; the observer with kind 1
 * merges saved progress and score into each row before display.
 */
public final class ArCoptLoadGameData extends SuspendingLambda implements SuspendBlock {
    public final ArCoptLesson lesson;

    public ArCoptLoadGameData(ArCoptLesson lesson, Completion continuation) {
        super(continuation);
        this.lesson = lesson;
    }

    @Override
    public final Completion create(Completion continuation, Object obj) {
        return new ArCoptLoadGameData(this.lesson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArCoptLoadGameData) create((Completion) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Must run first: it rethrows a failure carried in the resume value, so a failed resume
        // never reaches the subscription.
        android.support.v4.media.session.a_2.C(obj);
        Log.d("myTag", "LessonsPageBaseAct:LoadGameData: Game Data loaded");
        ArCoptLesson this$0 = lesson;
        this$0.getClass();
        ((LevelStore) this$0.getViewModel()).items.observe(this$0, new ArCoptGameDataObserver(this$0, 1));


		return Unit.INSTANCE;
    }
}
