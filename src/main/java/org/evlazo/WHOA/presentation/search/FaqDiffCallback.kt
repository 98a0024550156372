/*
 * Tells DiffUtil how to match and compare search results when the list is replaced.
 */
package org.evlazo.WHOA.presentation.search

import androidx.recyclerview.widget.DiffUtil
import org.evlazo.WHOA.core.domain.SearchItemEntity

internal class FaqDiffCallback :
    DiffUtil.ItemCallback<SearchItemEntity>() {

    override fun areItemsTheSame(
        oldItem: SearchItemEntity,
        newItem: SearchItemEntity
    ): Boolean {
        // Items match only if their ids are equal and both are the same runtime subclass, so two
        // kinds of result that share an id count as different items.
        return oldItem.id == newItem.id && oldItem::class == newItem::class
    }

    override fun areContentsTheSame(
        oldItem: SearchItemEntity,
        newItem: SearchItemEntity
    ): Boolean {
        // Returning false marks every matched item as changed, so DiffUtil asks for each one to be
        // rebound on every update.
        return false
    }
}
