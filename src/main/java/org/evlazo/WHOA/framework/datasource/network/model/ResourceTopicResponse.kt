/*
 * Holds a resource topic's integer id and name, keyed by field names.
 */
package org.evlazo.WHOA.framework.datasource.network.model

data class ResourceTopicResponse(
    val id: Int,
    val name: String
)
