/*
 * Binds each general card to a pager page: its image, its title, subtitle and description text,
 * their sizes and colour, and which edge the title lines hug. Items come in whole through
 * setItems. A click on a page passes the card and its current adapter position to the listener.
 * Holders are recycled, so each bind resets every property it touches.
 */
package org.evlazo.WHOA.presentation.home.general

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.GeneralCard
import org.evlazo.WHOA.utils.extensions.setApplangaText

class GeneralPagerAdapter(val listener: GeneralPagerListener) : RecyclerView.Adapter<GeneralPagerAdapter.BaseViewHolder<*>>() {

    private var list = emptyList<GeneralCard>()

    /**
     * Each call swaps the whole list, so everything is rebound instead of sending item-level
     * notifications.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<GeneralCard>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.public_home_pager, parent, false)
        return GeneralPagerViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // onCreateViewHolder only creates GeneralPagerViewHolder, so the else branch is not
        // reached by the shown code.
        val card = list[position]
        when (holder) {
            is GeneralPagerViewHolder -> holder.bind(card)
            else -> throw IllegalArgumentException()
        }
    }


    /**
     * Inner so it can reach the adapter's listener and getDp.
     */
    inner class GeneralPagerViewHolder(itemView: View) : BaseViewHolder<GeneralCard>(itemView) {
        override fun bind(item: GeneralCard) {
            itemView.findViewById<ImageView>(R.id.cardImageView).setImageResource(item.background)
            itemView.findViewById<TextView>(R.id.firstLineTextView).setApplangaText(item.title)
            itemView.findViewById<TextView>(R.id.secondLineTextView).setApplangaText(item.subtitle)
            itemView.findViewById<TextView>(R.id.descriptionTextView).setApplangaText(item.description)
            // setTextSize with a bare float takes scaled pixels; textColor is a colour resource id
            // resolved against the item's context.
            itemView.findViewById<TextView>(R.id.firstLineTextView).setTextSize(item.titleSize.toFloat())
            itemView.findViewById<TextView>(R.id.secondLineTextView).setTextSize(item.subtitleSize.toFloat())
            itemView.findViewById<TextView>(R.id.firstLineTextView).setTextColor(ContextCompat.getColor(itemView.context, item.textColor))
            itemView.findViewById<TextView>(R.id.secondLineTextView).setTextColor(ContextCompat.getColor(itemView.context, item.textColor))

            // Align both title lines to the card's start or end edge with a 20dp margin
            val params = itemView.findViewById<TextView>(R.id.firstLineTextView).layoutParams as RelativeLayout.LayoutParams
            val params2 = itemView.findViewById<TextView>(R.id.secondLineTextView).layoutParams as RelativeLayout.LayoutParams
            // A recycled holder may still carry the opposite alignment rule from an earlier card,
            // so that rule is removed before the wanted one is added; any gravity other than
            // Gravity.START counts as end.
            params.removeRule(if (item.gravity == Gravity.START) RelativeLayout.ALIGN_PARENT_END else RelativeLayout.ALIGN_PARENT_START)
            params2.removeRule(if (item.gravity == Gravity.START) RelativeLayout.ALIGN_PARENT_END else RelativeLayout.ALIGN_PARENT_START)
            params.addRule(if (item.gravity == Gravity.START) RelativeLayout.ALIGN_PARENT_START else RelativeLayout.ALIGN_PARENT_END)
            params2.addRule(if (item.gravity == Gravity.START) RelativeLayout.ALIGN_PARENT_START else RelativeLayout.ALIGN_PARENT_END)
            // The unused side's margin is zeroed for the same recycling reason, which leaves
            // exactly one 20dp margin.
            if (item.gravity == Gravity.START) {
                params.marginStart = getDp(20)
                params.marginEnd = 0
            } else {
                params.marginEnd = getDp(20)
                params.marginStart = 0
            }
            if (item.gravity == Gravity.START) {
                params2.marginStart = getDp(20)
                params2.marginEnd = 0
            } else {
                params2.marginEnd = getDp(20)
                params2.marginStart = 0
            }
            // Assigning the params back requests a new layout, so the changed rules and margins
            // take effect.
            itemView.findViewById<TextView>(R.id.firstLineTextView).layoutParams = params
            itemView.findViewById<TextView>(R.id.secondLineTextView).layoutParams = params2
            // adapterPosition is read when the click happens, not at bind time.
            itemView.setOnClickListener { listener.openDetail(item,adapterPosition) }
        }
    }

    /**
     * Rounds to the nearest pixel using the system display density: 20dp at density 2.625 gives
     * 52.5 + 0.5 = 53px, and at density 2 it gives 40.5, truncated to 40.
     */
    private fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * A generic base holder, so onBindViewHolder can dispatch on the holder's type.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

}
