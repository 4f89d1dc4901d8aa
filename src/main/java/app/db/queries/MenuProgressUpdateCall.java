/*
 * Binds two int values into one of a PageSource's update statements and executes it inside a
 * transaction when call() runs. Kind 0 uses owner.updateLevelStatement and every other kind uses
 * owner.updateProgressStatement. Both are taken as LessonProgressQuery and run against
 * owner.database. It matches MenuLevelUpdateCall step for step except for the owner type.
 */
package app.db.queries;

import com.rallanix.nilelangu.mvvmCommon.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

// Binds the two values to one of the owner's update statements and runs it in a transaction.
public final class MenuProgressUpdateCall implements Callable<Object> {
    public final int kind;
    public final PageSource owner;
    public final int firstValue;
    public final int secondValue;
    /**
     * The values are stored as given and bound only inside call(), so calling the same instance
     * again repeats the same update.
     */
    public MenuProgressUpdateCall(PageSource owner, int firstValue,
            int secondValue,  int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
        final LessonProgressQuery _object = (LessonProgressQuery)owner.updateLevelStatement;
        final AppDatabase _db = (AppDatabase) owner.database;
        final q0.j _stmt = _object.a();
        int _argIndex = 1;
        // Placeholder 1 gets firstValue and placeholder 2 gets secondValue. For SET level = ?
        // WHERE lessonID = ?, firstValue 3 and secondValue 7 set level 3 on the row whose lessonID
        // is 7.
        _stmt.n(_argIndex, firstValue);
        _argIndex = 2;
        _stmt.n(_argIndex, secondValue);
        try {
            // Success is marked only after _stmt.a() returns, so a throw leaves the transaction
            // unmarked and endTransaction rolls it back.
            _db.beginTransaction();
            try {
                _stmt.a();
                _db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                _db.endTransaction();
            }
        } finally {
            // Passed back to n() in the outer finally, even when the update or a transaction call
            // throws.
            _object.n(_stmt);
        }

            default:
                // Any kind other than 0 runs this branch, against the progress statement.
                final LessonProgressQuery _object1 = (LessonProgressQuery)owner.updateProgressStatement;
                final AppDatabase _db1 = (AppDatabase) owner.database;
                final q0.j _stmt2 = _object1.a();
                int _argIndex2 = 1;
                _stmt2.n(_argIndex2, firstValue);
                _argIndex2 = 2;
                _stmt2.n(_argIndex2, secondValue);
                try {
                    _db1.beginTransaction();
                    try {
                        _stmt2.a();
                        _db1.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        _db1.endTransaction();
                    }
                } finally {
                    _object1.n(_stmt2);
                }
        }
    }
}
