/*
 * Opens the listening module for Egyptian Arabic with English learners and checks its explanation
 * text and the sentence audio requested on opening and by the play button. A word chip must be
 * laid out right to left, send its word to the audio service and open the translation sheet. The
 * exit button must return to EgyArLesson with the NA result.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.langslessons.EgyArLesson;
import com.rallanix.nilelangu.learnModules.Listen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenTest {
    @Test
    public void explanationDialogChipsTrackAndExit() {
        Intent intent = Lesson.fromLoadingScreen("listen", "egy", "en", "egy_en");
        // Cleared first so that the listen_1 request found below comes from opening the screen.
        Lesson.serviceExtras("sentence");
        Listen screen = Lesson.open(intent);
        // trim() makes the check ignore leading or trailing whitespace in the shown text.
        assertEquals("A short greeting.", ((TextView) screen.findViewById(R.id.textExplanation)).getText().toString().trim());
        assertTrue(Lesson.serviceExtras("sentence").contains("listen_1"));
        TextView word = Lesson.find(screen.findViewById(R.id.chip_group), TextView.class, "كويس");
        assertNotNull(word);
        assertEquals("Egyptian Arabic chips read right to left", View.LAYOUT_DIRECTION_RTL,
                screen.findViewById(R.id.chip_group).getLayoutDirection());

        word.performClick();
        Lesson.idle();
        // Word taps send their text under the word key rather than sentence, and that key
        // separates word audio from sentence audio in these checks.
        assertTrue(Lesson.serviceExtras("word").contains("كويس"));
        assertTrue(screen.translationPopup.sheet.isShowing());

        screen.findViewById(R.id.btnPlayAudio).performClick();
        assertTrue(Lesson.serviceExtras("sentence").contains("listen_1"));
        screen.findViewById(R.id.btnExit).performClick();
        Intent list = Lesson.next(screen);
        assertEquals(EgyArLesson.class.getName(), list.getComponent().getClassName());
        assertEquals("NA", list.getStringExtra("Win"));
    }
}
