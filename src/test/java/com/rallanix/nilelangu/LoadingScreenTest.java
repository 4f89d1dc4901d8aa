/*
 * Opens the loading screen with the extras a lesson list passes and checks where it hands over.
 * lesson builds the intent for a button, lesson number and Destroy_Service value, always with the
 * Egyptian Arabic course, level 0 and Quiz 1. A practice lesson starts the audio service and later
 * the first exercise with the parsed sequence and exercise lines. An unknown lesson or level goes
 * back to the main screen, and learn opens the stories screen at once.
 */
package com.rallanix.nilelangu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallanix.nilelangu.exercises.TextChoice;
import com.rallanix.nilelangu.learnModules.Stories;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J18: the loading screen as a lesson list opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {

    private static Intent lesson(String button, String lessonNumber, int destroyService) {
        return new Intent(RuntimeEnvironment.getApplication(), LoadingScreen.class)
                .putExtra("Lesson_number", lessonNumber).putExtra("Level_number", "0")
                .putExtra("Language", "egy").putExtra("learner_lang", "en").putExtra("activityID", "egy_en")
                .putExtra("ButtonClicked", button).putExtra("Quiz", 1).putExtra("Destroy_Service", destroyService)
                .putExtra("position", 0);
    }

    @Test
    public void practiceParsesTheLessonFileAndOpensTheFirstExercise() throws InterruptedException {
        ActivityController<LoadingScreen> controller = Robolectric.buildActivity(LoadingScreen.class, lesson("practice", "1", 0)).setup();
        LoadingScreen screen = controller.get();
        assertNotNull(((ImageView) screen.findViewById(R.id.loading_screen)).getDrawable());
        // With Destroy_Service 0 the screen starts the audio service while it loads.
        assertEquals(AudioService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals("Audio is disabled during quiz mode for most exercises",
                ((TextView) screen.findViewById(R.id.loadingscreentextanim)).getText().toString());

        // Leaving and coming back before it hands over keeps the one timer going.
        controller.pause().stop().restart().resume();
        // The timer hands over after 300 ms.
        Intent next = null;
        // Real sleeps with idling in between, at most 500 rounds of 20 ms, about 10 s, leave room
        // for the 300 ms timer and for whatever it posts to the main looper.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(TextChoice.class.getName(), next.getComponent().getClassName());
        ArrayList<String> sequence = next.getStringArrayListExtra("Activity_sequence");
        // The exercise types come in the order read for lesson 1, level 0.
        assertEquals(Arrays.asList("sentence", "multichoice_img", "write_it", "audiochoice"), sequence);
        assertTrue(next.getStringArrayListExtra("exercises").contains("translate,البيت كويس,the good house,water"));
        // Quiz is passed on unchanged to the exercise screen.
        assertEquals(1, next.getIntExtra("Quiz", 0));
    }

    @Test
    public void missingPracticeReturnsToMainAndLearnOpensStories() {
        LoadingScreen missing = Robolectric.buildActivity(LoadingScreen.class, lesson("practice", "99", 1)).setup().get();
        // Lesson 99 is missing, so the screen goes back to the main screen already during setup.
        assertEquals(MainActivity.class.getName(), shadowOf(missing).getNextStartedActivity().getComponent().getClassName());
        // So does a level that the lesson file lacks.
        LoadingScreen noLevel = Robolectric.buildActivity(LoadingScreen.class, lesson("practice", "1", 1).putExtra("Level_number", "9")).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(noLevel).getNextStartedActivity().getComponent().getClassName());

        LoadingScreen learn = Robolectric.buildActivity(LoadingScreen.class, lesson("learn", "1", 1)).setup().get();
        Intent stories = shadowOf(learn).getNextStartedActivity();
        assertEquals(Stories.class.getName(), stories.getComponent().getClassName());
        // learn forwards the lesson number, here 1, and finishes the loading screen so it does not
        // stay behind the stories screen.
        assertEquals("1", stories.getStringExtra("Lesson_number"));
        assertTrue(learn.isFinishing());
    }
}
