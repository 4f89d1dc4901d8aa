// Stand-in for the shrunk name F2.e_2, an animator listener of a merged library role; no job reaches it.
package F2;

import android.animation.Animator;

public interface e_2 extends Animator.AnimatorListener {
}
