/*
 * Describes a footer row in search results, identified only by a mutable string id.
 */
package org.evlazo.WHOA.core.domain

data class SearchFooterItemEntity(
    override var id: String
) : SearchItemEntity(id)
