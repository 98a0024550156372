/*
 * Holds a subtype's integer id and name, keyed by field names.
 */
package org.evlazo.WHOA.framework.datasource.network.model

data class SubTypeResponse(
    val id: Int,
    val name: String
)
