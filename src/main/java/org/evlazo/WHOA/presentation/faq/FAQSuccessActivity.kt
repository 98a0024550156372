/*
 * Shows the faq_success layout and sends every way out of it (the close icon, the back text and
 * the system back button) to SearchActivity, not to the previous screen.
 */
package org.evlazo.WHOA.presentation.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.applanga.android.Applanga
import org.evlazo.WHOA.R
import org.evlazo.WHOA.base.BaseActivity
import org.evlazo.WHOA.presentation.search.SearchActivity

class FAQSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.faq_success)
        setUpListeners()
    }

    private fun setUpListeners() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            goBackToFaqSearch()
        }

        findViewById<TextView>(R.id.faq_success_tv_back).setOnClickListener {
            goBackToFaqSearch()
        }
    }

    /**
     * super is not called, so back does not just finish this activity.
     */
    override fun onBackPressed() {
        goBackToFaqSearch()
    }

    private fun goBackToFaqSearch() {
        val intent = SearchActivity.newInstance(this)
        // With CLEAR_TOP, if SearchActivity is already in the task, this activity and any others
        // above it are finished rather than a second copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
    }

    override fun attachBaseContext(context: Context) {
        // Wrapping the base context lets Applanga supply this screen's strings.
        super.attachBaseContext(Applanga.wrap(context))
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, FAQSuccessActivity::class.java)
    }
}
