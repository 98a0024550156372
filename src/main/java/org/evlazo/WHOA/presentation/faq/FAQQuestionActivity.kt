/*
 * This screen lets the user pick one topic, write a question, choose whether to receive alerts,
 * and send it. Topics arrive through the view model's categories LiveData and are drawn as
 * checkable chips. Pressing confirm checks the input locally and then calls postQuestion. A
 * Success on questionSend opens the success screen. Error and Loading states on either stream
 * leave the screen unchanged.
 */
package org.evlazo.WHOA.presentation.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import com.applanga.android.Applanga
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial

import dagger.hilt.android.AndroidEntryPoint

import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.utils.extensions.setApplangaText

@AndroidEntryPoint
class FAQQuestionActivity : Hilt_FAQQuestionActivity() {

    companion object {
        /**
         * Builds a plain intent that opens this screen. It carries no extras.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, FAQQuestionActivity::class.java)
        }
    }

    private val viewModel: FAQQuestionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.faq_request)

        val headerTextView = findViewById<TextView>(R.id.tv_title_header)
        headerTextView.setApplangaText(R.string.faq_request_title)

        setUpListeners()

        viewModel.categories.observe(this) {
            when (it) {
                is DataState.Error -> { //Nothing
                }
                is DataState.Loading -> {}
                is DataState.Success -> {
                    showTopics(it.data)
                }
            }
        }

        // Emits in response to postQuestion. On Success the success screen is started on top, and
        // this screen is not finished, so it stays in the back stack.
        viewModel.questionSend.observe(this) {
            when (it) {
                is DataState.Error -> {
                }
                is DataState.Loading -> {}
                is DataState.Success -> {
                    launchSuccess()
                }
            }
        }

        // Requests the topics only after both observers are attached in this method.
        viewModel.getFAQTopics()
    }

    private fun showTopics(categoryEntities: List<SearchFaqCategoryEntity>) {
        // Chips are added in name order. Each call replaces the chips shown before.
        findViewById<ChipGroup>(R.id.faq_request_tv_chip_group).removeAllViews()
        categoryEntities.sortedBy { it.name }.forEach {
            val chip = Chip(this)
            Applanga.setText(chip, it.name)
            // The category id becomes the chip's view id. checkedChipId later returns that same
            // id, which is passed to postQuestion as the chosen topic.
            chip.id = it.id.toInt()
            // Checkable chips let the ChipGroup track which chip is checked. sendQuestion relies
            // on that state.
            chip.isCheckable = true
            chip.isClickable = true
            val chipGroup = findViewById<ChipGroup>(R.id.faq_request_tv_chip_group)
            chipGroup.addView(chip)
        }
    }

    private fun launchSuccess() {
        startActivity(FAQSuccessActivity.newInstance(this))
    }

    private fun setUpListeners() {
        // The close icon and the back text both finish the screen without sending anything.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { this.finish() }
        findViewById<TextView>(R.id.faq_request_tv_back).setOnClickListener { this.finish() }
        findViewById<Button>(R.id.faq_request_bt_confirm).setOnClickListener { sendQuestion() }
    }

    private fun sendQuestion() {
        val chipGroup = findViewById<ChipGroup>(R.id.faq_request_tv_chip_group)
        val selectedChip = chipGroup.checkedChipId
        val description =
            findViewById<EditText>(R.id.faq_request_et_describe).text.toString()
        // The switch state is sent along with the question as the subscription flag.
        val isSubscribed = findViewById<SwitchMaterial>(R.id.faq_request_sw_receive_alert).isChecked
        // The checks run in this order. A missing topic (checkedChipId of -1) is reported before
        // an empty description, so when both are missing only the topic message shows. A
        // description of only spaces is not empty and is sent.
        if (selectedChip == -1) displaySnackbarMessage(R.string.faq_request_add_topic)
        else if (description.isEmpty()) displaySnackbarMessage(R.string.faq_request_add_question)
        else viewModel.postQuestion(selectedChip, description, isSubscribed)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with Applanga in the same way as the deep link activity.
        super.attachBaseContext(Applanga.wrap(newBase))
    }


}
