/*
 * Gives a profile and settings screen its data and actions by passing each getter and action to an
 * injected use case. getLanguageData loads the language codes and labels into LiveData.
 * languageCodePosition reads the cached codes, so it gives -1 until that call has run.
 * saveLanguagePref fetches the code lists again and indexes them by the same position, so the app
 * codes, API codes and labels must share one order. The other properties call their use case on
 * every read and keep no copy.
 */
package org.evlazo.WHOA.presentation.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.evlazo.WHOA.application.CovidApplication
import org.evlazo.WHOA.core.domain.CountryLanguage
import org.evlazo.WHOA.core.usecases.GetAppLanguagePreference
import org.evlazo.WHOA.core.usecases.GetCountries
import org.evlazo.WHOA.core.usecases.GetLanguages
import org.evlazo.WHOA.core.usecases.GetLanguagesApiCode
import org.evlazo.WHOA.core.usecases.GetLanguagesCodes
import org.evlazo.WHOA.core.usecases.GetUserAvatar
import org.evlazo.WHOA.core.usecases.GetUserKey
import org.evlazo.WHOA.core.usecases.GetUserLocaleCountryISO
import org.evlazo.WHOA.core.usecases.GetUserName
import org.evlazo.WHOA.core.usecases.GetUserPhoneOrEmail
import org.evlazo.WHOA.core.usecases.IsManualLocationPreference
import org.evlazo.WHOA.core.usecases.ResetUserProfileInfo
import org.evlazo.WHOA.core.usecases.SaveApiLanguage
import org.evlazo.WHOA.core.usecases.SaveAppLanguage
import org.evlazo.WHOA.core.usecases.SaveCountryCode
import org.evlazo.WHOA.core.usecases.SetPreferenceLocationAuto
import org.evlazo.WHOA.core.usecases.SetPreferenceLocationManual

class ProfileViewModel(
        private val getLanguageLabels: GetLanguages,
        private val getLanguagesCodes: GetLanguagesCodes,
        private val getLanguagesApiCode: GetLanguagesApiCode,
        private val getAppLanguagePreference: GetAppLanguagePreference,
        private val saveApiLanguage: SaveApiLanguage,
        private val saveAppLanguage: SaveAppLanguage,
        private val getName: GetUserName,
        private val getAvatar: GetUserAvatar,
        private val getPhoneOrEmail: GetUserPhoneOrEmail,
        private val getKey: GetUserKey,
        private val resetUserProfileInfo: ResetUserProfileInfo,
        private val getCountriesWithLanguage: GetCountries,
        private val getUserLocaleCountry: GetUserLocaleCountryISO,
        private val saveCountryCode: SaveCountryCode,
        private val setLocationAutoPref: SetPreferenceLocationAuto,
        private val setLocationManualPref: SetPreferenceLocationManual,
        private val isManualLocationPref: IsManualLocationPreference
) : ViewModel() {

    /**
     * Cached app language codes, filled only by getLanguageData and read by languageCodePosition.
     */
    private val _languageCodes: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Display labels the screen observes; label i is meant to pair with code i in both code lists.
     */
    val languages: MutableLiveData<List<String>> = MutableLiveData()
    private val _languageApiCodes: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Replaces all three lists on each call through LiveData.setValue, so it must run on the main
     * thread.
     */
    fun getLanguageData() {
        _languageCodes.value = getLanguagesCodes().toMutableList()
        _languageApiCodes.value = getLanguagesApiCode().toMutableList()
        languages.value = getLanguageLabels().toMutableList()
    }

    /**
     * For codes [en, fr, es] and a stored preference of fr, indexOf gives 1. The result is -1 when
     * the cache is unset, empty or lacks the stored code.
     */
    val languageCodePosition: Int
        get() = if (!_languageCodes.value.isNullOrEmpty()) {
            _languageCodes.value!!.indexOf(getAppLanguagePreference())
        } else {
            -1
        }

    /**
     * position must be in range for both code lists, or indexing throws. The code goes to
     * CovidApplication.updateApplangaSettings before either preference is saved.
     */
    fun saveLanguagePref(position: Int) {
        val code = getLanguagesCodes()[position]
        CovidApplication.updateApplangaSettings(code)
        saveAppLanguage(code)
        saveApiLanguage(getLanguagesApiCode()[position])
    }

    fun saveCountryCodePref(countryCode: String) {
        saveCountryCode(countryCode)
    }

    /**
     * Fetched through the use case on every access.
     */
    val countries: List<CountryLanguage>
        get() = getCountriesWithLanguage()

    val userLocaleCountryISO: String
        get() = getUserLocaleCountry()

    fun resetUserInfo() {
        resetUserProfileInfo()
    }

    /**
     * Each user field is fetched anew on every read, so it reflects changes made after
     * resetUserInfo.
     */
    val userPhoneOrEmail: String get() = getPhoneOrEmail()
    val userName: String get() = getName()
    val userKey: String get() = getKey()
    val userAvatar: String get() = getAvatar()

    val isManualLocationPreference: Boolean get() = isManualLocationPref()

    /**
     * Both location setters only forward to their use cases; isManualLocationPreference reads the
     * result back.
     */
    fun setPreferenceLocationManual() = setLocationManualPref()

    fun setPreferenceLocationAuto() = setLocationAutoPref()
}
