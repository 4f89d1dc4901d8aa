/*
 * A drag callback that lets a view be dragged only horizontally and then either slides it off by
 * its full width or returns it. B records the pointer and the starting left edge. D fades the view
 * as it moves, and f and g bound its position. E decides on release whether to dismiss and settles
 * the view, posting SwipeSettleRunnable while motion remains and calling the DismissListener when
 * a dismissal completes. activePointerId and originalX are shared across these calls, so B must
 * run before D, E and f give meaningful results. C pauses or resumes DatabaseHolder for the bar's
 * callback as the state changes.
 */
package app.swipe;

import snackbar.DatabaseHolder;

import bars.DismissListener;
import bars.SlidingBar;

import view.ViewCompat;

import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.play_billing.z_2;
import behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends z_2 {
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer: B sets it and E resets it, and while it is -1, N accepts any pointer.
     */
    public int activePointerId = -1;
    /**
     * The left edge at capture; the fade distance, the dismiss threshold and the clamp bounds are
     * all measured from it.
     */
    public int originalX;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    @Override
    public final void B(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalX = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            swipeDismissBehavior.d = true;
            // Stops the parent from intercepting the touch stream while the view is dragged; the
            // field d is true only for the length of this call.
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void C(int state) {
        DismissListener listener = this.swipeBehavior.b;
        if (listener != null) {
            SlidingBar slidingData = listener.bar;
            // State 0 resumes and states 1 and 2 pause; any other value changes nothing.
            if (state == 0) {
                DatabaseHolder.getInstance().resume(slidingData.callback);
            } else if (state == 1 || state == 2) {
                DatabaseHolder.getInstance().pause(slidingData.callback);
            }
        }
    }

    @Override
    public final void D(View child, int left, int top) {
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        float alphaStart = swipeDismissBehavior.g * width;
        float alphaEnd = child.getWidth() * swipeDismissBehavior.h;
        // Worked example: width 400, g 0.1 and h 0.6 give a fade from 40 to 240, so a distance of
        // 140 yields alpha 1 - 100/200 = 0.5.
        float distance = Math.abs(left - this.originalX);
        if (distance <= alphaStart) {
            child.setAlpha(1.0f);
        } else if (distance >= alphaEnd) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStart) / (alphaEnd - alphaStart))), 1.0f));
        }
    }

    @Override
    public final void E(View child, float xvel, float yvel) {
        boolean dismiss;
        int targetLeft;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        // Any horizontal velocity decides by direction alone. A value of 2 in e always dismisses.
        // 0 dismisses a fling to the right in LTR or to the left in RTL. 1 dismisses the opposite
        // direction. Any other value never dismisses.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = ViewCompat.a;
            boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.e;
            dismiss = !(direction != 2 && (direction == 0 ? (rtl ? !(xvel < 0.0f) : !(xvel > 0.0f)) : direction != 1 || (rtl ? !(xvel > 0.0f) : !(xvel < 0.0f))));
        } else {
            int origin = this.originalX;
            int left = child.getLeft() - origin;
            int width = child.getWidth();
            // Without velocity, distance decides: f_2 0.5 and width 400 give a threshold of 200,
            // so a drag of 250 dismisses and one of 150 does not.
            int threshold = Math.round(swipeDismissBehavior.f_2 * width);
            dismiss = Math.abs(left) >= threshold;
        }
        if (dismiss) {
            // A negative velocity or a position left of the origin sends the view one width to the
            // left, and otherwise one width to the right; with origin 0 and width 400 the target
            // is -400 or 400.
            targetLeft = (xvel < 0.0f || child.getLeft() < this.originalX) ? this.originalX - childWidth : this.originalX + childWidth;
        } else {
            targetLeft = this.originalX;
        }
        // A true result means motion remains, so the runnable steps the animation frame by frame
        // and reports the dismissal at its end; false means the view is already there, so the
        // dismissal is reported now.
        if (swipeDismissBehavior.a.settleCapturedViewAt(targetLeft, child.getTop())) {
            SwipeSettleRunnable swipeSettleRunnable = new SwipeSettleRunnable(swipeDismissBehavior, child, dismiss);
            WeakHashMap weakHashMap2 = ViewCompat.a;
            child.postOnAnimation(swipeSettleRunnable);
        } else if (dismiss) {
            DismissListener listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(child);
            }
        }
    }

    @Override
    public final boolean N(View child, int pointerId) {
        int current = this.activePointerId;
        // Capture is refused while a different pointer holds the view, and also when the
        // behavior's s rejects the child.
        return (current == -1 || current == pointerId) && this.swipeBehavior.s(child);
    }

    @Override
    public final int f(View child, int left) {
        int minLeft;
        int maxLeft;
        WeakHashMap weakHashMap = ViewCompat.a;
        boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int direction = this.swipeBehavior.e;
        // A value of 0 in e allows movement from the origin one width toward the right in LTR
        // (left in RTL), 1 allows the other side, and any other value allows both.
        if (direction != 0) {
            if (direction != 1) {
                int origin = this.originalX;
                minLeft = origin - child.getWidth();
                maxLeft = child.getWidth() + origin;
            } else if (rtl) {
                minLeft = this.originalX;
                maxLeft = child.getWidth() + minLeft;
            } else {
                minLeft = this.originalX - child.getWidth();
                maxLeft = this.originalX;
            }
        } else if (rtl) {
            minLeft = this.originalX - child.getWidth();
            maxLeft = this.originalX;
        } else {
            minLeft = this.originalX;
            maxLeft = child.getWidth() + minLeft;
        }
        // With origin 0, width 400 and the value 0 in LTR, left is clamped to 0..400, so a drag to
        // -50 yields 0.
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int g(View child, int top) {
        // Returning the current top holds the view's vertical position fixed during the drag.
        return child.getTop();
    }

    @Override
    public final int t(View child) {
        return child.getWidth();
    }
}
