/*
 * Tests the sentence-building exercise reached after passing the text choice screen. Tapping a
 * provided word adds it to the answer row and hides the source word by making its text fully
 * transparent. Tapping the answer copy removes it and restores full opacity. Passing the exercise
 * raises the progress bar and leads to ImageChoice, and for an Arabic learner the prompt and
 * answer rows are laid out right to left.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallanix.nilelangu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormSentenceTest {
    @Test
    public void wordsMoveIntoTheAnswerAndBackAndTheSentenceIsScored() {
        TextChoice textChoice = Lesson.open(Lesson.fromLoadingScreen("practice", "cop", "en", "cop_en"));
        FormSentence screen = Lesson.open(Lesson.passTextChoice(textChoice));
        assertEquals("Please translate the following: ",
                ((TextView) screen.findViewById(R.id.prompt)).getText().toString());
        ViewGroup answer = screen.findViewById(R.id.word_result_group);

        TextView water = Lesson.find(screen.findViewById(R.id.word_provider_group), TextView.class, "water");
        Lesson.tap(water);
        assertEquals(1, answer.getChildCount());
        // A used word keeps its place in the provider group and only its text alpha drops to 0.
        assertEquals("a chosen word is hidden in the source", 0, Color.alpha(water.getCurrentTextColor()));
        Lesson.tap(answer.getChildAt(0));
        assertEquals("a tapped answer word goes back", 0, answer.getChildCount());
        assertEquals(255, Color.alpha(water.getCurrentTextColor()));

        // Progress is read before passing, so the check only needs it to grow rather than reach a
        // fixed value.
        float before = screen.progressBar.getProgress();
        Intent next = Lesson.passFormSentence(screen);
        assertTrue(screen.progressBar.getProgress() > before);
        assertEquals(ImageChoice.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anArabicLearnersRowsAreLaidOutRightToLeft() {
        TextChoice textChoice = Lesson.open(Lesson.fromLoadingScreen("practice", "cop", "ar", "cop_ar"));
        // The text choice is passed by hand with the Arabic answer, because passTextChoice taps
        // the English answer "good".
        Lesson.tap(Lesson.find(textChoice.findViewById(R.id.textChoiceLayout), TextView.class, "كويس"));
        Lesson.confirm(textChoice);
        Lesson.clickContinue(textChoice);
        FormSentence screen = Lesson.open(Lesson.next(textChoice));

        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.findViewById(R.id.promptLayout).getLayoutDirection());
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.findViewById(R.id.word_result_group).getLayoutDirection());
    }

}
