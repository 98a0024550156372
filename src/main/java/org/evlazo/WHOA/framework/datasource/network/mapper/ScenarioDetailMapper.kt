/*
 * Maps a scenario details response to a ScenarioDetail field by field. The avatars and questions
 * are handed over as they are, without mapping each item, and mapToEntity throws for any input.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.ScenarioDetail
import org.evlazo.WHOA.framework.datasource.network.model.ScenarioDetailsResponse

class ScenarioDetailMapper @Inject constructor() :
    EntityMapper<ScenarioDetailsResponse, ScenarioDetail> {

    override fun mapToDomain(entity: ScenarioDetailsResponse): ScenarioDetail {
        return ScenarioDetail(
            title = entity.title,
            description = entity.description,
            image = entity.image,
            avatars = entity.avatars,
            questions = entity.questions,
        )
    }

    override fun mapToEntity(domainModel: ScenarioDetail): ScenarioDetailsResponse {
        throw Exception("Not used")
    }

}
