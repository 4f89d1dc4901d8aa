/*
 * Holds the suspended state of ArCoptLesson.waitThenRefresh. On resumption invokeSuspend stores
 * the value in result, sets the top bit of state, and re-enters waitThenRefresh with the owner and
 * this object, so the call can read result and state.
 */
package app.lesson;

import com.rallanix.nilelangu.langslessons.ArCoptLesson;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of ArCoptLesson.waitThenRefresh.
public final class ArCoptStartContinuation extends ContinuationImpl {
    public ArCoptLesson lesson;
    public Object result;
    public int state;
    public final ArCoptLesson owner;

    public ArCoptStartContinuation(ArCoptLesson owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.waitThenRefresh(this.owner, this);

    }
}
