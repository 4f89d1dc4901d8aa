// Stand-in for AppCompat DropDownListView.ResolveHoverRunnable's owner (r = the pending runnable).
package m;

public class s0_2 {
    public Object r;

    public void drawableStateChanged() {
    }
}
