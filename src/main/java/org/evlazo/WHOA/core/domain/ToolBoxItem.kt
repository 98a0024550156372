/*
 * Toolbox entry that extends BookmarkableCardItem and supplies CardItem's fields; resourceCategory
 * is its only field not overriding a parent.
 */
package org.evlazo.WHOA.core.domain

import java.util.Date

data class ToolBoxItem(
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
     * Outside the constructor, so equals, hashCode and copy ignore bookmark state.
     */
    var isBookmarked: Boolean = false
}
