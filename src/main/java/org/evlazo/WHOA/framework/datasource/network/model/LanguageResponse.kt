/*
 * Holds a language's string id and name, read from matching JSON keys.
 */
package org.evlazo.WHOA.framework.datasource.network.model

data class LanguageResponse(
    val id: String,
    val name: String
)
