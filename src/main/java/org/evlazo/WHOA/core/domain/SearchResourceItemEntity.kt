/*
 * Search result for a resource, registered with its parent SearchItemEntity under the same id.
 */
package org.evlazo.WHOA.core.domain

import java.util.Date

data class SearchResourceItemEntity(
    override val id: String,
    val title: String,
    val description: String?,
    val externalLink: String,
    val updatedAt: Date,
    val type: String,
    val subType: SubType,
    val image: String?,
    val file: String?,
    val resourceTopic: ResourceTopic?,
    val resourceCategory: ResourceCategory?,
    val isRecentlyUpdated: Boolean
) : SearchItemEntity(id) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isBookmarked: Boolean = false
}
