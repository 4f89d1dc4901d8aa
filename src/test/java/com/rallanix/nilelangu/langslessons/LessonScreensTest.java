/*
 * Exercises the lesson list screens under Robolectric: reaching them from the main menu, the
 * bottom sheet that each grid row's buttons open, applying a cloud save after sign-in, and what a
 * won lesson does to points, streak, the row's level, the cloud save and the leaderboard. The
 * screens fill their grids asynchronously, so waitFor and settle alternate idling the main looper
 * with short sleeps, and open and opened return only once the grid has bound rows. Cloud state
 * goes through the Play Games snapshot "game_save", which signInWithSave writes as Gson JSON of a
 * Lesson list and savedLessons reads back. Points, streak, day and scroll position go through the
 * shared preferences that prefs returns, which the tests both seed and check.
 */
package com.rallanix.nilelangu.langslessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.LocalGames;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallanix.nilelangu.AudioService;
import com.rallanix.nilelangu.LoadingScreen;
import com.rallanix.nilelangu.MainActivity;
import com.rallanix.nilelangu.R;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.db.queries.MenuRow;
import app.lesson.ArCoptScrollTask;
import app.lesson.ArHeiroScrollRunnable;
import app.lesson.EgyArScrollTask;
import app.lesson.HeiroScrollRunnable;
import app.lesson.LessonActivity;
import app.lessons.Lesson;
import app.lessons.LessonPurchaseActivity;

/** J3, J12, J13, J15, J16, J17: the lesson lists as the main menu and a finished lesson open them. */
@RunWith(RobolectricTestRunner.class)
public class LessonScreensTest {

    /**
     * The preference file holding POINTS, STREAK, savedDay, EgyScroll and signInPromptShown, which
     * the tests seed and then read back.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds (the screens load through Room and IO threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // At most 800 rounds of idle plus a 25 ms sleep, about 20 seconds in all, before the
        // AssertionError. The condition is checked after each idle, so callbacks posted from other
        // threads have run first.
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("condition not reached");
    }

    /**
     * Waits for no condition: 20 rounds of idle and sleep, about half a second. It is used where a
     * test must let pending work finish before checking that a value did not change.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * The extras every list screen reads. Lesson_number is empty here, and the win intents
     * overwrite it with "1".
     */
    static Intent extras(String language, String learner, String id) {
        Intent intent = new Intent();
        intent.putExtra("Language", language);
        intent.putExtra("learner_lang", learner);
        intent.putExtra("activityID", id);
        intent.putExtra("Lesson_number", "");
        return intent;
    }

    static <T extends LessonActivity> T open(Class<T> screen, Intent intent) throws Exception {
        // setup runs the activity through create, start and resume; opened then waits for the
        // grid.
        return opened(Robolectric.buildActivity(screen, intent).setup()).get();
    }

    static <T extends LessonActivity> ActivityController<T> opened(ActivityController<T> controller) throws Exception {
        RecyclerView grid = controller.get().findViewById(R.id.recyclerView);
        // The child-count check makes sure rows have been laid out, not just loaded into the
        // adapter, before any row lookup.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        return controller;
    }

    /**
     * Each list class keeps its own dblistCopy field, so the rows are reached by casting. Any
     * other screen, ArCoptLesson included, gives null.
     */
    static List<? extends MenuRow> rows(LessonActivity lesson) {
        if (lesson instanceof CoptLesson) return ((CoptLesson) lesson).dblistCopy;
        if (lesson instanceof EgyArLesson) return ((EgyArLesson) lesson).dblistCopy;
        if (lesson instanceof HeiroLesson) return ((HeiroLesson) lesson).dblistCopy;
        if (lesson instanceof ArHeiroLessons) return ((ArHeiroLessons) lesson).dblistCopy;
        return null;
    }

    /** The row view of a grid position (scrolled into view first). */
    static View row(LessonActivity lesson, int position) throws Exception {
        RecyclerView grid = lesson.findViewById(R.id.recyclerView);
        // Scrolling first lets the RecyclerView create a holder for a position that may be
        // off-screen. The wait then gives the layout pass time to bind it.
        grid.scrollToPosition(position);
        waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Grid positions and lesson ids differ, so tests look up the position whose row has the wanted
     * lessonID. In the hieroglyph list the id -1 is searched for as the learn row.
     */
    static int positionOfLesson(LessonActivity lesson, int lessonId) {
        List<? extends MenuRow> rows = rows(lesson);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).lessonID == lessonId) return i;
        }
        throw new AssertionError("no row for lesson " + lessonId);
    }

    static void signInWithSave(List<Lesson> lessons) {
        // The SDK is initialised and signed in before any snapshot call. The second argument of
        // open lets the snapshot be created when none exists, and commitAndClose stores the JSON
        // so that screens opened afterwards can read it.
        PlayGamesSdk.initialize(RuntimeEnvironment.getApplication());
        LocalGames.get().signIn();
        SnapshotsClient client = PlayGames.getSnapshotsClient(null);
        Snapshot snapshot = client.open("game_save", true).getResult().getData();
        // getBytes without a charset uses the platform default, the same one new String(bytes)
        // uses in savedLessons.
        snapshot.getSnapshotContents().writeBytes(new Gson().toJson(lessons).getBytes());
        client.commitAndClose(snapshot, new SnapshotMetadataChange.Builder().setDescription("test").build());
    }

    static List<Lesson> savedLessons() throws Exception {
        SnapshotsClient client = PlayGames.getSnapshotsClient(null);
        Snapshot snapshot = client.open("game_save", true).getResult().getData();
        byte[] bytes = snapshot.getSnapshotContents().readFully();
        // The TypeToken carries the generic List<Lesson> type, so Gson builds Lesson objects
        // instead of maps.
        return new Gson().fromJson(new String(bytes), new TypeToken<List<Lesson>>() {}.getType());
    }

    @Test
    public void mainMenuRowsOpenTheirListsWithTheirExtras() throws Exception {
        // Set before any MainActivity is built, so each of the five menu rounds starts with this
        // flag already true.
        prefs().edit().putBoolean("signInPromptShown", true).commit();
        Class<?>[] screens = {EgyArLesson.class, CoptLesson.class, ArCoptLesson.class, HeiroLesson.class, ArHeiroLessons.class};
        String[] ids = {"egy_en", "cop_en", "cop_ar", "heiro_en", "heiro_ar"};
        String[] titles = {"Egyptian Arabic", "Coptic", "القبطية", "Hieroglyphs", "مصري وسطي"};
        // The three arrays are parallel: menu position i must start screens[i] with activity id
        // ids[i], and that list's title must read titles[i]. A fresh MainActivity is built each
        // round, so getNextStartedActivity returns only that round's click.
        for (int i = 0; i < 5; i++) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            ListView menu = main.findViewById(R.id.lessonTypeListView);
            menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(ids[i], intent.getStringExtra("activityID"));
            @SuppressWarnings("unchecked")
            LessonActivity lesson = open((Class<LessonActivity>) screens[i], intent);
            assertEquals(ids[i], lesson.activityId);
            // The two Arabic-learner lists, at positions 2 and 4, show their title in headerText;
            // the other three use lessons_overview_title.
            int title = i == 2 || i == 4 ? R.id.headerText : R.id.lessons_overview_title;
            assertEquals(titles[i], ((TextView) lesson.findViewById(title)).getText().toString());
        }
        // illEgyArLessons is built without extras and is checked only for its header and its back
        // behaviour.
        illEgyArLessons ill = Robolectric.buildActivity(illEgyArLessons.class).setup().get();
        assertNotNull(ill.findViewById(R.id.headerText));
        ill.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(ill).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ill.isFinishing());
    }

    @Test
    public void gridShowsTheTableRowsAndLocksLessonsPastTheFreeOnes() throws Exception {
        CoptLesson lesson = open(CoptLesson.class, extras("cop", "en", "cop_en"));
        RecyclerView grid = lesson.findViewById(R.id.recyclerView);
        // One grid item for each database row.
        assertEquals(lesson.dblistCopy.size(), grid.getAdapter().getItemCount());
        assertTrue(grid.getLayoutManager() instanceof com.google.android.flexbox.FlexboxLayoutManager);
        // The title at position 1 must be the lessonName at the same index of dblistCopy, which
        // shows that the adapter and the list line up.
        TextView firstTitle = row(lesson, 1).findViewById(R.id.title);
        assertEquals(lesson.dblistCopy.get(1).lessonName, firstTitle.getText().toString());

        // One position past copFreeLimit is a locked lesson. Its sheet shows Unlock with the
        // unlock_egy text and hides Learn, while the free row at position 1 shows Learn and hides
        // Unlock.
        int locked = lesson.copFreeLimit + 1;
        row(lesson, locked).findViewById(R.id.btn_tertiary).performClick();
        View sheet = lesson.sheet.contentView;
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btnUnlock).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.btnLearn).getVisibility());
        assertEquals(lesson.getString(R.string.unlock_egy), ((TextView) sheet.findViewById(R.id.textView)).getText().toString());
        lesson.sheet.dismiss();

        row(lesson, 1).findViewById(R.id.btn_tertiary).performClick();
        sheet = lesson.sheet.contentView;
        assertEquals(View.GONE, sheet.findViewById(R.id.btnUnlock).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btnLearn).getVisibility());
    }

    @Test
    public void dropDownLevelsAndOpensPracticeQuizStudyLearnAndListen() throws Exception {
        // The controller is kept so this list can later be paused and stopped.
        ActivityController<EgyArLesson> controller = opened(Robolectric.buildActivity(EgyArLesson.class, extras("egy", "en", "egy_en")).setup());
        EgyArLesson lesson = controller.get();
        // p is the grid position of lesson 1, and first is its row as loaded, whose level the
        // waits below compare against.
        int p = positionOfLesson(lesson, 1);
        MenuRow first = lesson.dblistCopy.get(p);
        View button = row(lesson, p).findViewById(R.id.btn_tertiary);
        button.performClick();
        View sheet = lesson.sheet.contentView;
        TextView count = sheet.findViewById(R.id.levelCountTextView);
        assertEquals(String.valueOf(first.level), count.getText().toString());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btnLearn2).getVisibility());

        // Level up (the button the code names decreaseNumberButton), saved to the database.
        sheet.findViewById(R.id.decreaseNumberButton).performClick();
        // The counter shows level + 1 at once, while the row in dblistCopy changes only after the
        // database write, hence the wait.
        assertEquals(String.valueOf(first.level + 1), count.getText().toString());
        waitFor(() -> lesson.dblistCopy.get(p).level == first.level + 1);
        // This takes the level back down, and the wait checks that the database returns to the
        // first value.
        sheet.findViewById(R.id.increaseNumberButton).performClick();
        waitFor(() -> lesson.dblistCopy.get(p).level == first.level);

        // Practice must start LoadingScreen with ButtonClicked "practice", Quiz 0, the level and
        // the lesson number as strings, and the language.
        sheet.findViewById(R.id.btnLearn).performClick();
        Intent practice = shadowOf(lesson).getNextStartedActivity();
        assertEquals(LoadingScreen.class.getName(), practice.getComponent().getClassName());
        assertEquals("practice", practice.getStringExtra("ButtonClicked"));
        assertEquals(0, practice.getIntExtra("Quiz", -1));
        assertEquals(String.valueOf(first.level), practice.getStringExtra("Level_number"));
        assertEquals("1", practice.getStringExtra("Lesson_number"));
        assertEquals("egy", practice.getStringExtra("Language"));
        // The list stops as the lesson opens: the audio service is kept running for it.
        controller.pause().stop();
        // A null result means that no service was stopped when the list was paused and stopped.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());

        // Each button is tried on a freshly opened list, so getNextStartedActivity returns only
        // that button's intent.
        EgyArLesson again = open(EgyArLesson.class, extras("egy", "en", "egy_en"));
        row(again, p).findViewById(R.id.btn_tertiary).performClick();
        again.sheet.contentView.findViewById(R.id.btnLearn3).performClick();
        Intent quiz = shadowOf(again).getNextStartedActivity();
        // The quiz button sets Quiz to 10. Its level is only checked to lie between 0 and the
        // row's maxLevel, inclusive.
        assertEquals(10, quiz.getIntExtra("Quiz", -1));
        int level = Integer.parseInt(quiz.getStringExtra("Level_number"));
        assertTrue(level >= 0 && level <= first.maxLevel);

        EgyArLesson study = open(EgyArLesson.class, extras("egy", "en", "egy_en"));
        row(study, p).findViewById(R.id.btn_tertiary).performClick();
        study.sheet.contentView.findViewById(R.id.btnLearn2).performClick();
        Intent studyIntent = shadowOf(study).getNextStartedActivity();
        assertEquals("study", studyIntent.getStringExtra("ButtonClicked"));
        // Unlike Practice, Study sends Destroy_Service as 1.
        assertEquals(1, studyIntent.getIntExtra("Destroy_Service", -1));

        // Learn and Listen on the learn row: its learn number names the file.
        HeiroLesson heiro = open(HeiroLesson.class, extras("heiro", "en", "heiro_en"));
        int h = positionOfLesson(heiro, -1);
        row(heiro, h).findViewById(R.id.btn_primary).performClick();
        Intent learn = shadowOf(heiro).getNextStartedActivity();
        assertEquals("learn", learn.getStringExtra("ButtonClicked"));
        assertEquals(String.valueOf(heiro.dblistCopy.get(h).learnNum), learn.getStringExtra("Lesson_number"));
        // position carries the row's grid position, which is the same extra the win intents below
        // supply.
        assertEquals(h, learn.getIntExtra("position", -1));

        HeiroLesson listen = open(HeiroLesson.class, extras("heiro", "en", "heiro_en"));
        row(listen, h).findViewById(R.id.btn_secondary).performClick();
        assertEquals("listen", shadowOf(listen).getNextStartedActivity().getStringExtra("ButtonClicked"));

        // A lesson without files: no Study button, and Practice says so.
        HeiroLesson missing = open(HeiroLesson.class, extras("heiro", "en", "heiro_en"));
        // Lesson 2 of the hieroglyph list is used as the lesson without files.
        row(missing, positionOfLesson(missing, 2)).findViewById(R.id.btn_tertiary).performClick();
        assertEquals(View.GONE, missing.sheet.contentView.findViewById(R.id.btnLearn2).getVisibility());
        missing.sheet.contentView.findViewById(R.id.btnLearn).performClick();
        assertEquals("There is no Practice Module created yet", ShadowToast.getTextOfLatestToast());
        // Practice only shows the toast; no activity is started.
        assertTrue(shadowOf(missing).getNextStartedActivity() == null);
    }

    @Test
    public void signedInOpenAppliesTheSavedLessonsToTheRows() throws Exception {
        // LessonPurchaseActivity is constructed with new only to get its default lesson list.
        // Lesson 1 for cop and heiro is then given progress 2 and level 60.
        List<Lesson> saved = new LessonPurchaseActivity().lessons;
        for (Lesson l : saved) {
            if (l.id == 1 && ("cop".equals(l.language) || "heiro".equals(l.language))) {
                l.progress = 2;
                l.level = 60;
            }
        }
        signInWithSave(saved);
        // ArCopt (opened before Copt) merges the save into its rows; Copt writes it into the
        // database; the hieroglyph lists merge it into their rows.
        ArCoptLesson arCopt = open(ArCoptLesson.class, extras("cop", "ar", "cop_ar"));
        // The save's progress 2 and level 60 appear in the row as level 2 and progress 60.
        // Lesson.progress maps to MenuRow.level and Lesson.level to MenuRow.progress; the later
        // tests rely on the same mapping.
        waitFor(() -> arCopt.dblistCopy.stream().anyMatch(row -> row.lessonID == 1 && row.level == 2 && row.progress == 60));
        Class<?>[] screens = {CoptLesson.class, HeiroLesson.class, ArHeiroLessons.class};
        Intent[] intents = {extras("cop", "en", "cop_en"), extras("heiro", "en", "heiro_en"), extras("heiro", "ar", "heiro_ar")};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            LessonActivity lesson = open((Class<LessonActivity>) screens[i], intents[i]);
            int p = positionOfLesson(lesson, 1);
            // The rows are read again on every check, since applying the save can replace the
            // objects held in the list.
            waitFor(() -> rows(lesson).get(p).level == 2 && rows(lesson).get(p).progress == 60);
            // The grid shows it once the changed rows are bound again.
            waitFor(() -> "2".equals(((TextView) row(lesson, p).findViewById(R.id.subtitle)).getText().toString()));
        }
    }

    static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static Lesson saved(List<Lesson> lessons, String language, int id) {
        for (Lesson l : lessons) {
            if (l.id == id && language.equals(l.language) && "en".equals(l.learnerLang)) return l;
        }
        throw new AssertionError("no saved lesson " + id);
    }

    @Test
    public void finishedLessonAddsPointsKeepsStreakSavesAndScrollsBack() throws Exception {
        // The cloud save has lesson 1 at level 1 with 80 points: the next win levels it up.
        List<Lesson> cloud = new LessonPurchaseActivity().lessons;
        // In the save, progress 1 becomes the row's level and level 80 becomes its points.
        saved(cloud, "egy", 1).progress = 1;
        saved(cloud, "egy", 1).level = 80;
        signInWithSave(cloud);
        EgyArLesson before = open(EgyArLesson.class, extras("egy", "en", "egy_en"));
        int p = positionOfLesson(before, 1);
        waitFor(() -> before.dblistCopy.get(p).progress == 80 && before.dblistCopy.get(p).level == 1);
        int last = before.dblistCopy.size() - 1;
        // day is today's day of the month. savedDay is set to yesterday's, so the win continues
        // the streak from 4 to 5 and savedDay becomes today.
        int day = java.util.Calendar.getInstance().get(java.util.Calendar.DATE);
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DATE, -1);
        // POINTS 49990 plus pointsNUM 30 makes 50000. EgyScroll is set to the last position so
        // that the value read back can be checked.
        prefs().edit().putInt("POINTS", 49990).putInt("STREAK", 4).putInt("savedDay", yesterday.get(java.util.Calendar.DATE))
                .putInt("EgyScroll", last).commit();

        Intent win = extras("egy", "en", "egy_en");
        win.putExtra("Win", "win");
        win.putExtra("pointsNUM", 30);
        win.putExtra("position", p);
        win.putExtra("Lesson_number", "1");
        EgyArLesson lesson = open(EgyArLesson.class, win);
        waitFor(() -> prefs().getInt("POINTS", 0) == 50000);
        assertEquals("50000", ((TextView) lesson.findViewById(R.id.pointsTextView)).getText().toString());
        assertEquals(5, prefs().getInt("STREAK", -1));
        assertEquals("5", ((TextView) lesson.findViewById(R.id.streakTextView)).getText().toString());
        assertEquals(day, prefs().getInt("savedDay", -1));
        // 80 points plus 30 goes past 100, so the row moves to level 2 with its points at 0; the
        // extra 10 are not carried over.
        waitFor(() -> lesson.dblistCopy.get(p).level == 2 && lesson.dblistCopy.get(p).progress == 0);
        // The cloud copy holds the same result in Lesson's field order: progress 2 and level 0.
        waitFor(() -> saved(savedLessons(), "egy", 1).progress == 2 && saved(savedLessons(), "egy", 1).level == 0);
        assertTrue(showsText(lesson.getWindow().getDecorView(), "leveled up"));
        // The first started service must be AudioService with the sound name "success".
        Intent sound = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AudioService.class.getName(), sound.getComponent().getClassName());
        assertEquals("success", sound.getStringExtra("soundname"));
        String board = lesson.getString(R.string.leaderboard_nile_lover);
        // The leaderboard score loaded for the current player must reach the new total of 50000.
        waitFor(() -> PlayGames.getLeaderboardsClient(null).loadCurrentPlayerLeaderboardScore(board, 2, 0)
                .getResult().get().getRawScore() == 50000);
        // The saved scroll position is read back for the list to return to.
        assertEquals(last, lesson.egyScroll);
    }

    /**
     * A win of 5 points for lesson 1 at grid position 1, used for the streak and completion cases.
     */
    static Intent winOfLessonOne(String language, String id) {
        Intent win = extras(language, "en", id);
        win.putExtra("Win", "win");
        win.putExtra("pointsNUM", 5);
        win.putExtra("position", 1);
        win.putExtra("Lesson_number", "1");
        return win;
    }

    /** The streak counts days, not wins; a lesson at full points on its top level stays complete. */
    @Test
    public void streakAndCompletionRulesOfAFinishedLesson() throws Exception {
        int day = java.util.Calendar.getInstance().get(java.util.Calendar.DATE);
        // With savedDay already today, a win raises POINTS from 0 to 5 but leaves STREAK at 3.
        prefs().edit().putInt("STREAK", 3).putInt("savedDay", day).commit();
        open(HeiroLesson.class, winOfLessonOne("heiro", "heiro_en"));
        waitFor(() -> prefs().getInt("POINTS", 0) == 5);
        assertEquals(3, prefs().getInt("STREAK", -1));

        // A savedDay two days back restarts the streak at 1, while POINTS go on to 10.
        prefs().edit().putInt("savedDay", day - 2).commit();
        open(CoptLesson.class, winOfLessonOne("cop", "cop_en"));
        waitFor(() -> prefs().getInt("POINTS", 0) == 10);
        assertEquals(1, prefs().getInt("STREAK", -1));

        List<Lesson> cloud = new LessonPurchaseActivity().lessons;
        saved(cloud, "egy", 1).progress = 3;
        saved(cloud, "egy", 1).level = 100;
        signInWithSave(cloud);
        EgyArLesson before = open(EgyArLesson.class, extras("egy", "en", "egy_en"));
        // Progress 3 and level 100 in the save mean level 3 at full points. Position 1 is read
        // directly as lesson 1's row here.
        waitFor(() -> before.dblistCopy.get(1).progress == 100 && before.dblistCopy.get(1).level == 3);
        EgyArLesson lesson = open(EgyArLesson.class, winOfLessonOne("egy", "egy_en"));
        waitFor(() -> showsText(lesson.getWindow().getDecorView(), "completed this lesson"));
        // settle lets any pending write finish before the check that the 5-point win changed
        // neither points nor level.
        settle();
        assertEquals(100, lesson.dblistCopy.get(1).progress);
        assertEquals(3, lesson.dblistCopy.get(1).level);

        // On the top level a win at 80 points goes on to 100, so the lesson can be completed.
        saved(cloud, "egy", 1).level = 80;
        // A 5-point win from 80 is expected to give exactly 100 points on level 3, not 85.
        signInWithSave(cloud);
        EgyArLesson top = open(EgyArLesson.class, extras("egy", "en", "egy_en"));
        waitFor(() -> top.dblistCopy.get(1).progress == 80 && top.dblistCopy.get(1).level == 3);
        EgyArLesson won = open(EgyArLesson.class, winOfLessonOne("egy", "egy_en"));
        waitFor(() -> won.dblistCopy.get(1).progress == 100 && won.dblistCopy.get(1).level == 3);
    }

    /** Each list has its own apply-and-save chain: every one writes the win into the database and the cloud save. */
    @Test
    public void everyListAppliesAFinishedLessonAndSavesIt() throws Exception {
        // The save is reset to the unchanged default list, so lesson 1 starts at 0 points in every
        // list.
        signInWithSave(new LessonPurchaseActivity().lessons);
        Class<?>[] screens = {CoptLesson.class, ArCoptLesson.class, HeiroLesson.class, ArHeiroLessons.class};
        String[][] langs = {{"cop", "en", "cop_en"}, {"cop", "ar", "cop_ar"}, {"heiro", "en", "heiro_en"}, {"heiro", "ar", "heiro_ar"}};
        for (int i = 0; i < screens.length; i++) {
            String[] l = langs[i];
            Intent win = extras(l[0], l[1], l[2]);
            win.putExtra("Win", "win");
            // Each win has pointsNUM 10. Lesson 1 must reach 20 points in each list and in the
            // save, while POINTS grows by 10 a time, to 40 after the four lists.
            win.putExtra("pointsNUM", 10);
            win.putExtra("position", 1);
            win.putExtra("Lesson_number", "1");
            @SuppressWarnings("unchecked")
            LessonActivity lesson = open((Class<LessonActivity>) screens[i], win);
            waitFor(() -> lesson.getPointsFor(1) == 20);
            waitFor(() -> {
                for (Lesson saved : savedLessons()) {
                    // Lessons with the same id are told apart by language and learner language.
                    if (saved.id == 1 && l[0].equals(saved.language) && l[1].equals(saved.learnerLang)) {
                        return saved.level == 20;
                    }
                }
                return false;
            });
        }
        assertEquals(40, prefs().getInt("POINTS", 0));
    }

    @Test
    public void arrowDownScrollsToTheEndAndBackReturnsToTheMenu() throws Exception {
        // Arrow down before the rows have arrived leaves each list where it is.
        new ArCoptScrollTask(Robolectric.buildActivity(ArCoptLesson.class, extras("cop", "ar", "cop_ar")).create().get(), 0).run();
        new ArHeiroScrollRunnable(Robolectric.buildActivity(ArHeiroLessons.class, extras("heiro", "ar", "heiro_ar")).create().get(), 0).run();
        new EgyArScrollTask(Robolectric.buildActivity(EgyArLesson.class, extras("egy", "en", "egy_en")).create().get(), 0).run();
        new HeiroScrollRunnable(Robolectric.buildActivity(HeiroLesson.class, extras("heiro", "en", "heiro_en")).create().get(), 0).run();

        ArCoptLesson lesson = open(ArCoptLesson.class, extras("cop", "ar", "cop_ar"));
        RecyclerView grid = lesson.findViewById(R.id.recyclerView);
        // last is the final adapter position; the down arrow must bring a holder for it into
        // existence.
        int last = grid.getAdapter().getItemCount() - 1;
        lesson.findViewById(R.id.arrow_down).performClick();
        waitFor(() -> grid.findViewHolderForAdapterPosition(last) != null);

        // Both the dispatcher's back and the backButton view must start MainActivity and finish
        // the list.
        lesson.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lesson.isFinishing());

        ArHeiroLessons heiro = open(ArHeiroLessons.class, extras("heiro", "ar", "heiro_ar"));
        heiro.findViewById(R.id.backButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(heiro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(heiro.isFinishing());
    }
}
