/*
 * Tests controls that exercise screens share, using the text choice exercise. In practice mode for
 * an Arabic-speaking learner, tapping the question opens the translation sheet and sends the
 * question to the audio service, and slow play asks for the slow speed. Confirming the back-press
 * dialog returns to ArCoptLesson with the quit result and finishes the screen. A start with a Quiz
 * value of 10 hides both sound buttons and neither plays nor translates the question.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.langslessons.ArCoptLesson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExerciseControlsTest {
    @Test
    public void translationSoundButtonsAndQuitDialogOfAnArabicLearnersExercise() {
        TextChoice screen = Lesson.open(Lesson.fromLoadingScreen("practice", "cop", "ar", "cop_ar"));
        TextView question = screen.findViewById(R.id.QuestionText);
        assertEquals("ⲛⲟϥⲣⲓ", question.getText().toString());
        // The answer choices are in the learner's language, so an Arabic choice must be present.
        assertTrue(Lesson.find(screen.findViewById(R.id.textChoiceLayout), TextView.class, "كويس") != null);

        // practice mode: tapping the question shows its translation and plays it
        Lesson.serviceExtras("sentence");
        question.performClick();
        // Two seconds of fake time let the delayed work from the tap run before the sheet is
        // checked.
        Lesson.idle();
        assertTrue(screen.translationHelper.sheetDialog.isShowing());
        assertTrue(Lesson.serviceExtras("sentence").contains("ⲛⲟϥⲣⲓ"));
        screen.findViewById(R.id.btnPlaySoundSlowly).performClick();
        assertTrue(Lesson.serviceExtras("speed").contains("slow"));

        screen.getOnBackPressedDispatcher().onBackPressed();
        Lesson.idle();
        // The back press shows a confirmation dialog instead of leaving at once, and its positive
        // button confirms the quit.
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Lesson.idle();
        Intent list = Lesson.next(screen);
        assertEquals(ArCoptLesson.class.getName(), list.getComponent().getClassName());
        assertEquals("quit", list.getStringExtra("Win"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aQuizHasNoSoundButtonsNoAudioAndNoTranslation() {
        // The fifth argument fills the Quiz extra, which the four-argument overload sets to 0.
        Intent first = Lesson.fromLoadingScreen("practice", "cop", "en", "cop_en", 10);
        // Cleared before the screen opens, so the empty check below covers the opening as well as
        // the tap.
        Lesson.serviceExtras("sentence");
        TextChoice screen = Lesson.open(first);
        assertEquals(View.GONE, screen.findViewById(R.id.btnPlaySound).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btnPlaySoundSlowly).getVisibility());
        screen.findViewById(R.id.QuestionText).performClick();
        Lesson.idle();
        assertTrue(Lesson.serviceExtras("sentence").isEmpty());
        // The sheet dialog is never created at all, not merely hidden.
        assertNull(screen.translationHelper.sheetDialog);
    }
}
