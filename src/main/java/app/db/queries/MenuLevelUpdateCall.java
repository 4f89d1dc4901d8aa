/*
 * Holds an owner and two int values, and when call() runs it binds them to an update statement
 * held by the owner and executes it in a transaction. Kind 0 uses the statement in the owner's
 * typedArray slot, and any other kind uses the one in extra. Both read the AppDatabase from
 * context, so the owner must be a StyledAttributes built with those three objects. The result is
 * Kotlin's Unit.
 */
package app.db.queries;

import com.rallanix.nilelangu.mvvmCommon.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

// Binds the two values to one of the owner's update statements and runs it in a transaction.
public final class MenuLevelUpdateCall implements Callable<Object> {
    public final int kind;
    public final StyledAttributes owner;
    public final int firstValue;
    public final int secondValue;
    /**
     * kind comes last among the arguments but is only tested for 0; every other value picks the
     * default branch.
     */
    public MenuLevelUpdateCall(StyledAttributes owner, int firstValue, int secondValue, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
        final LessonProgressQuery _object = (LessonProgressQuery)owner.typedArray;
        final AppDatabase _db = (AppDatabase) owner.context;
        final q0.j _stmt = _object.a();
        // firstValue binds to placeholder 1 and secondValue to placeholder 2. For a
        // two-placeholder LessonProgressQuery, that is the new column value and then lessonID.
        int _argIndex = 1;
        _stmt.n(_argIndex, firstValue);
        _argIndex = 2;
        _stmt.n(_argIndex, secondValue);
        try {
            // setTransactionSuccessful is reached only if _stmt.a() returns normally.
            // endTransaction in the finally therefore commits on success and rolls back when it
            // throws.
            _db.beginTransaction();
            try {
                _stmt.a();
                _db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                _db.endTransaction();
            }
        } finally {
            // The statement from a() is passed to n() in the outer finally, after the transaction
            // has ended, whether or not the update threw.
            _object.n(_stmt);
        }

            default:

        // Same steps as kind 0, but the statement comes from the extra slot.
        final LessonProgressQuery _object2 = (LessonProgressQuery)owner.extra;
        final AppDatabase _db2 = (AppDatabase) owner.context;
        final q0.j _stmt2 = _object2.a();
        int _argIndex2 = 1;
        _stmt2.n(_argIndex2, firstValue);
        _argIndex2 = 2;
        _stmt2.n(_argIndex2, secondValue);
        try {
            _db2.beginTransaction();
            try {
                _stmt2.a();
                _db2.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                _db2.endTransaction();
            }
        } finally {
            _object2.n(_stmt2);
        }
        }
    }
}
