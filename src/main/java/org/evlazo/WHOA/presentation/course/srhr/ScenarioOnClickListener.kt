/*
 * Callbacks from scenario cards; reviewAnswer defaults to false, so plain launches can omit it.
 */
package org.evlazo.WHOA.presentation.course.srhr

import org.evlazo.WHOA.core.domain.Scenario

interface ScenarioOnClickListener {
    fun launchScenario(item: Scenario, reviewAnswer: Boolean = false)
    fun restartScenario(item: Scenario)
    fun onShareClick()
    fun onBookmarkClick()
}
