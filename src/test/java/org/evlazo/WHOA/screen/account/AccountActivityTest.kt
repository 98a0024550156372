/*
 * Checks the account-type screen. Tapping a card tints the root layout's plain-colour background
 * with that card's colour, and tapping again switches the tint. The confirm button is visible
 * after a choice; tapping it starts WHOAActivity and finishes this screen.
 */
package org.evlazo.WHOA.screen.account

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.presentation.splash.academy.WHOAActivity
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    @Test
    fun chosenCardColoursTheScreenAndTheButtonGoesOn() {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        idle()
        // A lambda, so the colour is read again after each tap. The cast fails the test if the
        // background is not a plain colour drawable.
        val background = { (activity.view<View>(R.id.parentLayout).background as ColorDrawable).color }
        activity.view<View>(R.id.general_public).performClick()
        assertEquals(ContextCompat.getColor(activity, R.color.general_public), background())
        // A second choice replaces the first, as the colour check after it shows.
        activity.view<View>(R.id.healthcare_professional).performClick()
        assertEquals(ContextCompat.getColor(activity, R.color.healthcare), background())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.account_btn).visibility)

        activity.view<View>(R.id.account_btn).performClick()
        assertEquals(WHOAActivity::class.java.name, activity.started()!!.component?.className)
        // The screen finishes itself once the next one is started.
        assertTrue(activity.isFinishing)
    }
}
