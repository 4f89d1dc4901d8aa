/*
 * Turns one lesson-menu query into a list of row objects when invoked as a Callable. call() takes
 * the database from an owner whose expected type is fixed by kind, then passes it with query to
 * o1.a_2.C to get a Cursor. It fetches every column index once, builds one item per row and closes
 * the cursor in a finally block. All five branches read the same nine columns; only the owner cast
 * and the item class differ. finalize() passes query to d() whatever kind is.
 */
package app.db.queries;

import android.database.Cursor;

import com.rallanix.nilelangu.mvvmCommon.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs the query against the owner's database and maps every row to a menu lesson item; kind selects the owner and item type.
public final class LessonListCall implements Callable {
    /**
     * 0 to 3 pick the PageSource, StyledAttributes, LevelDao and StageDao branches. Any other
     * value uses the DatabaseHolder branch after the switch.
     */
    public final int kind;
    /**
     * Typed as Object and cast inside call(). An owner that does not match kind is not caught at
     * construction; it fails with ClassCastException when call() runs.
     */
    public final Object owner;
    /**
     * The same query object is used on every call() and is also what finalize() hands to d(), so
     * one instance ties both to it.
     */
    public final l0.r_2 query;
    public LessonListCall(Object owner, l0.r_2 query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    /**
     * Each case returns from inside its try or throws, so no case falls through into the next one
     * or into the code after the switch.
     */
    @Override
    public final Object call()  {
        switch (kind) {
            // Kind 0 takes the database from PageSource and produces PageItemRow objects.
            case 0:final Cursor piCurs = o1.a_2.C((AppDatabase) ((PageSource) owner).database, query);

                try {
                    // Each index is fetched once, before the loop, from m2.b_2.l with the column
                    // name, so the per-row work is only positional reads. The names must match the
                    // columns the query returns.
                    final int piColId = m2.b_2.l(piCurs, "uid");
                    final int piColLessonID = m2.b_2.l(piCurs, "lessonID");
                    final int piColLearnNum = m2.b_2.l(piCurs, "learnNum");
                    final int piColLevel = m2.b_2.l(piCurs, "level");
                    final int piColProgress = m2.b_2.l(piCurs, "progress");
                    final int piColMaxLevel = m2.b_2.l(piCurs, "maxLevel");
                    final int piColCols = m2.b_2.l(piCurs, "cols");
                    final int piColDrawable = m2.b_2.l(piCurs, "drawable");
                    final int piColLessonName = m2.b_2.l(piCurs, "lessonName");
                    // getCount() sizes the list up front. A query with no rows skips the loop and
                    // returns an empty list, never null.
                    final ArrayList piRes = new ArrayList(piCurs.getCount());
                    // The cursor starts before the first row, and moveToNext() returns false after
                    // the last row, so each row is visited once, in cursor order.
                    while (piCurs.moveToNext()) {
                                // The seven integer columns are read with getInt in the same order
                                // the constructor takes them.
                                final int _tmpUid = piCurs.getInt(piColId);
                        final int _tmpLessonID = piCurs.getInt(piColLessonID);
                        final int _tmpLearnNum = piCurs.getInt(piColLearnNum);
                        final int _tmpLevel = piCurs.getInt(piColLevel);
                        final int _tmpProgress = piCurs.getInt(piColProgress);
                        final int _tmpMaxLevel = piCurs.getInt(piColMaxLevel);
                        final int _tmpCols = piCurs.getInt(piColCols);
                        final String _tmpDrawable;
                        // drawable and lessonName come from getString and go into the item with no
                        // null check at this point; any check is left to the item constructor.
                        _tmpDrawable = piCurs.getString(piColDrawable);
                        final String _tmpLessonName;
                        _tmpLessonName = piCurs.getString(piColLessonName);
                        // Arguments follow the column order: uid, lessonID, learnNum, level,
                        // progress, maxLevel, cols, drawable, lessonName. Swapping two ints here
                        // would compile but store values in the wrong fields.
                        final PageItemRow _item = new PageItemRow(_tmpUid, _tmpLessonID,
                                _tmpLearnNum,
                            _tmpLevel, _tmpProgress, _tmpMaxLevel, _tmpCols, _tmpDrawable,
                                _tmpLessonName);
                        piRes.add(_item);
                    }
                    // The return is inside try, so the finally still closes the cursor before the
                    // list reaches the caller.
                    return piRes;
                } finally {
                    // This also runs when mapping a row throws, so an exception never leaves the
                    // cursor open.
                    piCurs.close();
                }


            // Kind 1 takes the database from the StyledAttributes context slot, which must hold an
            // AppDatabase here, and produces MenuLessonItem objects.
            case 1:
                final Cursor piCurs2 = o1.a_2.C((AppDatabase) ((StyledAttributes) owner).context, query);
                try {
                    final int piColId = m2.b_2.l(piCurs2, "uid");
                    final int piColLessonID = m2.b_2.l(piCurs2, "lessonID");
                    final int piColLearnNum = m2.b_2.l(piCurs2, "learnNum");
                    final int piColLevel = m2.b_2.l(piCurs2, "level");
                    final int piColProgress = m2.b_2.l(piCurs2, "progress");
                    final int piColMaxLevel = m2.b_2.l(piCurs2, "maxLevel");
                    final int piColCols = m2.b_2.l(piCurs2, "cols");
                    final int piColDrawable = m2.b_2.l(piCurs2, "drawable");
                    final int piColLessonName = m2.b_2.l(piCurs2, "lessonName");
                    // Same sizing as kind 0: with zero rows the result is an empty list.
                    final ArrayList piRes = new ArrayList(piCurs2.getCount());
                    while (piCurs2.moveToNext()) {
                        final int _tmpUid = piCurs2.getInt(piColId);
                        final int _tmpLessonID = piCurs2.getInt(piColLessonID);
                        final int _tmpLearnNum = piCurs2.getInt(piColLearnNum);
                        final int _tmpLevel = piCurs2.getInt(piColLevel);
                        final int _tmpProgress = piCurs2.getInt(piColProgress);
                        final int _tmpMaxLevel = piCurs2.getInt(piColMaxLevel);
                        final int _tmpCols = piCurs2.getInt(piColCols);
                        final String _tmpDrawable;
                        _tmpDrawable = piCurs2.getString(piColDrawable);
                        final String _tmpLessonName;
                        _tmpLessonName = piCurs2.getString(piColLessonName);
                        // The same nine values as the kind 0 branch, in the same order, wrapped in
                        // MenuLessonItem instead.
                        final MenuLessonItem _item = new MenuLessonItem(_tmpUid, _tmpLessonID,
                                _tmpLearnNum, _tmpLevel, _tmpProgress, _tmpMaxLevel, _tmpCols,
                                _tmpDrawable, _tmpLessonName);
                        piRes.add(_item);
                    }
                    return piRes;
                } finally {
                    piCurs2.close();
                }
            // Kind 2 takes the database from LevelDao and yields MenuCopItem objects. That
            // constructor rejects a null drawable or lessonName, so a NULL in either column ends
            // call() with an exception after the cursor is closed.
            case 2:
                final Cursor piCurs3 = o1.a_2.C((AppDatabase) ((LevelDao) owner).database, query);
                try {
                    final int piColId = m2.b_2.l(piCurs3, "uid");
                    final int piColLessonID = m2.b_2.l(piCurs3, "lessonID");
                    final int piColLearnNum = m2.b_2.l(piCurs3, "learnNum");
                    final int piColLevel = m2.b_2.l(piCurs3, "level");
                    final int piColProgress = m2.b_2.l(piCurs3, "progress");
                    final int piColMaxLevel = m2.b_2.l(piCurs3, "maxLevel");
                    final int piColCols = m2.b_2.l(piCurs3, "cols");
                    final int piColDrawable = m2.b_2.l(piCurs3, "drawable");
                    final int piColLessonName = m2.b_2.l(piCurs3, "lessonName");
                    final ArrayList piRes = new ArrayList(piCurs3.getCount());
                    while (piCurs3.moveToNext()) {
                        final int _tmpUid = piCurs3.getInt(piColId);
                        final int _tmpLessonID = piCurs3.getInt(piColLessonID);
                        final int _tmpLearnNum = piCurs3.getInt(piColLearnNum);
                        final int _tmpLevel = piCurs3.getInt(piColLevel);
                        final int _tmpProgress = piCurs3.getInt(piColProgress);
                        final int _tmpMaxLevel = piCurs3.getInt(piColMaxLevel);
                        final int _tmpCols = piCurs3.getInt(piColCols);
                        final String _tmpDrawable;
                        _tmpDrawable = piCurs3.getString(piColDrawable);
                        final String _tmpLessonName;
                        _tmpLessonName = piCurs3.getString(piColLessonName);
                        // Argument order matches MenuCopItem's constructor exactly, so the fields
                        // line up with the column names read above.
                        final MenuCopItem _item = new MenuCopItem(_tmpUid, _tmpLessonID,
                                _tmpLearnNum, _tmpLevel, _tmpProgress, _tmpMaxLevel, _tmpCols,
                                _tmpDrawable, _tmpLessonName);
                        piRes.add(_item);
                    }
                    return piRes;
                } finally {
                    piCurs3.close();
                }
            // Kind 3 takes the database from StageDao and builds StageItem objects.
            case 3:
                final Cursor piCurs4 = o1.a_2.C((AppDatabase) ((StageDao) owner).database, query);
                try {
                    final int piColId = m2.b_2.l(piCurs4, "uid");
                    final int piColLessonID = m2.b_2.l(piCurs4, "lessonID");
                    final int piColLearnNum = m2.b_2.l(piCurs4, "learnNum");
                    final int piColLevel = m2.b_2.l(piCurs4, "level");
                    final int piColProgress = m2.b_2.l(piCurs4, "progress");
                    final int piColMaxLevel = m2.b_2.l(piCurs4, "maxLevel");
                    final int piColCols = m2.b_2.l(piCurs4, "cols");
                    final int piColDrawable = m2.b_2.l(piCurs4, "drawable");
                    final int piColLessonName = m2.b_2.l(piCurs4, "lessonName");
                    // The list is sized from getCount() here too, so with no matching rows the
                    // caller gets an empty list.
                    final ArrayList piRes = new ArrayList(
                            piCurs4.getCount());
                    while (piCurs4.moveToNext()) {
                        final int _tmpUid = piCurs4.getInt(piColId);
                        final int _tmpLessonID = piCurs4.getInt(piColLessonID);
                        final int _tmpLearnNum = piCurs4.getInt(piColLearnNum);
                        final int _tmpLevel = piCurs4.getInt(piColLevel);
                        final int _tmpProgress = piCurs4.getInt(piColProgress);
                        final int _tmpMaxLevel = piCurs4.getInt(piColMaxLevel);
                        final int _tmpCols = piCurs4.getInt(piColCols);
                        final String _tmpDrawable;
                        _tmpDrawable = piCurs4.getString(piColDrawable);
                        final String _tmpLessonName;
                        _tmpLessonName = piCurs4.getString(piColLessonName);
                        final StageItem _item = new StageItem(_tmpUid, _tmpLessonID,
                                _tmpLearnNum, _tmpLevel, _tmpProgress, _tmpMaxLevel, _tmpCols,
                                _tmpDrawable, _tmpLessonName);
                        piRes.add(_item);
                    }
                    return piRes;
                } finally {
                    piCurs4.close();
                }
        }
        // Every kind outside 0 to 3 ends up here; the owner must then be a DatabaseHolder, and the
        // items are PageItem.
        final Cursor piCurs5 = o1.a_2.C((AppDatabase) ((DatabaseHolder) owner).database, query);
        try {
            final int piColId = m2.b_2.l(piCurs5, "uid");
            final int piColLessonID = m2.b_2.l(piCurs5, "lessonID");
            final int piColLearnNum = m2.b_2.l(piCurs5, "learnNum");
            final int piColLevel = m2.b_2.l(piCurs5, "level");
            final int piColProgress = m2.b_2.l(piCurs5, "progress");
            final int piColMaxLevel = m2.b_2.l(piCurs5, "maxLevel");
            final int piColCols = m2.b_2.l(piCurs5, "cols");
            final int piColDrawable = m2.b_2.l(piCurs5, "drawable");
            final int piColLessonName = m2.b_2.l(piCurs5, "lessonName");
            final ArrayList piRes = new ArrayList(piCurs5.getCount());
            while (piCurs5.moveToNext()) {
                final int _tmpUid = piCurs5.getInt(piColId);
                final int _tmpLessonID = piCurs5.getInt(piColLessonID);
                final int _tmpLearnNum = piCurs5.getInt(piColLearnNum);
                final int _tmpLevel = piCurs5.getInt(piColLevel);
                final int _tmpProgress = piCurs5.getInt(piColProgress);
                final int _tmpMaxLevel = piCurs5.getInt(piColMaxLevel);
                final int _tmpCols = piCurs5.getInt(piColCols);
                final String _tmpDrawable;
                _tmpDrawable = piCurs5.getString(piColDrawable);
                final String _tmpLessonName;
                _tmpLessonName = piCurs5.getString(piColLessonName);
                // Same column-to-argument order as every other branch, here into PageItem.
                final PageItem _item = new PageItem(_tmpUid, _tmpLessonID,
                        _tmpLearnNum,
                        _tmpLevel, _tmpProgress, _tmpMaxLevel, _tmpCols, _tmpDrawable,
                        _tmpLessonName);
                piRes.add(_item);
            }
            return piRes;
        } finally {
            // Closed on both the normal return and an exception, as in the branches above.
            piCurs5.close();
        }
    }

    /**
     * Runs when the garbage collector finalizes this Callable, at a time the program does not
     * control. Every branch makes the same query.d() call, so kind does not change what happens.
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 0:query.d();
                return;
            case 1:query.d();
                return;
            case 2:query.d();
                return;
            case 3:query.d();
                return;
        }
        // Kinds outside 0 to 3 reach this line; it is the same call each case makes.
        query.d();
    }
}
