/*
 * Suspended state for ArHeiroLessons.loadGameData: label records the point to resume from, and
 * result holds the value it resumes with.
 */
package app.lesson;

import com.rallanix.nilelangu.langslessons.ArHeiroLessons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArHeiroLessonsContinuation extends ContinuationImpl {
    public final ArHeiroLessons lessons;
    public ArHeiroLessons savedLessons;
    public int label;
    public Object result;

    public ArHeiroLessonsContinuation(ArHeiroLessons lessons, Continuation continuation) {
        super(continuation);
        this.lessons = lessons;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, so loadGameData reuses it
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.lessons.loadGameData(null, null, this);
    }
}
