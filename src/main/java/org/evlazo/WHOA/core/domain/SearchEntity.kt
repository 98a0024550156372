/*
 * Bundles a search response: a count, a flag for further results, and a replaceable list of result
 * items.
 */
package org.evlazo.WHOA.core.domain

data class SearchEntity(
    val count: Int,
    val hasMore: Boolean,
    var results: List<SearchItemEntity>
)
