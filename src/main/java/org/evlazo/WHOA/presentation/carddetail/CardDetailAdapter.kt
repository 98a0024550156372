package org.evlazo.WHOA.presentation.carddetail

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.applanga.android.Applanga
import kotlinx.android.synthetic.main.adapter_card_technical_resources.view.*
import kotlinx.android.synthetic.main.layout_loading_item.view.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.CardItem
import org.evlazo.WHOA.core.domain.CourseItem
import org.evlazo.WHOA.core.domain.GuidanceItem
import org.evlazo.WHOA.core.domain.ToolBoxItem
import org.evlazo.WHOA.utils.MyBounceInterpolator
import org.evlazo.WHOA.utils.extensions.displayRemoteImage
import org.evlazo.WHOA.utils.extensions.setApplangaText
import org.evlazo.WHOA.utils.extensions.setFallBackImage
import org.evlazo.WHOA.utils.extensions.setRoundCorner
import org.evlazo.WHOA.utils.extensions.setThumbnail
import org.evlazo.WHOA.utils.extensions.toGenevaDate

/**
 * Shows guidance, toolbox, course and loading rows in one list, choosing each row's layout from
 * the runtime class of its CardItem.
 */
class CardDetailAdapter(val listener: CardOnClickListener) :
    RecyclerView.Adapter<CardDetailAdapter.BaseViewHolder<*>>() {

    private var list: List<CardItem> = emptyList()
    private var typeFaceMedium: Typeface? = null
    private var typefaceBold: Typeface? = null
    private val VIEW_TYPE_COURSE: Int = 1
    private val VIEW_TYPE_TOOLBOX: Int = 2
    private val VIEW_TYPE_LOADING: Int = 3
    /**
     * The four view type values must stay distinct, because getItemViewType and onCreateViewHolder
     * map them back and forth.
     */
    private var VIEW_TYPE_GUIDANCE: Int = 0

    private lateinit var cardAnimation: Animation
    /**
     * Expansion state keyed by item id and shared by toolbox and guidance cards. An id with no
     * entry counts as collapsed. The state lives here rather than in the holders so it survives
     * view recycling.
     */
    val expandedHashMap: HashMap<String, Boolean> = HashMap<String, Boolean>()

    /**
     * Swaps the list reference and rebinds every row. expandedHashMap is not cleared, so a card
     * keeps its expanded state across reloads as long as its id stays the same.
     */
    fun setItems(list: List<CardItem>) {
        this.list = list
        notifyDataSetChanged()
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Runs for every new holder and replaces the shared cardAnimation, so every card plays
        // whichever animation was loaded last.
        initAnimation(parent.context)
        return when (viewType) {
            VIEW_TYPE_GUIDANCE -> GuidanceViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_card_technical_resources, parent, false)
            )
            VIEW_TYPE_COURSE -> CourseViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_learning_centre, parent, false)
            )
            VIEW_TYPE_TOOLBOX -> ToolBoxViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_card_technical_resources, parent, false)
            )
            VIEW_TYPE_LOADING -> LoadingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_loading_item, parent, false)
            )
            else -> throw IllegalStateException("Illegal view type")
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The casts rely on getItemViewType having picked this holder from the same item class. A
        // mismatch throws ClassCastException.
        val item = list[position]
        when (holder) {
            is GuidanceViewHolder -> holder.bind(item as GuidanceItem)
            is CourseViewHolder -> holder.bind(item as CourseItem)
            is ToolBoxViewHolder -> holder.bind(item as ToolBoxItem)
            is LoadingViewHolder -> holder.bind(true)
            else -> throw IllegalArgumentException()
        }
    }


    /**
     * @param position
     * @return viewType
     *
     * Here we use the specific object instance to decide our view type
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        // Any other CardItem subtype becomes a loading row. A new card type needs its own branch
        // here and in onCreateViewHolder, or it renders as a progress bar.
        return when (item) {
            is GuidanceItem -> VIEW_TYPE_GUIDANCE
            is ToolBoxItem -> VIEW_TYPE_TOOLBOX
            is CourseItem -> VIEW_TYPE_COURSE
            else -> VIEW_TYPE_LOADING
        }
    }

    /**
     * Loads the font once per adapter and reuses it. If getFont returns null, the next call tries
     * again.
     */
    private fun getSansMediumTypeFace(context: Context): Typeface? {
        if (typeFaceMedium == null) {
            typeFaceMedium = ResourcesCompat.getFont(context, R.font.work_sans_medium)
        }
        return typeFaceMedium
    }

    private fun getSansBoldTypeFace(context: Context): Typeface? {
        if (typefaceBold == null) {
            typefaceBold = ResourcesCompat.getFont(context, R.font.work_sans_bold)
        }
        return typefaceBold
    }

    inner class LoadingViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
        override fun bind(item: Any) {
            // The generic entry casts to Boolean. onBindViewHolder calls the Boolean overload
            // directly with true.
            bind(item as Boolean)
        }

        fun bind(isLoaderVisible: Boolean) {
            itemView.progressBar.isIndeterminate = isLoaderVisible
        }
    }

    inner class CourseViewHolder(itemView: View) : BaseViewHolder<CourseItem>(itemView) {
        override fun bind(item: CourseItem) {

            Applanga.setText(itemView.header_card_tv_title, item.title)

            itemView.header_card_tv_title.setTypeface(
                if (item.recentlyUpdated) getSansBoldTypeFace(itemView.context) else getSansMediumTypeFace(
                    itemView.context
                )
            )

            // click listener
            itemView.setOnClickListener {
                listener.openCourse(item)
            }

        }
    }

    inner class ToolBoxViewHolder(itemView: View) : BaseViewHolder<ToolBoxItem>(itemView) {
        override fun bind(item: ToolBoxItem) {
            Applanga.setText(itemView.header_card_tv_title, item.title)

            // A file takes priority over an external link for the type icon. If both are null,
            // null is passed on.
            val thumbnail = item.file ?: item.externalLink
            itemView.typeImageView.setThumbnail(thumbnail)

            itemView.header_card_tv_title.setTypeface(
                if (item.recentlyUpdated) getSansBoldTypeFace(itemView.context) else getSansMediumTypeFace(
                    itemView.context
                )
            )
            // The download action appears only when file holds non-blank text.
            itemView.downloadLinearLayout.visibility =
                if (item.file.isNullOrBlank()) View.GONE else View.VISIBLE


            setToolBoxBookmarkLayout(item, itemView)

            itemView.parentLinearLayoutCard.setOnClickListener {
                itemView.parentLinearLayoutCard.startAnimation(cardAnimation)
                listener.onParentClick(item)
            }


            itemView.bookmarkLinearLayout.setOnClickListener {
                listener.onBookmarkClick(item, "bookmark")
                // The layout is read again from item.isBookmarked after the listener runs, so it
                // changes only if the listener updates this same item.
                setToolBoxBookmarkLayout(item, itemView)
                notifyItemChanged(adapterPosition)
            }

            itemView.removeBookmarkLinearLayout.setOnClickListener {
                listener.onBookmarkClick(item, "remove_bookmark")
                setToolBoxBookmarkLayout(item, itemView)
                notifyItemChanged(adapterPosition)
            }


            itemView.downloadLinearLayout.setOnClickListener {
                listener.onBookmarkClick(item, "download")
            }

            itemView.shareLinearLayout.setOnClickListener {
                listener.onBookmarkClick(item, "share")
            }


            // Restores the stored state on every bind, because a recycled view may still show
            // another card's expansion.
            if (expandedHashMap.isNotEmpty()) {
                if (expandedHashMap.containsKey(item.id)) {
                    val isExpanded = expandedHashMap[item.id] ?: false
                    itemView.expandLinearLayout.visibility =
                        if (isExpanded) View.VISIBLE else View.GONE
                    // 180 degrees flips the toggle arrow while the card is expanded.
                    itemView.toggleImageView.rotation = if (isExpanded) 180f else 0f
                } else {
                    itemView.expandLinearLayout.visibility = View.GONE
                    itemView.toggleImageView.rotation = 0f
                }
            } else {
                itemView.expandLinearLayout.visibility = View.GONE
                itemView.toggleImageView.rotation = 0f
            }

            // The first tap on an id with no entry expands the card, and later taps toggle it.
            // notifyItemChanged rebinds the row so the branch above applies the new state.
            itemView.toggleLinearLayout.setOnClickListener {
                when {
                    expandedHashMap.isEmpty() -> expandedHashMap[item.id] = true
                    expandedHashMap.containsKey(item.id) -> expandedHashMap[item.id] =
                        !(expandedHashMap[item.id] ?: false)
                    else -> expandedHashMap[item.id] = true
                }

                notifyItemChanged(adapterPosition)
            }

            val date = item.publishedAt?.toGenevaDate()
            // The date row is hidden when publishedAt is null or formats to a blank string.
            itemView.tv_publication_date.visibility = if (date.isNullOrBlank()) View.GONE else View.VISIBLE

            date?.let {
                itemView.tv_publication_date.setApplangaText(
                    R.string.publication_date,
                    it
                )
            }

            // Only a non-empty image URL is loaded. Null or empty falls back to an image picked
            // from the file or link.
            if (item.image?.isNotEmpty() == true) {
                itemView.contentImageView.displayRemoteImage(item.image)
            } else {
                itemView.contentImageView.setFallBackImage(thumbnail)
            }

            // Rounding is applied on every bind, after the image source is set.
            itemView.contentImageView.setRoundCorner(radius = 20f)

            Applanga.setText(itemView.tv_description, item.description)
            // The description row collapses when the text is empty.
            itemView.tv_description.visibility = if (item.description.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    inner class GuidanceViewHolder(itemView: View) : BaseViewHolder<GuidanceItem>(itemView) {
        override fun bind(item: GuidanceItem) {
            Applanga.setText(itemView.header_card_tv_title, item.title)

            val thumbnail = item.file ?: item.externalLink
            itemView.typeImageView.setThumbnail(thumbnail)

            itemView.header_card_tv_title.setTypeface(
                if (item.recentlyUpdated) getSansBoldTypeFace(itemView.context) else getSansMediumTypeFace(
                    itemView.context
                )
            )
            itemView.downloadLinearLayout.visibility =
                if (item.file.isNullOrBlank()) View.GONE else View.VISIBLE

            setGuidanceBookmarkLayout(item, itemView)

            itemView.parentLinearLayoutCard.setOnClickListener {
                itemView.parentLinearLayoutCard.startAnimation(cardAnimation)
                listener.onParentClick(item)
            }


            itemView.bookmarkLinearLayout.setOnClickListener {
                listener.onBookmarkClick(item, "bookmark")
                setGuidanceBookmarkLayout(item, itemView)
                notifyItemChanged(adapterPosition)
            }

            itemView.removeBookmarkLinearLayout.setOnClickListener {
                listener.onBookmarkClick(item, "remove_bookmark")
                setGuidanceBookmarkLayout(item, itemView)
                notifyItemChanged(adapterPosition)
            }


            itemView.downloadLinearLayout.setOnClickListener {
                listener.onBookmarkClick(item, "download")
            }

            itemView.shareLinearLayout.setOnClickListener {
                listener.onBookmarkClick(item, "share")
            }

            if (expandedHashMap.isNotEmpty()) {
                if (expandedHashMap.containsKey(item.id)) {
                    val isExpanded = expandedHashMap[item.id] ?: false
                    itemView.expandLinearLayout.visibility =
                        if (isExpanded) View.VISIBLE else View.GONE
                    itemView.toggleImageView.rotation = if (isExpanded) 180f else 0f
                } else {
                    itemView.expandLinearLayout.visibility = View.GONE
                    itemView.toggleImageView.rotation = 0f
                }
            } else {
                itemView.expandLinearLayout.visibility = View.GONE
                itemView.toggleImageView.rotation = 0f
            }

            itemView.toggleLinearLayout.setOnClickListener {
                when {
                    expandedHashMap.isEmpty() -> expandedHashMap[item.id] = true
                    expandedHashMap.containsKey(item.id) -> expandedHashMap[item.id] =
                        !(expandedHashMap[item.id] ?: false)
                    else -> expandedHashMap[item.id] = true
                }

                notifyItemChanged(adapterPosition)
            }

            val date = item.publishedAt?.toGenevaDate()
            itemView.tv_publication_date.visibility = if (date.isNullOrBlank()) View.GONE else View.VISIBLE

            date?.let {
                itemView.tv_publication_date.setApplangaText(
                    R.string.publication_date,
                    it
                )
            }

            // Only null falls back here, so an empty image string still goes to
            // displayRemoteImage, unlike the toolbox card.
            item.image?.let {
                itemView.contentImageView.displayRemoteImage(it)
            } ?: itemView.contentImageView.setFallBackImage(thumbnail)

            itemView.contentImageView.setRoundCorner(radius = 20f)

            Applanga.setText(itemView.tv_description, item.description)
            itemView.tv_description.visibility = if (item.description.isNotEmpty()) View.VISIBLE else View.GONE

        }
    }

    private fun initAnimation(context: Context) {

        // The bounce animation gets its interpolator after loading, and every card click plays it.
        cardAnimation = AnimationUtils.loadAnimation(context, R.anim.bounce)
        val interpolator = MyBounceInterpolator(1.0, 1.0)
        cardAnimation.interpolator = interpolator

    }

    /**
     * Called on bind and after each bookmark click so both bookmark layouts follow
     * item.isBookmarked.
     */
    fun setToolBoxBookmarkLayout(item: ToolBoxItem, itemView: View) {
        itemView.bookmarkLinearLayout.visibility =
            if (item.isBookmarked) View.GONE else View.VISIBLE
        itemView.removeBookmarkLinearLayout.visibility =
            if (!item.isBookmarked) View.GONE else View.VISIBLE
    }

    fun setGuidanceBookmarkLayout(item: GuidanceItem, itemView: View) {
        itemView.bookmarkLinearLayout.visibility =
            if (item.isBookmarked) View.GONE else View.VISIBLE
        itemView.removeBookmarkLinearLayout.visibility =
            if (!item.isBookmarked) View.GONE else View.VISIBLE

    }
}
