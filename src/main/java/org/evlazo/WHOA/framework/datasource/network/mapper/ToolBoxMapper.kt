/*
 * Turns a paged ToolBoxResponse into a ToolBox domain object, keeping count and links, pulling the
 * next page number out of the next link, and converting each result into a ToolBoxItem.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import android.net.Uri
import javax.inject.Inject
import org.evlazo.WHOA.core.domain.ResourceCategory
import org.evlazo.WHOA.core.domain.ToolBox
import org.evlazo.WHOA.core.domain.ToolBoxItem
import org.evlazo.WHOA.http.model.ToolBoxResponse
import org.evlazo.WHOA.utils.extensions.toDate

class ToolBoxMapper
@Inject
constructor(): EntityMapper<ToolBoxResponse,ToolBox>{
    override fun mapToDomain(entity: ToolBoxResponse): ToolBox {
        // The page comes from the next link's page query parameter, so a link ending in ?page=3
        // gives "3". A null or empty next skips parsing and gives null.
        return ToolBox(entity.count, entity.next,
            if (!entity.next.isNullOrEmpty()) Uri.parse(entity.next).getQueryParameter("page") else null,
            entity.previous,
            entity.results.map { mapFromToolBoxItem(it) }
        )
    }

    // updatedAt is always converted with toDate, while a null pubDate stays null.
    private fun mapFromToolBoxItem(entity: ToolBoxResponse.Result) : ToolBoxItem{
        return ToolBoxItem(
            entity.id,
            ResourceCategory(entity.resourceCategory.id, entity.resourceCategory.name),
            entity.title,
            entity.description,
            entity.file,
            entity.externalLink,
            entity.image,
            entity.resourceRegion,
            entity.updatedAt.toDate(),
            entity.pubDate?.toDate(),
            entity.recentlyUpdated
        )
    }

    override fun mapToEntity(domainModel: ToolBox): ToolBoxResponse {
        throw Exception("Not used")
    }

}
