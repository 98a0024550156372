/*
 * Shows one FAQ answer, lets the user rate it yes or no, and leads toward asking a new question. A
 * question id arrives as an intent extra built by newInstance, and onCreate passes it to the view
 * model. The view model's state LiveData feeds displayAnswer, which keeps the loaded entity in
 * faqDetail. The yes/no taps send a rating using faqDetail's id, and the helpfulness LiveData
 * restyles the two buttons as that request progresses. Asking a question needs a validated user;
 * otherwise a dialog offers account verification, and a later onNewIntent carrying a true
 * IS_FROM_VERIFICATION flag restarts the question flow.
 */
package org.evlazo.WHOA.presentation.faq

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.applanga.android.Applanga
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_faq_detail.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.FaqDetailEntity
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity
import org.evlazo.WHOA.utils.extensions.setApplangaText
import org.evlazo.WHOA.utils.extensions.toShortDate

@AndroidEntryPoint
class FaqDetailActivity : Hilt_FaqDetailActivity() {
    private val viewModel: FaqDetailViewModel by viewModels()
    private lateinit var faqDetail: FaqDetailEntity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq_detail)

        // Listeners are attached before any data arrives, which is why sendHelpfulness has to
        // check faqDetail itself.
        setUpListeners()

        viewModel.state.observe(this) { state ->
            when (state.detail) {
                is DataState.Loading -> {}
                is DataState.Success -> {
                    displayAnswer(state.detail.data)
                    // A non-null stored rating restores the yes/no highlight once the answer is
                    // shown, and null leaves both buttons with their layout styling.
                    state.isUsefulFeeback?.let {
                        displayHelpfulnessSelected(it)
                    }
                }
                is DataState.Error -> {}
            }
        }

        viewModel.helpfulness.observe(this) { state ->
            when (state) {
                is DataState.Loading -> {
                    // While a rating is being sent, both buttons are deactivated. An error
                    // reactivates them so the user can try again, and success only restyles them.
                    displayHelpfulness(false)
                }
                is DataState.Success -> {
                    displayHelpfulnessSelected(state.data)
                }
                is DataState.Error -> {
                    displayHelpfulness(true)
                }
            }
        }

        // The id is read only when its key is present, so an intent without it loads nothing and
        // the default 0 is never used.
        intent?.let { intentNotNull ->
            intentNotNull.extras?.let { extras ->
                if (extras.containsKey(ARG_ID_QUESTION)) {
                    val idQuestion = intentNotNull.getIntExtra(ARG_ID_QUESTION, 0)
                    viewModel.getFaqDetailAnswer(idQuestion)
                }
            }
        }
    }

    // Returning from account verification resumes the question flow
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val isFromVerification = intent?.extras?.getBoolean("IS_FROM_VERIFICATION") ?: false
        if (isFromVerification) {
            launchSendQuestion()
        }
    }

    /**
     * Exactly one button is highlighted. For true, yes gets white text on the full background and
     * no gets primary-colored text on the empty one; false swaps the two.
     */
    private fun displayHelpfulnessSelected(isYesSelected: Boolean) {
        search_detail_tv_yes.apply {
            setTextColor(
                if (isYesSelected) {
                    ContextCompat.getColor(this@FaqDetailActivity, R.color.white)
                } else {
                    ContextCompat.getColor(this@FaqDetailActivity, R.color.colorPrimary)
                }
            )
        }

        search_detail_tv_no.apply {
            setTextColor(
                if (isYesSelected) {
                    ContextCompat.getColor(this@FaqDetailActivity, R.color.colorPrimary)
                } else {
                    ContextCompat.getColor(this@FaqDetailActivity, R.color.white)
                }
            )
        }

        search_detail_tv_yes.apply { setBackgroundResource(if (isYesSelected) R.drawable.rounded_full_button else R.drawable.rounded_empty_button) }
        search_detail_tv_no.apply { setBackgroundResource(if (isYesSelected) R.drawable.rounded_empty_button else R.drawable.rounded_full_button) }
    }

    private fun displayHelpfulness(isEnabled: Boolean) {
        search_detail_tv_yes.isActivated = isEnabled
        search_detail_tv_no.isActivated = isEnabled
    }

    private fun setUpListeners() {
        iv_close.setOnClickListener { finish() }
        search_detail_tv_yes.setOnClickListener { sendHelpfulness(true) }
        search_detail_tv_no.setOnClickListener { sendHelpfulness(false) }
        search_detail_tv_send_question.setOnClickListener { launchSendQuestion() }
    }

    /**
     * This check is shared by the send-question button and onNewIntent.
     */
    private fun launchSendQuestion() {
        if (viewModel.isUserValidated()) {
            startActivity(FAQQuestionActivity.newInstance(this@FaqDetailActivity))
        } else {
            displayVerifyAccount()
        }
    }

    private fun sendHelpfulness(isHelpful: Boolean) {
        // faqDetail is assigned only when a detail loads successfully, so a tap before that is
        // ignored.
        if (!::faqDetail.isInitialized) return
        viewModel.sendHelpfulness(isHelpful = isHelpful, id = faqDetail.id)
    }

    private fun displayAnswer(data: FaqDetailEntity) {
        faqDetail = data
        Applanga.setText(tv_title_header, data.category.name)
        Applanga.setText(search_detail_tv_title, data.question)
        Applanga.setText(search_detail_tv_content, data.answer)
        // The date line passes the short form of updatedAt, preceded by a space, as extra text for
        // the last_updated string.
        search_detail_tv_date.setApplangaText(R.string.last_updated, null, " ${data.updatedAt.toShortDate()}")
    }

    private fun displayVerifyAccount() {
        val dialog = Dialog(this@FaqDetailActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog window gets a transparent background, so only the inflated layout's own
        // drawing shows.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent))
        )
        dialog.setContentView(R.layout.search_detail_alert_dialog)

        with(dialog) {
            // Confirm starts verification and then closes the dialog, while cancel only closes it.
            findViewById<Button>(R.id.search_detail_alert_tv_confirm).setOnClickListener {
                launchVerifyAccount()
                dismiss()
            }
            findViewById<TextView>(R.id.search_detail_alert_tv_cancel).setOnClickListener {
                dismiss()
            }
            show()
        }
    }

    internal fun launchVerifyAccount() {
        // The request is tagged FAQ_DETAIL as the screen that started verification.
        startActivity(VerifyAccountActivity.newInstance(this, VerifyAccountActivity.VerifiedFrom.FAQ_DETAIL))
    }

    override fun attachBaseContext(context: Context) {
        // The base context is wrapped with Applanga so that its text handling applies to this
        // activity's resources.
        super.attachBaseContext(Applanga.wrap(context))
    }

    companion object {
        private const val ARG_ID_QUESTION = "ARG_ID_QUESTION"

        /**
         * Builds the only intent that onCreate loads from, with the question id stored under
         * ARG_ID_QUESTION.
         */
        fun newInstance(context: Context, idQuestion: Int): Intent {
            val intent = Intent(context, FaqDetailActivity::class.java)
            intent.putExtra(ARG_ID_QUESTION, idQuestion)
            return intent
        }
    }
}
