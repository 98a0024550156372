/*
 * Turns FAQ category responses into search-domain categories and bundles them into one
 * SearchEntity.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.core.domain.SearchFaqItemEntity
import org.evlazo.WHOA.framework.datasource.network.model.FAQCategoriesResponse

class CategoryFaqResponseMapper @Inject constructor() : EntityMapper<FAQCategoriesResponse, SearchFaqCategoryEntity> {
    /**
     * The numeric id becomes a string, and each category starts with an empty item list that this
     * mapper never fills.
     */
    override fun mapToDomain(entity: FAQCategoriesResponse): SearchFaqCategoryEntity = SearchFaqCategoryEntity(
        entity.id.toString(),
        entity.name,
        arrayListOf<SearchFaqItemEntity>()
    )

    override fun mapToEntity(domainModel: SearchFaqCategoryEntity): FAQCategoriesResponse {
        throw Exception("Not used")
    }

    /**
     * Categories keep their input order, and an empty input gives an empty list. The first two
     * SearchEntity arguments are always 0 and false.
     */
    fun mapFromEntities(entities: List<FAQCategoriesResponse>): SearchEntity {
        val result = if (entities.isEmpty()) listOf() else entities.map { mapToDomain(it) }

        return SearchEntity(0, false, result)
    }
}
