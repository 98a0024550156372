package org.evlazo.WHOA.core.domain

/**
 * The base receives this id; count exists only on this subtype.
 */
data class SearchCounterItemEntity(
    override var id: String,
    val count: Int
) : SearchItemEntity(id)
