/*
 * Maps a SubTypeResponse to a SubType by passing its id and name in that order.
 * SearchResponseMapper calls it for every resource result, and mapToEntity throws for any input.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.SubType
import org.evlazo.WHOA.framework.datasource.network.model.SubTypeResponse

class SubTypeMapper @Inject constructor() : EntityMapper<SubTypeResponse, SubType> {
    override fun mapToDomain(entity: SubTypeResponse): SubType {
        return SubType(entity.id, entity.name)
    }

    override fun mapToEntity(domainModel: SubType): SubTypeResponse {
        throw Exception("Not used")
    }

}
