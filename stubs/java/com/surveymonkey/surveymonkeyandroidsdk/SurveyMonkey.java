// Stand-in for the SurveyMonkey Android SDK's SurveyMonkey (its survey screen and service can't be had here).
// startSMFeedbackActivityForResult opens the survey's public web page for the given code in a VIEW intent,
// started for result with the caller's request code, so the caller's onActivityResult gets whatever result
// the browser gives back when it closes (usually RESULT_CANCELED). Nothing is collected or checked here and
// no survey answer comes back. Under Robolectric no browser runs: the started intent is recorded and a test
// hands back the result, e.g. shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null).
package com.surveymonkey.surveymonkeyandroidsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class SurveyMonkey {
    private static final String SURVEY_URL = "https://www.surveymonkey.com/r/";

    public void startSMFeedbackActivityForResult(Activity activity, int requestCode, String surveyCode) {
        Uri uri = Uri.parse(SURVEY_URL + (surveyCode != null ? Uri.encode(surveyCode) : ""));
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), requestCode);
    }
}
