/*
 * Callable use case that only calls the profile repository's setPreferenceLocationManual, taking
 * no arguments and returning nothing.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.ProfileRepository

class SetPreferenceLocationManual @Inject constructor(private val repository: ProfileRepository)  {

    operator fun invoke() {
        repository.setPreferenceLocationManual()
    }

}
