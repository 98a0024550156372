/*
 * Builds the outgoing FAQ question request from a domain FAQQuestionEntity and a hash supplied by
 * the caller. Both interface methods throw, so callers must use mapToCompleteEntity.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.FAQQuestionEntity
import org.evlazo.WHOA.framework.datasource.network.model.FAQQuestionResponse

class FaqQuestionMapper @Inject constructor() : EntityMapper<FAQQuestionResponse, FAQQuestionEntity> {

    fun mapToCompleteEntity(domain: FAQQuestionEntity, hash: String): FAQQuestionResponse {
        // The domain flag isFollowing is sent as receiveAlert.
        return FAQQuestionResponse(category = domain.category, question = domain.question, hashKey = hash, receiveAlert = domain.isFollowing)
    }

    override fun mapToDomain(entity: FAQQuestionResponse): FAQQuestionEntity {
        throw Exception("Not used")
    }

    override fun mapToEntity(domainModel: FAQQuestionEntity): FAQQuestionResponse {
        throw Exception("Not used")
    }
}
