/*
 * Keeps the suspended state for HeiroLesson.awaitLayoutReady; on resume it saves the result and
 * calls that method again with the same lesson and itself.
 */
package app.lesson;

import com.rallanix.nilelangu.langslessons.HeiroLesson;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HeiroLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HeiroLesson lesson;
	public HeiroLesson cachedLesson;

    public HeiroLoadContinuation(HeiroLesson heiroLesson, Continuation continuation) {
        super(continuation);
		this.lesson = heiroLesson;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR with Integer.MIN_VALUE sets only the top bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.lesson.awaitLayoutReady(this.lesson, this);

    }
}
