/*
 * Describes a news article search item with text, an optional image, a source, three timestamps
 * and a type. The bookmark flag sits outside the constructor, so copy() yields an unbookmarked
 * item that needs the flag set again.
 */
package org.evlazo.WHOA.core.domain

import java.util.Date

data class SearchNewsItemEntity(
    override val id: String,
    val title: String,
    val description: String,
    val externalLink: String,
    val image: String?,
    val source: String,
    val updatedAt: Date,
    val createdAt: Date,
    val publishedAt: Date,
    val type: String
) : SearchItemEntity(id) {
    // Not part of equals/hashCode/copy
    var isBookmarked: Boolean = false
}
