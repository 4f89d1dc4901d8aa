/*
 * Plays lesson 1 through all five exercises, then opens the lesson-complete screen from the final
 * intent. The screen must play the tada sound and show the points earned. On Continue it must
 * return to CoptLesson with a win, the same point count and the original activity id, and finish
 * itself.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.langslessons.CoptLesson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonCompleteTest {
    @Test
    public void theFinishedLessonShowsItsPointsAndReturnsToTheListAsAWin() {
        TextChoice textChoice = Lesson.open(Lesson.fromLoadingScreen("practice", "cop", "en", "cop_en"));
        FormSentence sentence = Lesson.open(Lesson.passTextChoice(textChoice));
        ImageChoice image = Lesson.open(Lesson.passFormSentence(sentence));
        WriteIt writeIt = Lesson.open(Lesson.passImageChoice(image));
        AudioChoice audio = Lesson.open(Lesson.passWriteIt(writeIt));
        Intent done = Lesson.passAudioChoice(audio);
        // Clears the service starts from the exercises so that only the completion screen's sounds
        // are checked.
        Lesson.serviceExtras("soundname");

        Activity screen = Lesson.open(done);
        assertTrue(Lesson.serviceExtras("soundname").contains("tada"));
        // 5 questions give 2 points, a streak of 4 gives 2 more
        assertEquals("+4 points", ((TextView) screen.findViewById(R.id.lessonCompletePoints)).getText().toString());

        screen.findViewById(R.id.lessonCompleteContinue).performClick();
        Intent list = Lesson.next(screen);
        assertEquals(CoptLesson.class.getName(), list.getComponent().getClassName());
        assertEquals("win", list.getStringExtra("Win"));
        // The list gets the points as an int extra equal to the 4 shown on screen; a missing extra
        // falls back to 0 and fails.
        assertEquals(4, list.getIntExtra("pointsNUM", 0));
        assertEquals("cop_en", list.getStringExtra("activityID"));
        assertTrue(screen.isFinishing());
    }
}
