/*
 * Read-only view of one page of results: its items plus page counters and first, last and empty
 * flags.
 */
package com.torsarel.r2w.common.api.model

interface PagedResults<T> {
    val content: List<T>
    val totalPages: Int
    val totalElements: Int
    val last: Boolean
    val numberOfElements: Int
    val size: Int
    val number: Int
    val first: Boolean
    val empty: Boolean
}
