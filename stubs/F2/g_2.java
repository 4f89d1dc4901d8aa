// Stand-in for the tooltip library's SimpleTooltip internals (t = root view, h = popup window) that
// DeferredTaskRunner kind 1 reads.
package F2;

import android.view.View;
import android.widget.PopupWindow;

public class g_2 {
    public View t;
    public PopupWindow h;
}
