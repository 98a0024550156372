/*
 * Exposes the app language preference from LanguageRepository as a directly invokable use case.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.LanguageRepository

class GetAppLanguagePreference @Inject constructor(
    private val languageRepository: LanguageRepository
) {
    operator fun invoke(): String = languageRepository.getAppLanguagePreference()
}
