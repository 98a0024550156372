/*
 * An activity that hosts the Unity player and swaps JSON strings with it. newInstance builds the
 * launch intent with a language, and onCreate sends a start message carrying that language to the
 * Unity bridge object. Incoming tracking strings are sorted by substring into one of three Gson
 * types and logged as analytics events. A certificate message is parsed for its success flag,
 * returned as the activity result, and ends the activity. An intent carrying a doQuit extra
 * finishes the activity while a player exists, and unloading the player brings ARCourseActivity
 * forward.
 */
package org.evlazo.WHOA.presentation.course.ar.unity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf

import com.applanga.android.Applanga
import com.company.product.OverrideUnityActivity
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.unity3d.player.UnityPlayer

import org.json.JSONException
import org.json.JSONObject
import org.evlazo.WHOA.core.domain.ARAttempt
import org.evlazo.WHOA.core.domain.ARCertificateConfirmation
import org.evlazo.WHOA.core.domain.ARExperienceData
import org.evlazo.WHOA.core.domain.ARPostAssessment
import org.evlazo.WHOA.core.domain.ARPreAssessment
import org.evlazo.WHOA.presentation.course.ARCourseActivity
import org.evlazo.WHOA.utils.AnalyticsManager
import org.evlazo.WHOA.utils.Event

class UnityActivity : OverrideUnityActivity()  {
    companion object {
        /**
         * UnitySendMessage targets the receiver by these exact object and method names, so they
         * must match the receiving side for a message to arrive.
         */
        const val bridgeObject = "NexusStudios.WhoAcademy.Native.NativeBridge (Singleton)"
        const val bridgeMethod   = "OnNativeMessage"
        const val onUnityCloseEvent = "onUnityClosed"
        const val startMethod = "start"
        const val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"
        /**
         * ShowCertificate stores its boolean under this key, and the caller reads it from the
         * result Intent.
         */
        const val RESULT_IS_SUCCESS = "RESULT_IS_SUCCESS"

        /**
         * With REORDER_TO_FRONT, a running instance is brought forward and gets the intent through
         * onNewIntent, which does not send a new start message.
         */
        fun newInstance(context: Context, language: String): Intent =
            Intent(context, UnityActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra(SELECTED_LANGUAGE, language)
            }
    }

    /**
     * OnTrackingEvent matches these as substrings anywhere in the incoming JSON, not as parsed
     * keys.
     */
    val POST_ASSESSMENT = "post_assessment"
    val PRE_ASSESSMENT = "pre_assessment"
    val EXIT_DATA = "experience_data"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        // This runs after handleIntent, and finish() does not return early, so a launch carrying
        // doQuit still sends the start message. A missing language extra gives null, and
        // JSONObject.put with null drops the "language" key.
        SendBridgeCall(startMethod, intent.getStringExtra(SELECTED_LANGUAGE), "")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        // After this, getIntent() returns the newest intent instead of the launch one.
        setIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        // If intent wants to quit, quit app.
        if (intent != null && intent.extras != null && intent.extras!!.containsKey("doQuit")) {
            if (mUnityPlayer != null) {
                finish()
            }
        }
    }

    override fun showMainActivity(color: String?) {
        val intent = Intent(this, ARCourseActivity::class.java).apply {
            // REORDER_TO_FRONT reuses an existing ARCourseActivity, and SINGLE_TOP delivers the
            // intent to onNewIntent when that activity is already on top.
            flags =  Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(intent)
    }

    override fun onUnityPlayerUnloaded() {
        Log.i("DEV2", "onUnityPlayerUnloaded")
        showMainActivity("")
    }

    // Sends message to the Unity Activity
    fun SendBridgeCall(action:String, language:String?, contentId:String) {
        try {
            // With action "start" and language "en", the message is
            // {"action":"start","language":"en","contentId":""}.
            val jsonObject =  JSONObject();
            jsonObject.put("action", action);
            jsonObject.put("language", language);
            jsonObject.put("contentId", contentId);
            UnityPlayer.UnitySendMessage(bridgeObject, bridgeMethod, jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // This method gets invoked when a Tracking event is triggered from the Unity Activity
    override fun OnTrackingEvent(jsonString: String) {
        Log.d("OnTrackingEvent : ", jsonString);
        // The first match wins, so a string containing both assessment markers is logged only as a
        // post-assessment. A string with none of the markers is ignored. A Gson parse failure
        // propagates out of this method.
        when {
            jsonString.contains(POST_ASSESSMENT) -> {
                val token = object : TypeToken<ARPostAssessment>() {}.type
                logPostAssessment((GsonBuilder().create().fromJson<ARPostAssessment>(jsonString, token)).postAssessment)
            }
            jsonString.contains(PRE_ASSESSMENT) -> {
                val token = object : TypeToken<ARPreAssessment>() {}.type
                logPreAssessment((GsonBuilder().create().fromJson<ARPreAssessment>(jsonString, token)).preAssessment)
            }
            jsonString.contains(EXIT_DATA) -> {
                val token = object : TypeToken<ARExperienceData>() {}.type
                logExitData((GsonBuilder().create().fromJson<ARExperienceData>(jsonString, token)).experienceData)
            }
        }
    }

    // This method gets invoked when a certificate is completed from the Unity Activity
    override fun ShowCertificate(jsonString: String) {
        Log.d("ShowCertificate : ", jsonString);
        // Malformed JSON makes fromJson throw before any result is set.
        val token = object : TypeToken<ARCertificateConfirmation>() {}.type
        val result = GsonBuilder().create().fromJson<ARCertificateConfirmation>(jsonString, token)
        val intent = Intent().apply {
            putExtra(RESULT_IS_SUCCESS,result.isSuccess)
        }
        // The result is RESULT_OK whether or not isSuccess is true, so callers must read the
        // RESULT_IS_SUCCESS extra to tell the two apart.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun logExitData(experienceData: ARExperienceData.ExperienceData) {
        // Each ExperienceData field goes into the bundle under its own property name.
        AnalyticsManager.logEvent(
            Event.ArPPEExit,
            bundleOf(
                "courseRouteClicked" to experienceData.courseRouteClicked,
                "doffingEnded" to experienceData.doffingEnded,
                "arExperienceStart" to experienceData.arExperienceStart,
                "doffingStarted" to experienceData.doffingStarted,
                "donningEnded" to experienceData.donningEnded,
                "demoRouteClicked" to experienceData.demoRouteClicked,
                "donningStarted" to experienceData.donningStarted,
                "arExperienceExit" to experienceData.arExperienceExit
            )
        )
    }

    private fun logPostAssessment(postAssessment: ARPostAssessment.PostAssessment) {
        // Two passes over the same attempts split question IDs by right or wrong answers. For
        // example, q1 answered A with answer A, q2 answered C with answer B, and q3 answered
        // "NULL" give correct [q1] and incorrect [q2]. q3 appears in neither list.
        val correctAnswers = filterAnswer(postAssessment.attempts, isRightAnswer = true).map { it.qID }
        val incorrectAnswers = filterAnswer(postAssessment.attempts, isRightAnswer = false).map { it.qID }

        AnalyticsManager.logEvent(
            Event.ArPPEPostAssessment,
            bundleOf(
                "quiz" to postAssessment.quiz,
                "correctAnswers" to correctAnswers,
                "incorrectAnswers" to incorrectAnswers,
                "doffing" to postAssessment.doffing,
                "donning" to postAssessment.donning,
                "retries" to postAssessment.retries
            )
        )
    }

    /**
     * Mirrors logPostAssessment but logs the pre-assessment event and has no retries field.
     */
    private fun logPreAssessment(preAssessment: ARPreAssessment.PreAssessment) {
        val correctAnswers = filterAnswer(preAssessment.attempts, isRightAnswer = true).map { it.qID }
        val incorrectAnswers = filterAnswer(preAssessment.attempts, isRightAnswer = false).map { it.qID }

        AnalyticsManager.logEvent(
            Event.ArPPEPreAssessment,
            bundleOf(
                "quiz" to preAssessment.quiz,
                "correctAnswers" to correctAnswers,
                "incorrectAnswers" to incorrectAnswers,
                "doffing" to preAssessment.doffing,
                "donning" to preAssessment.donning
            )
        )
    }

    // Skips unanswered attempts, which Unity reports as the string "NULL"
    private fun filterAnswer(attempts: List<ARAttempt>, isRightAnswer: Boolean) =
        attempts.filter { it.userResponse != "NULL" }.filter { if (isRightAnswer)  it.userResponse == it.answer  else it.userResponse != it.answer  }

    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so the activity uses the Applanga-wrapped
        // context from the start.
        super.attachBaseContext(Applanga.wrap(newBase))
    }
}
