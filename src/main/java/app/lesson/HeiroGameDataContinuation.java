/*
 * Holds the suspended state of HeiroLesson.loadGameData and, when resumed, records the result and
 * calls loadGameData again with itself as the continuation.
 */
package app.lesson;

import com.rallanix.nilelangu.langslessons.HeiroLesson;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeiroGameDataContinuation extends ContinuationImpl {
    public HeiroLesson cachedLesson;
	public int label;
	public Object result;
	public final HeiroLesson lesson;

    public HeiroGameDataContinuation(HeiroLesson lesson, Continuation continuation) {
        super(continuation);
        this.lesson = lesson;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set, while the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.lesson.loadGameData(null, null, this);
    }
}
