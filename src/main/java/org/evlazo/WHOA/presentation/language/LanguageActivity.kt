/*
 * Lets the user pick a preferred language from a spinner and then moves on to WHOAActivity.
 * onCreate builds the adapter and registers observers for the view model's languages and
 * buttonLabel LiveData before asking it to load the languages. Each spinner selection passes its
 * position to the view model, which stores the preference and posts to buttonLabel. That post
 * relabels the continue button through Applanga. Pressing continue marks the language as chosen,
 * starts WHOAActivity and finishes this screen.
 */
package org.evlazo.WHOA.presentation.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.applanga.android.Applanga
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.splash.academy.WHOAActivity

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity(), Animation.AnimationListener {

    private val languageViewModel: LanguageViewModel by viewModels()
    /**
     * Starts empty and is filled only when the languages LiveData emits.
     */
    private lateinit var languagesAdapter: ArrayAdapter<String>
    private lateinit var animFadeIn: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        setUpAnimation()
        setUpAdapter()

        // LiveData delivers values only once the activity is at least started, so the list set by
        // getCurrentLanguages below reaches the adapter then.
        languageViewModel.languages.observe(this, Observer { displayLanguages(it) })

        languageViewModel.buttonLabel.observe(this, Observer { updateViewWithSelectedText() })

        languageViewModel.getCurrentLanguages()

        findViewById<Button>(R.id.continue_button).setOnClickListener { onClickNext() }
    }

    private fun displayLanguages(languages: List<String>) {
        // Clearing first makes each emission replace the list rather than append to it.
        languagesAdapter.clear()
        languagesAdapter.addAll(languages)
    }

    private fun setUpAdapter() {
        languagesAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item)
        languagesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val spinner = findViewById<Spinner>(R.id.preferred_language_spinner)
        spinner.adapter = languagesAdapter
        spinner.setSelection(0, false)
        spinner.gravity = Gravity.CENTER

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The position is sent as it stands, and the view model uses it as an index into its
            // code lists. Those lists must therefore share the display list's order.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onLanguageSelected(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setUpAnimation() {
        animFadeIn = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        animFadeIn.setAnimationListener(this)
    }

    private fun onClickNext() {
        languageViewModel.setLanguageSelected()
        val intent = Intent(applicationContext, WHOAActivity::class.java)
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_right)
        startSingleTopActivity(intent)
        finish()
    }

    private fun onLanguageSelected(position: Int) {
        languageViewModel.saveLanguagePref(position)
    }

    private fun updateViewWithSelectedText() {
        val btn = findViewById<Button>(R.id.continue_button)
        // The emitted language code is not read here. The label is fetched again through Applanga
        // after the language switch, with the value from getStringNoDefaultValue passed as the
        // default.
        Applanga.setText(btn, Applanga.getString(R.string.btn_continue, Applanga.getStringNoDefaultValue(this, R.string.btn_continue)))
    }

    override fun onAnimationRepeat(animation: Animation) { }

    override fun onAnimationEnd(animation: Animation) { }

    override fun onAnimationStart(animation: Animation) { }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.wrap(newBase)) //hooking applanga in attachBaseContext
    }
}
