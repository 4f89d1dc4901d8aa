package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rallanix.nilelangu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioChoiceTest {
    @Test
    public void theAudioPlaysAndTheMatchingAnswerEndsTheLesson() {
        TextChoice textChoice = Lesson.open(Lesson.fromLoadingScreen("practice", "cop", "en", "cop_en"));
        FormSentence sentence = Lesson.open(Lesson.passTextChoice(textChoice));
        ImageChoice image = Lesson.open(Lesson.passFormSentence(sentence));
        WriteIt writeIt = Lesson.open(Lesson.passImageChoice(image));
        Intent intent = Lesson.passWriteIt(writeIt);
        Lesson.serviceExtras("sentence");
        AudioChoice screen = Lesson.open(intent);
        assertTrue(Lesson.serviceExtras("sentence").contains("ⲙⲱⲟⲩ"));

        screen.findViewById(R.id.btnPlaySoundSlowly).performClick();
        assertTrue(Lesson.serviceExtras("sentence").contains("ⲙⲱⲟⲩ"));

        Intent next = Lesson.passAudioChoice(screen);
        assertEquals(100f, screen.progressBar.getProgress(), 0f);
        assertEquals("com.rallanix.nilelangu.splashes.LessonComplete", next.getComponent().getClassName());
        assertEquals("win", next.getStringExtra("Win"));
    }
}
