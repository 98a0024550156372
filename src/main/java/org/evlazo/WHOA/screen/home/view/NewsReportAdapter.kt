/*
 * Feeds a RecyclerView from a list that setItems replaces as a whole, redrawing every row. Each
 * position's view type comes from the runtime class of its item: CardReport entries get the report
 * card layout, and anything else gets the loading layout. onCreateViewHolder inflates the layout
 * for that type. onBindViewHolder then casts the item and passes it to the holder's bind.
 */
package org.evlazo.WHOA.screen.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applanga.android.Applanga
import org.evlazo.WHOA.R
import org.evlazo.WHOA.utils.extensions.setApplangaText

class NewsReportAdapter : RecyclerView.Adapter<NewsReportAdapter.BaseViewHolder<*>>() {

    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_REPORT = 0

    /**
     * Held as List<Any> so getItemViewType can sort rows by runtime class. Starts empty, so the
     * count is zero until setItems runs.
     */
    private var list = emptyList<Any>()

    fun setItems(list: List<CardReport>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any view type other than these two throws IllegalStateException.
        return if (viewType == VIEW_TYPE_REPORT) {
            var v = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_card_report_item, parent, false)
            ReportViewHolder(v)
        } else if (viewType == VIEW_TYPE_LOADING) {
            var v = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_loading_item, parent, false)
            LoadingViewHolder(v)
        } else throw IllegalStateException("Illegal view type")
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // Only CardReport instances map to the report type; every other element, whatever its
        // class, is shown as a loading row.
        return if (list[position] is CardReport) VIEW_TYPE_REPORT else VIEW_TYPE_LOADING
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val cardReport: Any = list[position]
        when (holder) {
            is ReportViewHolder -> {
                // The cast holds because a ReportViewHolder is only created for view types that
                // getItemViewType gives to CardReport items.
                holder.bind(cardReport as CardReport)
            }

            is LoadingViewHolder -> {
                // Loading rows carry no item data, so the spinner is always bound as
                // indeterminate.
                holder.bind(true)
            }
            else -> throw IllegalArgumentException()
        }

    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class LoadingViewHolder(itemView: View) : BaseViewHolder<Boolean>(itemView) {
        override fun bind(isLoaderVisible: Boolean) {
            itemView.findViewById<ProgressBar>(R.id.progressBar).apply {
                isIndeterminate = isLoaderVisible
            }
        }
    }

    inner class ReportViewHolder(itemView: View) : BaseViewHolder<CardReport>(itemView) {

        override fun bind(item: CardReport) {
            val tvReport = itemView.findViewById<TextView>(R.id.reportTextView)
            // The report number is plain text set through Applanga, while the title is a resource
            // id set through the project's extension.
            Applanga.setText(tvReport,item.numberReport)

            val tvTitleReport = itemView.findViewById<TextView>(R.id.text_title)
            tvTitleReport.setApplangaText(item.title)

            itemView.findViewById<ImageView>(R.id.image_shape).setImageResource(item.background)
            // The params are read, changed and set back so the new gravity takes effect. The cast
            // needs the image's parent to be a FrameLayout, or it throws.
            val params = itemView.findViewById<ImageView>(R.id.image_shape).layoutParams as FrameLayout.LayoutParams
            params.gravity = item.gravity
            itemView.findViewById<ImageView>(R.id.image_shape).layoutParams = params

        }

    }


}
