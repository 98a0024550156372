/*
 * Shows the resources for one home card on three swipeable pages (guidance, learning-centre
 * courses and toolbox items), with a region filter on the guidance and toolbox pages. The launch
 * extras built by newInstance supply the resource category, title and per-page counts. Picking a
 * page or a filter sets selectedCategory and resourceRegion, and optionClicker then calls
 * getCardResources, which asks CardViewModel for the matching list. Three LiveData observers turn
 * Loading, Success and Error states into the spinner, the list or the no-record card, and they
 * maintain the isLoading flag that gates the scroll listener's extra requests. Card taps come back
 * through CardOnClickListener to open a course screen, a bookmark sheet, or the card's file or
 * link.
 */
package org.evlazo.WHOA.presentation.carddetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.applanga.android.Applanga

import dagger.hilt.android.AndroidEntryPoint

import org.evlazo.WHOA.R
import org.evlazo.WHOA.commondata.BookmarkIdentifier
import org.evlazo.WHOA.core.domain.BookmarkableCardItem
import org.evlazo.WHOA.core.domain.CardItem
import org.evlazo.WHOA.core.domain.CourseItem
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.HomeCard
import org.evlazo.WHOA.core.domain.ToolBoxItem
import org.evlazo.WHOA.presentation.carddetail.CardActivity.Companion.CardCategory
import org.evlazo.WHOA.presentation.carddetail.CardActivity.Companion.ResourceRegion
import org.evlazo.WHOA.screen.bottomsheetmenu.BottomSheetFragment
import org.evlazo.WHOA.screen.learningcentre.LearningCentreListActivity
import org.evlazo.WHOA.utils.AnalyticsManager
import org.evlazo.WHOA.utils.LinearLayoutManagerWrapper

@AndroidEntryPoint
class CardActivity : Hilt_CardActivity(), CardOnClickListener {
    private val viewModel: CardViewModel by viewModels()
    /**
     * The adapter reports card taps here, so openCourse, onBookmarkClick and onParentClick below
     * receive them.
     */
    private var cardOnClickListener: CardOnClickListener = this
    private lateinit var cardAdapter: CardDetailAdapter
    /**
     * layouts and counts are index-aligned with the pager positions: index 0 is guidance, 1 is
     * courses and 2 is toolbox.
     */
    private lateinit var layouts: IntArray
    private lateinit var counts: IntArray
    /**
     * The page the user has chosen. It decides which view-model query getCardResources makes and
     * the first part of analytics names.
     */
    private var selectedCategory = CardCategory.GUIDANCE
    /**
     * The category of the last successful response, set by the observers. populateRecyclerView
     * compares it with selectedCategory.
     */
    private var currentCategory = CardCategory.GUIDANCE
    /**
     * The HomeCard id from the launch intent. It is sent as a string to every view-model query and
     * picks the analytics event prefix.
     */
    private var resourceCategory = 0
    private var titleId = 0
    private var categoryId = 0
    private var guidanceCount = 0
    private var courseCount = 0
    private var toolboxCount = 0
    private var resourceRegion = ResourceRegion.ALL
    var cardList = ArrayList<CardItem>()
    /**
     * Set while a request is in flight, so the scroll listener does not fire a second request. It
     * is cleared only by a Success state.
     */
    var isLoading = false
    /**
     * String resource id for the current page, passed on to the course screen and the bookmark
     * sheet. It changes in onPageSelected.
     */
    private var subCategoryId = R.string.card_guidance
    /**
     * Extras must be read before initViewer, because the pager counts come from them.
     * initRecyclerView must run before any Success state arrives, because populateRecyclerView
     * uses the lateinit cardAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_detail)

        val i = intent
        val extras = i.extras
        // With no extras, every id and count stays 0, so the pager receives zero counts.
        if (extras != null) {
            resourceCategory = extras.getInt(RESOURCE_CATEGORY)
            titleId = extras.getInt(TITLE)
            categoryId = extras.getInt(CATEGORY_ID)
            guidanceCount = extras.getInt(GUIDANCE_COUNT)
            courseCount = extras.getInt(COURSE_COUNT)
            toolboxCount = extras.getInt(TOOLBOX_COUNT)
        }

        // titleId is a string resource id. Applanga looks up its translated text and falls back to
        // the app's own string for that id.
        Applanga.setText(
            findViewById<TextView>(R.id.header_card_tv_title),
            Applanga.getString(titleId, Applanga.getStringNoDefaultValue(this, titleId))
        )
        findViewById<ImageView>(R.id.card_detail_back).setOnClickListener { onBackPressed() }

        initViewer()
        initRecyclerView()
        subscribeObservers()
        getCardResources()
        // The true flag adds "_Content" to the event name, exactly as a card tap does.
        logFireBaseEvent(resourceCategory, true)
    }

    /**
     * LinearLayoutManagerWrapper is set as the manager here, and the paging scroll listener is
     * attached once after the adapter exists.
     */
    private fun initRecyclerView() {
        cardAdapter = CardDetailAdapter(cardOnClickListener)
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.cardRecyclerView).apply {
            this.layoutManager = layoutManager
            adapter = cardAdapter
        }
        setRecyclerViewListener()
    }

    private fun setLoaded() {
        isLoading = false
    }


    private fun initViewer() {
        layouts = intArrayOf(
            R.layout.card_detail_view,
            R.layout.card_detail_view_2,
            R.layout.card_detail_view_3
        )
        // These counts go to the page adapter in the same order as layouts, for example
        // guidanceCount on page 0.
        counts = intArrayOf(guidanceCount, courseCount, toolboxCount)
        findViewById<ViewPager>(R.id.cardViewPager).apply {
            adapter = CardViewPageAdapter(layouts, counts)
            clipChildren = false
            pageMargin = resources.getDimensionPixelOffset(R.dimen.pager_margin_card)
            // A limit of 2 keeps both neighbours of any page alive, so all three pages stay
            // created.
            offscreenPageLimit = 2
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    i: Int,
                    v: Float,
                    i1: Int
                ) {
                }

                // Each page change resets the learning-centre flag, picks the category and its
                // subCategoryId, and hides the region filter only on the courses page. It then
                // selects "All" through optionClicker, which clears the list and reloads it for
                // the new category.
                override fun onPageSelected(pos: Int) {
                    viewModel.isLearningCenterDone = false
                    when (pos) {
                        GUIDANCE_POSITION -> {
                            selectedCategory = CardCategory.GUIDANCE
                            subCategoryId = R.string.card_guidance
                            this@CardActivity.findViewById<LinearLayoutCompat>(R.id.filterLinearLayout).visibility =
                                View.VISIBLE
                        }
                        LEARNING_POSITION -> {
                            selectedCategory = CardCategory.LEARNING
                            subCategoryId = R.string.card_learning_centre
                            this@CardActivity.findViewById<LinearLayoutCompat>(R.id.filterLinearLayout).visibility =
                                View.GONE
                        }
                        TOOLBOX_POSITION -> {
                            selectedCategory = CardCategory.TOOLBOX
                            subCategoryId = R.string.card_toolbox
                            this@CardActivity.findViewById<LinearLayoutCompat>(R.id.filterLinearLayout).visibility =
                                View.VISIBLE
                        }
                    }
                    resourceRegion = ResourceRegion.ALL
                    // optionClicker sets resourceRegion to ALL again and starts the fetch, so this
                    // call alone reloads the new page.
                    optionClicker(this@CardActivity.findViewById<LinearLayout>(R.id.allLayout))
                }

                override fun onPageScrollStateChanged(i: Int) {}
            })
        }
    }

    /**
     * Highlights the tapped filter by giving it the blue background and colour, dims the other
     * two, and maps the layout id to a region: allLayout to ALL, whoLayout to GLOBAL and
     * otherLayout to LOCAL. An unknown id changes no styling or region but still reloads.
     */
    fun optionClicker(view: View) {
        when (view.id) {
            R.id.allLayout -> {
                findViewById<TextView>(R.id.allTextView).background =
                    ContextCompat.getDrawable(this, R.drawable.filter_btn_global_blue)
                findViewById<TextView>(R.id.allTextView).setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_window_blur
                    )
                )
                findViewById<TextView>(R.id.whoTextView).background = null
                findViewById<TextView>(R.id.whoTextView).setTextColor(
                    ContextCompat.getColor(
                        this, R.color.inactive_filter
                    )
                )
                findViewById<TextView>(R.id.otherTextView).background = null
                findViewById<TextView>(R.id.otherTextView).setTextColor(
                    ContextCompat.getColor(
                        this, R.color.inactive_filter
                    )
                )
                resourceRegion = ResourceRegion.ALL
            }
            R.id.whoLayout -> {
                findViewById<TextView>(R.id.allTextView).background = null
                findViewById<TextView>(R.id.allTextView).setTextColor(
                    ContextCompat.getColor(
                        this, R.color.inactive_filter
                    )
                )
                findViewById<TextView>(R.id.whoTextView).background =
                    ContextCompat.getDrawable(this, R.drawable.filter_btn_global_blue)
                findViewById<TextView>(R.id.whoTextView).setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_window_blur
                    )
                )
                findViewById<TextView>(R.id.otherTextView).background = null
                findViewById<TextView>(R.id.otherTextView).setTextColor(
                    ContextCompat.getColor(
                        this, R.color.inactive_filter
                    )
                )
                resourceRegion = ResourceRegion.GLOBAL
            }
            R.id.otherLayout -> {
                findViewById<TextView>(R.id.allTextView).background = null
                findViewById<TextView>(R.id.allTextView).setTextColor(
                    ContextCompat.getColor(
                        this, R.color.inactive_filter
                    )
                )
                findViewById<TextView>(R.id.whoTextView).background = null
                findViewById<TextView>(R.id.whoTextView).setTextColor(
                    ContextCompat.getColor(
                        this, R.color.inactive_filter
                    )
                )
                findViewById<TextView>(R.id.otherTextView).background =
                    ContextCompat.getDrawable(this, R.drawable.filter_btn_global_blue)
                findViewById<TextView>(R.id.otherTextView).setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_window_blur
                    )
                )
                resourceRegion = ResourceRegion.LOCAL
            }
        }

        // The old results are cleared and hidden before the new request, so cards from the
        // previous filter or page are not shown while it loads.
        hideLoadingProgress()
        cardList.clear()
        findViewById<RecyclerView>(R.id.cardRecyclerView).visibility = View.GONE
        findViewById<CardView>(R.id.noRecordFoundCardView).visibility = View.GONE
        getCardResources()
        logFireBaseEvent(resourceCategory, false)
    }

    /**
     * Results do not come back from this call. They arrive later through the LiveData observers in
     * subscribeObservers. Each category uses its own view-model method with the current region.
     */
    fun getCardResources() {
        if (commonUtility.isInternetOn()) {
            findViewById<LinearLayoutCompat>(R.id.noInternetLinearLayoutCompat).visibility =
                View.GONE
            when (selectedCategory) {
                CardCategory.GUIDANCE -> viewModel.getListGuidances(
                    resourceCategory.toString(),
                    resourceRegion
                )
                CardCategory.LEARNING -> viewModel.getLearningCentreCourses(
                    resourceCategory.toString(),
                    resourceRegion
                )
                CardCategory.TOOLBOX -> viewModel.getListToolBoxes(
                    resourceCategory.toString(),
                    resourceRegion
                )
            }
        } else {
            // Offline, no request is made: the banner is shown and the offline screen is launched.
            displayNoInternet()
        }
    }

    /**
     * Builds the event name from the selected category, the region and the content flag, then
     * prefixes it by pos. For example, TOOLBOX with LOCAL, contentClicked false and pos 4 gives
     * "Laboratory_ToolBox_LOCAL_Clicked".
     */
    private fun logFireBaseEvent(pos: Int, contentClicked: Boolean) {
        val viewName = when (selectedCategory) {
            CardCategory.GUIDANCE -> "Guidance"
            CardCategory.LEARNING -> "Learning_Center"
            CardCategory.TOOLBOX -> "ToolBox"
        } + when {
            // The suffix uses the enum name, not its label, for example "_GLOBAL". ALL has a blank
            // label, so it falls back to "_All".
            resourceRegion.label.isNotBlank() -> "_$resourceRegion"
            else -> "_All"
        } + when {
            contentClicked -> "_Content"
            else -> ""
        }

        // Only 1 to 9 and 11 are mapped. Any other pos makes error() throw IllegalStateException.
        val eventName = when (pos) {
            1 -> "Case_Management_${viewName}_Clicked"
            2 -> "IPC_Occupational_Health_${viewName}_Clicked"
            3 -> "Epidemiology_${viewName}_Clicked"
            4 -> "Laboratory_${viewName}_Clicked"
            5 -> "Maintaining_Essential_Health_Services_${viewName}_Clicked"
            6 -> "International_Health_Regulations_${viewName}_Clicked"
            7 -> "Risk_Comms_And_Community_Engagement_${viewName}_Clicked"
            8 -> "Research_And_Development_${viewName}_Clicked"
            9 -> "Operational_Support_And_Logistics_${viewName}_Clicked"
            11 -> "Global_Networks_${viewName}_Clicked"
            else -> error("Unexpected value: $pos")
        }

        AnalyticsManager.logClickEvent(AnalyticsManager.VIEW.HOME, eventName)
    }

    private fun showLoadingProgress() {
        findViewById<LinearLayoutCompat>(R.id.progressCircle).visibility = View.VISIBLE
    }

    private fun hideLoadingProgress() {
        findViewById<LinearLayoutCompat>(R.id.progressCircle).visibility = View.GONE
    }

    /**
     * The three observers differ only in the category they record on Success. Whichever state
     * arrives last drives the spinner and the list.
     */
    private fun subscribeObservers() {
        viewModel.toolboxState.observe(this, Observer { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    hideLoadingProgress()
                    setLoaded()
                    currentCategory = CardCategory.TOOLBOX
                    populateRecyclerView(dataState.data.results)
                }
                is DataState.Loading -> {
                    // The full-screen spinner appears only for a first load. When cards are
                    // already listed, isLoading alone blocks further paging requests.
                    if (cardList.isEmpty()) showLoadingProgress()
                    isLoading = true
                }
                is DataState.Error -> {
                    // On Error, isLoading is not reset, so the scroll listener makes no more
                    // requests until a later Success.
                    hideLoadingProgress()
                    findViewById<CardView>(R.id.noRecordFoundCardView).visibility = View.VISIBLE
                }
            }
        })

        viewModel.guidanceState.observe(this, Observer { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    hideLoadingProgress()
                    setLoaded()
                    currentCategory = CardCategory.GUIDANCE
                    populateRecyclerView(dataState.data.results)
                }
                is DataState.Loading -> {
                    if (cardList.isEmpty()) showLoadingProgress()
                    isLoading = true
                }
                is DataState.Error -> {
                    hideLoadingProgress()
                    findViewById<CardView>(R.id.noRecordFoundCardView).visibility = View.VISIBLE
                }
            }
        })

        viewModel.learningState.observe(this, Observer { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    hideLoadingProgress()
                    setLoaded()
                    currentCategory = CardCategory.LEARNING
                    populateRecyclerView(dataState.data.results)
                }
                is DataState.Loading -> {
                    if (cardList.isEmpty()) showLoadingProgress()
                    isLoading = true
                }
                is DataState.Error -> {
                    hideLoadingProgress()
                    findViewById<CardView>(R.id.noRecordFoundCardView).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
    To add item to recyclerView list.
     */
    private fun populateRecyclerView(response: List<CardItem>) {
        // Because the list is cleared first, cardList always ends up as a new list holding only
        // response. The adapter then receives that list.
        cardList.clear()
        if (cardList.isNotEmpty()) {
            if (currentCategory == selectedCategory) {
                cardList.removeAt(cardList.size - 1)
                cardAdapter.notifyItemRemoved(cardList.size)
                cardList.addAll(response)
            } else cardList = ArrayList(response)
        } else cardList = ArrayList(response)

        findViewById<RecyclerView>(R.id.cardRecyclerView).visibility = View.VISIBLE
        cardAdapter.setItems(cardList)
    }

    /**
    Requests more cards when the user scrolls to the end of a list longer than 8 items.
     */
    private fun setRecyclerViewListener() {
        // The check runs on every scroll. With 10 cards and the last visible index at 9, it posts
        // the adapter notice and starts a new request. With 8 or fewer cards it never fires.
        findViewById<RecyclerView>(R.id.cardRecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val position = layoutManager!!.findLastVisibleItemPosition()
                try {
                    if ((cardList.size > 8) && (!isLoading && position == cardList.size - 1)) {
                        //bottom of list!
                        recyclerView.post { cardAdapter.notifyItemInserted(cardList.size - 1) }
                        getCardResources()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Called when getCardResources finds no connection. It shows the inline banner as well as
     * opening the offline screen.
     */
    private fun displayNoInternet() {
        findViewById<LinearLayoutCompat>(R.id.noInternetLinearLayoutCompat).visibility =
            View.VISIBLE
        intentUtility.launchOfflineActivity()
    }

    /**
     * Opens the course list with the course id and title, plus categoryId and subCategoryId from
     * this screen. It then logs a content event for the current category.
     */
    override fun openCourse(item: CourseItem) {
        val id = item.id
        val title = item.title
        val intent = Intent(this, LearningCentreListActivity::class.java)
        intent.putExtra("courseId", id)
        intent.putExtra("courseTitle", title)
        intent.putExtra("categoryId", categoryId)
        intent.putExtra("subCategoryId", subCategoryId)
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_right)
        startSingleTopActivity(intent)
        logFireBaseEvent(resourceCategory, true)
    }

    /**
     * The sheet's primary id is the bookmark type name, a dot and the card id. Toolbox items get
     * the TOOLBOX name, and every other bookmarkable card gets the GUIDANCE name.
     */
    override fun onBookmarkClick(card: BookmarkableCardItem, clickedButtonType: String) {
        val bookmarkIdentifier = if (card is ToolBoxItem) {
            "${BookmarkIdentifier.TOOLBOX.getName()}.${card.id}"
        } else {
            "${BookmarkIdentifier.GUIDANCE.getName()}.${card.id}"
        }

        // These keys are the arguments read by BottomSheetFragment. updatedAt is sent as its
        // string form.
        val bundle = Bundle().apply {
            putString("clickedButtonType", clickedButtonType)
            putString("primaryId", bookmarkIdentifier)
            putString("id", card.id)
            putString("title", card.title)
            putString("description", card.description)
            putString("url", card.file)
            putString("externalLink", card.externalLink)
            putString("image", card.image)
            putString("resourceRegion", card.resourceRegion)
            putString("updatedAt", card.updatedAt.toString())
            putInt("categoryId", categoryId)
            putInt("subCategoryId", subCategoryId)
        }
        val bottomSheet = BottomSheetFragment().apply {
            arguments = bundle
        }
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    /**
     * A card with a file opens that file through the URL-type check. Otherwise its external link
     * opens in the in-app browser.
     */
    override fun onParentClick(card: BookmarkableCardItem) {
        if (card.file != null) {
            intentUtility.checkUrlTypeAndLaunchIntent(card.file)
        } else {
            intentUtility.launchInAppBrowser(card.externalLink)
        }
        logFireBaseEvent(resourceCategory, true)
    }

    /**
     * Wrapping the base context lets Applanga supply translated strings to this activity's
     * resources.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.wrap(newBase))
    }

    companion object {
        /**
         * These must match the page order of layouts and counts in initViewer.
         */
        const val GUIDANCE_POSITION = 0
        const val LEARNING_POSITION = 1
        const val TOOLBOX_POSITION = 2

        /**
         * Extra keys shared by newInstance and onCreate. Both sides must use the same names.
         */
        var RESOURCE_CATEGORY = "resourceCategory"
        var TITLE = "title"
        var CATEGORY_ID = "categoryId"
        var GUIDANCE_COUNT = "guidanceCount"
        var COURSE_COUNT = "courseCount"
        var TOOLBOX_COUNT = "toolboxCount"
        /**
         * Builds the launch intent from a HomeCard. Its id becomes resourceCategory, which also
         * selects the analytics prefix.
         */
        fun newInstance(context: Context?, item: HomeCard): Intent {
            return Intent(context, CardActivity::class.java).apply {
                putExtra(RESOURCE_CATEGORY, item.id)
                putExtra(TITLE, item.title)
                putExtra(CATEGORY_ID, item.categoryId)
                putExtra(GUIDANCE_COUNT, item.guidanceCount)
                putExtra(COURSE_COUNT, item.courseCount)
                putExtra(TOOLBOX_COUNT, item.toolboxCount)
            }
        }

        /**
         * The label decides only whether logFireBaseEvent uses the enum name or "_All".
         */
        enum class ResourceRegion(val label: String) {
            ALL(""),
            GLOBAL("Global"),
            LOCAL("Local")
        }

        enum class CardCategory {
            GUIDANCE, LEARNING, TOOLBOX
        }
    }
}
