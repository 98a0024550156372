/*
 * Pairs an iso string with a name; both fields stay mutable.
 */
package org.evlazo.WHOA.core.domain

data class LanguageEntity(
    var iso: String,
    var name: String
)
