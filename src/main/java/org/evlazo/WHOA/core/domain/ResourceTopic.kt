package org.evlazo.WHOA.core.domain

/**
 * Topic of a searched resource.
 */
data class ResourceTopic(
    val id: Int,
    val name: String
)
