/*
 * Maps a WHOACourseResponse to a WHOACourse domain object by passing id, name, scenario count,
 * scenarios and avatars positionally, so this order must follow the WHOACourse constructor.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject
import org.evlazo.WHOA.core.domain.WHOACourse
import org.evlazo.WHOA.framework.datasource.network.model.WHOACourseResponse

class WHOACourseMapper
@Inject
constructor() :
    EntityMapper<WHOACourseResponse, WHOACourse> {
    override fun mapToDomain(entity: WHOACourseResponse): WHOACourse {
        return WHOACourse(
            entity.id,
            entity.name,
            entity.numberOfScenarios,
            entity.scenarios,
            entity.avatars
        )
    }

    override fun mapToEntity(domainModel: WHOACourse): WHOACourseResponse {
        throw Exception("Not used")
    }
}
