// Shim: the shrunk name m2.b_2 for merged Room/Kotlin statics; hands each on to the served library.
package m2;

import android.database.Cursor;

public final class b_2 {
    private b_2() {
    }

    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow */
    public static int l(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted */
    public static kotlin.coroutines.Continuation o(kotlin.coroutines.Continuation c) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(c);
    }
}
