/*
 * Click handler that starts practice for the activity's current position, passing 0 in mode 0 and
 * 10 in any other mode.
 */
package app.lesson;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StepSizeClickListener implements View.OnClickListener {
    public final LessonActivity outer;
    public final int mode;

    public StepSizeClickListener(LessonActivity outer, int mode) {
        this.outer = outer;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                LessonActivity outer = this.outer;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                // position is whatever the activity last stored, for example after a level counter
                // click, so this acts on the row touched most recently.
                outer.startPractice(outer.position, 0);
                return;
            default:
                LessonActivity outer2 = this.outer;
                Intrinsics.checkNotNullParameter(outer2, "this$0");
                outer2.startPractice(outer2.position, 10);
                return;

        }

    }

}
