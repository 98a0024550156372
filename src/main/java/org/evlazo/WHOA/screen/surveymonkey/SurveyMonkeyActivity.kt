/*
 * Hosts a SurveyMonkey feedback survey. newInstance puts a survey code into the intent, and
 * onCreate reads it back and starts the SDK survey screen for a result. The activity finishes when
 * a result comes back with SM_REQUEST_CODE. The base context is wrapped by Applanga before it is
 * attached.
 */
package org.evlazo.WHOA.screen.surveymonkey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.applanga.android.Applanga
import com.surveymonkey.surveymonkeyandroidsdk.SurveyMonkey
import org.evlazo.WHOA.base.BaseActivity

class SurveyMonkeyActivity : BaseActivity() {

    companion object {
        /** Unique request code for the activity */
        const val SM_REQUEST_CODE = 999
        private var CODE_TYPE = "CODE_TYPE"
        /**
         * Survey codes to pass as the code argument of newInstance.
         */
        const val FEEDBACK_SRHR_REQUEST_CODE = "LG6M389"
        const val FEEDBACK_ARPPE_REQUEST_CODE = "35J6H3K"
        const val FEEDBACK_APP_REQUEST_CODE = "SY9X3ZC"

        fun newInstance(context: Context, code: String) = Intent(context, SurveyMonkeyActivity::class.java).apply {
                putExtra(CODE_TYPE, code)
            }
        }

    /** SurveyMonkey API object */
    private var surveyMonkey = SurveyMonkey()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null if the extra is missing; the value goes to the SDK unchanged.
        val code = intent?.getStringExtra(CODE_TYPE)

        // Start Survey UI for result
        surveyMonkey.startSMFeedbackActivityForResult(this, SM_REQUEST_CODE, code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code leave the activity open.
        if (requestCode == SM_REQUEST_CODE) {
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.wrap(newBase))
    }

}
