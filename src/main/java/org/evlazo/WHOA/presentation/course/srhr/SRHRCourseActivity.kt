/*
 * Shows a course's scenario list and refreshes it on every resume by asking the view model for the
 * course again. Each course emission updates the avatar, fills the adapter and plays confetti once
 * every scenario counts as finished. The avatar shown depends on a gender flag kept in the course
 * repository; the choose-avatar dialog writes that flag and updateCharacter reads it, together
 * with the avatars field the observer sets. Closing by the close icon or by back returns RESULT_OK
 * with a completion boolean. Launching or restarting a scenario hands the whole course and a
 * scenario id to ScenarioActivity.
 */
package org.evlazo.WHOA.presentation.course.srhr

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.applanga.android.Applanga
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_srhr_course.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.data.CourseRepository
import org.evlazo.WHOA.core.domain.Scenario
import org.evlazo.WHOA.framework.datasource.network.model.WHOACourseResponse
import org.evlazo.WHOA.presentation.course.srhr.scenario.ScenarioActivity
import org.evlazo.WHOA.utils.AnalyticsManager
import org.evlazo.WHOA.utils.Event
import org.evlazo.WHOA.views.CircleImageView
import android.content.Context

@AndroidEntryPoint
class SRHRCourseActivity : Hilt_SRHRCourseActivity(), ScenarioOnClickListener {

    companion object {
        /**
         * Key of the boolean extra on the result intent, true only when checkCompleted passed for
         * the loaded course.
         */
        const val RESULT_IS_SUCCESS = "RESULT_IS_SUCCESS"
    }

    @Inject
    lateinit var scenarioAdapter: ScenarioAdapter

    @Inject
    lateinit var courseRepository: CourseRepository

    private val viewModel: SRHRCourseViewModel by viewModels()

    /**
     * Avatar URLs from the latest course emission; while null, bundled drawables are shown
     * instead.
     */
    private var avatars: WHOACourseResponse.Avatar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is not checked, so the guidelines screen is pushed on top again
        // whenever this activity is recreated.
        startActivity(Intent(this, SRHRGuideLinesActivity::class.java))
        setContentView(R.layout.activity_srhr_course)
        initViews()
        setupListeners()

        // Runs on every course emission, and onResume fetches again each time, so returning from a
        // scenario re-checks completion and can replay the confetti.
        viewModel.course.observe(this,
            Observer {
                avatars = it.avatars
                updateCharacter()
                tap_to_change_gender.visibility = View.VISIBLE
                displayScenarios(it.scenarios)
                if (checkCompleted(it.scenarios)) {
                    confetti_animation.visibility = View.VISIBLE
                    confetti_animation.playAnimation()
                }
            }
        )

        AnalyticsManager.logEvent(Event.SRHRCourseStarted)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once in onCreate picks up progress saved while a scenario
        // screen was in front.
        viewModel.getCourse()
    }

    private fun updateCharacter() {
        if (avatars == null) {
            avatar.setImageResource(
                if (courseRepository.getGenderMaleForSRHRCourse()) {
                    R.drawable.avatar_male
                } else {
                    R.drawable.avatar_female
                }
            )
            return
        }

        // The gender flag picks the URL, true meaning the male one; an empty URL falls back to the
        // bundled drawable below.
        val url = if (courseRepository.getGenderMaleForSRHRCourse()) avatars!!.male else avatars!!.female

        if (url.isEmpty()) {
            avatar.setImageResource(
                if (courseRepository.getGenderMaleForSRHRCourse()) {
                    R.drawable.avatar_male
                } else {
                    R.drawable.avatar_female
                }
            )
        } else {
            // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk.
            Glide.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(avatar)
        }
    }

    private fun setupListeners() {
        confetti_animation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Hidden after finishing or cancelling so the overlay does not stay over the list.
                confetti_animation.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
                confetti_animation.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })

        findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            AnalyticsManager.logEvent(Event.SRHRCourseEnded)
            // If no course has been emitted yet, value is null and the result is false.
            val isSuccessful = viewModel.course.value?.let { checkCompleted(it.scenarios) } ?: false
            val data = Intent()
            data.putExtra(RESULT_IS_SUCCESS, isSuccessful)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        avatar.setOnClickListener {
            displayChooseAvatarDialog()
        }
    }

    /**
     * Every scenario needs stored progression strictly above its question count: with 5 questions,
     * progression 6 passes but 5 returns false at once. Progress is looked up at index minus one.
     * An empty list yields true.
     */
    private fun checkCompleted(scenarios: List<Scenario>): Boolean {
        scenarios.forEach {
            if (courseRepository.getSRHRCourseScenarioProgression(it.index - 1) <= it.numberOfQuestions) {
                return false
            }
        }
        return true
    }

    private fun initViews() {
        // The adapter calls back into this activity for launch, restart, share and bookmark taps.
        scenarioAdapter.setListener(this)
        course_list.adapter = scenarioAdapter
    }

    override fun onShareClick() {
        // No behavior needed.
    }

    override fun onBookmarkClick() {
        // No behavior needed.
    }

    private fun displayScenarios(scenarios: List<Scenario>) {
        hideLoading()
        scenarioAdapter.setItems(scenarios)
    }

    private fun showLoading() {
        lottie_animation.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        lottie_animation.visibility = View.GONE
    }

    /**
     * The scenario id is the item's index minus one, the same offset checkCompleted uses; the
     * course extra is null if nothing has loaded yet.
     */
    override fun launchScenario(item: Scenario, reviewAnswer: Boolean) {
        val intent = Intent(this, ScenarioActivity::class.java)
        intent.putExtra("srhr_course", viewModel.course.value)
        intent.putExtra("review_answer", reviewAnswer)
        intent.putExtra("scenarioID", item.index - 1)
        startActivity(intent)
    }

    override fun restartScenario(item: Scenario) {
        val intent = Intent(this, ScenarioActivity::class.java)
        intent.putExtra("srhr_course", viewModel.course.value)
        intent.putExtra("scenarioID", item.index - 1)
        // Restart is signalled by its own flag, while launchScenario instead sends review_answer.
        intent.putExtra("scenario_restart", true)
        startActivity(intent)
    }

    /**
     * Same result handling as the close icon, so both exits report completion the same way.
     */
    override fun onBackPressed() {
        AnalyticsManager.logEvent(Event.SRHRCourseEnded)
        val isSuccessful = viewModel.course.value?.let { checkCompleted(it.scenarios) } ?: false
        val data = Intent()
        data.putExtra(RESULT_IS_SUCCESS, isSuccessful)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun displayChooseAvatarDialog() {
        // Inflated with no parent because the dialog supplies its own container through setView.
        val view = layoutInflater.inflate(R.layout.dialog_choose_avatar, null, false)

        if (avatars == null) {
            view.findViewById<CircleImageView>(R.id.avatar_male).setImageResource(R.drawable.avatar_male)
            view.findViewById<CircleImageView>(R.id.avatar_female).setImageResource(R.drawable.avatar_female)
        } else {
            // When avatars exist but a URL is empty, that image view is left as the layout defines
            // it.
            if (avatars!!.male.isNotEmpty()) {
                Glide.with(this)
                    .load(avatars!!.male)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(view.findViewById(R.id.avatar_male))
            }

            if (avatars!!.female.isNotEmpty()) {
                Glide.with(this)
                    .load(avatars!!.female)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(view.findViewById(R.id.avatar_female))
            }
        }

        view.findViewById<CircleImageView>(R.id.avatar_male).setOnClickListener {
            // Tapping the already selected avatar does nothing; otherwise the other one is cleared
            // so at most one stays selected, and confirm is enabled.
            if (view.findViewById<CircleImageView>(R.id.avatar_male).isSelected) return@setOnClickListener

            view.findViewById<CircleImageView>(R.id.avatar_female).isSelected = false
            view.findViewById<CircleImageView>(R.id.avatar_male).isSelected = true

            view.findViewById<Button>(R.id.btn_confirm).isEnabled = true
        }

        view.findViewById<CircleImageView>(R.id.avatar_female).setOnClickListener {
            if (view.findViewById<CircleImageView>(R.id.avatar_female).isSelected) return@setOnClickListener

            view.findViewById<CircleImageView>(R.id.avatar_male).isSelected = false
            view.findViewById<CircleImageView>(R.id.avatar_female).isSelected = true

            view.findViewById<Button>(R.id.btn_confirm).isEnabled = true
        }

        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        // The window exists only once show has run, so the background is replaced after showing,
        // with a transparent one behind the layout.
        val window: Window? = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Stores true only when the male avatar is selected, then redraws the main avatar from
            // the new flag.
            courseRepository.setGenderMaleForSRHRCourse(view.findViewById<CircleImageView>(R.id.avatar_male).isSelected)
            dialog.dismiss()

            updateCharacter()
        }
    }

    /**
     * Applanga wraps the base context so this screen's resources are resolved through its
     * localization layer.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.wrap(newBase))
    }
}
