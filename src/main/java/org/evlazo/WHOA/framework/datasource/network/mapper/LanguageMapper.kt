/*
 * Maps a LanguageResponse to a LanguageEntity by passing its id and name to the constructor in
 * that order. The reverse method, mapToEntity, throws for any input.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.LanguageEntity
import org.evlazo.WHOA.framework.datasource.network.model.LanguageResponse

class LanguageMapper @Inject constructor() :
    EntityMapper<LanguageResponse, LanguageEntity> {
    override fun mapToDomain(entity: LanguageResponse): LanguageEntity {
        return LanguageEntity(entity.id, entity.name)
    }

    override fun mapToEntity(domainModel: LanguageEntity): LanguageResponse {
        throw Exception("Not used")
    }

}
