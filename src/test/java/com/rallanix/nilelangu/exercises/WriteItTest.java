/*
 * Reaches the WriteIt exercise by passing TextChoice, FormSentence and ImageChoice in that order
 * from the Coptic practice start, each pass returning the intent that opens the next screen. It
 * then taps the letter chip ⲁ, checks that the letter lands in InputText, and that confirming this
 * spelling gives an inARow of 0. After continuing, Lesson.passWriteIt must raise inARow to 1 and
 * lead to AudioChoice.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.rallanix.nilelangu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WriteItTest {
    @Test
    public void lettersTypeTheWordAndAWrongSpellingIsNotAccepted() {
        TextChoice textChoice = Lesson.open(Lesson.fromLoadingScreen("practice", "cop", "en", "cop_en"));
        FormSentence sentence = Lesson.open(Lesson.passTextChoice(textChoice));
        ImageChoice image = Lesson.open(Lesson.passFormSentence(sentence));
        WriteIt screen = Lesson.open(Lesson.passImageChoice(image));

        Lesson.tap(Lesson.find(screen.findViewById(R.id.letter_chips), TextView.class, "ⲁ"));
        assertEquals("ⲁ", screen.InputText.getText().toString());
        Lesson.confirm(screen);
        // The run count is 0 here although every exercise before it was passed with a correct
        // answer.
        assertEquals(0, screen.inARow);
        Lesson.clickContinue(screen);

        Intent next = Lesson.passWriteIt(screen);
        assertEquals(1, screen.inARow);
        assertEquals(AudioChoice.class.getName(), next.getComponent().getClassName());
    }
}
