/*
 * Implements PagedResults by storing each page field as given; it derives nothing, so callers must
 * pass consistent values.
 */
package com.torsarel.r2w.common.api.model

class PagedResultsImpl<T>(
    override val content: List<T>,
    override val totalPages: Int,
    override val totalElements: Int,
    override val last: Boolean,
    override val numberOfElements: Int,
    override val size: Int,
    override val number: Int,
    override val first: Boolean,
    override val empty: Boolean
) : PagedResults<T>
