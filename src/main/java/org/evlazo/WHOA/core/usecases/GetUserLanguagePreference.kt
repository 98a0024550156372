/*
 * Invoking returns the user's language preference string straight from the language repository,
 * with no processing here.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.LanguageRepository

class GetUserLanguagePreference @Inject constructor(
    private val languageRepository: LanguageRepository
)
{
    operator fun invoke(): String {
        return languageRepository.getUserLanguagePreference()
    }

}
