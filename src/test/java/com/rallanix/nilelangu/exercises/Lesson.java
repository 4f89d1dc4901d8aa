/*
 * Drives exercise screens as a learner would, entirely on the Robolectric main looper. A lesson
 * starts by building LoadingScreen with the extras a lesson-list button sends and taking the
 * activity it starts, and open then builds whatever activity an intent names. Each pass method
 * taps the expected answer, confirms, presses the snackbar's Continue and returns the next started
 * intent, so chaining passTextChoice, passFormSentence, passImageChoice, passWriteIt and
 * passAudioChoice walks lesson 1 to its end. serviceExtras drains the queue of started services,
 * so callers call it once to clear the queue before the action they check.
 */
package com.rallanix.nilelangu.exercises;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallanix.nilelangu.LoadingScreen;
import com.rallanix.nilelangu.R;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: opens a screen as a lesson list does (through the loading screen) and answers the
 * exercises of the shipped Coptic lesson 1 (level 0) the way a learner does.
 */
final class Lesson {
    private Lesson() {
    }

    /** The intent the loading screen sends on for a lesson-list button (practice, learn, study, listen). */
    static Intent fromLoadingScreen(String button, String language, String learner, String activityId) {
        // A Quiz value of 0 is the non-quiz start that most tests use.
        return fromLoadingScreen(button, language, learner, activityId, 0);
    }

    /**
     * Always asks for lesson 1 of level 0 at list position 0. The lesson and level numbers go as
     * strings while Quiz, position and Destroy_Service go as ints, and a reader asking for the
     * other type would get its default instead.
     */
    static Intent fromLoadingScreen(String button, String language, String learner, String activityId, int quiz) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadingScreen.class)
                .putExtra("ButtonClicked", button)
                .putExtra("Language", language)
                .putExtra("learner_lang", learner)
                .putExtra("activityID", activityId)
                .putExtra("Lesson_number", "1")
                .putExtra("Level_number", "0")
                .putExtra("Quiz", quiz)
                .putExtra("position", 0)
                .putExtra("Destroy_Service", 1);
        // setup() takes the loading screen through create, start and resume. The next intent is
        // read without idling, so the loading screen must start its follow-on activity during
        // those steps.
        LoadingScreen screen = Robolectric.buildActivity(LoadingScreen.class, intent).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's component and is cast to the caller's type.
            // Because of erasure, a mismatch shows up as a ClassCastException at the caller's
            // assignment, not here.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A named class that cannot be loaded fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }

    static void idle() {
        // Runs everything posted or delayed up to two seconds of fake time; work delayed longer
        // stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static <V extends View> V find(View root, Class<V> type, String text) {
        // A match needs both the type and the exact full text, and the TextView check means a
        // non-text type such as ImageButton never matches.
        if (type.isInstance(root) && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // The search is depth-first in child order, so the first match in layout order wins.
            // It returns null when nothing matches, and then tap fails with a
            // NullPointerException.
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        idle();
    }

    static void confirm(Activity activity) {
        activity.findViewById(R.id.btnConfirm).performClick();
        idle();
    }

    /** The "Continue" action of the feedback snackbar. */
    static void clickContinue(Activity activity) {
        View action = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_action);
        // A missing action means the confirm produced no feedback snackbar, and the test fails
        // with this message.
        assertNotNull("no feedback snackbar", action);
        action.performClick();
        idle();
    }

    /** The extra of this key of every service start since the last call (sounds asked of the AudioService). */
    static java.util.List<String> serviceExtras(String key) {
        java.util.List<String> found = new java.util.ArrayList<>();
        Intent started;
        // Each getNextStartedService call removes one intent from Robolectric's queue, so the loop
        // empties it. Starts without the key are dropped too, and a second call straight after
        // returns an empty list.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.hasExtra(key)) {
                found.add(started.getStringExtra(key));
            }
        }
        return found;
    }

    /** The colour a view is drawn in, at its top-left corner (inside its background, clear of its text). */
    static int drawnColour(View view) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(2, 2);
    }

    static Intent next(Activity activity) {
        // Removes and returns the oldest started-activity intent not yet read, or null when there
        // is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent passTextChoice(TextChoice screen) {
        // Every pass method follows the same order: answer, confirm, then Continue, whose snackbar
        // action is looked up only after the confirm, and finally the started intent.
        tap(find(screen.findViewById(R.id.textChoiceLayout), TextView.class, "good"));
        confirm(screen);
        clickContinue(screen);
        return next(screen);
    }

    static Intent passFormSentence(FormSentence screen) {
        View source = screen.findViewById(R.id.word_provider_group);
        // Words are tapped in sentence order, because each tap adds the word to the answer row.
        for (String word : new String[]{"the", "good", "house"}) {
            tap(find(source, TextView.class, word));
        }
        confirm(screen);
        clickContinue(screen);
        return next(screen);
    }

    static Intent passImageChoice(ImageChoice screen) {
        int[] buttons = {R.id.first_choice, R.id.second_choice, R.id.third_choice, R.id.fourth_choice};
        // The picture's button is found through the index of pic_house in choiceTexts, matched
        // against the four buttons in order.
        tap(screen.findViewById(buttons[screen.choiceTexts.indexOf("pic_house")]));
        confirm(screen);
        clickContinue(screen);
        return next(screen);
    }

    static Intent passWriteIt(WriteIt screen) {
        View letters = screen.findViewById(R.id.letter_chips);
        // The two letter chips are tapped in this order, and find takes the first chip that shows
        // each letter.
        tap(find(letters, TextView.class, "ⲏ"));
        tap(find(letters, TextView.class, "ⲓ"));
        confirm(screen);
        clickContinue(screen);
        return next(screen);
    }

    static Intent passAudioChoice(AudioChoice screen) {
        // Passing this final exercise leads to LessonComplete rather than to another exercise.
        tap(find(screen.findViewById(R.id.containerLayout), TextView.class, "water"));
        confirm(screen);
        clickContinue(screen);
        return next(screen);
    }
}
