/*
 * Callable use case that only calls the profile repository's setPreferenceLocationAuto, taking no
 * arguments and returning nothing.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.ProfileRepository

class SetPreferenceLocationAuto @Inject constructor(private val repository: ProfileRepository) {

    operator fun invoke() {
        repository.setPreferenceLocationAuto()
    }

}
