/*
 * Success listener that passes the task's result to a stored one-argument Kotlin function.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder implements OnSuccessListener {
    public final int kind;
    public final Function1 target;

    public ResultForwarder(Lambda lambda, int kind) {
        this.kind = kind;
        // The lambda is cast to Function1, so anything that is not a one-argument function fails
        // here with ClassCastException.
        this.target = (Function1) lambda;
    }

    @Override
    public final void onSuccess(Object obj) {
        // All three branches do the same thing, so kind does not change behaviour. The function is
        // null-checked before it is invoked.
        switch (this.kind) {
            case 0:
                Function1 consumer = this.target;
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.invoke(obj);
                return;
            case 1:
                Function1 consumer2 = this.target;
                Intrinsics.checkNotNullParameter(consumer2, "$tmp0");
                consumer2.invoke(obj);
                return;
            default:
                Function1 consumer3 = this.target;
                Intrinsics.checkNotNullParameter(consumer3, "$tmp0");
                consumer3.invoke(obj);
                return;
        }
    }
}
