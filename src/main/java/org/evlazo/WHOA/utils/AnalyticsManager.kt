/*
 * Sends analytics events through one shared FirebaseAnalytics instance. That instance must be
 * assigned to analyticsReporter before either logging method runs, or the lateinit access throws.
 */
package org.evlazo.WHOA.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsManager {
    enum class ACTION(val label: String) {
        CLICK("Click")
    }

    enum class VIEW(val label: String) {
        PROFILE("Profile"),
        BOTTOM_MENU("BottomMenu"),
        HOME("Home"),
        GENERAL("General"),
        NEWS("News"),
        EVENTS("Events"),
        LITERATURE("Literature"),
        SEARCH("Search")

    }

    companion object {
        lateinit var analyticsReporter: FirebaseAnalytics

        @JvmStatic
        fun logClickEvent(viewName: VIEW, eventName: String) {
            // A click is logged as an event named after the view's label, with one string
            // parameter keyed "Click". For example, HOME with "menu" logs "Home" with Click =
            // "menu".
            analyticsReporter.logEvent(viewName.label, Bundle().apply { putString(ACTION.CLICK.label, eventName) })
        }

        @JvmStatic
        fun logEvent(event: Event, bundle: Bundle? = null) {
            // The bundle defaults to null, so the event is logged without parameters unless one is
            // given.
            analyticsReporter.logEvent(event.name, bundle)
        }
    }

}
