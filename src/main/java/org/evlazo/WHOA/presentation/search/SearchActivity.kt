/*
 * Shows a search field above a four-tab pager of result pages. The keyboard's done action, the
 * floating button and any page change all run one search, which passes the text and the current
 * page index to the view model. onCreate builds the header, then the pager, then the listeners,
 * and then asks the view model for FAQ categories. When an existing instance gets an intent
 * flagged as coming from verification, it opens the question screen for a validated user or else
 * offers account verification in a dialog. Tab labels come from Applanga, and the base context is
 * wrapped with Applanga.wrap.
 */
package org.evlazo.WHOA.presentation.search

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.applanga.android.Applanga
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.faq.FAQQuestionActivity
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity
import org.evlazo.WHOA.utils.extensions.hideKeyboard
import org.evlazo.WHOA.utils.extensions.onAction
import org.evlazo.WHOA.utils.extensions.setApplangaText

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    private val viewModel by viewModels<SearchViewModel>()

    companion object {
        // Only builds the intent; the caller starts it.
        fun newInstance(context: Context) = Intent(context, SearchActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        setUpView()
        setUpPager()
        setUpListener()

        // Initialize category data
        viewModel.getFaqCategories()
    }

    /**
     * The done key and the button share launchSearch, so both follow the same blank-query rule.
     */
    private fun setUpListener() {
        findViewById<EditText>(R.id.et_search).onAction(
            EditorInfo.IME_ACTION_DONE
        ) {
            launchSearch()
        }

        findViewById<FloatingActionButton>(R.id.fab_home_search).setOnClickListener {
            launchSearch()
        }
    }

    /**
     * Hides the keyboard and clears focus before it reads the text.
     */
    private fun launchSearch() {
        hideKeyboard()
        findViewById<EditText>(R.id.et_search).clearFocus()
        val query = findViewById<EditText>(R.id.et_search).text.toString()
        val pager = findViewById<ViewPager2>(R.id.pager)

        // A blank query only searches on the last page
        if (query.isBlank() && !(pager.adapter != null && pager.adapter!!.itemCount == pager.currentItem + 1)) return

        // The page index goes with the query, so each tab asks for its own results.
        viewModel.getSearchResult(query, pager.currentItem)
    }

    private fun setUpPager() {
        val pager = findViewById<ViewPager2>(R.id.pager)
        // The page count is taken from the number of titles, so adding a title also adds a page.
        pager.adapter = SearchFragmentAdapter(
            this,
            getTitles().size
        )

        // Selecting a page reruns the search with the current text, so switching tabs refreshes
        // results without a button press.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                launchSearch()
            }
        })
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        // Each tab gets the title at its position; getTitles builds a new list on every call.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.text = getTitles()[position]
        }.attach()
    }

    private fun getTitles(): List<String> {
        return listOf(
            getLabel(R.string.resources_title_page),
            getLabel(R.string.events_title_page),
            getLabel(R.string.news_title_page),
            getLabel(R.string.faqs_title_page)
        )
    }

    private fun getLabel(key: Int): String {
        // Gets the key's text with no default, then passes that as the default to getString, and
        // falls back to an empty string on null.
        val text = Applanga.getStringNoDefaultValue(this, key)
        return Applanga.getString(key, text) ?: ""
    }

    private fun setUpView() {
        findViewById<TextView>(R.id.tv_title_header).setApplangaText(R.string.search)

        // The close icon acts like the back button.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A missing intent, missing extras or an absent flag all count as false.
        val isFromValidation = intent?.extras?.getBoolean("IS_FROM_VERIFICATION") ?: false

        if (isFromValidation) {
            launchSendQuestion()
        }
    }

    private fun launchSendQuestion() {
        // Only validated users reach the question screen; anyone else gets the verification
        // dialog.
        if (viewModel.isUserValidated()) {
            startActivity(FAQQuestionActivity.newInstance(this))
        } else {
            displayVerifyAccount()
        }
    }

    private fun displayVerifyAccount() {
        val dialog = Dialog(this)
        // No title bar and a transparent window background, so only the inflated layout is drawn.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)))
        dialog.setContentView(R.layout.search_detail_alert_dialog)
        // Confirm starts verification and then dismisses; cancel only dismisses.
        dialog.findViewById<Button>(R.id.search_detail_alert_tv_confirm).setOnClickListener {
            launchVerifyAccount()
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.search_detail_alert_tv_cancel)
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    internal fun launchVerifyAccount() {
        // Starts verification tagged with VerifiedFrom.FAQ_DETAIL.
        startActivity(
            VerifyAccountActivity.newInstance(
                this,
                VerifyAccountActivity.VerifiedFrom.FAQ_DETAIL
            )
        )
    }

    //Applanga
    override fun attachBaseContext(context: Context) {
        // Wraps the context before the activity attaches it.
        super.attachBaseContext(Applanga.wrap(context))
    }
}
