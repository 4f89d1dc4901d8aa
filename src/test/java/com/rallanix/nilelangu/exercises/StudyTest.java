/*
 * Drives the Study screen under Robolectric for two language pairs, opening it each time from the
 * intent Lesson.fromLoadingScreen builds for the "study" button and finding views in the study
 * chip group by their text. One test checks that a marked hieroglyph word is a Button whose click
 * shows the tooltip popup, and that going back leads to the HeiroLesson list. The other checks the
 * Arabic lesson heading, and that clicking a Coptic word shows the tooltip and yields that word
 * under the "sentence" extra.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.langslessons.HeiroLesson;
import com.rallanix.nilelangu.learnModules.Study;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    @Test
    public void aShortMarkedWordIsAButtonThatShowsItsTranslation() {
        Study screen = Lesson.open(Lesson.fromLoadingScreen("study", "heiro", "en", "heiro_en"));
        assertNotNull(Lesson.find(screen.findViewById(R.id.study_chip_group), TextView.class, "Lesson 1"));
        // The search text keeps two spaces on each side of the glyph, as the chip's label is
        // written.
        Button word = Lesson.find(screen.findViewById(R.id.study_chip_group), Button.class, "  𓄤  ");

        word.performClick();
        Lesson.idle();
        assertTrue(screen.Tooltip.popup.isShowing());

        // Icon_GoBack is called directly with a null view, so the handler must work without using
        // its argument.
        screen.Icon_GoBack(null);
        Intent list = Lesson.next(screen);
        assertEquals(HeiroLesson.class.getName(), list.getComponent().getClassName());
    }

    @Test
    public void anArabicLearnerReadsTheArabicTextAndAWordIsPlayed() {
        Study screen = Lesson.open(Lesson.fromLoadingScreen("study", "cop", "ar", "cop_ar"));
        assertNotNull(Lesson.find(screen.findViewById(R.id.study_chip_group), TextView.class, "الدرس ١"));
        // The result of this first call is ignored, so the call after the click can be expected to
        // return exactly one value, the clicked word.
        Lesson.serviceExtras("sentence");

        Lesson.find(screen.findViewById(R.id.study_chip_group), Button.class, "ⲛⲟϥⲣⲓ").performClick();
        Lesson.idle();
        assertEquals(Arrays.asList("ⲛⲟϥⲣⲓ"), Lesson.serviceExtras("sentence"));
        assertTrue(screen.Tooltip.popup.isShowing());
    }
}
