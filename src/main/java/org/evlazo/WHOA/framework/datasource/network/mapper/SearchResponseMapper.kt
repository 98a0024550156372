/*
 * Converts a full-text resources search response into a SearchEntity. It copies the count, sets
 * hasMore only when next is non-empty, and turns each result's data into a
 * SearchResourceItemEntity. The three injected mappers convert the nested subtype, topic and
 * category objects, so their rules apply here too. mapToEntity throws for any input.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchResourceItemEntity
import org.evlazo.WHOA.framework.datasource.network.model.FullTextResourcesSearchResponse
import org.evlazo.WHOA.utils.extensions.toDate

class SearchResponseMapper @Inject constructor(
    private val subTypeMapper: SubTypeMapper,
    private val topicMapper: TopicMapper,
    private val categoryMapper: CategoryMapper
) :
    EntityMapper<FullTextResourcesSearchResponse, SearchEntity> {

    override fun mapToDomain(entity: FullTextResourcesSearchResponse): SearchEntity {
        return SearchEntity(
            count = entity.count,
            hasMore = !entity.next.isNullOrEmpty(),
            results = entity.results.map { mapToResourceItemEntity(it.data) },
        )
    }


    private fun mapToResourceItemEntity(data: FullTextResourcesSearchResponse.Result.Data): SearchResourceItemEntity {
        return SearchResourceItemEntity(
            id = data.id,
            title = data.title,
            description = data.description,
            externalLink = data.externalLink,
            updatedAt = data.updatedAt.toDate(),
            type = data.type,
            subType = subTypeMapper.mapToDomain(data.subType),
            image = data.image,
            file = data.file,
            resourceTopic = data.resourceTopic?.let { topicMapper.mapToDomain(it) },
            resourceCategory = data.resourceCategory?.let { categoryMapper.mapToDomain(it) },
            isRecentlyUpdated = data.recentlyUpdated
        )
    }

    override fun mapToEntity(domainModel: SearchEntity): FullTextResourcesSearchResponse {
        throw Exception("Not used")
    }

}
