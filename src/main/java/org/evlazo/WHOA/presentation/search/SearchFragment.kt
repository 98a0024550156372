/*
 * Shows one category page of a paged search screen, reading the category number from its arguments
 * and watching the shared view model's LiveData for that category. Each DataState switches between
 * the progress spinner, a no-data message and the result list, and results go to
 * SearchRecyclerAdapter. The adapter calls back through SearchListener: most item actions open a
 * BottomSheetFragment with an action string, others start activities or forward to the view model.
 * initRecyclerView must run before observing so the adapter exists when results arrive.
 */
package org.evlazo.WHOA.presentation.search

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.SearchItemEntity
import org.evlazo.WHOA.core.domain.SearchNewsItemEntity
import org.evlazo.WHOA.core.domain.SearchResourceItemEntity
import org.evlazo.WHOA.presentation.faq.FAQQuestionActivity
import org.evlazo.WHOA.presentation.faq.FaqDetailActivity
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity
import org.evlazo.WHOA.screen.bottomsheetmenu.BottomSheetFragment
import org.evlazo.WHOA.utils.AdapterSpacingItemDecoration
import org.evlazo.WHOA.utils.IntentUtility
import org.evlazo.WHOA.utils.extensions.setApplangaText

class SearchFragment : Fragment(), SearchListener {

    /**
     * activityViewModels scopes the view model to the hosting activity, so every SearchFragment
     * page in that activity shares one instance.
     */
    private val viewModel: SearchViewModel by activityViewModels()
    /**
     * Assigned in initRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerAdapter: SearchRecyclerAdapter

    companion object {
        const val ARG_TYPE = "ARG_TYPE"

        /**
         * Keeps the position in the arguments Bundle rather than a constructor parameter, so it
         * survives fragment recreation; SearchFragmentAdapter passes the page index, so page 0
         * asks for category 0.
         */
        fun newInstance(position: Int): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle().apply {
                putInt(ARG_TYPE, position)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView succeeds here because onViewCreated receives the view already returned by
        // onCreateView; this runs before observing so bindData finds the adapter set.
        initRecyclerView()
        // Without ARG_TYPE nothing is observed and the page keeps its inflated layout as is.
        arguments?.takeIf { it.containsKey(ARG_TYPE) }?.apply {
            val type = getInt(ARG_TYPE)
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so the requireView calls below are not reached without a view.
            viewModel.getDataByCategory(type).observe(
                viewLifecycleOwner
            ) {
                // Success shows exactly one of message or list, for example an empty result hides
                // the list and shows search_no_data_result.
                if (it is DataState.Success) {
                    requireView().findViewById<LinearLayoutCompat>(R.id.progress_circle).visibility = View.GONE
                    val results = it.data.results
                    requireView().findViewById<TextView>(R.id.search_no_data).visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rv_search).visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
                    if (results.isNotEmpty()) {
                        bindData(results.toList())
                    } else {
                        requireView().findViewById<TextView>(R.id.search_no_data).setApplangaText(R.string.search_no_data_result)
                    }
                } else if (it is DataState.Error) {
                    requireView().findViewById<LinearLayoutCompat>(R.id.progress_circle).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rv_search).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.search_no_data).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.search_no_data).setApplangaText(R.string.search_empty_view)
                } else if (it is DataState.Loading) {
                    requireView().findViewById<TextView>(R.id.search_no_data).visibility = View.GONE
                    requireView().findViewById<LinearLayoutCompat>(R.id.progress_circle).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initRecyclerView() {
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_search)
        recyclerAdapter = SearchRecyclerAdapter(this)
        rv.adapter = recyclerAdapter
        // The spacing value 20 is handed to AdapterSpacingItemDecoration as is; how it is applied
        // lives in that class.
        val spaceItemDecoration = AdapterSpacingItemDecoration(20)
        rv.addItemDecoration(spaceItemDecoration)
    }

    private fun bindData(items: List<SearchItemEntity>) {
        recyclerAdapter.submitList(items)
    }

    /**
     * This and the overrides below are invoked by SearchRecyclerAdapter, which received this
     * fragment as its listener.
     */
    override fun openFaqDetail(idQuestion: Int) {
        startActivity(
            FaqDetailActivity.newInstance(
                requireContext(), idQuestion
            )
        )
    }

    override fun openBrowser(url: String) {
        IntentUtility(requireContext()).launchInAppBrowser(url)
    }

    /**
     * Passes item.id for both id arguments and the creation date as text; showing on
     * childFragmentManager ties the sheet to this page rather than the activity.
     */
    override fun shareNews(item: SearchNewsItemEntity) {
        val bottomSheetFragment: BottomSheetDialogFragment = BottomSheetFragment.newInstance(
            "share",
            item.id,
            item.id,
            item.title,
            item.description,
            item.externalLink,
            item.image,
            item.createdAt.toString(),
            101,
            101,
            null
        )
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * Same as shareNews except the resource's updatedAt is sent as the date.
     */
    override fun shareResource(item: SearchResourceItemEntity) {
        val bottomSheetFragment: BottomSheetDialogFragment = BottomSheetFragment.newInstance(
            "share",
            item.id,
            item.id,
            item.title,
            item.description,
            item.externalLink,
            item.image,
            item.updatedAt.toString(),
            101,
            101,
            null
        )
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * isAlreadyPresent picks the action: true sends "remove_bookmark", false sends "bookmark".
     */
    override fun switchToBookmarkResource(item: SearchResourceItemEntity, isAlreadyPresent: Boolean) {
        val bottomSheetFragment: BottomSheetDialogFragment = BottomSheetFragment.newInstance(
            if (isAlreadyPresent) "remove_bookmark" else "bookmark",
            item.id,
            item.id,
            item.title,
            item.description,
            item.externalLink,
            item.image,
            item.updatedAt.toString(),
            101,
            101,
            null
        )
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * Unlike shareNews, this sends the news item's updatedAt rather than createdAt.
     */
    override fun switchToBookmarkNews(item: SearchNewsItemEntity, isAlreadyPresent: Boolean){
        val bottomSheetFragment: BottomSheetDialogFragment = BottomSheetFragment.newInstance(
            if (isAlreadyPresent) "remove_bookmark" else "bookmark",
            item.id,
            item.id,
            item.title,
            item.description,
            item.externalLink,
            item.image,
            item.updatedAt.toString(),
            101,
            101,
            null
        )
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * Only the category id is forwarded; position is not used.
     */
    override fun loadQuestionForCategory(id: Int, position: Int) {
        viewModel.loadQuestionForCategory(id)
    }

    /**
     * The only sheet call that passes item.file as the last argument; every other call passes
     * null.
     */
    override fun downloadResource(item: SearchResourceItemEntity) {
        val bottomSheetFragment: BottomSheetDialogFragment = BottomSheetFragment.newInstance(
            "download",
            item.id,
            item.id,
            item.title,
            item.description,
            item.externalLink,
            item.image,
            item.updatedAt.toString(),
            101,
            101,
            item.file
        )
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
    }

    override fun sendQuestion() {
        // Unvalidated users get the verification dialog instead of the question screen.
        if (viewModel.isUserValidated()) {
            startActivity(
                FAQQuestionActivity.newInstance(requireContext())
            )
        } else {
            displayVerifyAccount()
        }
    }

    /**
     * Builds a title-less dialog with a transparent window background, so only the custom layout's
     * own drawing is visible. Confirm starts verification and then dismisses; cancel only
     * dismisses.
     */
    private fun displayVerifyAccount() {
        val myDialog = Dialog(requireContext())
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
        )
        myDialog.setContentView(R.layout.search_detail_alert_dialog)
        myDialog.findViewById<Button>(R.id.search_detail_alert_tv_confirm).setOnClickListener {
            launchVerifyAccount()
            myDialog.dismiss()
        }
        myDialog.findViewById<TextView>(R.id.search_detail_alert_tv_cancel).setOnClickListener {
            myDialog.dismiss()
        }
        myDialog.show()
    }

    /**
     * Tags the verification flow with VerifiedFrom.FAQ so VerifyAccountActivity knows where it was
     * opened from.
     */
    internal fun launchVerifyAccount() {
        startActivity(
            VerifyAccountActivity.newInstance(
                requireContext(),
                VerifyAccountActivity.VerifiedFrom.FAQ
            )
        )
    }
}
