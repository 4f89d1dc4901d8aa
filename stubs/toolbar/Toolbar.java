// Stand-in for the private menu view of AppCompat's Toolbar (g_3 = mMenuView), DeferredTaskRunner kind 21.
package toolbar;

public class Toolbar {
    public ActionMenuView g_3;
}
