/*
 * Binds each HomeCard to one inflated home_pager page for the home pager. The fragment supplies
 * the whole list through setItems, and each bound page forwards a tap to the HomePagerListener
 * given at construction. Only one view holder type is created, so every position uses the same
 * layout.
 */
package org.evlazo.WHOA.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.applanga.android.Applanga
import kotlinx.android.synthetic.main.home_pager.view.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.HomeCard
import org.evlazo.WHOA.utils.extensions.setApplangaText

class HomePagerAdapter(val listener: HomePagerListener) :
  RecyclerView.Adapter<HomePagerAdapter.BaseViewHolder<*>>() {
    private var list: List<HomeCard> = emptyList()

    /**
     * Keeps the given list reference and refreshes every page; there are no per-item change
     * notifications.
     */
    fun setItems(list: List<HomeCard>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): BaseViewHolder<*> {
        val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.home_pager, parent, false)
        return HomePagerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
      holder: BaseViewHolder<*>,
      position: Int
    ) {
        val card = list[position]
        // onCreateViewHolder only builds HomePagerViewHolder, so the else branch is reached only
        // if another holder type is added.
        when (holder) {
            is HomePagerViewHolder ->
                holder
                  .bind(card)
            else -> throw IllegalArgumentException()
        }
    }

    inner class HomePagerViewHolder(itemView: View) : BaseViewHolder<HomeCard>(itemView) {
        override fun bind(item: HomeCard) {
            // Card 0 gets the "new" badge and a fitted image. All other cards hide the badge and
            // stretch the image to the view's bounds.
            if (item.id == 0) {
                itemView.badge_new.visibility = View.VISIBLE
                itemView.iv_home_resource.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                itemView.badge_new.visibility = View.GONE
                itemView.iv_home_resource.scaleType = ImageView.ScaleType.FIT_XY
            }

            itemView.tv_resource_title.setApplangaText(item.title)
            itemView.tv_resource_subtitle.setApplangaText(item.subtitle)
            itemView.iv_home_resource.setImageResource(item.image)
            itemView.tx_home_layout.setBackgroundResource(item.background)
            // A count of 0 hides the counter. A count of 3 shows the text "3".
            if (item.totalCount == 0) {
                itemView.tv_notification_count.visibility = View.GONE
            } else {
                itemView.tv_notification_count.visibility = View.VISIBLE
                Applanga.setText(
                  itemView.tv_notification_count,
                  item.totalCount.toString()
                )
            }
            // Replaces the listener on each bind, so a recycled page always reports the card bound
            // to it now.
            itemView.setOnClickListener {
                listener.openDetail(item)
            }
        }
    }

    /**
     * Generic base for holders; onBindViewHolder passes a HomeCard only to HomePagerViewHolder.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}
