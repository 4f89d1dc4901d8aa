// Stand-in for androidx.core.widget.AutoScrollHelper's scroll runnable state (u = animating, s = needs reset,
// t = needs cancel, g = scroller, i = target view, w = list, e() = shouldAnimate).
package R;

import android.view.View;
import android.widget.ListView;

public class g_2 {
    public boolean u;
    public boolean s;
    public boolean t;
    public a_2 g = new a_2();
    public View i;
    public ListView w;

    /**
     * Always false, unlike AutoScrollHelper's shouldAnimate, which checks for scrollable content.
     */
    public boolean e() {
        return false;
    }
}
