/*
 * Checks that the survey screen, made from the feedback request code, at once starts an
 * ACTION_VIEW for a result, with a link ending in the expected path, and that it closes only when
 * that result comes back. Robolectric's activity shadow records the started intent and hands the
 * result back through receiveResult.
 */
package org.evlazo.WHOA.screen.surveymonkey

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurveyMonkeyActivityTest {

    @Test
    fun opensTheSurveyAndClosesWhenItReturns() {
        val intent = SurveyMonkeyActivity.newInstance(RuntimeEnvironment.getApplication(), SurveyMonkeyActivity.FEEDBACK_SRHR_REQUEST_CODE)
        val survey = Robolectric.buildActivity(SurveyMonkeyActivity::class.java, intent).setup().get()
        val opened = shadowOf(survey).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, opened.intent.action)
        assertTrue(opened.intent.dataString!!.endsWith("LG6M389"))
        assertFalse(survey.isFinishing)

        // No data intent is needed: RESULT_OK with null data is enough to close the screen.
        shadowOf(survey).receiveResult(opened.intent, Activity.RESULT_OK, null)
        assertTrue(survey.isFinishing)
    }
}
