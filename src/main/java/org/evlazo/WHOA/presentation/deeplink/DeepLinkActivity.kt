/*
 * Resolves the Firebase Dynamic Link that started this activity and opens one screen for it. A
 * link containing "tag" opens an FAQ detail, one containing "arPPE" opens the AR course, and any
 * other link opens in a web view. The splash layout shows while the link is looked up.
 */
package org.evlazo.WHOA.presentation.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.applanga.android.Applanga
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import org.evlazo.WHOA.R
import org.evlazo.WHOA.base.BaseActivity
import org.evlazo.WHOA.presentation.common.WebActivity
import org.evlazo.WHOA.presentation.course.ARCourseActivity
import org.evlazo.WHOA.presentation.faq.FaqDetailActivity

class DeepLinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        setUpDynamicLinks()
    }

    private fun setUpDynamicLinks() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { data ->
                if (data != null) {
                    val url = data.link.toString()
                    // The "tag" test runs first, so a link containing both "tag" and "arPPE" opens
                    // the FAQ detail.
                    if (url.contains("tag")) {
                        // Takes the text after the last '=' as the tag id, so "...?tag=12" gives
                        // 12. A non-numeric tail opens nothing.
                        url.split("=").last().toIntOrNull()?.let { tagId ->
                            startActivity(FaqDetailActivity.newInstance(this, tagId))
                        }
                    } else {
                        if (url.contains("arPPE")) {
                            startActivity(Intent(this, ARCourseActivity::class.java))
                        } else {
                            startActivity(WebActivity.newInstance(this, url))
                        }
                    }
                    // Runs after every branch, including a tag link whose id does not parse. When
                    // the lookup yields no link data, or fails and is only logged, the activity
                    // stays open on the splash layout.
                    finish()
                }
            }
            .addOnFailureListener(this) { e -> Log.w("Splash Activity", "getDynamicLink:onFailure", e) }
    }

    override fun attachBaseContext(context: Context?) {
        // Hands the superclass an Applanga-wrapped context instead of the raw one, as the FAQ
        // request screen also does.
        super.attachBaseContext(Applanga.wrap(context))
    }
}
