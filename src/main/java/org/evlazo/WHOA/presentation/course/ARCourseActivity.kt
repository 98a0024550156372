/*
 * Shows the AR course screen and drives it from course progress. The view model reports progress,
 * and the screen sets the launch button text and certificate controls to match. After each
 * successful update it may open the certificate or feedback dialogs. The launch button raises the
 * interaction flag, sets CONTINUE and starts UnityActivity for a result, which then sets SUCCESS
 * or RETAKE and comes back through the same observer. The certificate flow either verifies the
 * account, fetches an existing certificate, or fetches user details for the form. The dialogs call
 * back through CourseDialogListener.
 */
package org.evlazo.WHOA.presentation.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.applanga.android.Applanga
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.presentation.common.WebActivity
import org.evlazo.WHOA.presentation.course.ar.ARTrainingViewModel
import org.evlazo.WHOA.presentation.course.ar.CourseFeedbackDialog
import org.evlazo.WHOA.presentation.course.ar.CourseFeedbackResearchDialog
import org.evlazo.WHOA.presentation.course.ar.certificate.CourseCertificateFormDialog
import org.evlazo.WHOA.presentation.course.ar.certificate.CourseCertificateSuccessDialog
import org.evlazo.WHOA.presentation.course.ar.unity.UnityActivity
import org.evlazo.WHOA.presentation.course.ar.verify_account.CourseVerifyAccountDialog
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity
import org.evlazo.WHOA.screen.surveymonkey.SurveyMonkeyActivity
import org.evlazo.WHOA.utils.AnalyticsManager
import org.evlazo.WHOA.utils.Event
import org.evlazo.WHOA.utils.extensions.getTranslatedString

@AndroidEntryPoint
class ARCourseActivity : Hilt_ARCourseActivity(), CourseDialogListener {
    /**
     * Set true in launchUnity and cleared on a Unity result or in unloadUnity; unloadUnity sends
     * its quit intent only while this is true.
     */
    private var isUnityLoaded = false
    private val viewModel: ARTrainingViewModel by viewModels()
    /**
     * Request code passed to startActivityForResult; onActivityResult changes progress only for
     * this code.
     */
    private val RESULT_UNITY = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ar_course)

        setUpListeners()

        // Only Success and Error states act; any other state, such as loading, is ignored. SUCCESS
        // keeps the retake label but also reveals the certificate icon and link.
        viewModel.progressionPPECourse.observe(this, Observer { state ->
            when (state.progressionPPECourse) {
                is DataState.Success -> {
                    val data = state.progressionPPECourse.data
                    when (data) {
                        CourseProgression.START -> setUpView(R.string.start_learning)
                        CourseProgression.CONTINUE -> setUpView(R.string.continue_learning)
                        CourseProgression.RETAKE -> setUpView(R.string.retake_learning)
                        CourseProgression.SUCCESS -> setUpView(
                            R.string.retake_learning,
                            true
                        )
                    }

                    // Runs on every Success emission; whether dialogs appear depends on the
                    // interaction flag carried in the state.
                    handleUserInteraction(
                        state.userInteractionForPEECourse,
                        data,
                        state.userAlreadyAnsweredSurvey,
                        state.userAlreadyAnsweredFeedback
                    )
                }
                is DataState.Error -> displaySnackbarMessage(R.string.error)
                else -> {}
            }
        })

        viewModel.userInformation.observe(this, Observer { dataState ->
            if (dataState is DataState.Success) {
                val data = dataState.data
                // Contact falls back to the phone only when the email is blank, e.g. an email of "
                // " with a stored phone passes the phone.
                displayCertificateFormDialog(
                    data.userName,
                    if (data.userEmail.isNotBlank()) data.userEmail else data.userPhone
                )
            }
        })

        viewModel.userCertificate.observe(this, Observer { certificate ->
            if (certificate?.certificateUrl?.isNotBlank() == true) {
                seeCertificate(certificate.certificateUrl!!)
            }
        })

        // Called after all observers are attached, so the first progress result updates the view.
        viewModel.getPPEProgress()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Returning from account verification reruns the certificate decision; a missing or false
        // extra does nothing.
        if (intent?.extras?.getBoolean("IS_FROM_VERIFICATION") == true) {
            whichDialogShouldWeShowToTheUser()
        }
    }

    /**
     * text is a string resource id that is translated before display. The icon becomes INVISIBLE
     * and keeps its space, while the link becomes GONE and frees its space.
     */
    private fun setUpView(text: Int, isSuccess: Boolean = false) {
        val buttonText = getTranslatedString(this, text)
        val actionLaunchCourse = findViewById<TextView>(R.id.action_launch_course_ppe_tv)
        Applanga.setText(actionLaunchCourse, buttonText)

        val certificateImageView = findViewById<ImageView>(R.id.certificate_ppe_course_ic)
        certificateImageView.visibility = if (isSuccess) View.VISIBLE else View.INVISIBLE

        val seeCertificate = findViewById<TextView>(R.id.action_see_certificate_course_ppe_tv)
        seeCertificate.visibility = if (isSuccess) View.VISIBLE else View.GONE
    }

    private fun setUpListeners() {
        findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.action_launch_course_ppe_tv).setOnClickListener {
            launchCourse()
        }
        findViewById<TextView>(R.id.action_see_certificate_course_ppe_tv).setOnClickListener {
            whichDialogShouldWeShowToTheUser()
        }

        findViewById<ImageView>(R.id.share_ppe_iv).setOnClickListener {
            shareCourse()
        }
    }

    /**
     * it receives the survey-answered state and isFirstTimePlayingTheCourse receives the
     * feedback-answered state, in that order.
     */
    private fun handleUserInteraction(
        interactionNeeded: Boolean,
        progression: CourseProgression,
        it: Boolean,
        isFirstTimePlayingTheCourse: Boolean
    ) {
        // The flag is cleared before any dialog opens, so the flag raised by launchCourse is used
        // only once.
        viewModel.setUserInteractionIsNeeded(false)

        if (interactionNeeded) {
            when (progression) {
                // SUCCESS leads into the certificate flow; START, CONTINUE and RETAKE lead to the
                // feedback dialogs.
                CourseProgression.SUCCESS -> whichDialogShouldWeShowToTheUser()
                else -> displayFeedbacksDialog(isFirstTimePlayingTheCourse, it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The waiting dialog is shown for every result, including other request codes and
        // cancelled runs.
        displayWaitingDialog()
        if (requestCode == RESULT_UNITY) {
            isUnityLoaded = false
            // A result other than OK leaves progress at the CONTINUE value set in launchUnity.
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra counts as false and records RETAKE.
                if (data?.getBooleanExtra("RESULT_IS_SUCCESS", false) == true) {
                    viewModel.setPPEProgress(CourseProgression.SUCCESS)
                } else {
                    viewModel.setPPEProgress(CourseProgression.RETAKE)
                }
            }
        }
    }

    private fun displayWaitingDialog() {
        val waitingTitle = getTranslatedString(this, R.string.ar_training_header)
        val waitingMessage = getTranslatedString(this, R.string.ar_training_going_back)

        val builder = AlertDialog.Builder(this)
        Applanga.setTitle(builder, waitingTitle)
        Applanga.setMessage(builder, waitingMessage)

        builder.show()
    }

    /**
     * Brings the existing UnityActivity to the front with a doQuit extra instead of creating a new
     * stack entry.
     */
    fun unloadUnity() {
        if (isUnityLoaded) {

            val intent = Intent(this, UnityActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtra("doQuit", true)
            startActivity(intent)

            isUnityLoaded = false
        }
    }

    private fun launchUnity() {
        // CONTINUE is stored before launch, so leaving Unity without an OK result still resumes as
        // continue.
        viewModel.setPPEProgress(CourseProgression.CONTINUE)
        isUnityLoaded = true

        runOnUiThread {
            val intent = UnityActivity.newInstance(
                this.applicationContext,
                viewModel.getLanguagePreference()
            )
            startActivityForResult(intent, RESULT_UNITY)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun shareCourse() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                getTranslatedString(this@ARCourseActivity, R.string.share_ppe_experience_message)
            )
        }
        // Opens the system chooser with an empty title.
        startActivity(Intent.createChooser(sendIntent, ""))
    }

    private fun seeCertificate(url: String) {
        startActivity(WebActivity.newInstance(this, url))
    }

    private fun launchCourse() {
        // The flag must be raised before Unity starts, so the progress set on return triggers the
        // dialogs.
        viewModel.setUserInteractionIsNeeded(true)
        launchUnity()
    }

    private fun displayConfirmAccountDialog() {
        val dialog = CourseVerifyAccountDialog(this, this)
        dialog.show()
    }

    override fun verifyYourAccount() {
        startActivity(VerifyAccountActivity.newInstance(this, VerifyAccountActivity.VerifiedFrom.AR))
    }

    override fun displayFeedbacksDialog(
        doesUserAlreadyAnsweredFeedback: Boolean,
        doesUserAlreadyGiveASurveyAnswer: Boolean
    ) {
        // Unanswered feedback opens the feedback dialog and passes it the survey state. With
        // feedback answered, the research dialog opens only if the survey is unanswered. With both
        // answered, nothing opens.
        if (!doesUserAlreadyAnsweredFeedback) {
            val dialog =
                CourseFeedbackDialog(this, this, doesUserAlreadyGiveASurveyAnswer)
            dialog.show()
        } else if (!doesUserAlreadyGiveASurveyAnswer) {
            displayFeedbackResearchDialog()
        }
    }

    private fun displayFeedbackResearchDialog() {
        val dialog = CourseFeedbackResearchDialog(this, this)
        dialog.show()
    }

    override fun openResearch() {
        // The survey is recorded as answered before SurveyMonkeyActivity opens.
        viewModel.setUserAnsweredSurvey()
        startActivity(SurveyMonkeyActivity.newInstance(this, SurveyMonkeyActivity.FEEDBACK_ARPPE_REQUEST_CODE))
    }

    override fun sendFeedback(rate: Int, selection: Int, doesUserAlreadyGiveFeeback: Boolean) {
        viewModel.setUserAnsweredFeedback()

        if (!doesUserAlreadyGiveFeeback) {
            // The research dialog follows only when the caller's flag is false.
            displayFeedbackResearchDialog()
        }

        // selection is logged as recommendationScore and rate as rating.
        AnalyticsManager.logEvent(
            Event.ArPPEFeedback, Bundle().also {
                it.putInt("recommendationScore", selection)
                it.putInt("rating", rate)
            }
        )
    }

    private fun whichDialogShouldWeShowToTheUser() {
        // An unvalidated user gets the verification dialog. A validated user either reloads a
        // requested certificate, which the userCertificate observer opens, or loads user details,
        // which the userInformation observer turns into the form.
        if (viewModel.isUserValidated()) {
            if (viewModel.hasUserAlreadyRequestedHisCertificate()) {
                viewModel.fetchUserCertificate()
            } else {
                viewModel.fetchUserInformation()
            }
        } else {
            displayConfirmAccountDialog()
        }
    }

    private fun displayCertificateFormDialog(name: String, contact: String) {
        // The course name is read from Applanga without a default value.
        val ppeCourseName = Applanga.getStringNoDefaultValue(this, R.string.ppe_course_name)
        val dialog = CourseCertificateFormDialog(this, this, name, contact, ppeCourseName)
        dialog.show()
    }

    private fun displayCertificateSuccessDialog() {
        val dialog = CourseCertificateSuccessDialog(this, this)
        dialog.show()
    }

    override fun sendCertificate(name: String, email: String) {
        // Only the name reaches the view model, and the success dialog opens at once without
        // waiting for that request.
        viewModel.sendCertificate(name)
        displayCertificateSuccessDialog()
    }

    override fun attachBaseContext(context: Context) {
        // Wraps the base context with Applanga before the activity uses it.
        super.attachBaseContext(Applanga.wrap(context))
    }
}
