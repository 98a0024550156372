/*
 * Holds a resource category's integer id and name, keyed by field names.
 */
package org.evlazo.WHOA.framework.datasource.network.model

data class ResourceCategoryResponse(
    val id: Int,
    val name: String
)
