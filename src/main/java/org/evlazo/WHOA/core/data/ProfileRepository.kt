/*
 * Passes profile settings straight to the local data source: the avatar, the app and API language
 * codes, the country code and ISO country, and whether the location is chosen manually or
 * automatically. No value is checked or converted here.
 */
package org.evlazo.WHOA.core.data

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.CountryLanguage
import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl

class ProfileRepository @Inject constructor(
    private val localDataSource: WHOALocalDataSourceImpl
) {

    fun getUserAvatar(): String {
        return localDataSource.getUserAvatar()
    }

    fun saveAppLanguage(languageCode: String) {
        localDataSource.saveAppLanguage(languageCode)
    }

    fun saveApiLanguage(languageApiCode: String) {
        return localDataSource.saveApiLanguage(languageApiCode)
    }

    fun saveCountryCodePref(countryCode: String) {
        return localDataSource.saveCountryCodePref(countryCode)
    }

    fun getUserLocaleCountryISO(): String {
        return localDataSource.getUserLocaleCountryISO()
    }

    /**
     * The position is handed over as is; this class does not check its range.
     */
    fun getCountry(countryPosition: Int): String {
        return localDataSource.getCountry(countryPosition)
    }

    fun isManualLocationPreference(): Boolean {
        return localDataSource.isManualLocationPreference()
    }

    /**
     * Manual and automatic location are set by two separate calls rather than a boolean, and
     * isManualLocationPreference reads the result.
     */
    fun setPreferenceLocationManual() {
        localDataSource.setPreferenceLocationManual()
    }

    fun setPreferenceLocationAuto() {
        localDataSource.setPreferenceLocationAuto()
    }


    fun getCountries(): List<CountryLanguage>{
        return localDataSource.getCountries()
    }
}
