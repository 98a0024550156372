package org.evlazo.WHOA.core.domain

/**
 * Immutable value pairing an integer id with a non-null name.
 */
data class WorldRegion(
    val id: Int,
    val name: String
)
