// Stand-in for the shrunk name f1.g_2 (a state-list animator's state and animator pair); no job reaches it.
package f1;

import android.animation.ValueAnimator;

public final class g_2 {
    public final int[] specs;
    public final ValueAnimator animator;

    public g_2(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
