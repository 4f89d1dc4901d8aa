/*
 * Dialog button listener for two uses, chosen by kind. Kind 0 leaves a lesson. It picks the lesson
 * list screen that matches the activity's id, passes the lesson context along as extras, finishes
 * the lesson and dismisses the dialog. Any other kind opens the system details page for this app.
 * The dialog's clicked-button argument is ignored, so each dialog button needs its own listener.
 */
package app.lesson.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.lessons.BaseActivity;

import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.langslessons.ArCoptLesson;
import com.rallanix.nilelangu.langslessons.ArHeiroLessons;
import com.rallanix.nilelangu.langslessons.CoptLesson;
import com.rallanix.nilelangu.langslessons.EgyArLesson;
import com.rallanix.nilelangu.langslessons.HeiroLesson;
import com.rallanix.nilelangu.langslessons.illEgyArLessons;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // 0 quits the lesson, anything else opens the app settings.
    public final int kind;
    public final BaseActivity BaseActivity;

    public DialogClickListener(BaseActivity BaseActivity, int i) {
        this.kind = i;
        this.BaseActivity = BaseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        BaseActivity BaseActivity = this.BaseActivity;
        switch (i2) {
            case 0:
                // The cast assumes that kind 0 is only built with a LessonBaseActivity. Other
                // BaseActivity types throw ClassCastException.
                LessonBaseActivity LessonBaseActivity = (LessonBaseActivity) BaseActivity;
                String str = LessonBaseActivity.activityId;
                // Maps the id to its lesson list screen. For example, "cop_ar" opens ArCoptLesson.
                // A null or unknown id falls back to MainActivity.
                Intent intent = str != null ? switch (str) {
                    case "heiro_en" -> new Intent(LessonBaseActivity.getApplicationContext(), HeiroLesson.class);
                    case "heiro_ar" -> new Intent(LessonBaseActivity.getApplicationContext(), ArHeiroLessons.class);
                    case "cop_en" -> new Intent(LessonBaseActivity.getApplicationContext(), CoptLesson.class);
                    case "cop_ar" -> new Intent(LessonBaseActivity.getApplicationContext(), ArCoptLesson.class);
                    case "ill_egy" -> new Intent(LessonBaseActivity.getApplicationContext(), illEgyArLessons.class);
                    case "egy_en" -> new Intent(LessonBaseActivity.getApplicationContext(), EgyArLesson.class);
                    default -> new Intent(LessonBaseActivity.getApplicationContext(), MainActivity.class);
                } : new Intent(LessonBaseActivity.getApplicationContext(), MainActivity.class);
                // The receiving screen gets the id, language, lesson number and learner language
                // back, with "Win" set to the literal "quit" on this path.
                Bundle bundle = new Bundle();
                bundle.putString("activityID", LessonBaseActivity.activityId);
                bundle.putString("Language", LessonBaseActivity.getLanguage());
                bundle.putString("Lesson_number", LessonBaseActivity.lessonNumber);
                bundle.putString("Win", "quit");
                bundle.putString("learner_lang", LessonBaseActivity.learnerLang);
                intent.putExtras(bundle);
                // The target is started before this activity finishes, so the back stack is never
                // left empty between the two.
                LessonBaseActivity.startActivity(intent);
                LessonBaseActivity.finish();
                dialogInterface.dismiss();
                return;
            default:
                Context context = BaseActivity;
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme with this app's package name tells the settings screen
                // which app's details to show.
                intent2.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent2);
                return;
        }
    }
}
