/*
 * Lets the user choose between a general-public card and a healthcare-professional card, restyling
 * the screen for the chosen one, and opens WHOAActivity from the confirm button. On creation it
 * selects general public. The activity listens to both zoom animations, and once that first pair
 * has ended it selects healthcare, so the two selections play out one after the other. Both click
 * handlers share the same two Animation objects and the same counter.
 */
package org.evlazo.WHOA.screen.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.applanga.android.Applanga
import kotlinx.android.synthetic.main.activity_account.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.base.BaseActivity
import org.evlazo.WHOA.presentation.splash.academy.WHOAActivity

class AccountActivity : BaseActivity(), Animation.AnimationListener {

    /**
     * Both cards use these two objects: the selected card plays zoomIn and the other card plays
     * zoomOut.
     */
    private lateinit var zoomIn: Animation
    private lateinit var zoomOut: Animation
    /**
     * Counts finished animations of either kind. It only ever grows, so the automatic switch to
     * healthcare fires at most once per activity instance.
     */
    private var animCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        setUpAnimation()
        general_public.setOnClickListener({
            clickOnGeneralPublic()
        })

        healthcare_professional.setOnClickListener({
            clickOnHealthCare()
        })

        // The confirm button opens WHOAActivity with a slide transition and then finishes this
        // activity, so going back skips the selection screen.
        account_btn.setOnClickListener({
            val intent = Intent(applicationContext, WHOAActivity::class.java)
            val fade = R.anim.enter_from_left
            val hold = R.anim.exit_right
            overridePendingTransition(fade, hold)
            startSingleTopActivity(intent)
            finish()
        })

        // animCount is always 0 here because onCreate runs on a fresh instance. The click selects
        // general public and starts the first zoom pair.
        if (animCount == 0)
            general_public.performClick()
    }

    private fun setUpAnimation() {
        zoomIn = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_in)
        zoomOut = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_out)
        // Registering this activity on both animations sends the end of either one to
        // onAnimationEnd.
        zoomIn.setAnimationListener(this)
        zoomOut.setAnimationListener(this)
    }

    private fun clickOnHealthCare() {
        healthcare_professional.startAnimation(zoomIn)
        // fillAfter keeps each card at its scaled size after the animation ends instead of
        // snapping back.
        zoomIn.fillAfter = true
        general_public.startAnimation(zoomOut)
        zoomOut.fillAfter = true
        // This mirrors clickOnGeneralPublic with the roles swapped: healthcare gets the
        // highlighted card background and white text, and the other card goes white with inactive
        // text colour.
        parentLayout.setBackgroundColor(getCurrentColor(R.color.healthcare))
        healthcare_image.setImageResource(R.drawable.ic_health)
        account_btn.setBackgroundResource(R.drawable.public_button_radius)
        account_btn.visibility = View.VISIBLE
        healthcare_professional.setBackgroundResource(R.drawable.public_card_radius)
        general_public.setBackgroundColor(getCurrentColor(R.color.white))
        public_text.setTextColor(getCurrentColor(R.color.account_inactive))
        healthcare_text.setTextColor(getCurrentColor(R.color.white))
        account_text1.setTextColor(getCurrentColor(R.color.white))
        account_text2.setTextColor(getCurrentColor(R.color.white))
    }

    private fun clickOnGeneralPublic() {
        general_public.startAnimation(zoomIn)
        zoomIn.fillAfter = true
        healthcare_professional.startAnimation(zoomOut)
        zoomOut.fillAfter = true
        parentLayout.setBackgroundColor(getCurrentColor(R.color.general_public))
        general_public_image.setImageResource(R.drawable.ic_public)
        account_btn.setBackgroundResource(R.drawable.search_button_radius)
        account_btn.visibility = View.VISIBLE
        general_public.setBackgroundResource(R.drawable.healthcare_card_radius)
        healthcare_professional.setBackgroundColor(getCurrentColor(R.color.white))
        healthcare_text.setTextColor(getCurrentColor(R.color.account_inactive))
        public_text.setTextColor(getCurrentColor(R.color.white))
        account_text1.setTextColor(getCurrentColor(R.color.white))
        account_text2.setTextColor(getCurrentColor(R.color.white))
    }

    /**
     * Resolves a colour resource id to its ARGB value through ContextCompat, which handles colour
     * lookup across API levels.
     */
    private fun getCurrentColor(color: Int): Int {
        return ContextCompat.getColor(applicationContext, color)
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        // For example, the click from onCreate ends zoomIn and zoomOut, which brings the count to
        // 1 and then 2. The healthcare click that follows raises it to 3 and 4, and those values
        // trigger nothing.
        animCount++
        // After the initial zoom in/out pair has finished, switch the selection to healthcare
        if (animCount == 2) {
            findViewById<ConstraintLayout>(R.id.healthcare_professional)?.performClick()
        }
    }

    override fun onAnimationStart(animation: Animation?) {

    }

    /**
     * Hands the framework an Applanga-wrapped context as this activity's base context.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.wrap(context))
    }
}
