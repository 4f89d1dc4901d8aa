// Stand-in for the shrunk name widget.SpinnerOffsets, an AppCompat popup internal whose layout listener is merged into
// app/lesson/LessonLayoutListener (kinds 4-7); no job reaches it.
package widget;

public final class SpinnerOffsets {
    private SpinnerOffsets() {
    }

    public static int horizontalOffset(CompatSpinner spinner) {
        return spinner.getTextDirection();
    }

    public static int verticalOffset(CompatSpinner spinner) {
        return spinner.getTextAlignment();
    }
}
