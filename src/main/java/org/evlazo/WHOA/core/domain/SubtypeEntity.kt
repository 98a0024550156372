/*
 * Mutable id and name pair with a string id, unlike SubType.
 */
package org.evlazo.WHOA.core.domain

data class SubtypeEntity(
    var id: String,
    var name: String
)
