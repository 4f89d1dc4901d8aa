// Stand-in for the private presenter of AppCompat's ActionMenuView (z = mPresenter).
package toolbar;

public class ActionMenuView {
    public m.i z;
}
