/*
 * Shows the login screen with a staged entrance: 500 ms after creation the top layout slides in,
 * and 500 ms after that animation ends the bottom panel slides up. Taps on the terms text and the
 * sign-in button go to LoginViewModel, which answers through its LiveData state. The observer then
 * opens the terms URL for the stored language or moves to WHOAActivity. Localized text comes
 * through Applanga, both for the underlined terms label and through the base context wrapped in
 * attachBaseContext.
 */
package org.evlazo.WHOA.presentation.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.applanga.android.Applanga
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.splash.academy.WHOAActivity

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), Animation.AnimationListener {

    /**
     * Both are loaded in setUpAnimations, which must run before any use of these fields, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var animCenterToTop: Animation
    lateinit var animSlideUp: Animation

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        setUpAnimations()
        animSlideUp.setAnimationListener(this)

        // Posted to the main thread's looper, so the top layout appears 500 ms later; the listener
        // below is attached before that delay ends.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                findViewById<RelativeLayout>(R.id.linear_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.linear_layout).startAnimation(animCenterToTop)
            }
        }, 500)

        animCenterToTop.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Reveal the bottom panel shortly after the top animation finishes
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        findViewById<RelativeLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.bottom_layout).startAnimation(animSlideUp)
                    }
                }, 500)
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        // Bound to this activity's lifecycle, so state events are handled only while the activity
        // is at least started.
        viewModel.state().observe(this, Observer {
            when (it) {
                is LoginState.openTerms -> launchInAppBrowser(it.codeLanguage)
                is LoginState.openAccountScreen -> launchAccountScreen()
            }
        })

        // The label uses the Applanga string for terms_and_conditions, falling back to the bundled
        // resource value, and is underlined before it is set.
        Applanga.setText(
            findViewById<TextView>(R.id.terms_text),
            commonUtility.createUnderlineSpannableString(
                Applanga.getString(
                    R.string.terms_and_conditions,
                    Applanga.getStringNoDefaultValue(this, R.string.terms_and_conditions)
                )
            )
        )

        findViewById<TextView>(R.id.terms_text).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.launchInAppBrowser()
            }
        })

        findViewById<AppCompatButton>(R.id.sign_in_button)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    viewModel.launchAccountScreen()
                }
            })
    }

    private fun setUpAnimations() {
        animCenterToTop = AnimationUtils.loadAnimation(applicationContext, R.anim.center_to_top2)
        animSlideUp = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_fast)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }

    private fun launchInAppBrowser(appLanguage: String) {
        // The terms URL is looked up in the language carried by the openTerms state.
        val urlToLoad = Applanga.getStringNoDefaultValue(this, R.string.url_terms, appLanguage)
        intentUtility.launchInAppBrowser(urlToLoad)
    }

    private fun launchAccountScreen() {
        val intent = Intent(applicationContext, WHOAActivity::class.java)
        this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_right)
        startSingleTopActivity(intent)
        // finishAffinity closes this activity and those below it in the task, so pressing back on
        // the next screen does not return to login.
        this.finishAffinity()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, this also closes any activities below this one in the
        // task.
        this.finishAffinity()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context lets Applanga supply localized strings to resource lookups
        // made through this activity.
        super.attachBaseContext(Applanga.wrap(newBase));
    }
}
