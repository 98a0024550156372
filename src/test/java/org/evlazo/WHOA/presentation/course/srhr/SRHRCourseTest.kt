/*
 * Covers the SRHR course: the intro disclaimer, the scenario list in SRHRCourseActivity, the
 * guidelines page, and the question flow in ScenarioActivity. Course content comes from the stub
 * server, so list and answer views are awaited with waitUntil before use. Progress lives in pref
 * as a step count per scenario, which tests either set directly or build up by answering. row lays
 * the RecyclerView out at a fixed size so its rows exist as children.
 */
package org.evlazo.WHOA.presentation.course.srhr

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.rd.PageIndicatorView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.evlazo.WHOA.core.data.CourseRepository
import org.evlazo.WHOA.presentation.common.WebActivity
import org.evlazo.WHOA.presentation.course.CourseTestSupport
import org.evlazo.WHOA.presentation.course.CourseTestSupport.click
import org.evlazo.WHOA.presentation.course.CourseTestSupport.dialog
import org.evlazo.WHOA.presentation.course.CourseTestSupport.pref
import org.evlazo.WHOA.presentation.course.srhr.scenario.ScenarioActivity
import org.evlazo.WHOA.presentation.image.FullScreenImageActivity
import org.evlazo.WHOA.screen.surveymonkey.SurveyMonkeyActivity
import org.evlazo.WHOA.utils.pdf.PDFViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SRHRCourseTest {

    @Before
    fun setUp() = CourseTestSupport.startServer()

    private fun intro() = Robolectric.buildActivity(SRHRIntroActivity::class.java).setup().get()

    /** The scenario list as SRHRIntroActivity opens it, once the course has come from the server. */
    private fun course(): SRHRCourseActivity {
        // On creation the course screen starts SRHRGuideLinesActivity. Its list fills with two
        // scenarios once the server answers.
        val course = Robolectric.buildActivity(SRHRCourseActivity::class.java).setup().get()
        assertEquals(SRHRGuideLinesActivity::class.java.name, shadowOf(course).nextStartedActivity.component!!.className)
        waitUntil { course.view<RecyclerView>(R.id.course_list).adapter!!.itemCount == 2 }
        return course
    }

    private fun Activity.row(position: Int): View {
        val list = requireViewById<RecyclerView>(R.id.course_list)
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its rows, so
        // getChildAt finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(position)
    }

    private fun completeAllScenarios() {
        // Scenario 0 counts as finished at 3 and scenario 1 at 2, as the row labels in
        // scenarioRowsFollowTheirProgress show.
        pref.setSRHRCourseScenarioProgression(0, 3)
        pref.setSRHRCourseScenarioProgression(1, 2)
    }

    @Test
    fun disclaimerComesFirstBackLeavesAndAgreeIsKept() {
        val left = intro()
        // Backing out of the disclaimer dialog finishes the intro.
        dialog().onBackPressed()
        assertTrue(left.isFinishing)

        intro()
        // Agreeing is stored, which is why later tests set the flag directly to skip the dialog.
        dialog().click(R.id.btn_agree)
        assertTrue(pref.agreeToDisclaimerForSRHRCourse)
    }

    @Test
    fun finishedCourseGivesRetakeAndTheCertificateFormForCourseOne() {
        pref.setAgreeToDisclaimerForSRHRCourse(true)
        CourseTestSupport.verifiedUser("Grace Hopper")
        val intro = intro()
        assertEquals("Start learning", intro.view<Button>(R.id.button_start).text.toString())
        intro.click(R.id.button_start)
        // The course screen is started for a result so its result can be handed back to the intro.
        val started = shadowOf(intro).nextStartedActivityForResult
        assertEquals(SRHRCourseActivity::class.java.name, started.intent.component!!.className)

        completeAllScenarios()
        val course = course()
        // With every scenario complete the confetti plays, and progress above zero shows it has
        // started.
        waitUntil { course.view<LottieAnimationView>(R.id.confetti_animation).progress > 0f }
        course.click(R.id.closeImageView)
        // Handing the course result back switches the intro button to retake and brings up the
        // certificate form for the verified user.
        shadowOf(intro).receiveResult(started.intent, shadowOf(course).resultCode, shadowOf(course).resultIntent)

        assertEquals("Retake the course", intro.view<Button>(R.id.button_start).text.toString())
        CourseTestSupport.dialogWith(R.id.certificate_form_name_et).click(R.id.certificate_form_dialog_bt_confirm)
        dialog().click(R.id.certificate_success_dialog_bt_confirm)
        // The base URL comes from the whoa.server system property. Polling the certificate
        // endpoint for course 1 and this user's key until it answers 200 ensures the request is
        // recorded before the view button is tried.
        val sent = URL(System.getProperty("whoa.server") + "/courses/certificate?course_id=1&hash_key=" + URLEncoder.encode(pref.userKey, "UTF-8"))
        waitUntil { (sent.openConnection() as HttpURLConnection).responseCode == 200 }
        // Earlier starts are cleared so the next started activity can only come from the
        // certificate button.
        shadowOf(intro).clearNextStartedActivities()
        intro.click(R.id.button_view_certificate)
        waitUntil { shadowOf(intro).peekNextStartedActivity() != null }
        val web = intro.started()
        assertEquals(WebActivity::class.java.name, web!!.component!!.className)
    }

    @Test
    fun scenarioRowsFollowTheirProgress() {
        pref.setSRHRCourseScenarioProgression(0, 2)
        pref.setSRHRCourseScenarioProgression(1, 2)
        val course = course()
        // Scenario 0 at step 2 is unfinished, so no confetti plays.
        assertEquals(0f, course.view<LottieAnimationView>(R.id.confetti_animation).progress, 0f)

        val first = course.row(0)
        // An unfinished scenario shows Continue and hides its restart action.
        assertEquals("Continue", first.requireViewById<TextView>(R.id.action_launch_scenario_tv).text.toString())
        assertEquals(View.GONE, first.requireViewById<View>(R.id.action_scenario_restart).visibility)
        first.requireViewById<View>(R.id.action_launch_scenario_tv).performClick()
        val open = shadowOf(course).nextStartedActivity
        assertEquals(ScenarioActivity::class.java.name, open.component!!.className)
        // The row position becomes scenarioID, and review_answer is false for a scenario still in
        // progress.
        assertEquals(0, open.getIntExtra("scenarioID", -1))
        assertFalse(open.getBooleanExtra("review_answer", true))

        val second = course.row(1)
        // A finished scenario offers its answers for review and a restart, which passes
        // scenario_restart as true.
        assertEquals("Review answers", second.requireViewById<TextView>(R.id.action_launch_scenario_tv).text.toString())
        second.requireViewById<View>(R.id.action_scenario_restart).performClick()
        val restart = shadowOf(course).nextStartedActivity
        assertEquals(1, restart.getIntExtra("scenarioID", -1))
        assertTrue(restart.getBooleanExtra("scenario_restart", false))
    }

    @Test
    fun avatarChoiceIsSaved() {
        val course = course()
        course.click(R.id.avatar)
        dialog().click(R.id.avatar_female)
        dialog().click(R.id.btn_confirm)
        // Choosing the female avatar and confirming stores genderMaleForSRHRCourse as false.
        assertFalse(pref.genderMaleForSRHRCourse)
    }

    @Test
    fun guidelinesOpenTheirPagesAndAskForFeedbackThenResearch() {
        val guide = Robolectric.buildActivity(SRHRGuideLinesActivity::class.java).setup().get()
        guide.click(R.id.btn_introduction_to_course)
        val page = shadowOf(guide).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals(SRHRGuideLinesActivity.introductionURL, page.getStringExtra(WebActivity.WEB_URL))
        guide.click(R.id.btn_share_course)
        assertEquals(Intent.ACTION_SEND, shadowOf(guide).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        guide.click(R.id.btn_provide_feedback)
        // Feedback comes first and then the research dialog, each with its own SRHR flag. The
        // second confirm opens SurveyMonkeyActivity.
        dialog().requireViewById<RatingBar>(R.id.feedback_dialog_rating).rating = 5f
        dialog().click(R.id.feedback_dialog_selection_four)
        dialog().click(R.id.feedback_dialog_bt_confirm)
        assertTrue(pref.userAlreadyAnsweredFeedbackForSRHR)
        dialog().click(R.id.feedback_dialog_bt_confirm)
        assertTrue(pref.userAlreadyAnsweredSurveyForSRHR)
        assertEquals(SurveyMonkeyActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
    }

    /** The first scenario as its row in the list opens it, once its details have loaded. */
    private fun scenario(): ScenarioActivity {
        val course = course()
        course.row(0).requireViewById<View>(R.id.action_launch_scenario_tv).performClick()
        val scenario = Robolectric.buildActivity(ScenarioActivity::class.java, shadowOf(course).nextStartedActivity).setup().get()
        // Answer views are added to question_container only once the scenario details have loaded.
        waitUntil { answers(scenario).childCount > 0 }
        return scenario
    }

    private fun answers(scenario: Activity) = scenario.view<LinearLayout>(R.id.question_container)

    @Test
    fun rightAnswersAdvanceToTheNextQuestionAndScenario() {
        val scenario = scenario()
        // Clicking child 2 on the first question moves scenario 0's progression from 1 to 2.
        answers(scenario).getChildAt(2).performClick()
        assertEquals(2, pref.getSRHRCourseScenarioProgression(0))
        scenario.click(R.id.button_next_question)
        answers(scenario).getChildAt(1).performClick()
        assertEquals(3, pref.getSRHRCourseScenarioProgression(0))
        // Child 1 on the second question brings progression to 3, the finished value for scenario
        // 0, and button_next appears.
        assertEquals(View.VISIBLE, scenario.view<View>(R.id.button_next).visibility)

        // Next loads the second scenario in the same screen. Its title changes, the page indicator
        // moves to 1, and its three answer views appear once loaded.
        scenario.click(R.id.button_next)
        assertEquals("Care after an assault", scenario.view<TextView>(R.id.scenario_title).text.toString())
        assertEquals(1, scenario.view<PageIndicatorView>(R.id.page_indicator).selection)
        waitUntil { answers(scenario).childCount == 3 }
    }

    @Test
    fun aFinishedScenarioOpenedAgainSaysWellDone() {
        val scenario = scenario()
        answers(scenario).getChildAt(2).performClick()
        scenario.click(R.id.button_next_question)
        answers(scenario).getChildAt(1).performClick()
        // A new ScenarioActivity with the same intent reads the stored progress and shows
        // button_next, since the scenario is finished.
        val again = Robolectric.buildActivity(ScenarioActivity::class.java, scenario.intent).setup().get()
        waitUntil { again.view<View>(R.id.button_next).visibility == View.VISIBLE }
    }

    @Test
    fun wrongAnswerShowsItsExplanationOnly() {
        val scenario = scenario()
        val wrong = answers(scenario).getChildAt(3)
        // A wrong answer opens its own explanation. Progression stays at 1 and the next-question
        // button stays GONE.
        wrong.performClick()
        assertEquals(View.VISIBLE, wrong.requireViewById<View>(R.id.explanation_layout).visibility)
        assertEquals(1, pref.getSRHRCourseScenarioProgression(0))
        assertEquals(View.GONE, scenario.view<View>(R.id.button_next_question).visibility)
    }

    @Test
    fun resourceOpensThePdfAndAnImageGoesFullScreen() {
        val scenario = scenario()
        // An answer's info icon opens its resource PDF in PDFViewActivity under the url extra.
        answers(scenario).getChildAt(1).requireViewById<View>(R.id.iv_info).performClick()
        val pdf = shadowOf(scenario).nextStartedActivity
        assertEquals(PDFViewActivity::class.java.name, pdf.component!!.className)
        assertTrue(pdf.getStringExtra("url")!!.endsWith("/files/handbook-1.pdf"))

        // An answer image opens FullScreenImageActivity with the image_url extra.
        answers(scenario).getChildAt(2).requireViewById<View>(R.id.answerImage).performClick()
        val image = shadowOf(scenario).nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, image.component!!.className)
        assertTrue(image.getStringExtra("image_url")!!.endsWith("/files/choice-1.png"))
    }
}
