// Stand-in for androidx.customview.widget.ViewDragHelper's members under their shrunk names
// (f() = continueSettling(true), n(int) = setDragState).
package U;

public class e_2 {
    public int state;

    /**
     * Always false, as if never settling; ViewDragHelper answers true while still settling.
     */
    public boolean f() {
        return false;
    }

    public void n(int newState) {
        state = newState;
    }
}
