package app.paging.list

/**
 * Asks the source for the page count under one parent and kind.
 */
suspend fun PageListViewModel.loadPageCount(parentIndex: Int, childKind: Int) {
    repository.source.getPageCount(parentIndex, childKind)
}
