// Stand-in for round-corner-progress-bar's BaseRoundCornerProgressBar, whose draw methods are private in
// the served library (DeferredTaskRunner kind 12).
package progressbar;

public class BaseRoundCornerProgressBar {
    /**
     * Empty; the library draws the bar.
     */
    public void drawPrimaryProgress() {
    }

    public void drawSecondaryProgress() {
    }
}
