/*
 * Supplies the language list to the language screen and turns a spinner position into stored app
 * and API language preferences. It also switches Applanga's language and signals the screen to
 * relabel its button.
 */
package org.evlazo.WHOA.presentation.language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.evlazo.WHOA.application.CovidApplication
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.core.usecases.GetLanguages
import org.evlazo.WHOA.core.usecases.GetLanguagesApiCode
import org.evlazo.WHOA.core.usecases.GetLanguagesCodes

class LanguageViewModel(private val getLanguages: GetLanguages,
                        private val getLanguagesCodes: GetLanguagesCodes,
                        private val getLanguagesApiCode: GetLanguagesApiCode,
                        private val covidPref: CovidPref
) : ViewModel() {

    val languages = MutableLiveData<List<String>>()
    val buttonLabel = MutableLiveData<String>()

    fun getCurrentLanguages() {
        // Copies the list into a new mutable list before publishing it.
        languages.value = getLanguages().toMutableList()
    }

    /**
     * The same position indexes both code lists. For example, position 2 stores the third app code
     * and the third API code. A position outside either list throws IndexOutOfBoundsException.
     */
    fun saveLanguagePref(position: Int) {
        val languageCode = getLanguagesCodes()[position]
        covidPref.setAppLanguage(languageCode)
        covidPref.setApiLanguage(getLanguagesApiCode()[position])
        CovidApplication.updateApplangaSettings(languageCode)
        buttonLabel.value = languageCode //setText
    }

    /**
     * Only sets the flag, because the codes were already saved on selection.
     */
    fun setLanguageSelected() {
        covidPref.setLanguageSelected(true)
    }
}
