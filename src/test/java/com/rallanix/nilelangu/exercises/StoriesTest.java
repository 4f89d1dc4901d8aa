/*
 * Opens the story module for the Coptic lesson and checks that the slide image loads and that
 * lesson_1 audio is asked for on opening and on repeat. Words must appear in both the top and
 * bottom chip groups, and tapping one plays it and shows the translation dialog. The test then
 * adds one phrase and bumps the count directly before pressing next, which ends the story back at
 * CoptLesson.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.langslessons.CoptLesson;
import com.rallanix.nilelangu.learnModules.Stories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    @Test
    public void theStoryShowsItsSlideAndDialogWordsTranslateAndNextEndsIt() {
        Intent intent = Lesson.fromLoadingScreen("learn", "cop", "en", "cop_en");
        // Emptied first so that the lesson_1 request found below comes from opening the story.
        Lesson.serviceExtras("sentence");
        Stories screen = Lesson.open(intent);
        assertNotNull(((ImageView) screen.findViewById(R.id.slide_img)).getDrawable());
        assertTrue(Lesson.serviceExtras("sentence").contains("lesson_1"));
        TextView word = Lesson.find(screen.findViewById(R.id.chip_grp_top), TextView.class, "ⲛⲟϥⲣⲓ");
        assertNotNull(Lesson.find(screen.findViewById(R.id.chip_grp_bot), TextView.class, "ⲁⲛⲟⲕ"));

        word.performClick();
        Lesson.idle();
        assertTrue(Lesson.serviceExtras("word").contains("ⲛⲟϥⲣⲓ"));
        assertTrue(screen.translationPopup.dialog.isShowing());

        screen.findViewById(R.id.btn_rept_phrase).performClick();
        assertTrue(Lesson.serviceExtras("sentence").contains("lesson_1"));
        // A dialog of an odd number of lines: its last line has no partner, and the story ends.
        screen.phrases.add("ⲡⲏⲓ");
        screen.phraseCount++;
        screen.findViewById(R.id.btn_next_phrase).performClick();
        // If the story did not end, no activity would have started, the intent would be null and
        // the next line would throw.
        Intent list = Lesson.next(screen);
        assertEquals(CoptLesson.class.getName(), list.getComponent().getClassName());
    }
}
