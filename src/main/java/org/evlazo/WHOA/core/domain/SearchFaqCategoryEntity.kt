/*
 * Groups FAQ question items under a named category, which itself appears as one search result
 * item.
 */
package org.evlazo.WHOA.core.domain

data class SearchFaqCategoryEntity(
    override val id: String,
    val name: String,
    val questions: ArrayList<SearchFaqItemEntity>
) : SearchItemEntity(id) {
}
