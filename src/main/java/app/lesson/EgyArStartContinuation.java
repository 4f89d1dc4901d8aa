/*
 * Holds the suspended state of EgyArLesson.awaitLayoutReady. On resumption invokeSuspend stores
 * the value in result, sets the top bit of state, and re-enters awaitLayoutReady with the owner
 * and this object, so the call can read result and state.
 */
package app.lesson;

import com.rallanix.nilelangu.langslessons.EgyArLesson;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of EgyArLesson.awaitLayoutReady.
public final class EgyArStartContinuation extends ContinuationImpl {
    public EgyArLesson lesson;
    public Object result;
    public int state;
    public final EgyArLesson owner;

    public EgyArStartContinuation(EgyArLesson owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitLayoutReady(this.owner, this);

    }
}
