/*
 * Describes a header row in search results, with an integer titleId next to its mutable id.
 */
package org.evlazo.WHOA.core.domain

data class SearchHeaderItemEntity(
    override var id: String,
    val titleId: Int,
) : SearchItemEntity(id)
