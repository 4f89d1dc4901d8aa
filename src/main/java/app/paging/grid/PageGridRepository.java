package app.paging.grid;

import kotlin.jvm.internal.Intrinsics;


public final class PageGridRepository extends PageGridViewModel {
    public final PageGridSource repository;

    /**
     * Rejects a null source; PageGridViewModel derives the rows once from the source's menuItems.
     */
    public PageGridRepository(PageGridSource pageGridSource) {
        super(pageGridSource);
        Intrinsics.checkNotNullParameter(pageGridSource, "repository");
        this.repository = pageGridSource;
    }
}
