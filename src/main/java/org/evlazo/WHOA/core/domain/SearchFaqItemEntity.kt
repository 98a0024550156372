/*
 * Describes one FAQ question as a search item, with a numeric uuid, a label and an update time
 * next to its string id.
 */
package org.evlazo.WHOA.core.domain

import java.util.Date

data class SearchFaqItemEntity(
    override val id: String,
    val uuid: Int,
    val label: String,
    val updatedAt: Date
) : SearchItemEntity(id)
