/*
 * Serves as one object for several callback interfaces, using the int type and the Object target
 * given at construction. Types 2 and 4 of c read or clear log_event_dropped, type 3 returns an
 * Integer from a task on the store, and any other type collects transport contexts. d and
 * onChanged ignore type and cast target directly, so a dispatcher built for one callback throws
 * ClassCastException if used as another.
 */
package app.lesson;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.lifecycle.Observer;

import app.common.diff.RecyclerViewAdapter;


import com.rallanix.nilelangu.langslessons.EgyArLesson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Several callbacks share this class: {@link #c()} runs the database task chosen by
 * {@code type}; the other callbacks forward to their target.
 */
public final class LessonTaskDispatcher implements Observer, Z0.b_2, H.d_2 {
    public final int type;
    public final Object target;

    public LessonTaskDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object c() {
        switch (type) {
            case 2: {
                Y0.j eventStore = (Y0.j) (Y0.c_2) target;
                eventStore.getClass();
                int metricsValue = U0.a_2.e;
                L0.n_2 builder = new L0.n_2(1);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventStore.a();
                // The query runs inside a transaction that is marked successful only if the query
                // and its handler finish; otherwise endTransaction in finally rolls it back.
                database.beginTransaction();
                U0.a_2 result;
                try {
                    result = (U0.a_2) Y0.j.h(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new W0.b_2(eventStore, hashMap, builder, 3));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            case 3: {
                Y0.j eventStore = (Y0.j) (Y0.d_2) target;
                long now = eventStore.h.a() - eventStore.j.d;
                Integer removed = (Integer) eventStore.c(new Y0.f(eventStore, now));
                // getClass throws NullPointerException if the task returned null, so a null count
                // fails here rather than at the caller.
                removed.getClass();
                return removed;
            }
            case 4: {
                Y0.j eventStore = (Y0.j) ((X0.k_2) target).i;
                SQLiteDatabase database = eventStore.a();
                database.beginTransaction();
                try {
                    // Both statements share one transaction: if either throws, the catch ends it
                    // without setTransactionSuccessful, so neither change is kept, and the error
                    // is rethrown.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.h.a()).execute();
                    database.setTransactionSuccessful();
                    database.endTransaction();
                    return null;
                } catch (Throwable th) {
                    database.endTransaction();
                    throw th;
                }
            }
        }
        // Any other type: hand every transport context that has stored events to the task's handler.
        X0.m_2 flushTask = (X0.m_2) target;
        SQLiteDatabase database = ((Y0.j) flushTask.b).a();
        database.beginTransaction();
        ArrayList list;
        try {
            // The join reads only contexts that have at least one row in events, and distinct
            // lists a context with many events once.
            Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            try {
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    L0.j contextBuilder = R0.j.a();
                    contextBuilder.r(cursor.getString(1));
                    contextBuilder.s(b1.a_2.b(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null instead of being passed to Base64.decode.
                    contextBuilder.i = string == null ? null : Base64.decode(string, Base64.DEFAULT);
                    list.add(contextBuilder.d());
                }
            } finally {
                // The cursor is closed before the transaction ends, on both success and failure.
                cursor.close();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // The handler calls come after endTransaction, so whatever they do runs outside the read
        // transaction.
        for (R0.j transportContext : (ArrayList<R0.j>) list) {
            flushTask.c.a(transportContext, 1, false);
        }
        return null;
    }

    @Override
    public void d() {
        Z.W_2 operation = (Z.W_2) target;
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.a();
    }

    @Override
    public void onChanged(Object o) {
        EgyArLesson egyArLesson = (EgyArLesson) target;
        Intrinsics.checkNotNullParameter(egyArLesson, "this$0");
        Intrinsics.checkNotNullParameter((List) o, "list");
        // dblistCopy gets its own ArrayList, while the adapter receives the observed list itself.
        egyArLesson.dblistCopy = new ArrayList<>((List) o);

        RecyclerViewAdapter adapter = egyArLesson.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.setItems((List) o);
    }
}
