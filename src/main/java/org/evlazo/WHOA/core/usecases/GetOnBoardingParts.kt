/*
 * Chooses the onboarding screens from the first-time-user preference: new users get the common
 * parts followed by the AR parts, and returning users get only the AR parts.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.core.data.OnBoardingRepository
import org.evlazo.WHOA.core.domain.OnBoardingPart

class GetOnBoardingParts @Inject constructor(
    private val repository: OnBoardingRepository,
    var covidPref: CovidPref
) {
    operator fun invoke(): List<OnBoardingPart> {
        return if (covidPref.firstTimeUser) {
            val commonParts = repository.getOnBoardingCommonList()
            val arParts = repository.getOnBoardingARList()
            // Builds a new list with the common parts first.
            commonParts + arParts
        } else {
            repository.getOnBoardingARList()
        }
    }
}
