/*
 * Applies data and schema changes for one database version step when Room invokes migrate. The
 * Room entry point wraps the SupportSQLiteDatabase in q0.c_2 and passes it to the second migrate.
 * That method switches on variant to pick the statements. Variants 0 to 3 return after their own
 * block, and every other value leaves the switch and runs the trailing block. Each statement goes
 * to db.e in the order written, so later statements can rely on earlier ones.
 */
package app.db.queries;

import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// One of several schema migrations; variant selects which one runs.
public final class DatabaseMigration extends Migration {
    /**
     * Set by the caller separately from the version pair. The log lines tie 0 to the 1-to-2 step
     * through 3 for 4-to-5, and any other value to 5-to-6, so callers must keep kind and start and
     * end matching.
     */
    public final int variant;
    public final int startVersion;
    public final int endVersion;

    /**
     * super(start, end) hands the version pair to Room's Migration, and the same values are kept
     * in this class's own fields.
     */
    public DatabaseMigration (int start, int end, int kind) {
        super(start, end);
        variant = kind;
        startVersion = start;
        endVersion = end;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Every call Room makes lands here; a new wrapper is built for each run, and then the
        // switch does the work.
        migrate(new q0.c_2(db));
    }

    public final void migrate(q0.c_2 db) {
        switch (variant) {
            case 0: Log.d("myTag","DB migrated from 1 to 2");
            // The rename must come first because the next statement adds transliterationAR to the
            // table under its new name.
            db.e("ALTER TABLE \"CopDictionary\" \n"
                    + "RENAME TO \"CoptDictionary\" ");
                db.e("ALTER TABLE \"CoptDictionary\" \n"
                + "ADD \"transliterationAR\" TEXT");
                // Eight rows with uid and lessonID 1 to 8 go into MenuCopAR with learnNum, level
                // and progress all 0; maxLevel and cols differ per row.
                db.e("INSERT INTO MenuCopAR (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)"+
                    "VALUES ('1', '1', '0', '0', '0', '2', '1', 'ab_cop', '\n" +
                    "\u0627\u0644\u062d\u0631\u0648\u0641 1 \u2c81,\u03e9,\u2cb1,\u2ca5,\u2c87,\u2c8f\u0323,\u2c8f,\u2ca9');");
            db.e("INSERT INTO MenuCopAR (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)"+
                    "VALUES ('2', '2', '0', '0', '0', '2', '3', 'ab_cop', '\n" +
                    "\u0627\u0644\u062d\u0631\u0648\u0641 2 \u03ef,\u2c9f,\u03e5,\u03e3,\u2ca3,\u2ca1');");
            db.e("INSERT INTO MenuCopAR (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)"+
                    "VALUES ('3', '3', '0', '0', '0', '2', '3', 'ab_cop', '\n" +
                    "\u0627\u0644\u062d\u0631\u0648\u0641 3 \u2c91,`\u2c9b,\u2c9b,\u2c9f\u2ca9,\u2c89');");
            db.e("INSERT INTO MenuCopAR (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)"+
                    "VALUES ('4', '4', '0', '0', '0', '2', '3', 'ab_cop', '\n" +
                    "\u0627\u0644\u062d\u0631\u0648\u0641 4 \u2c83,\u03eb,\u03e7,\u2c97,\u2cad');");
            db.e("INSERT INTO MenuCopAR (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)"+
                    "VALUES ('5', '5', '0', '0', '0', '2', '2', 'ab_cop', '\n" +
                    "\u0627\u0644\u062d\u0631\u0648\u0641 5 \u2ca7, \u03ed, \u2cab,\u2c93');");
            db.e("INSERT INTO MenuCopAR (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)"+
                "VALUES ('6', '6', '0', '0', '0', '4', '2', 'heiro_me', '\u0627\u0644\u0636\u0645\u0627\u0626\u0631 \u0627\u0644\u0634\u062e\u0635\u064a\u0629');");
                db.e("INSERT INTO MenuCopAR (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)"+
                        "VALUES ('7', '7', '0', '0', '0', '3', '3', 'ic_hand', '\u0627\u0644\u062a\u0631\u062d\u064a\u0628');");
                db.e("INSERT INTO MenuCopAR (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)"+
                        "VALUES ('8', '8', '0', '0', '0', '3', '3', 'egy_sit', '\u0643\u0644\u0645\u0627\u062a \u0634\u0628\u0647 \u0644\u0647\u062c\u062a\u0646\u0627');");

                // Without this return, control would fall into case 1 and run its step too.
                return;

            case 1: Log.d("myTag","DB migrated from 2 to 3");
                // Variants 1 and 2 make this same single call, so both version steps end in the
                // same change.
                e2.e_2.h(db);

                return;
            case 2: Log.d("myTag","DB migrated from 3 to 4");
                e2.e_2.h(db);

                return;

            case 3:
                Log.d("myTag","DB migrated from 4 to 5");
                // Only rows with uid 1 and 5 are changed; each new value starts with a space and
                // holds a line break.
                db.e("UPDATE \"MenuHieroEN\" SET \"LessonName\" = \" Uniliteral 1\n" +
                        "\uD80C\uDD91,\uD80C\uDD42,\uD80C\uDC9D,\uD80C\uDDCB,\uD80C\uDDB7,\uD80D\uDC0D,\uD80C\uDD93,\uD80C\uDE16 \" WHERE \"uid\" = 1 ");
                db.e("UPDATE \"MenuHieroEN\" SET \"LessonName\" = \" Biliteral 1\n" +
                        "\uD80C\uDC79,\uD80C\uDE50,\uD80C\uDD6E,\uD80C\uDD6D,\uD80C\uDD23,\uD80C\uDF38 \" WHERE \"uid\" = 5 ");
                return;
        }
            // Reached for any variant other than 0 to 3, including negatives.
            Log.d("myTag","DB migrated from 5 to 6");
                db.e("INSERT INTO MenuHieroEN (uid, lessonID, learnNum, level, progress, maxLevel, cols, drawable, lessonName)" +
                        "VALUES ('10', '10', '-1', '0', '0', '1', '2', 'heiro_woman', 'Vocab 2');");
                    // An UPDATE that matches no row changes nothing, so these two lines have no
                    // effect if rows 9 or 7 are absent.
                    db.e("UPDATE \"MenuHieroEN\" SET \"cols\" = 2 WHERE \"uid\" = 9 ");
                    db.e("UPDATE \"MenuHieroEN\" SET \"cols\" = 2 WHERE \"uid\" = 7 ");
    }

}
