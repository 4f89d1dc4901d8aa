// Shim: the shrunk name messagebar.BaseMessageBar for Material's BaseTransientBottomBar, seen through
// the one member the app calls (dispatchDismiss, with 1 = DISMISS_EVENT_ACTION): it hides the bar.
package messagebar;

public class BaseMessageBar {
    public boolean dismissed;
    public int dismissEvent = -1;

    public void dispatchDismiss(int event) {
        // Only records the event, unlike Material, which hides the bar.
        dismissEvent = event;
        dismissed = true;
    }
}
