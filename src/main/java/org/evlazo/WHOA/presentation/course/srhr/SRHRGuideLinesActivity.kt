/*
 * Guideline screen for the SRHR course, whose buttons open web pages, share a text message or
 * start a feedback flow. Feedback and survey completion flags are kept in SearchRepository. The
 * activity reads them when the feedback button is tapped and writes them in its
 * CourseDialogListener callbacks, so each dialog is offered until its flag is set. The feedback
 * dialog comes first and the research survey dialog second, and sendFeedback can chain straight to
 * the survey dialog.
 */
package org.evlazo.WHOA.presentation.course.srhr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.core.os.bundleOf

import com.applanga.android.Applanga

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.data.SearchRepository
import org.evlazo.WHOA.presentation.common.WebActivity
import org.evlazo.WHOA.presentation.course.CourseDialogListener
import org.evlazo.WHOA.presentation.course.ar.CourseFeedbackDialog
import org.evlazo.WHOA.presentation.course.ar.CourseFeedbackResearchDialog
import org.evlazo.WHOA.screen.surveymonkey.SurveyMonkeyActivity
import org.evlazo.WHOA.utils.AnalyticsManager
import org.evlazo.WHOA.utils.Event
import org.evlazo.WHOA.utils.extensions.getLabel

@AndroidEntryPoint
class SRHRGuideLinesActivity : Hilt_SRHRGuideLinesActivity(), CourseDialogListener {

    /**
     * Hilt sets this during super.onCreate, so it is ready before any click handler runs.
     */
    @Inject
    lateinit var searchRepository: SearchRepository

    /**
     * Fixed page addresses passed to WebActivity together with a localized title.
     */
    companion object {
        val introductionURL =
            "https://whoacovid19app.lxp.academy.who.int/srh/prod/htmls/introduction.html"
        val howToLearnURL =
            "https://whoacovid19app.lxp.academy.who.int/srh/prod/htmls/how_to_learn.html"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_srhr_guideline)
        // This must follow setContentView, because the listeners look up views in that layout.
        setupListeners()
    }

    private fun setupListeners() {
        // Continue and close both just finish the activity.
        findViewById<Button>(R.id.btn_continue).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.closeImageView).setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_introduction_to_course).setOnClickListener {
            startActivity(
                WebActivity.newInstance(
                    this,
                    introductionURL,
                    this.getLabel(R.string.course_introduction_title)
                )
            )
        }
        findViewById<Button>(R.id.btn_how_to_learn).setOnClickListener {
            startActivity(
                WebActivity.newInstance(
                    this,
                    howToLearnURL,
                    this.getLabel(R.string.course_how_to_learn_title)
                )
            )
        }
        findViewById<Button>(R.id.btn_share_course).setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    getLabel(R.string.share_application_message)
                )
                // The subject is a fixed literal, while the body text is localized through
                // getLabel.
                putExtra(Intent.EXTRA_SUBJECT, "WHOA COVID")
            }
            startActivity(Intent.createChooser(sendIntent, this.getLabel(R.string.share_via)))
        }
        findViewById<Button>(R.id.btn_provide_feedback).setOnClickListener {
            val doesUserAlreadyAnsweredFeedback =
                searchRepository.getUserAlreadyAnsweredFeedbackForSRHR()
            val doesUserAlreadyGiveASurveyAnswer =
                searchRepository.getUserAlreadyAnsweredSurveyForSRHR()

            // Both flags false opens the feedback dialog. Feedback answered but survey not opens
            // the research dialog directly. Both answered does nothing.
            if (!doesUserAlreadyAnsweredFeedback) {
                val display =
                    CourseFeedbackDialog(this, this, doesUserAlreadyGiveASurveyAnswer)
                display.show()
            } else if (!doesUserAlreadyGiveASurveyAnswer) {
                displayFeedbackResearchDialog()
            }
        }
    }

    /**
     * This repeats the click handler's decision for callers that supply their own flag values.
     */
    override fun displayFeedbacksDialog(
        doesUserAlreadyAnsweredFeedback: Boolean,
        doesUserAlreadyGiveASurveyAnswer: Boolean
    ) {
        if (!doesUserAlreadyAnsweredFeedback) {
            val display = CourseFeedbackDialog(
                this,
                this,
                doesUserAlreadyGiveASurveyAnswer
            )
            display.show()
        } else if (!doesUserAlreadyGiveASurveyAnswer) {
            displayFeedbackResearchDialog()
        }
    }

    private fun displayFeedbackResearchDialog() {
        val display = CourseFeedbackResearchDialog(this, this)
        display.show()
    }

    override fun openResearch() {
        // The survey flag is stored before the survey opens, so it counts as answered even if the
        // survey page is left unfinished.
        searchRepository.setUserAlreadyAnsweredSurveyForSRHR()
        startActivity(
            SurveyMonkeyActivity.newInstance(
                this,
                "LG6M389"
            )
        )
    }

    /**
     * The feedback flag is set first, so later taps skip the feedback dialog. The research dialog
     * follows only when the passed flag is false.
     */
    override fun sendFeedback(rate: Int, selection: Int, doesUserAlreadyGiveFeeback: Boolean) {
        searchRepository.setUserAlreadyAnsweredFeedbackForSRHR()
        if (!doesUserAlreadyGiveFeeback) {
            displayFeedbackResearchDialog()
        }
        // For example, selection 9 and rate 4 log recommendationScore=9 and rating=4.
        AnalyticsManager.logEvent(
            Event.SRHRFeedback, bundleOf("recommendationScore" to selection, "rating" to rate)
        )
    }

    override fun attachBaseContext(context: Context) {
        // The base context is wrapped before the activity uses it, so getLabel lookups go through
        // Applanga.
        super.attachBaseContext(Applanga.wrap(context))
    }
}
