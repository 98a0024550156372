/*
 * Holds one guidance resource's fields and overrides the members of the card types it extends.
 */
package org.evlazo.WHOA.core.domain

import java.util.Date

data class GuidanceItem(
    override val id: String,
    val resourceCategory: ResourceCategory,
    override val title: String,
    override val description: String,
    override val file: String?,
    override val externalLink: String,
    override val image: String?,
    override val resourceRegion: String,
    override val updatedAt: Date,
    override val publishedAt: Date?,
    override val recentlyUpdated: Boolean,
) : BookmarkableCardItem(), CardItem {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it, and every copy starts false.
     */
    var isBookmarked: Boolean = false
}
