/*
 * Defines a two-way conversion between a network model and a domain model.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

interface EntityMapper<Entity, DomainModel> {

    fun mapToDomain(entity: Entity): DomainModel

    fun mapToEntity(domainModel: DomainModel): Entity
}
