// Stand-in for the datatransport runtime's SQLiteEventStore (not served); it holds no events.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import eventmodel.EventContext;
import metrics.DropReason;

public class EventStore {
    public EventStoreConfig config = new EventStoreConfig();
    public SQLiteDatabase database;

    /**
     * Always returns an empty list, while the library reads stored events from db.
     */
    public ArrayList loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        return new ArrayList();
    }

    public static String toIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void recordLogEventDropped(long count, DropReason reason, String source) {
    }
}
