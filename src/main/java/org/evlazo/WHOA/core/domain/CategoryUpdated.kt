package org.evlazo.WHOA.core.domain

/**
 * Category of recently updated data
 */
data class CategoryUpdated(
    val id: Int,
    val name: String
)
