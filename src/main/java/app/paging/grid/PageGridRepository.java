package app.paging.grid;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.X_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.h_2;

public final class PageGridRepository extends b0_2 {
    public final h_2 items;
    public final PageGridSource repository;

    /**
     * Rejects a null source; items is derived once, here, from the source's menuItems.
     */
    public PageGridRepository(PageGridSource pageGridSource) {
        super();
        Intrinsics.checkNotNullParameter(pageGridSource, "repository");
        this.repository = pageGridSource;
        this.items = X_2.a(pageGridSource.menuItems);
    }
}
