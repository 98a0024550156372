/*
 * Pairs a numeric id with a name; equality compares both fields.
 */
package org.evlazo.WHOA.core.domain

data class SubType(
    val id: Int,
    val name: String
)
