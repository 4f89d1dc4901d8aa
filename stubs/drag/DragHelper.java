// Stand-in for androidx.customview.widget.ViewDragHelper's settle calls.
package drag;

/**
 * Both calls always return false here, while ViewDragHelper gives true as long as a view still
 * moves.
 */
public class DragHelper {
    public boolean continueSettling() {
        return false;
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return false;
    }
}
