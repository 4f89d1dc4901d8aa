/*
 * Suspended state for CoptLesson.loadGameData: label records the point to resume from, and result
 * holds the value it resumes with.
 */
package app.lesson;

import com.rallanix.nilelangu.langslessons.CoptLesson;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoptLessonContinuation extends ContinuationImpl {
    public final CoptLesson lesson;
    public CoptLesson savedLesson;
    public int label;
    public Object result;

    public CoptLessonContinuation(CoptLesson coptLesson, Continuation continuation) {
        super(continuation);
        this.lesson = coptLesson;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, so loadGameData reuses it
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.lesson.loadGameData(null, null, this);
    }
}
