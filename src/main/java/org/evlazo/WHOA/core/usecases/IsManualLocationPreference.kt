/*
 * Invoking returns the profile repository's flag for whether location is chosen manually,
 * unchanged.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.ProfileRepository

class IsManualLocationPreference @Inject constructor(private val repository: ProfileRepository) {
    operator fun invoke(): Boolean {
        return repository.isManualLocationPreference()
    }
}
