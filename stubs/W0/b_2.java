// Stand-in for the shrunk name W0.b_2 of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package W0;

import android.database.Cursor;

import java.util.HashMap;

public class b_2 {
    public final Object store;
    public final HashMap map;
    public final L0.n_2 builder;
    public final int kind;

    public b_2(Object store, HashMap map, L0.n_2 builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    public Object map(Cursor cursor) {
        return new U0.a_2();
    }
}
