/*
 * Walks the AR PPE course screen through its states: launching the Unity screen, taking the
 * certificate result back, and the dialogs that follow a pass or a fail. ARCourseActivity picks
 * its label, certificate icon and dialog from pref.ppeCourseProgression. playCourse sets that
 * value by driving a real UnityActivity through OverrideUnityActivity's static delivery methods
 * and handing the result back with receiveResult. CourseTestSupport provides the running server,
 * the preferences, and clicks that idle the looper. A freshly built ARCourseActivity is what shows
 * a recorded outcome.
 */
package org.evlazo.WHOA.presentation.course

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.view.View
import com.company.product.OverrideUnityActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.unity3d.player.UnityPlayer
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.evlazo.WHOA.core.data.CourseRepository
import org.evlazo.WHOA.presentation.common.WebActivity
import org.evlazo.WHOA.presentation.course.CourseTestSupport.click
import org.evlazo.WHOA.presentation.course.CourseTestSupport.dialog
import org.evlazo.WHOA.presentation.course.CourseTestSupport.pref
import org.evlazo.WHOA.presentation.course.ar.unity.UnityActivity
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeActivity
import org.evlazo.WHOA.screen.surveymonkey.SurveyMonkeyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ARCourseActivityTest {

    @Before
    fun setUp() = CourseTestSupport.startServer()

    /**
     * Builds the screen through create, start and resume so its views are ready.
     */
    private fun arCourse() = Robolectric.buildActivity(ARCourseActivity::class.java).setup().get()

    private fun label(activity: Activity) =
        activity.view<TextView>(R.id.action_launch_course_ppe_tv).text.toString()

    /** Launches the course, plays it in the Unity screen to the given certificate and hands the result back. */
    private fun playCourse(certificate: String) {
        val course = arCourse()
        assertEquals("Start learning", label(course))
        course.click(R.id.action_launch_course_ppe_tv)
        // The launch is for a result, and the recorded request lets the result be fed back against
        // the same intent.
        val started = shadowOf(course).nextStartedActivityForResult
        assertEquals(UnityActivity::class.java.name, started.intent.component!!.className)

        val unity = Robolectric.buildActivity(UnityActivity::class.java, started.intent).setup().get()
        // The last message sent to UnityPlayer carries its JSON payload in the third slot, and
        // that payload must ask the course to start.
        assertTrue(UnityPlayer.sentMessages.last()[2].contains("\"action\":\"start\""))
        // The certificate value arrives as JSON, and the Unity screen finishes on it with the
        // result read below.
        OverrideUnityActivity.deliverCertificate("{\"certificate\":\"$certificate\"}")
        assertTrue(unity.isFinishing)
        // Feeding the Unity result back makes ARCourseActivity store the progression the callers
        // check.
        shadowOf(course).receiveResult(started.intent, shadowOf(unity).resultCode, shadowOf(unity).resultIntent)
    }

    @Test
    fun passedCourseLeadsToRetakeWithCertificateAndAsksAnUnverifiedUserToVerify() {
        playCourse("pass")
        // A pass records COURSE_PROGRESSION_SUCCESS.
        assertEquals(CourseRepository.COURSE_PROGRESSION_SUCCESS, pref.ppeCourseProgression)

        // The controller is kept so the same activity can receive a new intent later.
        val controller = Robolectric.buildActivity(ARCourseActivity::class.java).setup()
        val course = controller.get()
        assertEquals("Retake the course", label(course))
        assertEquals(View.VISIBLE, course.view<View>(R.id.certificate_ppe_course_ic).visibility)
        // An unverified user gets the verify-account dialog. Confirming it opens
        // VerifyAccountActivity marked as coming from the AR course.
        dialog().click(R.id.verify_account_dialog_bt_confirm)
        val verify = shadowOf(course).nextStartedActivity
        assertEquals(VerifyAccountActivity::class.java.name, verify.component!!.className)
        assertEquals(VerifyAccountActivity.VerifiedFrom.AR, verify.getSerializableExtra(VerifyAccountActivity.IS_FROM))

        // Verified, the code screen brings the course back to the certificate decision.
        CourseTestSupport.verifiedUser("Ada Lovelace")
        // With a user key now set, a new intent carrying IS_FROM_VERIFICATION should bring up the
        // certificate form. dialogWith waits for the dialog that holds the name field.
        controller.newIntent(Intent(course, ARCourseActivity::class.java).putExtra(VerifyCodeActivity.IS_FROM_VERIFICATION, true))
        CourseTestSupport.dialogWith(R.id.certificate_form_name_et)
    }

    @Test
    fun failedCourseLeadsToRetakeThenFeedbackAndResearch() {
        playCourse("fail")
        // A fail records COURSE_PROGRESSION_RETAKE.
        assertEquals(CourseRepository.COURSE_PROGRESSION_RETAKE, pref.ppeCourseProgression)

        val course = arCourse()
        assertEquals("Retake the course", label(course))
        // After a fail the certificate icon stays INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, course.view<View>(R.id.certificate_ppe_course_ic).visibility)
        // The feedback dialog comes up after a failed attempt. Rating, picking an answer and
        // confirming set userAlreadyAnsweredFeedback. Confirming the next dialog records the
        // survey and opens SurveyMonkeyActivity.
        val feedback = dialog()
        feedback.requireViewById<RatingBar>(R.id.feedback_dialog_rating).rating = 4f
        feedback.click(R.id.feedback_dialog_selection_five)
        feedback.click(R.id.feedback_dialog_bt_confirm)
        assertTrue(pref.userAlreadyAnsweredFeedback)
        dialog().click(R.id.feedback_dialog_bt_confirm)
        assertTrue(pref.userAlreadyAnsweredSurvey)
        assertEquals(SurveyMonkeyActivity::class.java.name, shadowOf(course).nextStartedActivity.component!!.className)
    }

    @Test
    fun verifiedUserSendsTheNamedCertificateThenOpensIt() {
        CourseTestSupport.verifiedUser("Ada Lovelace")
        // Setting the progression directly skips the Unity round trip.
        pref.ppeCourseProgression = CourseRepository.COURSE_PROGRESSION_SUCCESS
        val course = arCourse()

        course.click(R.id.action_see_certificate_course_ppe_tv)
        val form = dialog()
        // The form is prefilled with the stored user name.
        assertEquals("Ada Lovelace", form.requireViewById<EditText>(R.id.certificate_form_name_et).text.toString())
        form.click(R.id.certificate_form_dialog_bt_confirm)
        // The certificate request completes asynchronously, so the test polls the flag instead of
        // asserting at once.
        waitUntil { pref.userAlreadyRequestHisCertificate }
        dialog().click(R.id.certificate_success_dialog_bt_confirm)

        // Once the certificate is requested, the same button opens a PDF URL in WebActivity. That
        // start is also asynchronous, hence the wait.
        course.click(R.id.action_see_certificate_course_ppe_tv)
        waitUntil { shadowOf(course).peekNextStartedActivity() != null }
        val web = course.started()
        assertEquals(WebActivity::class.java.name, web!!.component!!.className)
        assertTrue(web.getStringExtra(WebActivity.WEB_URL)!!.endsWith(".pdf"))
    }

    @Test
    fun shareSendsTheCourseMessage() {
        val course = arCourse()
        course.click(R.id.share_ppe_iv)
        val chooser = shadowOf(course).nextStartedActivity
        // Sharing starts a chooser that wraps an ACTION_SEND intent carrying the course text.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("I finished the PPE course in the app.", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun unityLogsAssessmentsAndReturnsToTheCourseWhenUnloaded() {
        val course = arCourse()
        course.click(R.id.action_launch_course_ppe_tv)
        val unity = Robolectric.buildActivity(UnityActivity::class.java, shadowOf(course).nextStartedActivity).setup().get()
        // The pre_assessment attempts give q1 as right and q2 as wrong. q3 has NULL as its
        // response and lands in neither list.
        OverrideUnityActivity.deliverTrackingEvent("{\"pre_assessment\":{\"attempts\":[" +
            "{\"Q_ID\":\"q1\",\"Answer\":\"a\",\"User_Response\":\"a\"},{\"Q_ID\":\"q2\",\"Answer\":\"b\",\"User_Response\":\"c\"}," +
            "{\"Q_ID\":\"q3\",\"Answer\":\"a\",\"User_Response\":\"NULL\"}],\"doffing\":\"1\",\"donning\":\"2\",\"quiz\":\"3\"}}")
        // FirebaseAnalytics records its logged events under Robolectric, so the last one is the
        // event this delivery produced.
        val event = FirebaseAnalytics.getInstance(course).loggedEvents.last()
        assertEquals("arPPEPreAssessment", event.name)
        assertEquals(listOf("q1"), event.params!!.get("correctAnswers"))
        assertEquals(listOf("q2"), event.params!!.get("incorrectAnswers"))

        // Unloading Unity makes the Unity screen start ARCourseActivity.
        OverrideUnityActivity.deliverUnload()
        assertEquals(ARCourseActivity::class.java.name, shadowOf(unity).nextStartedActivity.component!!.className)
    }
}
