/*
 * Runs the onboarding slider: a ViewPager2 shows slides from OnBoardingAdapter, a tab indicator
 * follows the page, and skip and next buttons move through the pages. onCreate observes the view
 * model's state before asking it to load the slides, so the COMPLET result fills the adapter when
 * it arrives. Moving past the last slide stores two preference flags, opens HomeActivity, and
 * finishes this activity along with those below it that share its affinity.
 */
package org.evlazo.WHOA.presentation.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.applanga.android.Applanga
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_slider.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.home.HomeActivity

@AndroidEntryPoint
class OnBoardingActivity: Hilt_OnBoardingActivity() {
    private val onBoardingAdapter: OnBoardingAdapter = OnBoardingAdapter()

    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slider)
        setUpPager()
        setUpListener()
        // Only COMPLET is handled, and each emission replaces the whole slide list in the adapter.
        viewModel.state.observe(this, object : Observer<OnBoardingState> {
            override fun onChanged(it:OnBoardingState) {
                when (it) {
                    is OnBoardingState.COMPLET -> onBoardingAdapter.setItem(it.list)
                }
            }
        })
        viewModel.getOnBoardingSlide()
    }

    private fun setUpListener() {
        btn_skip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Jumps to the last slide instead of leaving, because getAdapterSize returns the
                // last index.
                view_pager.setCurrentItem(getAdapterSize(), true)
            }
        })
        btn_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With 4 slides the last index is 3. On page 2, next is 3, so the pager moves. On
                // page 3, next is 4, which is greater than 3, so the home screen opens.
                if (getNextItem() > getAdapterSize()) {
                    launchHomeScreen()
                } else {
                    view_pager.setCurrentItem(getNextItem(), true)
                }
            }
        })
    }

    private fun setUpPager() {
        with(view_pager) {
            adapter = onBoardingAdapter
        }
        TabLayoutMediator(page_indicator, view_pager) { _, _ -> }.attach()
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                with(btn_skip) {
                    // Looks the slide up by page position, so the skip button shows or hides on
                    // each slide from its canBeSkip flag.
                    visibility = if (onBoardingAdapter.getItemAtPosition(position).canBeSkip)
                        TextView.VISIBLE
                    else
                        TextView.GONE
                }
            }
        })
    }

    private fun launchHomeScreen() {
        covidPref.firstTimeUser = false
        covidPref.userCompletedAROnboarding = true

        val openMainActivity = Intent(applicationContext, HomeActivity::class.java)
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_right)
        startSingleTopActivity(openMainActivity)
        // Removes onboarding and the activities below it with the same affinity, so back does not
        // return here.
        finishAffinity()
    }

    private fun getNextItem(): Int = view_pager.currentItem + 1


    /**
     * This is the index of the last slide, not a count, and it is -1 while the list is empty.
     */
    private fun getAdapterSize(): Int = onBoardingAdapter.itemCount - 1

    override fun attachBaseContext(context: Context) {
        // Wraps the base context with Applanga so the resources used by this activity go through
        // its localization.
        super.attachBaseContext(Applanga.wrap(context))
    }
}
