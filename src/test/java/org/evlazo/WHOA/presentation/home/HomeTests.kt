/*
 * Shared setup for the home-screen tests. home resets content with ContentTests.fresh, stores a
 * country in CovidPref, builds a fully set-up HomeActivity and idles. tab switches the bottom
 * navigation and returns the fragment in the main container, and row forces a RecyclerView to lay
 * out so that a holder exists for a position. tab and row act on an activity that home has already
 * returned.
 */
package org.evlazo.WHOA.presentation.home

import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.evlazo.WHOA.ContentTests
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.idle
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.view
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Shared steps of the home tests. */
object HomeTests {
    /**
     * app and pref are getters, not stored values, so every access reads the application of the
     * test that is running now.
     */
    val app get() = RuntimeEnvironment.getApplication()
    val pref get() = CovidPref(app)

    /** Home as its callers start it, against the stub server, with the country the splash stores. */
    fun home(intent: Intent = Intent(app, HomeActivity::class.java), country: String = "DE"): HomeActivity {
        // The country is written after ContentTests.fresh() and before the activity is built, so
        // HomeActivity sees it when it is created.
        ContentTests.fresh()
        pref.countryCode = country
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { idle() }
    }

    fun HomeActivity.shown(): Fragment = supportFragmentManager.findFragmentById(R.id.main_container)!!

    /** Taps the bottom-navigation item [id] and returns the fragment it shows. */
    fun HomeActivity.tab(id: Int): Fragment {
        view<BottomNavigationView>(R.id.bottom_nav).selectedItemId = id
        idle()
        return shown()
    }

    /** The row at [position], laid out. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // An exact 1080 by 1920 measure and layout make the RecyclerView bind holders for the rows
        // it can show. Without them, findViewHolderForAdapterPosition returns null and the !!
        // fails.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
