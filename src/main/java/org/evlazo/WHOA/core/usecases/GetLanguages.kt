/*
 * Maps each language from the repository to its label, keeping the repository's order, one per
 * language.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.LanguageRepository

class GetLanguages @Inject constructor(private val languageRepository:LanguageRepository) {
    operator fun invoke(): List<String> {
       return languageRepository.getLanguages().map { language -> language.label }
    }
}
