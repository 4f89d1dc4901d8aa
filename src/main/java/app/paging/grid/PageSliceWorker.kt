package app.paging.grid

suspend fun PageGridViewModel.loadGridSlice(parentIndex: Int, childKind: Int) {
    repository.source.getPage(parentIndex, childKind)
}
