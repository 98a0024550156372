package org.evlazo.WHOA.core.domain

import java.util.Date

/**
 * Common data of a card item that can be bookmarked.
 */
abstract class BookmarkableCardItem {
    /**
     * Only file, publishedAt and image may be null.
     */
    abstract val id: String
    abstract val title: String
    abstract val description: String

    abstract val externalLink: String

    abstract val file: String?

    abstract val updatedAt: Date
    abstract val publishedAt: Date?
    abstract val resourceRegion: String

    abstract val image: String?
    abstract val recentlyUpdated: Boolean
}
