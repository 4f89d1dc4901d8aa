package app.paging.list

/**
 * Passes pageSize before offset, in the order pagesQuery takes them.
 */
suspend fun PageListViewModel.loadPageSlice(offset: Int, pageSize: Int, parentIndex: Int) {
    repository.source.pagesQuery(pageSize, offset, parentIndex)
}
