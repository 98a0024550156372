/*
 * Forwards the given flag unchanged to OnBoardingRepository.setUserAlreadyLaunchAR, so both true
 * and false pass straight through.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.OnBoardingRepository

class SetFirstLaunch @Inject constructor(private val repository: OnBoardingRepository)  {

    fun update(b: Boolean) {
        repository.setUserAlreadyLaunchAR(b)
    }

}
