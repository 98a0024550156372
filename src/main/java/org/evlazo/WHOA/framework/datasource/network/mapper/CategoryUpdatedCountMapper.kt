/*
 * Converts the recently-updated-count response into a list of per-category counts, one for each
 * result entry.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.CategoryUpdated
import org.evlazo.WHOA.core.domain.CategoryUpdatedCount
import org.evlazo.WHOA.framework.datasource.network.model.RecentlyUpdatedCountResponse

class CategoryUpdatedCountMapper @Inject constructor() :
    EntityMapper<RecentlyUpdatedCountResponse.Result, CategoryUpdatedCount> {
    /**
     * The nested resourceCategory is flattened into a CategoryUpdated. The four counts are copied,
     * not recomputed, so totalCount is whatever the server sent.
     */
    override fun mapToDomain(entity: RecentlyUpdatedCountResponse.Result): CategoryUpdatedCount {
        val category = CategoryUpdated(entity.resourceCategory.id, entity.resourceCategory.name)
        return CategoryUpdatedCount(
            category,
            entity.guidanceCount,
            entity.toolboxCount,
            entity.courseCount,
            entity.totalCount
        )
    }

    override fun mapToEntity(domainModel: CategoryUpdatedCount): RecentlyUpdatedCountResponse.Result {
        throw Exception("Not used")
    }

    fun mapFromEntities(entities: RecentlyUpdatedCountResponse): List<CategoryUpdatedCount> {
        // A null result and an empty result both yield an empty list, so callers never receive
        // null. A result with two entries gives two counts in the same order.
        return if (entities.result.isNullOrEmpty()) listOf() else entities.result.map { mapToDomain(it) }
    }
}
