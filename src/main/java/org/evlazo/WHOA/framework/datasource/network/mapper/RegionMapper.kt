/*
 * Copies the id and name of a SearchResponse.WorldRegion into a domain WorldRegion. Only this
 * direction works, since mapToEntity throws for any input.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.WorldRegion
import org.evlazo.WHOA.framework.datasource.network.model.SearchResponse

class RegionMapper @Inject constructor() :
    EntityMapper<SearchResponse.WorldRegion, WorldRegion> {

    override fun mapToDomain(entity: SearchResponse.WorldRegion): WorldRegion {
        return WorldRegion(
            id = entity.id,
            name = entity.name
        )
    }

    override fun mapToEntity(domainModel: WorldRegion): SearchResponse.WorldRegion {
        throw Exception("Not used")
    }

}
