// Stand-in for the private fields of Material's SwipeDismissBehavior (a = viewDragHelper, b = listener,
// d = requestingDisallowInterceptTouchEvent, e = swipeDirection, f_2 = dragDismissThreshold,
// g/h = alpha start/end distance, s = canSwipeDismissView).
package behavior;

import android.view.View;

import bars.DismissListener;
import drag.DragHelper;

public class SwipeDismissBehavior {
    public DragHelper a;
    public DismissListener b;
    public boolean d;
    public int e = 2;
    public float f_2 = 0.5f;
    public float g = 0.0f;
    public float h = 0.5f;

    public boolean s(View view) {
        return true;
    }
}
