package com.torsarel.r2w.common.interfaces

/*
    Interface to ensure uniform behavior regarding the empty data set placeholder
 */
interface EmptyDataSet {
    /**
     * The two calls toggle the same placeholder and are used as a pair.
     */
    fun showPlaceholder()
    fun hidePlaceholder()
}
