/*
 * Sealed base for the search result rows: each subclass overrides the string id, so a when over
 * these items can be exhaustive.
 */
package org.evlazo.WHOA.core.domain

sealed class SearchItemEntity(open val id: String)
