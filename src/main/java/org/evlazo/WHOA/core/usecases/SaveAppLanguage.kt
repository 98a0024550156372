/*
 * Callable use case passing the app language code unchanged to the profile repository for saving,
 * without any validation.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.ProfileRepository

class SaveAppLanguage @Inject constructor(private val repository: ProfileRepository) {

    operator fun invoke(languageCode: String) {
        repository.saveAppLanguage(languageCode)
    }

}
