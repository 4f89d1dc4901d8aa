/*
 * Checks the picture choice exercise reached after the first two exercises: its question text, the
 * four picture names held in choiceTexts, and a drawable on the first button. Confirming pic_house
 * must raise inARow by one, even when confirmed twice, before Continue leads to WriteIt.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.rallanix.nilelangu.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageChoiceTest {
    @Test
    public void theWordIsMatchedToItsPicture() {
        TextChoice textChoice = Lesson.open(Lesson.fromLoadingScreen("practice", "cop", "en", "cop_en"));
        FormSentence sentence = Lesson.open(Lesson.passTextChoice(textChoice));
        ImageChoice screen = Lesson.open(Lesson.passFormSentence(sentence));
        assertEquals("ⲏⲓ", ((TextView) screen.findViewById(R.id.Question)).getText().toString());
        assertTrue(screen.choiceTexts.containsAll(Arrays.asList("pic_house", "pic_sun", "pic_water", "pic_man")));
        assertNotNull(((ImageButton) screen.findViewById(R.id.first_choice)).getDrawable());

        // The streak is read before answering so that only its change is checked.
        int streak = screen.inARow;
        int[] buttons = {R.id.first_choice, R.id.second_choice, R.id.third_choice, R.id.fourth_choice};
        // The button is picked by the index of pic_house in choiceTexts, which lines up with the
        // four buttons in order, so the order of the choices does not matter.
        Lesson.tap(screen.findViewById(buttons[screen.choiceTexts.indexOf("pic_house")]));
        Lesson.confirm(screen);
        // A second confirm of the same answer counts nothing.
        Lesson.confirm(screen);
        // A rise of exactly one proves that the repeated confirm was ignored.
        assertEquals(streak + 1, screen.inARow);
        Lesson.clickContinue(screen);
        Intent next = Lesson.next(screen);
        assertEquals(WriteIt.class.getName(), next.getComponent().getClassName());
    }
}
