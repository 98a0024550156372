/*
 * Entry screen for the SRHR course: it shows a disclaimer until the user agrees, labels the start
 * button from the stored progression, launches the course activity, and afterwards chains
 * feedback, survey, account-verification and certificate dialogs. All state sits in
 * SRHRIntroViewModel, and the activity reacts to three observed streams: progression, user
 * information and certificate. The certificate path runs from the validation check to
 * getUserCertificate, then either opens an existing URL or fetches user information, whose
 * emission opens the form dialog. Dialog callbacks return through the CourseDialogListener and
 * DisclaimerDialogListener overrides.
 */
package org.evlazo.WHOA.presentation.course.srhr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.applanga.android.Applanga
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.presentation.common.WebActivity
import org.evlazo.WHOA.presentation.course.CourseDialogListener
import org.evlazo.WHOA.presentation.course.CourseProgression
import org.evlazo.WHOA.presentation.course.ar.CourseFeedbackDialog
import org.evlazo.WHOA.presentation.course.ar.CourseFeedbackResearchDialog
import org.evlazo.WHOA.presentation.course.ar.certificate.CourseCertificateFormDialog
import org.evlazo.WHOA.presentation.course.ar.certificate.CourseCertificateSuccessDialog
import org.evlazo.WHOA.presentation.course.ar.verify_account.CourseVerifyAccountDialog
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity
import org.evlazo.WHOA.screen.surveymonkey.SurveyMonkeyActivity
import org.evlazo.WHOA.utils.AnalyticsManager
import org.evlazo.WHOA.utils.Event
import org.evlazo.WHOA.utils.extensions.getTranslatedString

@AndroidEntryPoint
class SRHRIntroActivity : Hilt_SRHRIntroActivity(), CourseDialogListener, DisclaimerDialogListener {

    private val viewModel: SRHRIntroViewModel by viewModels()

    /**
     * Request code that onActivityResult matches so that only the course activity's result updates
     * progression.
     */
    private val REQUEST_SRHR = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_srhr_intro)
        setUpListeners()
        // The disclaimer comes first until the user agrees; backing out of it leaves the course.
        if (!viewModel.getAgreementToDisclaimer()) {
            SRHRDisclaimerDialog(this, this).show()
        }

        // Each emission carries the progression plus interaction and answered flags. Only Success
        // updates the view and runs interaction handling; Loading and other enum values leave the
        // screen unchanged.
        viewModel.progressionSRHRCourse.observe(this) {
            when (it.progressionSRHRCourse) {
                is DataState.Success -> {
                    when (it.progressionSRHRCourse.data) {
                        CourseProgression.START -> setUpView(R.string.start_learning)
                        CourseProgression.CONTINUE -> setUpView(R.string.continue_learning)
                        CourseProgression.RETAKE -> setUpView(R.string.retake_learning)
                        // SUCCESS keeps the retake label but also reveals the certificate image
                        // and the view-certificate button.
                        CourseProgression.SUCCESS -> setUpView(R.string.retake_learning, true)
                        else -> { /* NOOP */ }
                    }

                    // This runs on every successful emission, but dialogs appear only when the
                    // interaction flag in that emission is true.
                    handleUserInteraction(
                        interactionNeeded = it.userInteractionForSRHRCourse,
                        progression = it.progressionSRHRCourse.data,
                        doesUserAlreadyGiveFeeback = it.userAlreadyAnsweredSurveyForSRHRCourse,
                        doesUserAlreadyAnsweredFeedback = it.userAlreadyAnsweredFeedbackForSRHRCourse
                    )
                }
                is DataState.Error -> {
                    displaySnackbarMessage(R.string.error)
                }
                is DataState.Loading -> {
                    // Do Nothing
                }
            }
        }
        // Contact prefers the email and falls back to the phone only when the email is blank; an
        // email of "  " counts as blank, so the phone is used.
        viewModel.userInformation.observe(this) {
            if (it is DataState.Success) {
                displayCertificateFormDialog(
                    name = it.data.userName,
                    contact = if (it.data.userEmail.isNotBlank()) it.data.userEmail else it.data.userPhone
                )
            }
        }
        // A null certificate starts the user-information fetch, whose emission opens the form. A
        // certificate with a blank URL does neither.
        viewModel.userCertificate.observe(this) {
            // If the user already have a Certificate, we display it.
            it?.certificateUrl?.let { url ->
                if (url.isNotBlank()) {
                    seeCertificate(url)
                }
            }
            // If the user doesn't have a Certificate, we can display the Certificate Form.
            if (it == null) {
                viewModel.getUserInformation()
            }
        }

        viewModel.getSRHRProgress()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent carrying IS_FROM_VERIFICATION set to true re-runs the certificate
        // decision; any other new intent is ignored.
        if (intent?.extras?.getBoolean("IS_FROM_VERIFICATION") == true) {
            whichDialogShouldWeShowToTheUser()
        }
    }

    private fun seeCertificate(url: String) {
        startActivity(WebActivity.newInstance(this, url))
    }

    private fun displayCertificateFormDialog(name: String, contact: String) {
        CourseCertificateFormDialog(
            context = this,
            listener = this,
            name = name,
            contact = contact,
            courseName = Applanga.getStringNoDefaultValue(this, R.string.srhr_course_name)
        ).show()
    }

    /**
     * The flag is cleared before acting, so the decision rests on the value captured in this
     * emission. SUCCESS leads to the certificate path; any other progression leads to feedback and
     * survey dialogs.
     */
    private fun handleUserInteraction(interactionNeeded: Boolean, progression: CourseProgression, doesUserAlreadyGiveFeeback: Boolean, doesUserAlreadyAnsweredFeedback: Boolean) {
        viewModel.setUserInteractionIsNeeded(isNeeded = false)

        if (interactionNeeded) {
            when (progression) {
                CourseProgression.SUCCESS -> whichDialogShouldWeShowToTheUser()
                else -> displayFeedbacksDialog(doesUserAlreadyAnsweredFeedback, doesUserAlreadyGiveFeeback)
            }
        }
    }

    private fun whichDialogShouldWeShowToTheUser() {
        // A validated user gets a certificate lookup. Otherwise the verify-account dialog appears,
        // and its verifyYourAccount callback opens VerifyAccountActivity.
        when (viewModel.isUserValidated()) {
            true -> viewModel.getUserCertificate()
            false -> displayConfirmAccountDialog()
        }
    }

    private fun displayConfirmAccountDialog() {
        CourseVerifyAccountDialog(this, this).show()
    }

    private fun setUpView(@StringRes textViewId: Int, isSuccess: Boolean = false) {
        val courseStatus = getTranslatedString(textViewId)
        Applanga.setText(this.findViewById(R.id.button_start), courseStatus)
        val certificateImage = findViewById<ImageView>(R.id.certificate_srhr_course_ic)
        // The image becomes INVISIBLE and keeps its layout space, while the button becomes GONE
        // and gives up its space.
        certificateImage.visibility = if (isSuccess) View.VISIBLE else View.INVISIBLE
        val viewCertificateButton = findViewById<Button>(R.id.button_view_certificate)
        viewCertificateButton.visibility = if (isSuccess) View.VISIBLE else View.GONE
    }

    private fun setUpListeners() {
        findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.button_start).setOnClickListener {
            startSRHRCourse()
        }

        findViewById<Button>(R.id.button_view_certificate).setOnClickListener {
            whichDialogShouldWeShowToTheUser()
        }
    }

    private fun startSRHRCourse() {
        // The interaction flag and CONTINUE are stored before launch, so a user who leaves the
        // course without RESULT_OK is still left at CONTINUE.
        viewModel.setUserInteractionIsNeeded(isNeeded = true)
        viewModel.setSRHRProgress(CourseProgression.CONTINUE)

        this.runOnUiThread {
            val intent = Intent(this, SRHRCourseActivity::class.java)
            startActivityForResult(intent, REQUEST_SRHR)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK for this request counts. RESULT_IS_SUCCESS true stores SUCCESS, and
        // anything else, including missing data, stores CONTINUE. Reloading then emits with the
        // flag set, which triggers the follow-up dialogs.
        if (requestCode == REQUEST_SRHR && resultCode == RESULT_OK) {
            viewModel.setUserInteractionIsNeeded(isNeeded = true)
            if (data?.getBooleanExtra("RESULT_IS_SUCCESS", false) == true) {
                viewModel.setSRHRProgress(CourseProgression.SUCCESS)
            } else {
                viewModel.setSRHRProgress(CourseProgression.CONTINUE)
            }
            viewModel.getSRHRProgress()
        }
    }

    override fun openResearch() {
        // The survey is marked as answered before it opens, so leaving it early still counts as
        // answered.
        viewModel.setUserAnsweredSurvey()
        this.startActivity(SurveyMonkeyActivity.newInstance(this, "LG6M389"))
    }

    private fun displayCertificateSuccessDialog() {
        CourseCertificateSuccessDialog(this, this).show()
    }

    /**
     * The certificate is requested by name only, and the success dialog shows straight away
     * without waiting for the request's outcome.
     */
    override fun sendCertificate(name: String, email: String) {
        viewModel.sendCertificate(name)
        displayCertificateSuccessDialog()
    }

    override fun verifyYourAccount() {
        startActivity(
            VerifyAccountActivity.newInstance(this, VerifyAccountActivity.VerifiedFrom.SRHR)
        )
    }

    private fun displayFeedbackResearchDialog() {
        CourseFeedbackResearchDialog(
            context = this,
            listener = this
        ).show()
    }

    /**
     * Feedback is marked answered first. The research dialog is offered only when the survey flag
     * passed in is false, and the rating and recommendation score are logged either way.
     */
    override fun sendFeedback(rate: Int, selection: Int, doesUserAlreadyGiveFeeback: Boolean) {
        viewModel.setUserAnsweredFeedback()
        if (!doesUserAlreadyGiveFeeback) { displayFeedbackResearchDialog() }
        AnalyticsManager.logEvent(
            Event.SRHRFeedback,
            bundleOf(
                "recommendationScore" to selection,
                "rating" to rate
            )
        )
    }

    /**
     * Feedback takes priority: an unanswered feedback shows the feedback dialog, which is passed
     * the survey flag. Only when feedback is done does an unanswered survey show the research
     * dialog. When both are answered, nothing is shown.
     */
    override fun displayFeedbacksDialog(doesUserAlreadyAnsweredFeedback: Boolean, doesUserAlreadyGiveASurveyAnswer: Boolean) {
        when {
            !doesUserAlreadyAnsweredFeedback -> {
                CourseFeedbackDialog(
                    context = this,
                    listener = this,
                    doesUserAlreadyGiveASurveyAnswer
                ).show()
            }
            !doesUserAlreadyGiveASurveyAnswer -> { displayFeedbackResearchDialog() }
            else -> { /* NOOP */ }
        }
    }

    override fun onAgreeToDisclaimer() {
        // Storing the agreement stops onCreate from showing the disclaimer again.
        viewModel.setAgreementToDisclaimer(true)
    }

    override fun onBackToCancel() {
        finish()
    }

    /**
     * The base context is wrapped by Applanga so that resources resolved through it use Applanga's
     * translations.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.wrap(base))
    }
}
