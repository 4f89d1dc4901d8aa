/*
 * Click handler for a lesson's level counter: mode 0 raises the level by one up to the lesson's
 * maximum, and any other mode lowers it by one down to zero. Both read the lesson position from
 * the clicked row's tag and store position, levelCount and maxLevel on the activity. They then
 * show the new value in textView and report it through onLevelResult.
 */
package app.lesson;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CounterClickListener implements View.OnClickListener {
    public final int mode;
    public final LessonActivity outer;
    public final View view;
    public final TextView textView;

    public CounterClickListener(LessonActivity outer, View view, TextView textView, int mode) {
        this.mode = mode;
        this.outer = outer;
        this.view = view;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LessonActivity outer = this.outer;
                Intrinsics.checkNotNullParameter(outer, "this$0");
                View view1 = this.view;
                Intrinsics.checkNotNullParameter(view1, "$view");
                // The row view's tag must hold an integer string, or parseInt throws. The stored
                // position is also what StepSizeClickListener reads later.
                outer.position = Integer.parseInt(view1.getTag().toString());
                outer.levelCount = outer.getLevelCount(outer.position);
                outer.getPointsFor(outer.position);
                outer.maxLevel = outer.getMaxLevel(outer.position);
                int studyNumberFor = outer.studyNumberFor(outer.position);
                int levelCount = outer.levelCount;
                // Example: levelCount 2 and maxLevel 5 show 3 and call onLevelResult(3, study
                // number); at 5 nothing changes. The activity's levelCount field keeps the old
                // value.
                if (levelCount < outer.maxLevel) {
                    levelCount++;
                    String valueOf = String.valueOf(levelCount);
                    this.textView.setText(valueOf);
                    outer.onLevelResult(levelCount, studyNumberFor);
                }
                return;
            default:
                LessonActivity outer2 = this.outer;
                Intrinsics.checkNotNullParameter(outer2, "this$0");
                View view2 = this.view;
                Intrinsics.checkNotNullParameter(view2, "$view");
                outer2.position = Integer.parseInt(view2.getTag().toString());
                outer2.levelCount = outer2.getLevelCount(outer2.position);
                outer2.maxLevel = outer2.getMaxLevel(outer2.position);
                int studyNumberFor2 = outer2.studyNumberFor(outer2.position);
                outer2.getPointsFor(outer2.position);
                int levelCount2 = outer2.levelCount;
                // Stops at zero, so a count of 0 stays 0 and nothing is reported.
                if (levelCount2 > 0) {
                    levelCount2--;
                    String valueOf2 = String.valueOf(levelCount2);
                    this.textView.setText(valueOf2);
                    outer2.onLevelResult(levelCount2, studyNumberFor2);
                }
                return;
        }
    }
}
