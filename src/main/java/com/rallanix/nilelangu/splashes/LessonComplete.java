/*
 * Ends a lesson: it shows the points earned, plays the "tada" sound through AudioService, and on
 * Continue or back hands the points to the lesson list that matches activityID. The incoming
 * extras are read once in onCreate and reused by openLessonList, and onStop stops the sound
 * service.
 */
package com.rallanix.nilelangu.splashes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.rallanix.nilelangu.AudioService;
import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.langslessons.ArCoptLesson;
import com.rallanix.nilelangu.langslessons.ArHeiroLessons;
import com.rallanix.nilelangu.langslessons.CoptLesson;
import com.rallanix.nilelangu.langslessons.EgyArLesson;
import com.rallanix.nilelangu.langslessons.HeiroLesson;
import com.rallanix.nilelangu.langslessons.illEgyArLessons;

/**
 * Shown after the last exercise of a lesson: the points earned (lesson points plus the streak
 * bonus) and the "tada" effect. Continue or back opens the lesson list of the activityID with
 * Win=win, where the points are scored.
 */
public class LessonComplete extends AppCompatActivity {
    private Bundle extras;
    private int points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_lesson_complete);
        // Without extras an empty bundle is used, so getInt gives 0 and the points come out as 0
        // instead of failing.
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // Example: pointsNUM 10 and extraNUM 3 show as "+13 points".
        points = extras.getInt("pointsNUM") + extras.getInt("extraNUM");

        TextView title = findViewById(R.id.lessonCompleteTitle);
        TextView pointsText = findViewById(R.id.lessonCompletePoints);
        // Only an "ar" learner gets a new title; otherwise the layout's title stays and only the
        // points line is set.
        if ("ar".equals(extras.getString("learner_lang"))) {
            title.setText("أحسنت! خلصت الدرس");
            pointsText.setText("+" + points + " نقطة");
        } else {
            pointsText.setText("+" + points + " points");
        }

        Intent tada = new Intent(this, AudioService.class);
        tada.putExtra("soundname", "tada");
        startService(tada);

        // Back goes to the same lesson list as Continue instead of just closing this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                openLessonList();
            }
        });
    }

    public void onClickContinue(View view) {
        openLessonList();
    }

    /** The lesson list of the finished lesson, as the quit dialog picks it. */
    public void openLessonList() {
        String activityId = extras.getString("activityID");
        Class<?> list = MainActivity.class;
        // Any activityID not matched here, including none, falls back to MainActivity; for example
        // "cop_ar" opens ArCoptLesson.
        if ("heiro_en".equals(activityId)) {
            list = HeiroLesson.class;
        } else if ("heiro_ar".equals(activityId)) {
            list = ArHeiroLessons.class;
        } else if ("cop_en".equals(activityId)) {
            list = CoptLesson.class;
        } else if ("cop_ar".equals(activityId)) {
            list = ArCoptLesson.class;
        } else if ("ill_egy".equals(activityId)) {
            list = illEgyArLessons.class;
        } else if ("egy_en".equals(activityId)) {
            list = EgyArLesson.class;
        }
        Intent intent = new Intent(getApplicationContext(), list);
        intent.putExtra("Win", "win");
        intent.putExtra("pointsNUM", points);
        intent.putExtra("position", extras.getInt("position"));
        intent.putExtra("Lesson_number", extras.getString("Lesson_number"));
        intent.putExtra("Language", extras.getString("Language"));
        intent.putExtra("learner_lang", extras.getString("learner_lang"));
        intent.putExtra("activityID", activityId);
        startActivity(intent);
        // finish keeps this screen out of the back stack, so back from the list does not reach it.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen, even for the background, stops the sound service started in
        // onCreate.
        stopService(new Intent(this, AudioService.class));
    }
}
