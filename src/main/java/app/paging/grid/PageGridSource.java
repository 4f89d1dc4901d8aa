/*
 * Keeps the DAO and builds menuItems once in the constructor. It hands f.a the DAO's database, the
 * table name MenuHieroAR and a LessonListCall for SELECT * FROM MenuHieroAR.
 */
package app.paging.grid;

import app.db.queries.PageItemRow;

import app.db.queries.LessonListCall;
import app.db.queries.PageSource;

import kotlin.jvm.internal.Intrinsics;

import com.rallanix.nilelangu.mvvmCommon.AppDatabase;

import l0.f;
import l0.r_2;

public final class PageGridSource {
    public final kotlinx.coroutines.flow.Flow<java.util.List<PageItemRow>> menuItems;
    public final PageSource itemDao;

    public PageGridSource(PageSource pageSource) {
        Intrinsics.checkNotNullParameter(pageSource, "itemDao");
        this.itemDao = pageSource;
        // The cast requires the DAO's source to be an AppDatabase; any other object throws
        // ClassCastException during construction.
        this.menuItems = f.a((AppDatabase) pageSource.source, new String[]{"MenuHieroAR"}, new LessonListCall(pageSource, r_2.c("SELECT * FROM  MenuHieroAR"), 0));
    }
}
