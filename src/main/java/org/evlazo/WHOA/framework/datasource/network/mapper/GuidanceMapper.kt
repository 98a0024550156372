/*
 * Turns a paged guidance response into a Guidance domain object. mapToDomain keeps the count and
 * the raw next and previous links, reads the next page number out of next with Android's Uri
 * parser, and maps each result through mapFromGuidanceItem. mapToEntity throws for any input.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import android.net.Uri

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.Guidance
import org.evlazo.WHOA.core.domain.GuidanceItem
import org.evlazo.WHOA.core.domain.ResourceCategory
import org.evlazo.WHOA.http.model.GuidanceResponse
import org.evlazo.WHOA.utils.extensions.toDate

class GuidanceMapper @Inject constructor() : EntityMapper<GuidanceResponse, Guidance> {

    override fun mapToDomain(entity: GuidanceResponse): Guidance {
        // nextPageNumber is the "page" query parameter of next. For example, a next URL ending in
        // "?page=3" gives "3". It is null when next is null or empty, or when next has no page
        // parameter.
        return Guidance(
            count = entity.count,
            next = entity.next,
            nextPageNumber = if (entity.next.isNullOrEmpty()
            ) null else Uri.parse(entity.next).getQueryParameter("page"),
            previous = entity.previous,
            results = entity.results.map { mapFromGuidanceItem(it) },
        )
    }

    override fun mapToEntity(domainModel: Guidance): GuidanceResponse {
        throw Exception("Not used")
    }

    private fun mapFromGuidanceItem(guidance: GuidanceResponse.Result): GuidanceItem {
        // The nested resource category is flattened into a ResourceCategory whose category field
        // takes the response's name.
        return GuidanceItem(
            id = guidance.id,
            resourceCategory = ResourceCategory(
                id = guidance.resourceCategory.id,
                category = guidance.resourceCategory.name
            ),
            title = guidance.title,
            description = guidance.description,
            file = guidance.file,
            externalLink = guidance.externalLink,
            image = guidance.image,
            resourceRegion = guidance.resourceRegion,
            updatedAt = guidance.updatedAt.toDate(),
            publishedAt = guidance.pubDate?.toDate(),
            recentlyUpdated = guidance.recentlyUpdated)
    }
}
