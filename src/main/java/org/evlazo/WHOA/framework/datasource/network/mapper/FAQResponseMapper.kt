/*
 * Converts a full-text FAQ search response into a SearchEntity. mapToDomain copies the total
 * count, derives hasMore from the next link, and passes the results to mapToSubItemEntity. That
 * method builds at most one category, and mapSearchResultToFaqItem builds each of its questions.
 * mapToEntity throws for any input.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.core.domain.SearchFaqItemEntity
import org.evlazo.WHOA.framework.datasource.network.model.FullTextFaqSearchResponse
import org.evlazo.WHOA.utils.extensions.toDate

class FAQResponseMapper @Inject constructor() :
    EntityMapper<FullTextFaqSearchResponse, SearchEntity> {
    override fun mapToDomain(entity: FullTextFaqSearchResponse): SearchEntity {
        // hasMore is true only when next is a non-empty string. Both null and "" count as the last
        // page.
        return SearchEntity(
            count = entity.count,
            hasMore = !entity.next.isNullOrEmpty(),
            results = mapToSubItemEntity(entity.results),
        )
    }

    // All results are grouped under the category of the first result.
    private fun mapToSubItemEntity(data: List<FullTextFaqSearchResponse.Result>): List<SearchFaqCategoryEntity> {
        val entities: MutableList<SearchFaqCategoryEntity> = mutableListOf()
        // An empty result list gives an empty category list instead of a category with no
        // questions, and this check keeps data[0] from being read when there is nothing to read.
        if (data.isNotEmpty()) {
            entities.add(
                SearchFaqCategoryEntity(
                    id = data[0].category.id.toString(),
                    name = data[0].category.name,
                    questions = ArrayList(data.map { mapSearchResultToFaqItem(it) }))
            )
        }
        return entities
    }

    private fun mapSearchResultToFaqItem(item: FullTextFaqSearchResponse.Result): SearchFaqItemEntity {
        return SearchFaqItemEntity(
            id = item.id.toString(),
            uuid = item.uuid,
            label = item.question,
            updatedAt = item.updatedAt.toDate()
        )
    }

    override fun mapToEntity(domainModel: SearchEntity): FullTextFaqSearchResponse {
        throw Exception("Not used")
    }

}
