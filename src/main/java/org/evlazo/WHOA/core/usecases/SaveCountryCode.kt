/*
 * Callable use case passing the country code unchanged to the profile repository's
 * preference-saving method, without any validation.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.ProfileRepository

class SaveCountryCode @Inject constructor(private val repository: ProfileRepository) {

    operator fun invoke(countryCode: String) {
        repository.saveCountryCodePref(countryCode)
    }

}
