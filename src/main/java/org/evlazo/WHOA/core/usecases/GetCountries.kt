/*
 * Exposes the profile repository's country list as an invokable use case, returned exactly as the
 * repository supplies it.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.ProfileRepository
import org.evlazo.WHOA.core.domain.CountryLanguage

class GetCountries @Inject constructor(private val repository: ProfileRepository) {

    /**
     * Passes repository.getCountries() through with no filtering or sorting.
     */
    operator fun invoke(): List<CountryLanguage> {
        return repository.getCountries()
    }

}
