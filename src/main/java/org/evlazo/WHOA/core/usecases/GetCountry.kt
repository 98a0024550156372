/*
 * Resolves a country position to its String through ProfileRepository, as an invokable use case.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.ProfileRepository

class GetCountry @Inject constructor(private val repository: ProfileRepository) {

    operator fun invoke(countryPosition: Int): String {
        return repository.getCountry(countryPosition)
    }

}
