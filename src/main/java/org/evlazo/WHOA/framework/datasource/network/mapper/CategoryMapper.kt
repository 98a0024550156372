/*
 * Copies a resource category's id and name from the network model into the domain type.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.ResourceCategory
import org.evlazo.WHOA.framework.datasource.network.model.ResourceCategoryResponse

class CategoryMapper @Inject constructor(): EntityMapper<ResourceCategoryResponse, ResourceCategory> {
    /**
     * Both fields pass through unchanged and in the same order.
     */
    override fun mapToDomain(entity: ResourceCategoryResponse): ResourceCategory = ResourceCategory (
        entity.id,
        entity.name
    )

    override fun mapToEntity(domainModel: ResourceCategory): ResourceCategoryResponse {
        throw Exception("Not used")
    }
}
