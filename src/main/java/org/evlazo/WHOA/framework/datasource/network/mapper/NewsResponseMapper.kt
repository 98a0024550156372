/*
 * Converts a full-text news search response into a SearchEntity. It copies the count and sets
 * hasMore only when next is a non-empty string. mapToEventItemEntity turns each result's nested
 * data object into a SearchNewsItemEntity. mapToEntity throws for any input.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchNewsItemEntity
import org.evlazo.WHOA.framework.datasource.network.model.FullTextNewsSearchResponse
import org.evlazo.WHOA.utils.extensions.toDate

class NewsResponseMapper @Inject constructor() :
    EntityMapper<FullTextNewsSearchResponse, SearchEntity> {

    override fun mapToDomain(entity: FullTextNewsSearchResponse): SearchEntity {
        return SearchEntity(
            count = entity.count,
            hasMore = !entity.next.isNullOrEmpty(),
            results = entity.results.map { mapToEventItemEntity(it.data) },
        )
    }

    private fun mapToEventItemEntity(data: FullTextNewsSearchResponse.Result.Data): SearchNewsItemEntity {
        return SearchNewsItemEntity(
            id = data.id,
            title = data.title,
            description = data.description,
            externalLink = data.externalLink,
            image = data.image,
            source = data.source,
            updatedAt = data.updatedAt.toDate(),
            createdAt = data.createdAt.toDate(),
            publishedAt = data.publicationDate.toDate(),
            type = data.type
        )
    }

    override fun mapToEntity(domainModel: SearchEntity): FullTextNewsSearchResponse {
        throw Exception("Not used")
    }


}
