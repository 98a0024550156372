package org.evlazo.WHOA.core.domain

/**
 * Category of a resource card, as the server names it.
 */
data class ResourceCategory(
    val id: Int,
    val category: String
)
