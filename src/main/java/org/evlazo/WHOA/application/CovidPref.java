/*
 * Persists the app's settings and user state in one private SharedPreferences file, with a typed
 * getter and setter per value. Each entry is a Pair whose first element is the storage key and
 * whose second is the default returned when nothing is stored; clearPreferences writes some of
 * those same defaults back. Getters read straight from the preferences, and setters write through
 * one editor created in the constructor, committing each change at once. SRHR scenario progress is
 * the one family of keys built at run time, from a prefix plus a scenario id.
 */
package org.evlazo.WHOA.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import javax.inject.Inject;

public class CovidPref {

    /**
     * Name of the preference file; changing it makes every previously stored value unreachable,
     * since the constructor opens the file by this name.
     */
    private static final String PREFERENCE_NAME = "com.example.apple.covid_19.sharedpreference";

    /**
     * Read side of the store; all getters query it directly, so they see any value committed
     * through prefsEditor.
     */
    private final SharedPreferences appSharedPrefs;
    /**
     * Single editor shared by every setter; each put is followed by commit, so no change is left
     * pending between calls.
     */
    private final SharedPreferences.Editor prefsEditor;

    /**
     * Each Pair below holds the storage key in first and the default value in second; renaming a
     * key string orphans the value already saved under the old one.
     */
    private final Pair<String, String> APP_LANGUAGE = new Pair<>("appLanguage", "en");
    private final Pair<String, String> API_LANGUAGE = new Pair<>("apiLanguage", "en");
    private final Pair<String, Boolean> LANGUAGE_SELECTED = new Pair<>("languageSelected", false);
    /**
     * Defaults to true, so a fresh install reads as a first-time user until
     * setFirstTimeUser(false) is committed.
     */
    private final Pair<String, Boolean> FIRST_TIME_USER = new Pair<>("firstTimeUser", true);
    private final Pair<String, Boolean> USER_COMPLETED_AR_ONBOARDING = new Pair<>("userCompletedAROnboarding", false);
    private final Pair<String, String> COUNTRY_CODE = new Pair<>("countryCode", "");
    private final Pair<String, String> LOCATION_PREFERENCE = new Pair<>("locationPreference", "");
    /**
     * Stored as a String rather than a number, with "0" as the default when no time has been
     * saved.
     */
    private final Pair<String, String> ALARM_TRIGGERED_TIME = new Pair<>("alarmTrigeredTime", "0");
    private final Pair<String, String> REMINDER_LIST = new Pair<>("reminderList", "");
    /**
     * Unlike the other did-user flags, this one defaults to true when nothing is stored.
     */
    private final Pair<String, Boolean> DID_USER_ALREADY_LAUNCH_AR = new Pair<>("didUserAlreadyLaunchAr", true);
    private final Pair<String, Boolean> DID_USER_ALREADY_ANSWERED_SURVEY = new Pair<>("didUserAnsweredSurvey", false);
    private final Pair<String, Boolean> DID_USER_ALREADY_ANSWERED_FEEDBACK = new Pair<>("didUserAnsweredFeedback", false);
    private final Pair<String, Boolean> DID_USER_ALREADY_ANSWERED_SURVEY_FOR_SRHR = new Pair<>("didUserAnsweredSurveyForSRHR", false);
    private final Pair<String, Boolean> DID_USER_ALREADY_ANSWERED_FEEDBACK_FOR_SRHR = new Pair<>("didUserAnsweredFeedbackForSRHR", false);
    private final Pair<String, String> FEEDBACK_QUESTION = new Pair<>("feedbackQuestion", "");
    private final Pair<String, String> UUID_ACCOUNT = new Pair<>("uuidAccount", "");
    private final Pair<String, String> USER_NAME = new Pair<>("userName", "");
    private final Pair<String, String> USER_AVATAR = new Pair<>("userAvatar", "");
    private final Pair<String, String> USER_EMAIL = new Pair<>("userEmail", "");
    private final Pair<String, String> USER_PHONE = new Pair<>("userPhone", "");
    private final Pair<String, String> USER_PHONE_INDEX = new Pair<>("userPhoneIndex", "");
    private final Pair<String, String> USER_KEY = new Pair<>("userKey", "");
    private final Pair<String, Boolean> USER_ALREADY_REQUEST_CERTIFICATE = new Pair<>("userAlreadyRequestCertification", false);
    private final Pair<String, String> PPE_COURSE_PROGRESSION = new Pair<>("PPECourseProgression", "");
    private final Pair<String, Boolean> PPE_COURSE_USER_INTERACTION = new Pair<>("PPE_COURSE_USER_INTERACTION", false);
    private final Pair<String, String> SRHR_COURSE_PROGRESSION = new Pair<>("SRHRCourseProgression", "");
    private final Pair<String, Boolean> SRHR_COURSE_USER_INTERACTION = new Pair<>("SRHR_COURSE_USER_INTERACTION", false);
    private final Pair<String, Boolean> SRHR_COURSE_AGREE_TO_DISCLAIMER = new Pair<>("SRHR_COURSE_AGREE_TO_DISCLAIMER", false);
    /**
     * Defaults to true, so getGenderMaleForSRHRCourse returns true until a value is saved.
     */
    private final Pair<String, Boolean> SRHR_COURSE_GENDER_MALE = new Pair<>("SRHR_COURSE_GENDER_MALE", true);
    /**
     * Key prefix, not a Pair: the scenario id is appended per call, and the default lives in
     * getSRHRCourseScenarioProgression.
     */
    private final String SRHR_COURSE_SCENARIO_PROGRESSION = "srhr_course_progression_";


    /**
     * Opens the file in MODE_PRIVATE, so only this app can read it, and creates the editor once;
     * both fields are final and reused for the object's lifetime.
     */
    @Inject
    public CovidPref(Context context) {
        appSharedPrefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefsEditor = appSharedPrefs.edit();
    }

    public String getAppLanguage() {
        return appSharedPrefs.getString(APP_LANGUAGE.first, APP_LANGUAGE.second);
    }

    /**
     * Writes synchronously with commit, which blocks the caller until the value is on disk; its
     * boolean result is discarded, so a failed write goes unreported. Passing null removes the
     * key, after which getAppLanguage returns "en".
     */
    public void setAppLanguage(String locale) {
        prefsEditor.putString(APP_LANGUAGE.first, locale).commit();
    }

    public String getApiLanguage() {
        return appSharedPrefs.getString(API_LANGUAGE.first, API_LANGUAGE.second);
    }

    public void setApiLanguage(String apiLanguage) {
        prefsEditor.putString(API_LANGUAGE.first, apiLanguage).commit();
    }

    public Boolean getLanguageSelected() {
        return appSharedPrefs.getBoolean(LANGUAGE_SELECTED.first, LANGUAGE_SELECTED.second);
    }

    /**
     * The parameter is a boxed Boolean passed to putBoolean(String, boolean), so a null argument
     * throws NullPointerException on unboxing; the same holds for every Boolean setter here.
     */
    public void setLanguageSelected(Boolean languageSelected) {
        prefsEditor.putBoolean(LANGUAGE_SELECTED.first, languageSelected).commit();
    }

    public Boolean getFirstTimeUser() {
        return appSharedPrefs.getBoolean(FIRST_TIME_USER.first, FIRST_TIME_USER.second);
    }

    public void setFirstTimeUser(Boolean firstTimeUser) {
        prefsEditor.putBoolean(FIRST_TIME_USER.first, firstTimeUser).commit();
    }

    public Boolean getUserCompletedAROnboarding() {
        return appSharedPrefs.getBoolean(USER_COMPLETED_AR_ONBOARDING.first, USER_COMPLETED_AR_ONBOARDING.second);
    }

    public void setUserCompletedAROnboarding(Boolean userCompletedAROnboarding) {
        prefsEditor.putBoolean(USER_COMPLETED_AR_ONBOARDING.first, userCompletedAROnboarding).commit();
    }

    /**
     * Returns "" when no code is stored, so callers cannot tell an unset code from an explicitly
     * stored empty string.
     */
    public String getCountryCode() {
        return appSharedPrefs.getString(COUNTRY_CODE.first, COUNTRY_CODE.second);
    }

    public void setCountryCode(String countryCode) {
        prefsEditor.putString(COUNTRY_CODE.first, countryCode).commit();
    }

    public String getLocationPreference() {
        return appSharedPrefs.getString(LOCATION_PREFERENCE.first, LOCATION_PREFERENCE.second);
    }

    public void setLocationPreference(String locationType) {
        prefsEditor.putString(LOCATION_PREFERENCE.first, locationType).commit();
    }

    /**
     * Returns the stored String as-is; callers get "0" when no time has been saved or after
     * clearPreferences.
     */
    public String getAlarmTriggedTime() {
        return appSharedPrefs.getString(ALARM_TRIGGERED_TIME.first, ALARM_TRIGGERED_TIME.second);
    }

    /**
     * Private, so within this class the alarm time is only written by clearPreferences, which
     * resets it to "0".
     */
    private void setAlarmTriggeredTime(String alarmTriggeredTime) {
        prefsEditor.putString(ALARM_TRIGGERED_TIME.first, alarmTriggeredTime).commit();
    }

    /**
     * Holds the whole list as one String whose format is decided by callers; the default is empty.
     */
    public String getReminderList() {
        return appSharedPrefs.getString(REMINDER_LIST.first, REMINDER_LIST.second);
    }

    public void setReminderList(String reminderList) {
        prefsEditor.putString(REMINDER_LIST.first, reminderList).commit();
    }

    /**
     * Resets exactly eight entries (both languages, the language-selected flag, the first-time
     * flag back to true, country code, location preference, alarm time and reminder list) by
     * writing their defaults rather than removing keys. Account, course, AR onboarding and survey
     * or feedback values keep whatever was stored. Each call commits separately, so these are
     * eight disk writes, and a failure partway leaves the earlier ones applied.
     */
    public void clearPreferences() {
        setAppLanguage(APP_LANGUAGE.second);
        setApiLanguage(API_LANGUAGE.second);
        setLanguageSelected(LANGUAGE_SELECTED.second);
        setFirstTimeUser(FIRST_TIME_USER.second);
        setCountryCode(COUNTRY_CODE.second);
        setLocationPreference(LOCATION_PREFERENCE.second);
        setAlarmTriggeredTime(ALARM_TRIGGERED_TIME.second);
        setReminderList(REMINDER_LIST.second);
    }

    public String getFAQFeedback() {
        return appSharedPrefs.getString(FEEDBACK_QUESTION.first, FEEDBACK_QUESTION.second);
    }

    public void setFAQFeedback(String feedback) {
        prefsEditor.putString(FEEDBACK_QUESTION.first, feedback).commit();
    }

    public String getUuidAccount() {
        return appSharedPrefs.getString(UUID_ACCOUNT.first, UUID_ACCOUNT.second);
    }

    public void setUuidAccount(String uuidAccount) {
        prefsEditor.putString(UUID_ACCOUNT.first, uuidAccount).commit();
    }

    public String getUserName() {
        return appSharedPrefs.getString(USER_NAME.first, USER_NAME.second);
    }

    public void setUserName(String userName) {
        prefsEditor.putString(USER_NAME.first, userName).commit();
    }

    public String getUserAvatar() {
        return appSharedPrefs.getString(USER_AVATAR.first, USER_AVATAR.second);
    }

    public void setUserAvatar(String userAvatar) {
        prefsEditor.putString(USER_AVATAR.first, userAvatar).commit();
    }

    public String getUserEmail() {
        return appSharedPrefs.getString(USER_EMAIL.first, USER_EMAIL.second);
    }

    public void setUserEmail(String userEmail) {
        prefsEditor.putString(USER_EMAIL.first, userEmail).commit();
    }

    public String getUserPhone() {
        return appSharedPrefs.getString(USER_PHONE.first, USER_PHONE.second);
    }

    public void setUserPhone(String userPhone) {
        prefsEditor.putString(USER_PHONE.first, userPhone).commit();
    }

    public String getUserPhoneIndex() {
        return appSharedPrefs.getString(USER_PHONE_INDEX.first, USER_PHONE_INDEX.second);
    }

    public void setUserPhoneIndex(String userPhoneIndex) {
        prefsEditor.putString(USER_PHONE_INDEX.first, userPhoneIndex).commit();
    }

    public String getUserKey() {
        return appSharedPrefs.getString(USER_KEY.first, USER_KEY.second);
    }

    public void setUserKey(String userKey) {
        prefsEditor.putString(USER_KEY.first, userKey).commit();
    }

    /**
     * Progression is a single opaque String per course; this class never parses it, and PPE and
     * SRHR are kept under separate keys.
     */
    public String getPPECourseProgression(){
        return  appSharedPrefs.getString(PPE_COURSE_PROGRESSION.first, PPE_COURSE_PROGRESSION.second);
    }

    public void setPPECourseProgression(String userCourseProgression){
        prefsEditor.putString(PPE_COURSE_PROGRESSION.first, userCourseProgression).commit();
    }

    public String getSRHRCourseProgression(){
        return  appSharedPrefs.getString(SRHR_COURSE_PROGRESSION.first, SRHR_COURSE_PROGRESSION.second);
    }

    public void setSRHRCourseProgression(String userCourseProgression){
        prefsEditor.putString(SRHR_COURSE_PROGRESSION.first, userCourseProgression).commit();
    }

    /**
     * Returns a primitive boolean, unlike the Boolean getters above; the default is false.
     */
    public boolean getUserInteractionForPEECourseNeeded(){
        return appSharedPrefs.getBoolean(PPE_COURSE_USER_INTERACTION.first, PPE_COURSE_USER_INTERACTION.second);
    }

    public void setUserInteractionForPEECourseNeeded(Boolean userInteractionNeeded){
        prefsEditor.putBoolean(PPE_COURSE_USER_INTERACTION.first, userInteractionNeeded).commit();
    }

    public boolean getUserInteractionForSRHRCourseNeeded(){
        return appSharedPrefs.getBoolean(SRHR_COURSE_USER_INTERACTION.first, SRHR_COURSE_USER_INTERACTION.second);
    }

    public void setUserInteractionForSRHRCourseNeeded(Boolean userInteractionNeeded){
        prefsEditor.putBoolean(SRHR_COURSE_USER_INTERACTION.first, userInteractionNeeded).commit();
    }

    public boolean getAgreeToDisclaimerForSRHRCourse(){
        return appSharedPrefs.getBoolean(SRHR_COURSE_AGREE_TO_DISCLAIMER.first, SRHR_COURSE_AGREE_TO_DISCLAIMER.second);
    }

    public void setAgreeToDisclaimerForSRHRCourse(Boolean userClickOnAgreeToDisclaimer){
        prefsEditor.putBoolean(SRHR_COURSE_AGREE_TO_DISCLAIMER.first, userClickOnAgreeToDisclaimer).commit();
    }

    public boolean getGenderMaleForSRHRCourse(){
        return appSharedPrefs.getBoolean(SRHR_COURSE_GENDER_MALE.first, SRHR_COURSE_GENDER_MALE.second);
    }

    public void setGenderMaleForSRHRCourse(Boolean userChooseMaleByDefault){
        prefsEditor.putBoolean(SRHR_COURSE_GENDER_MALE.first, userChooseMaleByDefault).commit();
    }


    public boolean getUserAlreadyRequestHisCertificate(){
        return appSharedPrefs.getBoolean(USER_ALREADY_REQUEST_CERTIFICATE.first, USER_ALREADY_REQUEST_CERTIFICATE.second);
    }

    public void setUserAlreadyRequestHisCertificate(Boolean isRequestCertificate){
        prefsEditor.putBoolean(USER_ALREADY_REQUEST_CERTIFICATE.first, isRequestCertificate).commit();
    }

    /**
     * Builds the key by appending the id to the prefix, so scenario 3 reads
     * "srhr_course_progression_3"; returns 1 when that key was never written. Ids are not
     * validated, so a negative id simply yields a key such as "srhr_course_progression_-2".
     */
    public int getSRHRCourseScenarioProgression(int scenarioId){
        String nameKey = SRHR_COURSE_SCENARIO_PROGRESSION + scenarioId;
        return appSharedPrefs.getInt(nameKey, 1);
    }

    /**
     * Overwrites the stored value with maximumId unconditionally; it does not compare against the
     * current value, so a lower number replaces a higher one.
     */
    public void setSRHRCourseScenarioProgression(int scenarioId, int maximumId){
        String nameKey = SRHR_COURSE_SCENARIO_PROGRESSION + scenarioId;
        prefsEditor.putInt(nameKey, maximumId).commit();
    }

    public boolean getDidUserAlreadyLaunchAR(){
        return appSharedPrefs.getBoolean(DID_USER_ALREADY_LAUNCH_AR.first, DID_USER_ALREADY_LAUNCH_AR.second);
    }

    public void setUserAlreadyLaunchAR(Boolean didUserLaunch){
        prefsEditor.putBoolean(DID_USER_ALREADY_LAUNCH_AR.first, didUserLaunch).commit();
    }

    /**
     * Takes no argument and only ever writes true; nothing in this class sets the flag back to
     * false, and clearPreferences leaves it untouched.
     */
    public void setUserAlreadyAnsweredSurvey(){
        prefsEditor.putBoolean(DID_USER_ALREADY_ANSWERED_SURVEY.first, true).commit();
    }

    public boolean getUserAlreadyAnsweredSurvey(){
        return appSharedPrefs.getBoolean(DID_USER_ALREADY_ANSWERED_SURVEY.first, DID_USER_ALREADY_ANSWERED_SURVEY.second);
    }

    public void setUserAlreadyAnsweredFeedback(){
        prefsEditor.putBoolean(DID_USER_ALREADY_ANSWERED_FEEDBACK.first, true).commit();
    }

    public boolean getUserAlreadyAnsweredFeedback(){
        return appSharedPrefs.getBoolean(DID_USER_ALREADY_ANSWERED_FEEDBACK.first, DID_USER_ALREADY_ANSWERED_FEEDBACK.second);
    }

    /**
     * Same one-way flag pattern as setUserAlreadyAnsweredSurvey, kept under a separate SRHR key.
     */
    public void setUserAlreadyAnsweredSurveyForSRHR(){
        prefsEditor.putBoolean(DID_USER_ALREADY_ANSWERED_SURVEY_FOR_SRHR.first, true).commit();
    }

    public boolean getUserAlreadyAnsweredSurveyForSRHR(){
        return appSharedPrefs.getBoolean(DID_USER_ALREADY_ANSWERED_SURVEY_FOR_SRHR.first, DID_USER_ALREADY_ANSWERED_SURVEY_FOR_SRHR.second);
    }

    public void setUserAlreadyAnsweredFeedbackForSRHR(){
        prefsEditor.putBoolean(DID_USER_ALREADY_ANSWERED_FEEDBACK_FOR_SRHR.first, true).commit();
    }

    public boolean getUserAlreadyAnsweredFeedbackForSRHR(){
        return appSharedPrefs.getBoolean(DID_USER_ALREADY_ANSWERED_FEEDBACK_FOR_SRHR.first, DID_USER_ALREADY_ANSWERED_FEEDBACK_FOR_SRHR.second);
    }

    /**
     * This class stores the location preference as a String and does not reference these constants
     * itself.
     */
    public enum LocationPreference {
        AUTO, MANUAL
    }

    /**
     * No method in this class takes or returns these constants.
     */
    public enum Course{
        AR, SRHR
    }

}
