/*
 * Turns a tap on the lesson menu into launching the matching lesson activity and closing
 * MainActivity. The list position picks both the activity class and the extras: the studied
 * language, the learner's language, and an activity ID that joins the two with an underscore. For
 * example, position 2 gives cop, ar and cop_ar for ArCoptLesson. Positions outside 0 to 4 relaunch
 * MainActivity itself, with only Lesson_number in the bundle.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.langslessons.ArCoptLesson;
import com.rallanix.nilelangu.langslessons.ArHeiroLessons;
import com.rallanix.nilelangu.langslessons.CoptLesson;
import com.rallanix.nilelangu.langslessons.EgyArLesson;
import com.rallanix.nilelangu.langslessons.HeiroLesson;

import kotlin.jvm.internal.Intrinsics;

public final class LessonMenuListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public LessonMenuListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The default intent targets MainActivity, so an unexpected position still produces a
        // launchable intent.
        Intent intent = new Intent(mainActivity, MainActivity.class);
        Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    intent = new Intent(mainActivity, EgyArLesson.class);
                    bundle.putString("Language", "egy");
                    bundle.putString("learner_lang", "en");
                    bundle.putString("activityID", "egy_en");
                    bundle.putString("Lesson_number", "");
                    break;
                case 1:
                    intent = new Intent(mainActivity, CoptLesson.class);
                    bundle.putString("Language", "cop");
                    bundle.putString("learner_lang", "en");
                    bundle.putString("activityID", "cop_en");
                    bundle.putString("Lesson_number", "");
                    break;
                case 2:
                    intent = new Intent(mainActivity, ArCoptLesson.class);
                    bundle.putString("Language", "cop");
                    bundle.putString("learner_lang", "ar");
                    bundle.putString("activityID", "cop_ar");
                    bundle.putString("Lesson_number", "");
                    break;
                case 3:
                    intent = new Intent(mainActivity, HeiroLesson.class);
                    bundle.putString("Language", "heiro");
                    bundle.putString("learner_lang", "en");
                    bundle.putString("activityID", "heiro_en");
                    bundle.putString("Lesson_number", "");
                    break;
                case 4:
                    intent = new Intent(mainActivity, ArHeiroLessons.class);
                    bundle.putString("Language", "heiro");
                    bundle.putString("learner_lang", "ar");
                    bundle.putString("activityID", "heiro_ar");
                    bundle.putString("Lesson_number", "");
                    break;
                default:
                    break;
            }
        // Lesson_number is set to an empty string on every path, including the fallback, so every
        // launched activity gets the key.
        bundle.putString("Lesson_number", "");
        intent.putExtras(bundle);
        mainActivity.startActivity(intent);
        // Finishing here means Back from the lesson does not return to this menu instance.
        mainActivity.finish();
    }
}
