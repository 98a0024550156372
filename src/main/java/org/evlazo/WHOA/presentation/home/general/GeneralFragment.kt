/*
 * Shows the general info cards in a horizontally paged carousel with a dot indicator, and opens a
 * detail screen when a card is tapped. Once the view exists, the pager and its adapter are set up,
 * and then the view model is asked to load the cards. The loaded list arrives through LiveData and
 * replaces the adapter's items. Card taps come back through GeneralPagerListener, are logged to
 * analytics by page position and start PublicCardActivity.
 */
package org.evlazo.WHOA.presentation.home.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.GeneralCard
import org.evlazo.WHOA.screen.generalcarddetail.PublicCardActivity
import org.evlazo.WHOA.utils.AnalyticsManager
import org.evlazo.WHOA.utils.extensions.setShowSideItems

@AndroidEntryPoint
class GeneralFragment : Hilt_GeneralFragment(), GeneralPagerListener {

    private val viewModel : GeneralViewModel by viewModels()

    /**
     * Created with the fragment rather than its view, so it outlives view recreation; each load
     * replaces its items.
     */
    private val adapter = GeneralPagerAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Delivery waits until the view lifecycle is started, which is after onViewCreated has
        // attached the adapter; a value the LiveData already holds is delivered again to a new
        // view.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GeneralCardState.COMPLET -> displayCards(state.list)
            }
        }
        return inflater.inflate(R.layout.fragment_general, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        setUpPager()
        viewModel.getGeneralCards()
    }

    private fun initViews() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener { closeCurrentFragment() }
    }

    private fun displayCards(cards: List<GeneralCard>) {
        adapter.setItems(cards)
    }

    private fun setUpPager() {
        requireView().findViewById<ViewPager2>(R.id.general_view_pager).adapter = adapter
        requireView().findViewById<ViewPager2>(R.id.general_view_pager).setShowSideItems(
            resources.getDimensionPixelOffset(R.dimen.margin_5dp),
            resources.getDimensionPixelOffset(R.dimen.margin_30dp)
        )
        // TabLayoutMediator.attach needs the pager's adapter to be set already, hence the order in
        // this method; the empty callback leaves the one tab per page unlabelled.
        TabLayoutMediator(requireView().findViewById(R.id.dots_indicator_general), requireView().findViewById(R.id.general_view_pager)) { _, _ ->

        }.attach()
    }

    /**
     * Page positions 0 to 5 map to fixed event names; any other position throws
     * IllegalStateException.
     */
    private fun logFireBaseEvent(position: Int) {
        AnalyticsManager.logClickEvent(AnalyticsManager.VIEW.GENERAL,
            when (position) {
                0 -> "Regional_Links_Clicked"
                1 -> "Stop_The_Spread_Clicked"
                2 -> "Protect_Yourself_Clicked"
                3 -> "Myth_Busters_Clicked"
                4 -> "Coping_With_Stress_Clicked"
                5 -> "Travel_Advice_Clicked"
                else -> throw IllegalStateException("Unexpected value: $position")
            }
        )
    }

    override fun openDetail(item: GeneralCard, position: Int) {
        logFireBaseEvent(position)
        startActivity(PublicCardActivity.newInstance(requireContext(),
            item.id.toString(),
            Applanga.getStringNoDefaultValue(this, item.subCategoryId),
            R.string.footer_general,
            item.subCategoryId,
            item.bookmarkIdentifier))
    }


}
