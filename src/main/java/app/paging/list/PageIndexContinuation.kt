package app.paging.list

/**
 * Asks the source for the page indices under one parent and kind.
 */
suspend fun PageListViewModel.loadPageIndex(parentIndex: Int, childKind: Int) {
    repository.source.getPageIndices(parentIndex, childKind)
}
