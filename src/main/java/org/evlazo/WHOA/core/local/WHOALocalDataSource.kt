/*
 * Declares the local storage contract for account identity, country and language choices, location
 * mode, and per-course progress and one-time flags. WHOALocalDataSourceImpl backs each call with
 * CovidPref. Account setup has to call generateUUIDAccount before generateHaskkey, because the
 * hash is derived from the stored UUID. resetUser clears that UUID again.
 */
package org.evlazo.WHOA.core.local

import org.evlazo.WHOA.core.domain.CountryLanguage
import org.evlazo.WHOA.presentation.verifyAccount.code.UserInformation

interface WHOALocalDataSource {

    /**
     * The implementation reads the same stored field as getUserKey, which is the value saveKey
     * last wrote.
     */
    fun getHasKey(): String
    fun resetUser()
    /**
     * One overload stores the code as given; the other looks the code up by index in the JDK ISO
     * country array.
     */
    fun saveCountryCodePref(countryCode: String)
    fun saveCountryCodePref(position: Int)
    fun getCountries(): List<CountryLanguage>
    fun saveAppLanguage(languageCode: String)
    fun saveApiLanguage(languageApiCode: String)
    fun getUserLocaleCountryISO(): String
    fun getUserName(): String
    fun getUserKey(): String
    fun getUserAvatar(): String
    fun getPhoneOrEmail(): String
    fun isManualLocationPreference(): Boolean
    fun setPreferenceLocationManual()
    fun setPreferenceLocationAuto()
    suspend fun generateUUIDAccount()
    /**
     * Returns null when no account UUID is stored or hashing fails.
     */
    suspend fun generateHaskkey(): String?
    suspend fun getUserInfo(): UserInformation
    /**
     * A null email, index or phone keeps the stored value, while name and avatar are always
     * overwritten.
     */
    fun saveUser(
        name: String,
        email: String?,
        index: String?,
        phone: String?,
        avatar: String
    )

    fun saveKey(key: String)
    fun getPPECourseProgression(): String
    fun setPPECourseProgression(progress: String)
    fun getSRHRCourseProgression(): String
    fun setSRHRCourseProgression(progress: String)
    fun getUserInteractionForPEECourseNeeded(): Boolean
    fun setUserInteractionForPEECourseNeeded(value: Boolean)
    fun getUserInteractionForSRHRCourseNeeded(): Boolean
    fun setUserInteractionForSRHRCourseNeeded(value: Boolean)
    fun getAgreeToDisclaimerForSRHR(): Boolean
    fun setAgreeToDisclaimerForSRHR(value: Boolean)
    /**
     * Progress is kept separately for each scenario ID.
     */
    fun getSRHRCourseScenarioProgression(scenarioID: Int): Int
    fun setSRHRCourseScenarioProgression(scenarioID: Int, currentQuestion: Int)
    fun setGenderMaleForSRHRCourse(isMale: Boolean)
    fun getGenderMaleForSRHRCourse(): Boolean
    fun getCountry(countryPosition: Int): String
    fun getUserLanguagePreference(): String
    fun getAppLanguagePreference(): String
    fun getFAQFeedbacks(): String
    fun setFAQFeedbacks(list: String)
    fun getUserAlreadyRequestHisCertificate(): Boolean
    fun setUserAlreadyRequestHisCertificate(value: Boolean)
    fun didUserAlreadyLaunchAR(): Boolean
    fun setUserAlreadyLaunchAR(value: Boolean)
    fun setUserAlreadyAnsweredSurvey()
    fun getUserAlreadyAnsweredSurvey(): Boolean
    fun getUserAlreadyAnsweredFeedback(): Boolean
    fun setUserAlreadyAnsweredFeedback()
    fun setUserAlreadyAnsweredSurveyForSRHR()
    fun getUserAlreadyAnsweredSurveyForSRHR(): Boolean
    fun getUserAlreadyAnsweredFeedbackForSRHR(): Boolean
    fun setUserAlreadyAnsweredFeedbackForSRHR()
}
