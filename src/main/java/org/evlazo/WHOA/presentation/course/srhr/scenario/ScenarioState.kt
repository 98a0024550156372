/*
 * Scenario screen state; currentQuestion defaults to 1, and scenario stays null until loaded.
 */
package org.evlazo.WHOA.presentation.course.srhr.scenario

import org.evlazo.WHOA.core.domain.ScenarioDetail

data class ScenarioState(
    val currentQuestion: Int = 1,
    val scenario: ScenarioDetail? = null
)
