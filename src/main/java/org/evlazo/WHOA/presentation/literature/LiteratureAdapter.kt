/*
 * Shows literature categories in a RecyclerView as two kinds of row: header rows with a title, and
 * clickable cards with a title and an illustration. Data arrives through setList. getItemViewType
 * maps each element's subtype to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the element back to that subtype for the holder. Card clicks go to the
 * listener passed in at construction, together with the row's adapter position.
 */
package org.evlazo.WHOA.presentation.literature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.applanga.android.Applanga

import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.LiteratureCategory

class LiteratureAdapter(private val listener: LiteratureListener) :
    RecyclerView.Adapter<LiteratureAdapter.BaseViewHolder<*>>() {

    /**
     * Starts empty, so no rows show until setList is first called.
     */
    private var dataList = listOf<LiteratureCategory>()

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CARD = 1
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diffing, so even a one-row
     * change rebinds all visible rows.
     */
    fun setList(list: List<LiteratureCategory>) {
        dataList = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_card_header_literature, parent, false
                    )
                HeaderViewHolder(view)
            }
            TYPE_CARD -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_card_literature, parent, false)
                CardViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val category = dataList[position]
        when (holder) {
            is HeaderViewHolder -> {
                // These casts hold because getItemViewType gave this position the view type that
                // created this holder.
                holder.bind(category as LiteratureCategory.LiteratureCategoryHeader)
            }
            is CardViewHolder -> {
                holder.bind(category as LiteratureCategory.LiteratureCategoryIndexed)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while these two subtypes cover every
        // LiteratureCategory. A new subtype needs a view type here and branches in both methods
        // above.
        return when (dataList[position]) {
            is LiteratureCategory.LiteratureCategoryHeader -> TYPE_HEADER
            is LiteratureCategory.LiteratureCategoryIndexed -> TYPE_CARD
        }
    }

    /**
     * The type parameter lets each holder declare bind for its own subtype, while the adapter
     * handles holders as BaseViewHolder<*>.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class HeaderViewHolder(itemView: View) :
        BaseViewHolder<LiteratureCategory.LiteratureCategoryHeader>(itemView) {

        override fun bind(item: LiteratureCategory.LiteratureCategoryHeader) {
            with(itemView) {
                Applanga.setText(findViewById<TextView>(R.id.tv_item_card_header_title), item.label)
            }
        }
    }

    /**
     * Inner so that bind can reach the adapter's listener.
     */
    inner class CardViewHolder(itemView: View) :
        BaseViewHolder<LiteratureCategory.LiteratureCategoryIndexed>(itemView) {

        override fun bind(item: LiteratureCategory.LiteratureCategoryIndexed) {
            with(itemView) {
                Applanga.setText(findViewById<TextView>(R.id.tv_label_card), item.label)
                findViewById<ImageView>(R.id.iv_illustration_card).setImageResource(item.image)
                // adapterPosition is read when the click happens, not when the row was bound, so
                // the listener gets the row's current index.
                setOnClickListener { listener.openDetail(item, adapterPosition) }
            }
        }
    }

}
