/*
 * Shows a mixed list of search results: a result count, section headers, resource cards, news
 * cards, expandable FAQ categories and a footer. getItemViewType maps each entity's class to a
 * SearchType index. onCreateViewHolder inflates the matching layout for that index, and
 * onBindViewHolder casts the item and hands it to that holder's bind. Two selection fields are
 * shared by all holders: one for the open FAQ category and one for the expanded resource card. The
 * holders toggle them in click handlers and read them back on every bind, so recycled rows show
 * the right state. User actions go out through the SearchListener passed to the constructor.
 */
package org.evlazo.WHOA.presentation.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.applanga.android.Applanga
import com.google.android.material.imageview.ShapeableImageView

import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.SearchCounterItemEntity
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.core.domain.SearchFooterItemEntity
import org.evlazo.WHOA.core.domain.SearchHeaderItemEntity
import org.evlazo.WHOA.core.domain.SearchItemEntity
import org.evlazo.WHOA.core.domain.SearchNewsItemEntity
import org.evlazo.WHOA.core.domain.SearchResourceItemEntity
import org.evlazo.WHOA.utils.extensions.displayRemoteImage
import org.evlazo.WHOA.utils.extensions.isVisible
import org.evlazo.WHOA.utils.extensions.setApplangaText
import org.evlazo.WHOA.utils.extensions.setFallBackImage
import org.evlazo.WHOA.utils.extensions.setThumbnail
import org.evlazo.WHOA.utils.extensions.toGenevaDate

/**
 * Being a ListAdapter, the list content comes from the submitted list and is diffed with
 * FaqDiffCallback. The adapter itself only holds the two selection ids below.
 */
class SearchRecyclerAdapter(val listener: SearchListener) :
    ListAdapter<SearchItemEntity, RecyclerView.ViewHolder>(FaqDiffCallback()) {
    // "-1" means nothing is selected
    private var selectedFaqUuid = "-1"
    /**
     * Only one resource card can be expanded at a time, because this single id is compared with
     * each card's item.id during bind.
     */
    private var selectedResourceUuid = "-1"

    /**
     * The indices handled here must match those produced by getItemViewType, or the else branch
     * throws. Resource, news and event rows inflate the same search_list_item layout and differ
     * only in the holder that fills it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        return when {
            viewType == SearchType.TYPE_COUNTER.index -> {
                CounterViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.search_counter_item, parent, false)
                )
            }
            viewType == SearchType.TYPE_HEADER.index -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.search_header_item, parent, false)
                )
            }
            viewType == SearchType.TYPE_RESOURCE.index -> {
                ResourceViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.search_list_item, parent, false)
                )
            }
            viewType == SearchType.TYPE_NEWS.index -> {
                NewsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.search_list_item, parent, false)
                )
            }
            viewType == SearchType.TYPE_EVENT.index -> {
                EventViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.search_list_item, parent, false)
                )
            }
            viewType == SearchType.TYPE_FAQ.index -> {
                FaqViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.search_faq_item, parent, false)
                )
            }
            viewType == SearchType.TYPE_FOOTER.index -> {
                FooterViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.search_footer_item, parent, false)
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Any SearchItemEntity that matches none of the listed classes falls through to TYPE_EVENT, so
     * it gets an EventViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SearchCounterItemEntity -> SearchType.TYPE_COUNTER.index
            is SearchHeaderItemEntity -> SearchType.TYPE_HEADER.index
            is SearchResourceItemEntity -> SearchType.TYPE_RESOURCE.index
            is SearchNewsItemEntity -> SearchType.TYPE_NEWS.index
            is SearchFaqCategoryEntity -> SearchType.TYPE_FAQ.index
            is SearchFooterItemEntity -> SearchType.TYPE_FOOTER.index
            else -> SearchType.TYPE_EVENT.index
        }
    }

    /**
     * Each cast relies on getItemViewType having created the matching holder for this position.
     * EventViewHolder takes the base SearchItemEntity, so it needs no cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CounterViewHolder -> {
                holder.bind(item as SearchCounterItemEntity)
            }
            is HeaderViewHolder -> {
                holder.bind(item as SearchHeaderItemEntity)
            }
            is FooterViewHolder -> {
                holder.bind((item as SearchFooterItemEntity))
            }
            is ResourceViewHolder -> {
                holder.bind(item as SearchResourceItemEntity)
            }
            is EventViewHolder -> {
                holder.bind(item)
            }
            is NewsViewHolder -> {
                holder.bind(item as SearchNewsItemEntity)
            }
            is FaqViewHolder -> {
                holder.bind((item as SearchFaqCategoryEntity))
            }
            else -> throw java.lang.IllegalArgumentException()
        }
    }

    /**
     * T is declared contravariant (in), so a holder that accepts a supertype can stand where a
     * holder of a subtype is expected.
     */
    abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class ResourceViewHolder(itemView: View) :
        BaseViewHolder<SearchResourceItemEntity>(itemView) {
        /**
         * A recycled view keeps whatever the previous card set on it. For that reason every text,
         * image, visibility, rotation and listener is set again here, not only when it differs.
         */
        override fun bind(item: SearchResourceItemEntity) {
            with(itemView) {
                val section = localizedTitleForSection(item, context)
                val resourceTopicName = localizedResourceTopic(item.resourceTopic?.id, context)
                // The section label and the topic are joined with " > ". For example, a section of
                // "Literature - General" with topic 1 shows "Literature - General > Guidance". A
                // blank section, such as for a type that localizedTitleForSection does not handle,
                // shows only the topic.
                Applanga.setText(
                    findViewById<TextView>(R.id.faq_slider_title_section),
                    if (section.isNotBlank()) "$section > $resourceTopicName" else resourceTopicName
                )
                findViewById<TextView>(R.id.faq_slider_title_section).visibility = View.VISIBLE
                Applanga.setText(findViewById<TextView>(R.id.header_card_tv_title), item.title)
                findViewById<TextView>(R.id.tv_publication_date).setApplangaText(
                    R.string.publication_date,
                    null,
                    item.updatedAt.toGenevaDate()
                )
                Applanga.setText(findViewById<TextView>(R.id.tv_description), item.description)

                // With no image URL, the fallback is chosen from the file, or from externalLink
                // when file is null. The same value picks the type thumbnail below.
                if (!item.image.isNullOrEmpty()) findViewById<ShapeableImageView>(R.id.contentImageView).displayRemoteImage(
                    item.image
                )
                else findViewById<ShapeableImageView>(R.id.contentImageView).setFallBackImage(
                    item.file ?: item.externalLink
                )

                findViewById<ImageView>(R.id.typeImageView).setThumbnail(item.file ?: item.externalLink)
                displayIsBookmarked(item.isBookmarked, this)
                // Expansion is derived from the shared selection rather than stored in the view.
                // This way a recycled view cannot keep another card's open state.
                findViewById<LinearLayout>(R.id.layout_expand).visibility =
                    if (item.id == selectedResourceUuid) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.iv_expand_card).rotation =
                    if (item.id == selectedResourceUuid) 180F else 0f
                // Tapping the arrow toggles the shared selection: the same id clears it, and a
                // different id replaces it. Only this card's views are updated here. Other bound
                // cards read the new selection on their next bind.
                findViewById<ImageView>(R.id.iv_expand_card).setOnClickListener {
                    setSelectedResourceItem(item.id)
                    findViewById<LinearLayout>(R.id.layout_expand).visibility =
                        if (item.id == selectedResourceUuid)
                            View.VISIBLE else View.GONE

                    // The rotation follows the visibility that was just set: 180 degrees when the
                    // card is open, 0 when it is closed.
                    findViewById<ImageView>(R.id.iv_expand_card).rotation =
                        if (findViewById<LinearLayout>(R.id.layout_expand).isVisible)
                            180F else 0f
                }
                // Tapping anywhere else on the card opens the item's externalLink through the
                // listener.
                itemView.setOnClickListener { listener.openBrowser(item.externalLink) }
                findViewById<ImageView>(R.id.iv_share).setOnClickListener {
                    listener.shareResource(item)
                }
                findViewById<ImageView>(R.id.iv_download).setOnClickListener {
                    listener.downloadResource(item)
                }
                // The download button appears only when the item has a non-empty file.
                findViewById<ImageView>(R.id.iv_download).visibility =
                    if (item.file.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The listener receives the state before the tap. The item is then flipped in
                // place and the icon redrawn directly, so no rebind is needed to show the change.
                findViewById<ImageView>(R.id.iv_bookmarked).setOnClickListener {
                    listener.switchToBookmarkResource(item, item.isBookmarked)
                    item.isBookmarked = !item.isBookmarked
                    displayIsBookmarked(item.isBookmarked, this)
                }
            }
        }
    }

    /**
     * Shared by the resource and news holders. The view passed in must contain iv_bookmarked.
     */
    fun displayIsBookmarked(isBookmarked: Boolean, view: View) {
        view.findViewById<ImageView>(R.id.iv_bookmarked).setImageResource(
            if (isBookmarked) {
                R.drawable.ic_bookmark_active
            } else {
                R.drawable.ic_bookmark
            }
        )
    }

    /**
     * Resolves a color resource id into a color int for the given context, for use with
     * setTextColor.
     */
    private fun getColor(color: Int, context: Context): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * Toggles the open FAQ category. With "7" selected, passing "7" sets it to "-1", and passing
     * "8" sets it to "8".
     */
    internal fun setSelectedItem(s: String) {
        selectedFaqUuid = if (selectedFaqUuid == s) "-1" else s
    }

    internal fun setSelectedResourceItem(s: String) {
        selectedResourceUuid = if (selectedResourceUuid == s) "-1" else s
    }

    /**
     * Collects the localized parts of a resource's section label and joins them with " - ". Types
     * not listed add nothing and return an empty string. For example, a "technicalResources" item
     * with category id 3 and topic 2 looks up "Search_Adapter_3_Desc" and then appends the
     * Learning Centre text. A null category builds "Search_Adapter_null_Desc", because toString on
     * a null Int gives "null".
     */
    private fun localizedTitleForSection(item: SearchResourceItemEntity, context: Context): String {
        val sectionName = arrayListOf<String>()
        when (item.type) {
            "literature" -> {
                // The second literature part comes from a resource name built from subType.id,
                // with R.string.general passed as the fallback.
                sectionName.add(Applanga.getString(Applanga.getStringNoDefaultValue(context, R.string.literature), Applanga.getStringNoDefaultValue(context, R.string.literature)))
                sectionName.add(
                    Applanga.getString(getStringByIdName(
                        "Search_Adapter_Literature_Card_${item.subType.id}_Desc",
                        context), Applanga.getStringNoDefaultValue(context, R.string.general)))
            }
            "events" -> {
                sectionName.add(Applanga.getString(Applanga.getStringNoDefaultValue(context, R.string.events), Applanga.getStringNoDefaultValue(context, R.string.events)))
            }
            "technicalResources" -> {
                val section1 = Applanga.getString(
                    getStringByIdName(
                        "Search_Adapter_" + item.resourceCategory?.id.toString() + "_Desc",
                        context
                    ), Applanga.getStringNoDefaultValue(context, R.string.general)
                )
                sectionName.add(section1)
                sectionName.add(localizedResourceTopic(item.resourceTopic?.id, context))
            }
            "newsBlogs" -> {
                sectionName.add(Applanga.getString(Applanga.getStringNoDefaultValue(context, R.string.news), Applanga.getStringNoDefaultValue(context, R.string.news)))
            }
            "generalInformation" -> {
                sectionName.add(Applanga.getString(Applanga.getStringNoDefaultValue(context, R.string.general_information), Applanga.getStringNoDefaultValue(context, R.string.general_information)))
                // A second part is added only when resourceCategory is present.
                item.resourceCategory?.let {
                    sectionName.add(Applanga.getString(R.string.general_information, Applanga.getStringNoDefaultValue(context, R.string.general_information)))
                }
                // The subtype part uses a resource name built from subType.id, again with
                // R.string.general as the fallback.
                sectionName.add(
                    Applanga.getString(
                        getStringByIdName("Search_Adapter_Sub_Card_${item.subType.id}", context)
                        , Applanga.getStringNoDefaultValue(context, R.string.general)
                    )
                )
            }
        }

        return sectionName.joinToString(" - ")
    }

    /**
     * Maps a topic id to its display text: 1 gives guidance, 2 gives learning and centre joined by
     * a space. Any other value, null included, gives toolbox.
     */
    private fun localizedResourceTopic(
        integer: Int?,
        context: Context
    ): String = when (integer) {
        1 -> {
            Applanga.getString(
                Applanga.getStringNoDefaultValue(context, R.string.guidance),
                Applanga.getStringNoDefaultValue(context, R.string.guidance)
            )
        }
        2 -> {
            Applanga.getString(
                Applanga.getStringNoDefaultValue(context, R.string.learning),
                Applanga.getStringNoDefaultValue(context, R.string.learning)
            ) + " " + Applanga.getString(
                Applanga.getStringNoDefaultValue(context, R.string.centre),
                Applanga.getStringNoDefaultValue(context, R.string.centre)
            )
        }
        else -> {
            Applanga.getString(
                Applanga.getStringNoDefaultValue(context, R.string.toolbox),
                Applanga.getStringNoDefaultValue(context, R.string.toolbox)
            )
        }
    }

    /**
     * Looks a string resource up by name at runtime. getIdentifier returns 0 when no resource has
     * that name in the app's package, so names built from ids must match declared resource names
     * exactly.
     */
    private fun getStringByIdName(
        s: String,
        context: Context
    ): String = Applanga.getStringNoDefaultValue(
        context.resources,
        context.resources.getIdentifier(
            s, "string",
            context.packageName
        )
    )

    inner class EventViewHolder(itemView: View) : BaseViewHolder<SearchItemEntity>(itemView) {
        override fun bind(item: SearchItemEntity) {
            with(itemView) {
            }
        }
    }

    /**
     * The counter row shows the results_found string with item.count as its format argument.
     */
    inner class CounterViewHolder(itemView: View) :
        BaseViewHolder<SearchCounterItemEntity>(itemView) {
        override fun bind(item: SearchCounterItemEntity) {
            with(itemView) {
                Applanga.setText(
                    findViewById<TextView>(R.id.faq_counter_title_section),
                    Applanga.getStringNoDefaultValue(context, R.string.results_found, item.count)
                )
            }
        }
    }

    /**
     * News cards reuse the resource layout but have no expandable part. The arrow is set to
     * INVISIBLE, which keeps its space in the layout. Download is always hidden, the type icon is
     * the hyperlink icon, and a fixed hyperlink image replaces a missing image.
     */
    inner class NewsViewHolder(itemView: View) : BaseViewHolder<SearchNewsItemEntity>(itemView) {
        override fun bind(item: SearchNewsItemEntity) {
            with(itemView) {
                findViewById<ImageView>(R.id.iv_expand_card).visibility = View.INVISIBLE
                Applanga.setText(findViewById<TextView>(R.id.header_card_tv_title), item.title)

                if (!item.image.isNullOrEmpty()) findViewById<ShapeableImageView>(R.id.contentImageView).displayRemoteImage(
                    item.image
                )
                else findViewById<ShapeableImageView>(R.id.contentImageView).setImageResource(R.drawable.fallback_hyperlink)
                displayIsBookmarked(item.isBookmarked, this)
                findViewById<ImageView>(R.id.typeImageView).setImageResource(R.drawable.icon_hyperlink)
                itemView.setOnClickListener { listener.openBrowser(item.externalLink) }
                findViewById<ImageView>(R.id.iv_download).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_share).setOnClickListener {
                    listener.shareNews(item)
                }
                // Follows the same pattern as resources: the listener gets the old state, then the
                // item is flipped and the icon redrawn.
                findViewById<ImageView>(R.id.iv_bookmarked).setOnClickListener {
                    listener.switchToBookmarkNews(item, item.isBookmarked)
                    item.isBookmarked = !item.isBookmarked
                    displayIsBookmarked(item.isBookmarked, this)
                }
            }
        }
    }

    /**
     * FAQ categories load their questions lazily. The first tap on a category with no questions
     * shows a loading row and asks the listener to load that category. It passes the category id
     * converted with toInt, plus this holder's adapterPosition.
     */
    inner class FaqViewHolder(itemView: View) : BaseViewHolder<SearchFaqCategoryEntity>(itemView) {
        override fun bind(item: SearchFaqCategoryEntity) {
            with(itemView) {
                Applanga.setText(findViewById<TextView>(R.id.search_faq_tv_title), item.name)
                findViewById<ConstraintLayout>(R.id.search_faq_layout_container)
                    .setOnClickListener {
                        if (item.questions.isEmpty()) {
                            displayLoadingState(this)
                            listener.loadQuestionForCategory(
                                item.id.toInt(),
                                adapterPosition
                            )
                        } else {
                            // This runs before the toggle below, so it re-renders the questions
                            // when the tap is about to close this category.
                            if (item.id == selectedFaqUuid) {
                                addCategoryAnswers(this, item)
                            }
                        }
                        // The selection is toggled before switchSelected, so the header's look
                        // reflects the state after the tap.
                        setSelectedItem(item.id)
                        switchSelected(this, item.id == selectedFaqUuid)
                    }
                // On bind, the shared selection decides the open look. If there are no questions
                // yet, the row is forced to the closed look even when it is the selected category.
                switchSelected(this, item.id == selectedFaqUuid)
                if (item.questions.isNotEmpty()) {
                    addCategoryAnswers(this, item)
                } else switchSelected(this, false)
            }

        }

        /**
         * The loading row is appended to the subcategory container. addCategoryAnswers clears it
         * once questions are bound.
         */
        internal fun displayLoadingState(itemView: View) {
            val inflater =
                LayoutInflater.from(itemView.context).inflate(R.layout.search_faq_loading_subitem, null)
            itemView.findViewById<LinearLayout>(R.id.search_faq_layout_subCategory).addView(inflater)
        }

        /**
         * The container is emptied first, so binding the same category again does not duplicate
         * rows. One row is added per question, and tapping a row opens that question's detail,
         * with its id converted by toInt.
         */
        internal fun addCategoryAnswers(itemView: View, item: SearchFaqCategoryEntity) {
            itemView.findViewById<LinearLayout>(R.id.search_faq_layout_subCategory)
                .removeAllViews()
            for (entity in item.questions) {
                val inflater = LayoutInflater.from(itemView.context).inflate(R.layout.search_faq_subitem, null)
                Applanga.setText(inflater.findViewById<TextView>(R.id.search_faq_tv_subtitle), entity.label)
                itemView.findViewById<LinearLayout>(R.id.search_faq_layout_subCategory).addView(inflater)
                inflater.setOnClickListener {
                    listener.openFaqDetail(entity.id.toInt())
                }
            }
        }

        /**
         * true shows the open state: minus icon, flat-bottom background, white title and visible
         * questions. false shows the plus icon, white rounded background, primary-colored title
         * and hides the questions.
         */
        internal fun switchSelected(itemView: View, b: Boolean) {
            itemView.findViewById<ImageView>(R.id.search_faq_ic_open)
                .setImageResource(if (b) R.drawable.ic_minus else R.drawable.ic_plus)
            itemView.findViewById<ConstraintLayout>(R.id.search_faq_layout_container)
                .setBackgroundResource(if (b) R.drawable.rounded_button_bottom_flat else R.drawable.rounded_button_white)
            itemView.findViewById<TextView>(R.id.search_faq_tv_title)
                .setTextColor(if (b) getColor(R.color.white, itemView.context) else getColor(R.color.colorPrimary, itemView.context))
            itemView.findViewById<LinearLayout>(R.id.search_faq_layout_subCategory).visibility =
                if (b) View.VISIBLE else View.GONE
        }
    }

    inner class HeaderViewHolder(itemView: View) :
        BaseViewHolder<SearchHeaderItemEntity>(itemView) {
        /**
         * titleId is a string resource id, resolved to text at bind time.
         */
        override fun bind(item: SearchHeaderItemEntity) {
            with(itemView) {
                Applanga.setText(
                    findViewById<TextView>(R.id.faq_header_title_section),
                    Applanga.getStringNoDefaultValue(context, item.titleId)
                )
            }

        }
    }

    inner class FooterViewHolder(itemView: View) :
        BaseViewHolder<SearchFooterItemEntity>(itemView) {
        /**
         * The footer has no data to display. It only wires the send-question text to the listener.
         */
        override fun bind(item: SearchFooterItemEntity) {
            with(itemView) {
                this.findViewById<TextView>(R.id.search_footer_tv_send_question)
                    .setOnClickListener {
                    listener.sendQuestion()
                }
            }
        }
    }

    companion object {
        /**
         * The index values are the view-type ints given to RecyclerView. Only their distinctness
         * matters, so TYPE_FOOTER being 9 has no effect.
         */
        enum class SearchType(val index: Int) {
            TYPE_COUNTER(0),
            TYPE_HEADER(1),
            TYPE_RESOURCE(2),
            TYPE_NEWS(3),
            TYPE_EVENT(4),
            TYPE_FAQ(5),
            TYPE_FOOTER(9)
        }
    }

    /**
     * The id equals the position, so it depends on where a row sits and not on which item it
     * holds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
