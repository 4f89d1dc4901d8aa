// Stand-in for Material's SwipeDismissBehavior.OnDismissListener as BaseTransientBottomBar makes it
// (bar = the bar it belongs to).
package bars;

import android.view.View;

public class DismissListener {
    public SlidingBar bar;

    public void onDismiss(View view) {
    }
}
