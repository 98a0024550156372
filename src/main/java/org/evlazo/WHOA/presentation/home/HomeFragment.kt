/*
 * Shows the home screen: a horizontal pager of cards with page indicators, and buttons for
 * bookmarks, AR and search. The view model's state drives the screen. Loading shows the progress
 * circle, Success hides it and hands the card list to HomePagerAdapter, and Error only hides it.
 * Tapping a card calls back into openDetail, which opens the SRHR intro for card 0 or a
 * CardActivity for any other card, then logs an analytics click for that card's id. A one-time
 * tap-target highlight on the AR button is shown when the view model reports true and the
 * application flag still allows it.
 */
package org.evlazo.WHOA.presentation.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.applanga.android.Applanga
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_home.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.application.CovidApplication
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.HomeCard
import org.evlazo.WHOA.presentation.carddetail.CardActivity
import org.evlazo.WHOA.presentation.course.ARCourseActivity
import org.evlazo.WHOA.presentation.course.srhr.SRHRIntroActivity
import org.evlazo.WHOA.presentation.search.SearchActivity
import org.evlazo.WHOA.screen.bookmark.BookmarkActivity
import org.evlazo.WHOA.utils.AnalyticsManager
import org.evlazo.WHOA.utils.extensions.setShowSideItems

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomePagerListener {
    /**
     * Scoped to this fragment by Hilt's viewModels delegate, so it survives view recreation and
     * configuration changes.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Created once per fragment and reattached to the pager in setUpPager whenever the view is
     * rebuilt, so cards already set stay in it.
     */
    private val adapter = HomePagerAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the fragment itself as lifecycle owner, so this observer is registered once per
        // fragment instance rather than once per view.
        viewModel.state.observe(this) { state ->
            when (state) {
                is DataState.Loading ->
                    setUpLoading()
                is DataState.Error -> {
                    // Only the progress circle is hidden here; the content layout keeps whatever
                    // visibility it had.
                    setUpFailure()
                }
                is DataState.Success -> {
                    displayCards(state.data)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        setUpPager()

        // Both conditions must hold: the view model reports true and the application flag still
        // allows the highlight. playARAnimation clears that flag first, so a later emission of
        // true does not replay it.
        viewModel.didTheUserPlayWithAR.observe(viewLifecycleOwner) { didUserPlayWithAR ->
            val isFirstLaunch = CovidApplication.shouldShowUserARHighlight()
            if (didUserPlayWithAR && isFirstLaunch) {
                playARAnimation()
            }
        }
        viewModel.getNewFeaturesSlide()
        // The observer above is attached before this request, so its result reaches it.
        viewModel.didUserPlayWithAR()
    }

    private fun setUpFailure() {
        progress_circle.visibility = View.GONE
    }

    private fun setUpNoInternet() {
        noInternetLinearLayoutCompat.visibility = View.VISIBLE
        layout_home_content.visibility = View.GONE
        intentUtility.launchOfflineActivity()
    }

    private fun setUpLoading() {
        // Hides the offline message in case an earlier state showed it.
        noInternetLinearLayoutCompat.visibility = View.GONE
        progress_circle.visibility = View.VISIBLE
    }

    private fun setUpListeners() {
        fab_home_bookmark.setOnClickListener {
            startActivity(Intent(requireContext(), BookmarkActivity::class.java))
        }
        fab_home_ar.setOnClickListener {
            launchAR()
        }


        et_search.setOnClickListener {
            startActivity(SearchActivity.newInstance(requireContext()))
            AnalyticsManager.logClickEvent(
                AnalyticsManager.VIEW.SEARCH,
                "Search_Button_Clicked"
            )
        }
    }

    private fun launchAR() {
        // Runs before the activity starts, whether AR is opened from the button or from the
        // tap-target highlight.
        viewModel.disableFirstLaunch()
        startActivity(Intent(requireContext(), ARCourseActivity::class.java))
    }

    private fun displayCards(cards: List<HomeCard>) {
        // Success is the only state that makes the card content visible.
        progress_circle.visibility = View.GONE
        layout_home_content.visibility = View.VISIBLE
        adapter.setItems(cards)
    }

    private fun playARAnimation() {
        CovidApplication.disableShowUserARHighlight() // ensure we only play the anim once
        TapTargetView.showFor(
            requireActivity(),
            TapTarget.forView(
                fab_home_ar,
                Applanga.getStringNoDefaultValue(this, R.string.slide_ar3_title),
                Applanga.getStringNoDefaultValue(this, R.string.slide_ar2_description)
            ) // Everything except title & description is optional
                .outerCircleColor(R.color.colorPrimary) // Specify a color for the outer circle
                .outerCircleAlpha(0.96f) // Specify the alpha amount for the outer circle
                .targetCircleColor(R.color.white) // Specify a color for the target circle
                .titleTextSize(25) // Specify the size (in sp) of the title text
                .descriptionTextSize(20) // Specify the size (in sp) of the description text
                .dimColor(R.color.md_black_1000) // Specify a color to tint the background
                .drawShadow(true) // Whether to draw a drop shadow or not
                .tintTarget(true) // Whether to tint the target view's color
                .transparentTarget(true) // Specify whether the target is transparent (displays the content underneath)
                .targetRadius(40),
            object : TapTargetView.Listener() {
                // Super handles the default tap behaviour; launchAR then opens the same screen as
                // the AR button.
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    launchAR()
                }
            }
        )
    }

    private fun setUpPager() {
        home_view_pager.adapter = adapter
        // Passes pixel offsets derived from the 5dp and 30dp margin dimens, so the values scale
        // with screen density.
        home_view_pager.setShowSideItems(
            resources.getDimensionPixelOffset(R.dimen.margin_5dp),
            resources.getDimensionPixelOffset(R.dimen.margin_30dp)
        )

        // The tab config callback sets nothing, so each tab is a plain indicator with one tab per
        // pager page.
        TabLayoutMediator(
            home_page_indicators,
            home_view_pager
        ) { _, _ ->
        }.attach()
    }

    override fun openDetail(item: HomeCard) {
        // Card 0 is the SRHR course, which has its own intro screen
        if (item.id == 0)
            launchSRHRCourse()
        else
            startActivity(CardActivity.newInstance(requireContext(), item))
        // Runs after either screen has been started and receives the card id, not its pager
        // position.
        logFireBaseEvent(item.id)
    }

    private fun launchSRHRCourse() {
        startActivity(Intent(requireContext(), SRHRIntroActivity::class.java))
    }

    private fun logFireBaseEvent(position: Int) {
        // Maps card ids to event names. An id with no entry here, such as 10 or 12, throws
        // IllegalStateException.
        val eventName = when (position) {
            0 -> "SRHR_COURSE_Clicked"
            1 -> "Case_Management_Clicked"
            2 -> "IPC_Occupational_Health_Clicked"
            3 -> "Epidemiology_Clicked"
            4 -> "Laboratory_Clicked"
            5 -> "Maintaining_Essential_Health_Services_Clicked"
            6 -> "International_Health_Regulations_Clicked"
            7 -> "Risk_Comms_And_Community_Engagement_Clicked"
            8 -> "Research_And_Development_Clicked"
            9 -> "Operational_Support_And_Logistics_Clicked"
            11 -> "Global_Networks_Clicked"

            else -> throw IllegalStateException("Unexpected value: $position")
        }
        AnalyticsManager.logClickEvent(
            AnalyticsManager.VIEW.HOME,
            eventName
        )
    }
}
