/*
 * Maps a network ResourceTopicResponse to a ResourceTopic domain object by copying its id and
 * name. The argument-free injectable constructor lets the dependency injector create it.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject
import org.evlazo.WHOA.core.domain.ResourceTopic
import org.evlazo.WHOA.framework.datasource.network.model.ResourceTopicResponse

class TopicMapper
@Inject
constructor(): EntityMapper<ResourceTopicResponse,ResourceTopic>{
    override fun mapToDomain(entity: ResourceTopicResponse): ResourceTopic {
        return ResourceTopic(
            entity.id,
            entity.name
        )
    }

    override fun mapToEntity(domainModel: ResourceTopic): ResourceTopicResponse {
        throw Exception("Not used")
    }
}
