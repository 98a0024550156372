/*
 * Converts a domain HelpfulnessEntity into the HelpfulnessResponse payload for the network. Only
 * mapToEntity is implemented, and mapToDomain throws for any input.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.HelpfulnessEntity
import org.evlazo.WHOA.framework.datasource.network.model.HelpfulnessResponse

class HelpfulnessMapper @Inject constructor() :
    EntityMapper<HelpfulnessResponse, HelpfulnessEntity> {
    override fun mapToDomain(entity: HelpfulnessResponse): HelpfulnessEntity {
        throw Exception("Not used")
    }

    override fun mapToEntity(domainModel: HelpfulnessEntity): HelpfulnessResponse {
        return HelpfulnessResponse(
            faqLibrary = domainModel.faqLibrary,
            isHelpful = domainModel.isHelpfulness
        )
    }
}
