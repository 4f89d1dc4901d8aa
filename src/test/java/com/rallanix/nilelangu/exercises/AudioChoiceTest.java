/*
 * Passes the Coptic lesson for English learners through its first four exercises with the Lesson
 * helper, then checks the audio choice screen. That screen asks the audio service for its sentence
 * on opening and again on slow play, colours the tapped answer grass green, and when passed fills
 * the progress bar and sends a win to LessonComplete.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.rallanix.nilelangu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioChoiceTest {
    @Test
    public void theAudioPlaysAndTheMatchingAnswerEndsTheLesson() {
        TextChoice textChoice = Lesson.open(Lesson.fromLoadingScreen("practice", "cop", "en", "cop_en"));
        FormSentence sentence = Lesson.open(Lesson.passTextChoice(textChoice));
        ImageChoice image = Lesson.open(Lesson.passFormSentence(sentence));
        WriteIt writeIt = Lesson.open(Lesson.passImageChoice(image));
        Intent intent = Lesson.passWriteIt(writeIt);
        // Drains the service starts made by earlier screens so that the next check sees only those
        // from opening this screen.
        Lesson.serviceExtras("sentence");
        AudioChoice screen = Lesson.open(intent);
        assertTrue(Lesson.serviceExtras("sentence").contains("ⲙⲱⲟⲩ"));

        screen.findViewById(R.id.btnPlaySoundSlowly).performClick();
        assertTrue(Lesson.serviceExtras("sentence").contains("ⲙⲱⲟⲩ"));

        TextView water = Lesson.find(screen.findViewById(R.id.containerLayout), TextView.class, "water");
        Lesson.tap(water);
        assertEquals("the chosen answer shows its colour",
                screen.getColor(R.color.grass_green), Lesson.drawnColour(water));

        Intent next = Lesson.passAudioChoice(screen);
        // After the last exercise the progress bar reads exactly 100.
        assertEquals(100f, screen.progressBar.getProgress(), 0f);
        assertEquals("com.rallanix.nilelangu.splashes.LessonComplete", next.getComponent().getClassName());
        assertEquals("win", next.getStringExtra("Win"));
    }
}
