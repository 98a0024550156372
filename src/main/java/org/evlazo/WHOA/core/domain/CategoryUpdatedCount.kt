package org.evlazo.WHOA.core.domain

/**
 * Count of recently updated data for a category
 */
data class CategoryUpdatedCount(
    val category: CategoryUpdated,
    val guidanceCount: Int,
    val toolboxCount: Int,
    val courseCount: Int,
    val totalCount: Int,
)
