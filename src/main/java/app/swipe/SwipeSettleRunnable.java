/*
 * Steps a settle animation one frame at a time. Each run advances the behavior's DragHelper and
 * reposts itself while motion remains. Once settling ends or no helper exists, it stops, reporting
 * the dismissal to the listener only when the dismiss flag was set.
 */
package app.swipe;

import bars.DismissListener;

import drag.DragHelper;

import view.ViewCompat;

import android.view.View;

import behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeSettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final boolean dismiss;
    public final View view;

    public SwipeSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        DragHelper dragHelper;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        View view = this.view;
        if ((dragHelper = swipeDismissBehavior.a) == null || !dragHelper.continueSettling()) {
            if (this.dismiss) {
                DismissListener listener = swipeDismissBehavior.b;
                if (listener != null) {
                    listener.onDismiss(view);
                    return;
                }
                return;
            }
            return;
        }
        WeakHashMap weakHashMap = ViewCompat.a;
        // The same instance is posted for the next animation frame, so its dismiss flag holds
        // until settling ends.
        view.postOnAnimation(this);
    }
}
