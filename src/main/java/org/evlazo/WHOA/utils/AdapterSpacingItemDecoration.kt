/*
 * Adds a fixed gap beneath each RecyclerView row.
 */
package org.evlazo.WHOA.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacePx pixels below every item of a list.
 */
class AdapterSpacingItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom edge is set, so the last row also gets the gap.
        outRect.bottom = spacePx
    }
}
