// Stand-in for androidx.recyclerview FastScroller's hide state (A = animation state, z = animator).
package k0;

import android.animation.ValueAnimator;

public class s_2 {
    public int A;
    public ValueAnimator z;
}
