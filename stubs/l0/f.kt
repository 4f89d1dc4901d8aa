// Shim: the shrunk name l0.f for androidx.room.CoroutinesRoom; hands on to it.
package l0

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

object f {
    /** CoroutinesRoom.execute(db, true, callable) */
    @JvmStatic
    suspend fun <R> c(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    /** CoroutinesRoom.createFlow(db, false, tables, callable) */
    @JvmStatic
    fun <R> a(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tables, callable)
}
