package app.paging.grid

suspend fun PageGridViewModel.loadGridCount(parentIndex: Int, childKind: Int) {
    repository.source.getPageCount(parentIndex, childKind)
}
