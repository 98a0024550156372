/*
 * Holds one action that sets the first-time-user flag in the shared preferences to false.
 */
package org.evlazo.WHOA.presentation.splash.academy

import androidx.lifecycle.ViewModel
import org.evlazo.WHOA.application.CovidPref

class WHOAViewModel(private val sharePref: CovidPref) : ViewModel() {
    fun disableFirstTime() {
        sharePref.firstTimeUser = false
    }
}
