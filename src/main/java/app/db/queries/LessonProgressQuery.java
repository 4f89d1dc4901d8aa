/*
 * Supplies the SQL UPDATE text for one lesson menu table and column set per instance. The
 * constructor rejects a null database before filling the inherited fields a, b and c, and l()
 * returns the statement chosen by kind. Kinds come in groups of three per table: MenuHieroAR,
 * MenuHieroEN, MenuCopAR, MenuCopEN, then MenuEgyAr.
 */
package app.db.queries;

import com.rallanix.nilelangu.mvvmCommon.AppDatabase;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

// Shared update statement; kind selects the menu table and the columns set.
public final class LessonProgressQuery extends l0.t_2 {
    public final int kind;
    /**
     * A null db throws from the check before any inherited field is assigned.
     */
    public LessonProgressQuery(AppDatabase db, int ordinal) {
        super();
        kind = ordinal;
        Intrinsics.checkNotNullParameter(db, "database");
        this.a = db;
        this.b = new AtomicBoolean(false);
        this.c = LazyKt.lazy(new D0.m_2(6, this));
    }

    @Override
    public final String l() {
        // kind / 3 picks the table and kind % 3 the columns: 0 sets level, 1 sets progress, 2 sets
        // both. For example, kind 8 gives 8 / 3 = 2, so MenuCopAR, and 8 % 3 = 2, so progress and
        // level. The single-column forms take two bindings: the value, then lessonID. Values above
        // 13 or below 0 all reach the last return.
        switch(kind) {
            case 0:return "UPDATE MenuHieroAR SET level = ? WHERE lessonID = ?";
            case 1:return "UPDATE MenuHieroAR SET progress = ? WHERE lessonID = ?";
            case 2:return "UPDATE MenuHieroAR SET progress = ?, level = ? WHERE lessonID = ?";

            case 3:return "UPDATE MenuHieroEN SET level = ? WHERE lessonID = ?";
            case 4:return "UPDATE MenuHieroEN SET progress = ? WHERE lessonID = ?";
            case 5:return "UPDATE MenuHieroEN SET progress = ?, level = ? WHERE lessonID = ?";

            case 6:return "UPDATE MenuCopAR SET level = ? WHERE lessonID = ?";
            case 7:return "UPDATE MenuCopAR SET progress = ? WHERE lessonID = ?";
            case 8:return "UPDATE MenuCopAR SET progress = ?, level = ? WHERE lessonID = ?";

            case 9:return "UPDATE MenuCopEN SET level = ? WHERE lessonID = ?";
            case 10:return "UPDATE MenuCopEN SET progress = ? WHERE lessonID = ?";
            case 11:return "UPDATE MenuCopEN SET progress = ?, level = ? WHERE lessonID = ?";

            case 12:return "UPDATE MenuEgyAr SET level = ? WHERE lessonID = ?";
            case 13:return "UPDATE MenuEgyAr SET progress = ? WHERE lessonID = ?";
        }
        // This three-placeholder form takes three bindings: progress, level, then lessonID.
        return  "UPDATE MenuEgyAr SET progress = ?, level = ? WHERE lessonID = ?";
    }
}
