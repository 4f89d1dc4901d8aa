/*
 * Opens each lesson-list screen under Robolectric with the extras a launcher sends, then checks
 * what its list adapter and row views show from the menu tables. open builds a fully set-up
 * screen, and rows idles the main looper until the adapter's list is filled and passes a check.
 * assertMenu reads row views only after rows has returned. The other tests change rows through the
 * screen's callbacks, or write a version-5 database file before the first screen opens so that
 * opening it upgrades the file.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.db.queries.MenuCopItem;
import app.db.queries.MenuRow;
import app.lesson.LessonActivity;

import com.rallanix.nilelangu.R;
import com.rallanix.nilelangu.langslessons.ArCoptLesson;
import com.rallanix.nilelangu.langslessons.ArHeiroLessons;
import com.rallanix.nilelangu.langslessons.CoptLesson;
import com.rallanix.nilelangu.langslessons.EgyArLesson;
import com.rallanix.nilelangu.langslessons.HeiroLesson;
import com.rallanix.nilelangu.mvvmCommon.AppDatabase;

import dao.ComponentFactory;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The menu database as the lesson screens open it: the application's lazy database and
 * repositories, the screens' view models, adapters and row views.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDatabaseTest {

    private static LessonActivity open(Class<? extends LessonActivity> screen, String language, String learner) {
        // activityID joins language and learner with an underscore, e.g. cop and ar give cop_ar;
        // Lesson_number is always 1 here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("Win", "NA").putExtra("Language", language).putExtra("learner_lang", learner)
                .putExtra("activityID", language + "_" + learner).putExtra("Lesson_number", "1");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the screen's list passes the check, and returns the list. */
    private static List<?> rows(LessonActivity screen, Predicate<List<?>> check) throws InterruptedException {
        RecyclerView list = screen.getRecyclerView();
        // At most 2000 rounds of 10 ms, about 20 s of sleeping, before the test gives up.
        for (int i = 0; i < 2000; i++) {
            // ListAdapter computes list differences off the main thread and posts the result, so a
            // new list only lands after the main looper is idled; the sleep gives that background
            // work time.
            shadowOf(Looper.getMainLooper()).idle();
            List<?> rows = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            // An empty list is never returned, even when the check accepts everything, as list ->
            // true does.
            if (!rows.isEmpty() && check.test(rows)) {
                return rows;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the list never matched: " + ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList());
    }

    /** A learn row (lesson id -1, Learn and Listen buttons), then the lessons, first one unplayed. */
    private static void assertMenu(LessonActivity screen, int lessons, String firstDrawable) throws InterruptedException {
        List<?> rows = rows(screen, list -> true);
        // One more than the lesson count, for the learn row at position 0; e.g. the Egyptian list
        // has 16 lessons and so 17 rows.
        assertEquals(lessons + 1, rows.size());
        Object first = rows.get(1);
        // Rows may be MenuCopItem (the Arabic Coptic screen) or MenuRow (the Egyptian screen);
        // both expose drawable.
        String drawable = first instanceof MenuCopItem ? ((MenuCopItem) first).drawable : ((MenuRow) first).drawable;
        assertEquals(firstDrawable, drawable);
        RecyclerView list = screen.getRecyclerView();
        View learnRow = list.getChildAt(0);
        assertEquals("Story 1", ((TextView) learnRow.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, learnRow.findViewById(R.id.btn_primary).getVisibility());
        assertEquals("0", learnRow.findViewById(R.id.btn_secondary).getTag());
        assertEquals(View.GONE, learnRow.findViewById(R.id.btn_tertiary).getVisibility());
        View lessonRow = list.getChildAt(1);
        assertEquals("Lesson 1", ((TextView) lessonRow.findViewById(R.id.title)).getText().toString());
        assertEquals("0", ((TextView) lessonRow.findViewById(R.id.subtitle)).getText().toString());
        assertEquals("/3", ((TextView) lessonRow.findViewById(R.id.price)).getText().toString());
        assertEquals("1", lessonRow.findViewById(R.id.btn_tertiary).getTag());
    }

    @Test
    public void everyLessonListShowsItsMenuTable() throws Exception {
        // The Arabic and English Coptic lists share a first drawable, while the two hieroglyph
        // lists do not.
        assertMenu(open(EgyArLesson.class, "egy", "en"), 16, "egy_sit");
        assertMenu(open(CoptLesson.class, "cop", "en"), 11, "ab_cop");
        assertMenu(open(ArCoptLesson.class, "cop", "ar"), 11, "ab_cop");
        assertMenu(open(HeiroLesson.class, "heiro", "en"), 7, "heiro_me");
        assertMenu(open(ArHeiroLessons.class, "heiro", "ar"), 7, "heiro_woman");
    }

    @Test
    public void levelAndProgressUpdatesAreReadBack() throws Exception {
        LessonActivity arCopt = open(ArCoptLesson.class, "cop", "ar");
        rows(arCopt, list -> true);
        // Both calls target lesson 3, at list index 3 after the learn row; index 2 is checked
        // afterwards to show only that row changed.
        arCopt.onLevelResult(2, 3);
        arCopt.onPointsResult(60, 3);
        // The check waits for both new values, since the list shows them only after the writes are
        // read back.
        List<?> copAr = rows(arCopt, list -> ((MenuCopItem) list.get(3)).level == 2 && ((MenuCopItem) list.get(3)).progress == 60);
        assertEquals(0, ((MenuCopItem) copAr.get(2)).level);

        // A saved game is applied as (level, points, lesson id), both columns in one statement.
        LessonActivity egyAr = open(EgyArLesson.class, "egy", "en");
        rows(egyAr, list -> true);
        // Lesson 2 gets level 1 and 40 points, so list index 2 changes while index 1, lesson 1,
        // stays at level 0.
        egyAr.onGameData(1, 40, 2);
        List<?> egy = rows(egyAr, list -> ((MenuRow) list.get(2)).level == 1);
        assertEquals(40, ((MenuRow) egy.get(2)).progress);
        assertEquals(0, ((MenuRow) egy.get(1)).level);
    }

    @Test
    public void migrationFiveToSixAddsVocabTwoAndWidensTiles() throws Exception {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(ComponentFactory.DATABASE_NAME);
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Every table in SchemaDelegate.TABLES gets the same nine columns, with uid as primary
        // key.
        for (String table : delegate.SchemaDelegate.TABLES) {
            old.execSQL("CREATE TABLE `" + table + "` (`uid` INTEGER NOT NULL, `lessonID` INTEGER NOT NULL, "
                    + "`learnNum` INTEGER NOT NULL, `level` INTEGER NOT NULL, `progress` INTEGER NOT NULL, "
                    + "`maxLevel` INTEGER NOT NULL, `cols` INTEGER NOT NULL, `drawable` TEXT NOT NULL, "
                    + "`lessonName` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        }
        // Nine hieroglyph lessons, uid, lessonID and learnNum each running 1 to 9, all with
        // maxLevel 2, 3 columns and the heiro_me drawable.
        for (int uid = 1; uid <= 9; uid++) {
            old.execSQL("INSERT INTO MenuHieroEN VALUES (?, ?, ?, 0, 0, 2, 3, 'heiro_me', ?)",
                    new Object[]{uid, uid, uid, "Lesson " + uid});
        }
        // Version 5 in the file makes the screen's database open run the 5-to-6 upgrade.
        old.setVersion(5);
        old.close();

        List<?> rows = rows(open(HeiroLesson.class, "heiro", "en"), list -> true);
        // Nine inserted rows plus the one the upgrade adds, which sits last at index 9.
        assertEquals(10, rows.size());
        MenuRow vocab = (MenuRow) rows.get(9);
        assertEquals(10, vocab.uid);
        assertEquals(-1, vocab.learnNum);
        assertEquals("Vocab 2", vocab.lessonName);
        assertEquals("heiro_woman", vocab.drawable);
        // Positions 6 and 8 were inserted with 3 columns and now read 2, while position 7 keeps 3,
        // so the upgrade changes only chosen rows.
        assertEquals(2, ((MenuRow) rows.get(6)).cols);
        assertEquals(2, ((MenuRow) rows.get(8)).cols);
        assertEquals(3, ((MenuRow) rows.get(7)).cols);
        assertNotNull(AppDatabase.instance);
    }
}
