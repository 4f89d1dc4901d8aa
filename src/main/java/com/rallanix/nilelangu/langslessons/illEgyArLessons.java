/*
 * Shows the activity_ill_egy_ar_lessons layout and sends back presses to an ActionDispatcher built
 * with this activity and code 2, registered only while the activity's lifecycle is active.
 */
package com.rallanix.nilelangu.langslessons;

import app.lesson.base.ActionDispatcher;

import app.lesson.LessonActivity;

import android.os.Bundle;

import com.rallanix.nilelangu.R;

public final class illEgyArLessons extends LessonActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ill_egy_ar_lessons);

        getOnBackPressedDispatcher().addCallback(this, new ActionDispatcher(this, 2));

    }
}
