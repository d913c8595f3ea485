/*
 * Holds paging state for a list that loads more items on demand.
 */
package com.torsarel.r2w.common.interfaces

interface LazyLoadRecyclerViewModel {
    var isLoadingNewItems: Boolean
    var allItemsLoaded: Boolean
    var lastLoadedPage: Int

    fun fetchMoreItems(refresh: Boolean = false)
}
