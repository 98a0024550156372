/*
 * Hosts the literature list screen. It attaches a LiteratureAdapter to the RecyclerView, feeds it
 * the categories that LiteratureViewModel publishes, and handles card clicks as the adapter's
 * listener. A click at row position N logs an analytics event, then starts LiteratureCardActivity
 * with the card's id and label, plus a subcategory string resource and a bookmark identifier
 * looked up by the same N. All three lookups accept only positions 1 through 5, so the order of
 * the category list decides which detail each card opens.
 */
package org.evlazo.WHOA.presentation.literature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.applanga.android.Applanga

import dagger.hilt.android.AndroidEntryPoint

import org.evlazo.WHOA.R
import org.evlazo.WHOA.commondata.BookmarkIdentifier
import org.evlazo.WHOA.core.domain.LiteratureCategory
import org.evlazo.WHOA.screen.literaturecarddetail.LiteratureCardActivity
import org.evlazo.WHOA.utils.AnalyticsManager
import org.evlazo.WHOA.utils.extensions.setApplangaText

@AndroidEntryPoint
class LiteratureFragment : Hilt_LiteratureFragment(), LiteratureListener {

    private val viewModel: LiteratureViewModel by viewModels()
    /**
     * Created once with the fragment rather than once per view, so it outlives view recreation and
     * is attached again to each new RecyclerView in onViewCreated.
     */
    private val adapter = LiteratureAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_literature, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.literature_recyclerview)
        recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and LiveData
        // hands its last CATEGORIES to a new view at once.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is LiteratureState.CATEGORIES -> {
                    adapter.setList(state.list)
                }
            }
        })
        // Runs on every view creation, so each new view starts a fresh load even when the
        // ViewModel already holds a list.
        viewModel.getCategories()

        requireView().findViewById<TextView>(R.id.tv_title_toolbar).setApplangaText(R.string.literature_heading)

        requireView().findViewById<ImageView>(R.id.iv_close_view).setOnClickListener { homeActivity.onBackPressed() }
    }


    override fun openDetail(item: LiteratureCategory.LiteratureCategoryIndexed, position: Int) {
        // Runs first, so a position outside 1 to 5 throws IllegalStateException here before any
        // activity starts. For example, position 3 logs Prediction_Clicked, then opens the detail
        // with R.string.literature_prediction and the PREDICTION identifier.
        logFireBaseEvent(position)
        startActivity(
            LiteratureCardActivity.newInstance(
                requireContext(),
                item.id.toString(),
                Applanga.getStringNoDefaultValue(this, item.label),
                R.string.footer_literature,
                getSubCategoryId(position),
                getBookmarkIdentifier(position)
            )
        )
    }

    /**
     * These three position tables must stay aligned with LiteratureRepository's order. Rows 1–5 map
     * to one fixed category each, and any other row throws.
     */
    private fun getBookmarkIdentifier(position: Int): String =
        when (position) {
            1 -> {
                BookmarkIdentifier.THERAPY.getName()
            }
            2 -> {
                BookmarkIdentifier.PROGNOSIS.getName()
            }
            3 -> {
                BookmarkIdentifier.PREDICTION.getName()
            }
            4 -> {
                BookmarkIdentifier.DIAGNOSIS.getName()
            }
            5 -> {
                BookmarkIdentifier.ETIOLOGY.getName()
            }
            else -> {
                throw IllegalArgumentException()
            }
        }


    /**
     * Returns a string resource id, not text, and that id is what LiteratureCardActivity receives.
     */
    private fun getSubCategoryId(position: Int) = when (position) {
        1 -> R.string.literature_therapy
        2 -> R.string.literature_prognosis
        3 -> R.string.literature_prediction
        4 -> R.string.literature_diagnosis
        5 -> R.string.literature_etiology
        else -> throw IllegalArgumentException()
    }

    private fun logFireBaseEvent(position: Int) {
        val event = when (position) {
            1 -> "Therapy_Clicked"
            2 -> "Prognosis_Clicked"
            3 -> "Prediction_Clicked"
            4 -> "Diagnosis_Clicked"
            5 -> "Etiology_Clicked"
            else -> {
                throw IllegalStateException("Unexpected value: $position")
            }
        }

        // Every event is logged under the LITERATURE view, so only the event name tells the
        // categories apart.
        AnalyticsManager.logClickEvent(AnalyticsManager.VIEW.LITERATURE, event)
    }
}
