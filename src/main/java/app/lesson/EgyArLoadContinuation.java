/*
 * Holds the suspended state of EgyArLesson.loadGameData. On resumption invokeSuspend stores the
 * value in result, sets the top bit of state, and re-enters loadGameData with null arguments and
 * this object, so the call can read result and state.
 */
package app.lesson;

import com.rallanix.nilelangu.langslessons.EgyArLesson;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of EgyArLesson.loadGameData.
public final class EgyArLoadContinuation extends ContinuationImpl {
    public EgyArLesson lesson;
    public Object result;
    public int state;
    public final EgyArLesson owner;

    public EgyArLoadContinuation(EgyArLesson owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadGameData(null, null, this);
    }
}
