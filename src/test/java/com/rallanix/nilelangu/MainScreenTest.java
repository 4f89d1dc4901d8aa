/*
 * Starts the launcher screen against preferences written by the tests and checks the course list,
 * points, streak, night mode and a course click. savedPlayer seeds the sharedPrefs values, and
 * start opens the screen and waits for its sync job, so each test writes preferences before it
 * calls start. The night mode is global to the process, which is why the before and after hooks
 * clear AppCompat's list of live screen delegates.
 */
package com.rallanix.nilelangu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.rallanix.nilelangu.langslessons.CoptLesson;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J1, J2, J3, J5: the main screen as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The night mode is process-wide and recreates every open AppCompat screen: screens that other
     * tests left open are forgotten first, and the mode is left as the next test expects it.
     */
    @Before
    public void forgetScreensOfOtherTests() throws Exception {
        // sActivityDelegates is a private static field of AppCompatDelegate, reached by
        // reflection; get(null) reads the static value.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void followSystemNightMode() throws Exception {
        // Clearing first keeps the mode reset from recreating this test's screens.
        forgetScreensOfOtherTests();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }

    static int today() {
        // Only the day of the month, 1 to 31, the same kind of value savedPlayer stores as
        // savedDay.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Prefs as a returning player has them; the sign-in prompt was already shown. */
    static void savedPlayer(int points, int streak, int savedDay) {
        // commit writes synchronously, so the values are stored before the screen reads them.
        prefs().edit().putInt("POINTS", points).putInt("STREAK", streak).putInt("savedDay", savedDay)
                .putBoolean("signInPromptShown", true).commit();
    }

    /** Starts the launcher screen and lets its cloud sync (IO thread, answers on the main thread) finish. */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Sleeping and idling alternate for at most 2000 rounds of 10 ms, about 20 s; the job
        // finishes off the main thread, and its answer runs only when the main looper is idled.
        for (int i = 0; i < 2000 && (activity.syncJob == null || !activity.syncJob.isCompleted()); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.syncJob.isCompleted());
        return activity;
    }

    @Test
    public void startShowsCoursesVersionPointsStreakAndSavedNightMode() {
        savedPlayer(50, 3, today());
        prefs().edit().putInt("DarkModeSetting", AppCompatDelegate.MODE_NIGHT_YES).commit();
        MainActivity activity = start();

        ListView list = activity.findViewById(R.id.lessonTypeListView);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Egyptian Arabic", list.getAdapter().getItem(0));
        assertEquals("Hieroglyphs (for Arabic speakers)", list.getAdapter().getItem(4));
        TextView version = activity.findViewById(R.id.versionNameTextView);
        assertTrue(version.getText().length() > 0);
        assertEquals("50", ((TextView) activity.findViewById(R.id.pointsView)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.streakView)).getText().toString());
        // The saved MODE_NIGHT_YES becomes the process-wide default when the screen starts.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void brokenStreakOnANewDayTakesAFifthOfThePoints() {
        // savedDay is any day other than today: 2 when today is the 1st, else 1.
        savedPlayer(100, 0, today() == 1 ? 2 : 1);
        MainActivity activity = start();

        // A fifth of 100 is 20, leaving 80, and savedDay moves to today.
        assertEquals(80, prefs().getInt("POINTS", -1));
        assertEquals("80", ((TextView) activity.findViewById(R.id.pointsView)).getText().toString());
        assertEquals(today(), prefs().getInt("savedDay", -1));
        assertTrue(ShadowToast.showedToast("Streak broken, but no worries keep trying!"));

        // The same day again: no second deduction.
        start();
        assertEquals(80, prefs().getInt("POINTS", -1));
    }

    @Test
    public void courseRowOpensItsLessonList() {
        savedPlayer(10, 1, today());
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.lessonTypeListView);

        // Position and id 1 pick the second course, which opens the English Coptic list.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoptLesson.class.getName(), next.getComponent().getClassName());
        assertEquals("cop", next.getStringExtra("Language"));
        assertEquals("en", next.getStringExtra("learner_lang"));
        assertEquals("cop_en", next.getStringExtra("activityID"));
        // The main screen finishes after handing over to the lesson list.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nightModeToggleIsKept() {
        savedPlayer(10, 1, today());
        prefs().edit().putInt("DarkModeSetting", AppCompatDelegate.MODE_NIGHT_NO).commit();
        MainActivity activity = start();

        activity.findViewById(R.id.darkModeButton).performClick();
        // From NO, one click stores and applies YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs().getInt("DarkModeSetting", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A new screen reads YES back, and its click turns the setting back to NO.
        activity = start();
        activity.findViewById(R.id.darkModeButton).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, prefs().getInt("DarkModeSetting", -1));
    }
}
