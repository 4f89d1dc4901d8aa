/*
 * Coroutine body that smoothly scrolls a CoptLesson's recycler view back to its stored copScroll
 * position. invoke creates a copy tied to the given continuation, runs the scroll at once and
 * returns Unit.
 */
package app.lesson;

import com.rallanix.nilelangu.langslessons.CoptLesson;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CoptLessonResetCoroutine extends SuspendLambda implements Function2 {
    public final CoptLesson lesson;

    public CoptLessonResetCoroutine(CoptLesson coptLesson, Continuation continuation) {
        super(continuation);
        this.lesson = coptLesson;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CoptLessonResetCoroutine(this.lesson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        CoptLessonResetCoroutine coptLessonResetCoroutine = (CoptLessonResetCoroutine) create((Continuation) obj2, coroutineScope);
        Object unitValue = Unit.INSTANCE;

        coptLessonResetCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume rethrows here, and no scroll is made.
        ResultKt.throwOnFailure(obj);
        // CoptLesson is used as a LessonActivity here; the scroll touches views, so this must run
        // on the main thread.
        LessonActivity lessonActivity = this.lesson;
        lessonActivity.getRecyclerView().smoothScrollToPosition(lessonActivity.copScroll);

        return Unit.INSTANCE;
    }
}
