// Stand-in for AppCompat's ActionMenuPresenter (l = showOverflowMenu).
package m;

public class i {
    public boolean l() {
        // Always false: shows no overflow menu, unlike ActionMenuPresenter.showOverflowMenu.
        return false;
    }
}
