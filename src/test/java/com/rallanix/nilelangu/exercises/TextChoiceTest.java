/*
 * Walks the first practice exercise for English learners of Coptic: the "practice" loading-screen
 * intent must open TextChoice asking for the word ⲛⲟϥⲣⲓ. A wrong option is tapped, confirmed and
 * continued, and the test checks the chosen option's colour, the "incorrect" sound name, a
 * progress bar still at zero and the same word asked again. Lesson.passTextChoice then answers
 * correctly, after which progress must be above zero and the next intent must open FormSentence
 * with the remaining exercise sequence and an InaRow count.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.rallanix.nilelangu.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Robolectric really draw views, which the colour check on the tapped
 * answer reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextChoiceTest {
    @Test
    public void wrongAnswerComesBackThenTheRightOneScoresAndOpensTheNextExercise() {
        Intent first = Lesson.fromLoadingScreen("practice", "cop", "en", "cop_en");
        assertEquals(TextChoice.class.getName(), first.getComponent().getClassName());
        TextChoice screen = Lesson.open(first);
        TextView question = screen.findViewById(R.id.QuestionText);
        assertEquals("ⲛⲟϥⲣⲓ", question.getText().toString());
        // Called once and its result ignored, so the later call can be expected to hold only the
        // sound of the wrong answer.
        Lesson.serviceExtras("soundname");

        TextView house = Lesson.find(screen.findViewById(R.id.textChoiceLayout), TextView.class, "house");
        Lesson.tap(house);
        assertEquals("the chosen answer shows its colour",
                screen.getColor(R.color.grass_green), Lesson.drawnColour(house));
        Lesson.confirm(screen);
        assertEquals(Arrays.asList("incorrect"), Lesson.serviceExtras("soundname"));
        // A delta of 0 makes this an exact check that a wrong answer adds no progress.
        assertEquals(0f, screen.progressBar.getProgress(), 0f);
        Lesson.clickContinue(screen);
        assertEquals("the missed word is asked again", "ⲛⲟϥⲣⲓ", question.getText().toString());

        Intent next = Lesson.passTextChoice(screen);
        assertTrue(screen.progressBar.getProgress() > 0f);
        assertEquals(FormSentence.class.getName(), next.getComponent().getClassName());
        // FormSentence is the screen being opened and is not listed; three exercises remain after
        // it.
        assertEquals(Arrays.asList("multichoice_img", "write_it", "audiochoice"),
                next.getStringArrayListExtra("Activity_sequence"));
        // One wrong answer and then one right one must give a count of 1; the default of -1 makes
        // a missing extra fail.
        assertEquals(1, next.getIntExtra("InaRow", -1));
    }
}
