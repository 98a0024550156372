/*
 * A single state, COMPLET, which carries the full list of onboarding slides.
 */
package org.evlazo.WHOA.presentation.onboarding

import org.evlazo.WHOA.core.domain.OnBoardingPart

sealed class OnBoardingState {
    data class COMPLET(val list: List<OnBoardingPart>) : OnBoardingState()
}
