// Stand-in for round-corner-progress-bar's TextRoundCornerProgressBar, whose drawTextProgressPosition()
// is private in the served library (DeferredTaskRunner kind 11).
package progressbar;

public class TextRoundCornerProgressBar {
    /**
     * Empty; the library positions the text.
     */
    public void drawTextProgressPosition() {
    }
}
