/*
 * Implements WHOALocalDataSource by reading and writing fields of an injected CovidPref. Account
 * identity starts in generateUUIDAccount, which stores a random UUID. generateHaskkey then turns
 * that UUID into a Base64 HMAC-SHA256 digest, and resetUser blanks the UUID again. Country data
 * comes from the JDK ISO country codes, and the location mode and languages are kept as strings.
 * The suspend functions contain no suspending calls, so they run to completion on whatever
 * dispatcher calls them.
 */
package org.evlazo.WHOA.core.local

import android.util.Base64
import java.util.Locale
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.core.domain.CountryLanguage
import org.evlazo.WHOA.presentation.verifyAccount.code.UserInformation

class WHOALocalDataSourceImpl @Inject constructor(
    private val covidPref: CovidPref
) : WHOALocalDataSource {
    /**
     * Raw two-letter ISO 3166 codes in JDK order, read once at construction.
     * saveCountryCodePref(Int) indexes into this array.
     */
    private val countryCodes = Locale.getISOCountries()

    override suspend fun generateUUIDAccount() {
        // Each call replaces any previous UUID, which also changes the hash that generateHaskkey
        // derives from it.
        val randomUUID = UUID.randomUUID()
        covidPref.uuidAccount = randomUUID.toString()
    }

    override suspend fun generateHaskkey(): String? {
        return try {
            val account = covidPref.uuidAccount
            // An empty UUID, whether never generated or cleared by resetUser, yields null instead
            // of a hash of an empty string.
            if (account.isNotEmpty()) {
                val hasherAlgo = "HmacSHA256"
                val key = "HMAC_SECRET_PLACEHOLDER"
                // The algorithm and key are fixed, so the same UUID always maps to the same
                // digest.
                val sha256_HMAC = Mac.getInstance(hasherAlgo)
                sha256_HMAC.init(SecretKeySpec(key.toByteArray(), hasherAlgo))
                val hash = sha256_HMAC.doFinal(account.toByteArray())
                // The 32-byte digest encodes to 44 Base64 characters, and Base64.DEFAULT appends a
                // trailing newline to the returned string.
                Base64.encodeToString(hash, Base64.DEFAULT)
            } else {
                null
            }
        } catch (e: Exception) {
            // Any failure, such as an unavailable algorithm, is printed and reported as null, the
            // same as the empty case.
            e.printStackTrace()
            null
        }
    }

    override suspend fun getUserInfo(): UserInformation {
        // Built fresh from the stored fields on every call.
        return UserInformation(
            userName = covidPref.userName, userEmail = covidPref.userEmail,
            userIndex = covidPref.userPhoneIndex,
            userPhone = covidPref.userPhone
        )
    }

    override fun saveUser(name: String, email: String?, index: String?, phone: String?, avatar: String) {
        covidPref.userName = name
        covidPref.userAvatar = avatar
        // Null arguments leave earlier values in place, so a partial update never erases a saved
        // email, phone or index.
        if (email != null)
            covidPref.userEmail = email
        if (phone != null)
            covidPref.userPhone = phone
        if (index != null)
            covidPref.userPhoneIndex = index

    }

    override fun saveKey(key: String) {
        // Removes every whitespace character, so "ab c\n" is stored as "abc". Both getHasKey and
        // getUserKey read this field.
        covidPref.userKey = key.replace("\\s".toRegex(), "")
    }

    override fun getPPECourseProgression(): String {
        return covidPref.ppeCourseProgression
    }

    override fun getHasKey(): String {
        return covidPref.userKey
    }

    override fun setPPECourseProgression(progress: String) {
        covidPref.ppeCourseProgression = progress
    }

    override fun getSRHRCourseProgression(): String {
        return covidPref.srhrCourseProgression
    }

    override fun setSRHRCourseProgression(progress: String) {
        covidPref.srhrCourseProgression = progress
    }

    override fun setGenderMaleForSRHRCourse(isMale: Boolean) {
        covidPref.genderMaleForSRHRCourse = isMale
    }

    override fun getGenderMaleForSRHRCourse() : Boolean {
        return covidPref.genderMaleForSRHRCourse
    }

    override fun saveCountryCodePref(position: Int) {
        // position must lie in 0 until countryCodes.size, or the array access throws
        // ArrayIndexOutOfBoundsException.
        covidPref.countryCode = countryCodes[position]
    }

    override fun saveCountryCodePref(countryCode: String) {
        covidPref.countryCode = countryCode
    }

    /**
     * Avatar and phone index are left as they are. Because userPhone becomes empty,
     * getPhoneOrEmail stops using the old index.
     */
    override fun resetUser() {
        covidPref.userName = ""
        covidPref.userPhone = ""
        covidPref.userEmail = ""
        covidPref.userKey = ""
        covidPref.uuidAccount = ""
    }

    override fun getUserInteractionForPEECourseNeeded(): Boolean {
        return covidPref.userInteractionForPEECourseNeeded
    }

    override fun setUserInteractionForPEECourseNeeded(value: Boolean) {
        covidPref.userInteractionForPEECourseNeeded = value
    }

    override fun getUserInteractionForSRHRCourseNeeded(): Boolean {
        return covidPref.userInteractionForSRHRCourseNeeded
    }

    override fun setUserInteractionForSRHRCourseNeeded(value: Boolean) {
        covidPref.userInteractionForSRHRCourseNeeded = value
    }

    override fun getAgreeToDisclaimerForSRHR(): Boolean {
        return covidPref.agreeToDisclaimerForSRHRCourse
    }

    override fun setAgreeToDisclaimerForSRHR(value: Boolean) {
        covidPref.agreeToDisclaimerForSRHRCourse = value
    }

    override fun getSRHRCourseScenarioProgression(scenarioID: Int): Int {
        // CovidPref keeps one value for each scenarioID. This class adds no default or range
        // check.
        return covidPref.getSRHRCourseScenarioProgression(scenarioID)
    }

    override fun setSRHRCourseScenarioProgression(scenarioID: Int, currentQuestion: Int) {
        covidPref.setSRHRCourseScenarioProgression(scenarioID, currentQuestion)
    }

    override fun getCountries(): List<CountryLanguage> {
        // Names are rendered in the default locale at call time, so the list text and its order
        // follow the device language. Codes with a blank name are dropped.
        return Locale.getISOCountries().map { countryCode ->
            val displayCountry = Locale("", countryCode).displayCountry
            CountryLanguage(countryName = displayCountry, countryCode = countryCode)
        }.filterNot { locale ->
            locale.countryName.isBlank()
        }.sortedBy { country ->
            country.countryName
        }
    }

    override fun getCountry(countryPosition: Int): String {

        return "N/A"
    }

    override fun isManualLocationPreference(): Boolean {
        // Only an exact match with MANUAL's name counts. AUTO, an unset value or any other string
        // all read as not manual.
        return covidPref.locationPreference == CovidPref.LocationPreference.MANUAL.toString()
    }

    override fun getUserLocaleCountryISO(): String {
        return covidPref.countryCode
    }

    override fun setPreferenceLocationManual() {
        covidPref.locationPreference = CovidPref.LocationPreference.MANUAL.toString()
    }

    override fun setPreferenceLocationAuto() {
        covidPref.locationPreference = CovidPref.LocationPreference.AUTO.toString()
    }

    override fun getUserLanguagePreference(): String {
        // Returns the API language, which is stored apart from the app UI language read by
        // getAppLanguagePreference.
        return covidPref.apiLanguage
    }

    override fun getAppLanguagePreference(): String {
        return covidPref.appLanguage
    }

    override fun saveApiLanguage(languageApiCode: String) {
        covidPref.apiLanguage = languageApiCode
    }

    override fun saveAppLanguage(languageCode: String) {
        covidPref.appLanguage = languageCode
    }

    override fun getFAQFeedbacks(): String {
        return covidPref.faqFeedback
    }

    override fun setFAQFeedbacks(list: String) {
        covidPref.faqFeedback = list
    }

    override fun getUserName(): String {
        return covidPref.userName
    }

    override fun getUserKey(): String {
        return covidPref.userKey
    }

    override fun getUserAvatar(): String {
        return covidPref.userAvatar
    }

    override fun getPhoneOrEmail(): String {
        // Phone takes priority over email. Index "+1" with phone "5550100" gives "+15550100", and
        // an email is returned only when no phone is stored.
        return when {
            covidPref.userPhone != "" -> {
                covidPref.userPhoneIndex + covidPref.userPhone
            }
            covidPref.userEmail != "" -> {
                covidPref.userEmail
            }
            else -> {
                ""
            }
        }
    }

    override fun getUserAlreadyRequestHisCertificate(): Boolean {
        return covidPref.userAlreadyRequestHisCertificate
    }

    override fun setUserAlreadyRequestHisCertificate(value: Boolean) {
        covidPref.userAlreadyRequestHisCertificate = value
    }

    override fun didUserAlreadyLaunchAR(): Boolean {
        return covidPref.didUserAlreadyLaunchAR
    }

    override fun setUserAlreadyLaunchAR(value: Boolean) {
        // Writes through a CovidPref method, while didUserAlreadyLaunchAR reads the property
        // directly.
        covidPref.setUserAlreadyLaunchAR(value)
    }

    /**
     * The survey and feedback marks take no argument and are delegated to CovidPref methods, and
     * the matching getters read its properties.
     */
    override fun setUserAlreadyAnsweredSurvey() {
        covidPref.setUserAlreadyAnsweredSurvey()
    }

    override fun getUserAlreadyAnsweredSurvey(): Boolean {
        return covidPref.userAlreadyAnsweredSurvey
    }

    override fun getUserAlreadyAnsweredFeedback(): Boolean {
        return covidPref.userAlreadyAnsweredFeedback
    }

    override fun setUserAlreadyAnsweredFeedback() {
        covidPref.setUserAlreadyAnsweredFeedback()
    }

    override fun setUserAlreadyAnsweredSurveyForSRHR() {
        covidPref.setUserAlreadyAnsweredSurveyForSRHR()
    }

    override fun getUserAlreadyAnsweredSurveyForSRHR(): Boolean {
        return covidPref.userAlreadyAnsweredSurveyForSRHR
    }

    override fun getUserAlreadyAnsweredFeedbackForSRHR(): Boolean {
        return covidPref.userAlreadyAnsweredFeedbackForSRHR
    }

    /**
     * The SRHR feedback mark is stored apart from the general feedback mark read by
     * getUserAlreadyAnsweredFeedback.
     */
    override fun setUserAlreadyAnsweredFeedbackForSRHR() {
        covidPref.setUserAlreadyAnsweredFeedbackForSRHR()
    }
}
