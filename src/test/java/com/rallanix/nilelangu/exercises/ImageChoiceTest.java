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

        int streak = screen.inARow;
        Intent next = Lesson.passImageChoice(screen);
        assertEquals(streak + 1, screen.inARow);
        assertEquals(WriteIt.class.getName(), next.getComponent().getClassName());
    }
}
