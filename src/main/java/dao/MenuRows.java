package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The lesson menu rows the app ships with, put into the five tables when Room creates the database:
 * a learn row, then the lessons.
 * Each table has a few more lessons than the free ones (positions above 14 for Egyptian Arabic, 9
 * for Coptic and 5 for hieroglyphs are locked until bought), so the lock shows.
 */
public final class MenuRows extends RoomDatabase.Callback {
    /** table, number of lessons, drawable name */
    public static final Object[][] TABLES = {
            {"MenuEgyAr", 16, "egy_sit"},
            {"MenuCopEN", 11, "ab_cop"},
            {"MenuCopAR", 11, "ab_cop"},
            {"MenuHieroEN", 7, "heiro_me"},
            {"MenuHieroAR", 7, "heiro_woman"},
    };
    /** tile widths in turn: a full-width lesson, then rows of two and of three */
    private static final int[] COLS = {1, 2, 2, 3, 3, 3};

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        for (Object[] table : TABLES) {
            // First a learn row (lesson id -1): its buttons open the story and the listening of learn module 1.
            db.execSQL("INSERT INTO `" + table[0] + "` (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)"
                    + " VALUES (0, -1, 1, 0, 0, 0, 1, ?, ?)", new Object[]{table[2], "Story 1"});
            // The count is stored boxed in the Object table, so it is unboxed here.
            int count = (Integer) table[1];
            // Widths cycle through COLS. Lessons 1 to 6 get 1,2,2,3,3,3, then lesson 7 gets 1 and
            // lesson 8 gets COLS[7 % 6] = 2.
            for (int lesson = 1; lesson <= count; lesson++) {
                // lesson number = uid = learn number; level and progress start at 0, three levels each
                db.execSQL("INSERT INTO `" + table[0] + "` (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)"
                                + " VALUES (?, ?, ?, 0, 0, 3, ?, ?, ?)",
                        new Object[]{lesson, lesson, lesson, COLS[(lesson - 1) % COLS.length],
                                lesson % 2 == 1 ? table[2] : "ic_hand", "Lesson " + lesson});
            }
        }
    }
}
