/*
 * Maps one FAQ detail response to a FaqDetailEntity. It copies the text fields, hands the nested
 * category to the injected CategoryFaqResponseMapper and converts updatedAt with toDate.
 * mapToEntity throws for every input.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.FaqDetailEntity
import org.evlazo.WHOA.framework.datasource.network.model.FaqDetailResponse
import org.evlazo.WHOA.utils.extensions.toDate

class FaqDetailResponseMapper @Inject constructor(
    private val categoryMapper: CategoryFaqResponseMapper,
) :
    EntityMapper<FaqDetailResponse, FaqDetailEntity> {
    override fun mapToDomain(entity: FaqDetailResponse): FaqDetailEntity {
        return FaqDetailEntity(
            uuid = entity.uuid,
            id = entity.id,
            question = entity.question,
            answer = entity.answer,
            category = categoryMapper.mapToDomain(entity.category),
            updatedAt = entity.updatedAt.toDate()
        )
    }

    override fun mapToEntity(domainModel: FaqDetailEntity): FaqDetailResponse {
        throw Exception("Not used")
    }

}
