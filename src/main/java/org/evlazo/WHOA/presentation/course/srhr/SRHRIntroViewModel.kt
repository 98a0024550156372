/*
 * Holds the state for the SRHR course intro screen as LiveData and passes user actions on to the
 * matching use cases. The get functions start coroutines in viewModelScope that collect use-case
 * flows and copy each emission into a private MutableLiveData. Nothing is published until the
 * screen calls those get functions, so observers see no value before then. The set functions start
 * coroutines that return no result, while the agreement, validation and survey or feedback calls
 * run directly on the caller's thread.
 */
package org.evlazo.WHOA.presentation.course.srhr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.core.usecases.GetSRHRCourseProgression
import org.evlazo.WHOA.core.usecases.GetSRHRCourseUserAgreementToDisclaimer
import org.evlazo.WHOA.core.usecases.GetUserAlreadyAnsweredFeedback
import org.evlazo.WHOA.core.usecases.GetUserAlreadyAnsweredSurvey
import org.evlazo.WHOA.core.usecases.GetUserCertificate
import org.evlazo.WHOA.core.usecases.GetUserInformation
import org.evlazo.WHOA.core.usecases.GetUserInteractionForSRHRCourseNeeded
import org.evlazo.WHOA.core.usecases.GetUserValidated
import org.evlazo.WHOA.core.usecases.SendUserCertificate
import org.evlazo.WHOA.core.usecases.SetSRHRCourseProgression
import org.evlazo.WHOA.core.usecases.SetSRHRCourseUserAgreementToDisclaimer
import org.evlazo.WHOA.core.usecases.SetUserAlreadyAnsweredFeedback
import org.evlazo.WHOA.core.usecases.SetUserAlreadyAnsweredSurvey
import org.evlazo.WHOA.core.usecases.SetUserInteractionForSRHRCourseNeeded
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.framework.datasource.network.model.CertificateResponse
import org.evlazo.WHOA.presentation.course.CourseProgression
import org.evlazo.WHOA.presentation.verifyAccount.code.UserInformation

class SRHRIntroViewModel(
    private val getUserInteractionForSRHRCourseNeeded: GetUserInteractionForSRHRCourseNeeded,
    private val setUserInteractionForSRHRCourseNeeded: SetUserInteractionForSRHRCourseNeeded,
    private val getSRHRCourseProgression: GetSRHRCourseProgression,
    private val setSRHRCourseProgression: SetSRHRCourseProgression,
    private val sendUserCertificate: SendUserCertificate,
    private val getUserCertificate: GetUserCertificate,
    private val isUserValidated: GetUserValidated,
    private val getUserAlreadyAnsweredSurvey: GetUserAlreadyAnsweredSurvey,
    private val setUserAlreadyAnsweredSurvey: SetUserAlreadyAnsweredSurvey,
    private val getUserAlreadyAnsweredFeedback: GetUserAlreadyAnsweredFeedback,
    private val setUserAlreadyAnsweredFeedback: SetUserAlreadyAnsweredFeedback,
    private val getUser: GetUserInformation,
    private val setSRHRCourseUserAgreementToDisclaimer: SetSRHRCourseUserAgreementToDisclaimer,
    private val getSRHRCourseUserAgreementToDisclaimer: GetSRHRCourseUserAgreementToDisclaimer
) : ViewModel() {

    /**
     * Filled only by the combined collector in getSRHRProgress, each time with a new
     * SRHRCourseState built from the four latest values.
     */
    private val _progressionSRHRCourse = MutableLiveData<SRHRCourseState>()
    private val _userInformation = MutableLiveData<DataState<UserInformation>>()
    /**
     * Stays empty until getUserCertificate is called and its flow emits.
     */
    private val _userCertificate = MutableLiveData<CertificateResponse>()
    /**
     * Holds the collector started by the latest getSRHRProgress call, so a later call can cancel
     * it before starting another.
     */
    private var srhrProgressJob: Job? = null

    /**
     * The three public properties expose the private MutableLiveData fields as read-only LiveData,
     * so only this class can write them.
     */
    val progressionSRHRCourse: LiveData<SRHRCourseState>
        get() = _progressionSRHRCourse
    val userInformation: LiveData<DataState<UserInformation>>
        get() = _userInformation
    val userCertificate: LiveData<CertificateResponse>
        get() = _userCertificate

    fun getSRHRProgress() {
        // combine emits nothing until each of the four flows has produced at least one value, so
        // no state is published before then. Each call replaces the previous collector, and the
        // current one lives until the ViewModel is cleared.
        viewModelScope.launch {
            // The job cancelled and stored here is the one launchIn returns, not the outer launch,
            // so cancelling it stops the collection itself.
            srhrProgressJob?.cancel()
            // Publishes a new course state whenever any of the four sources changes
            srhrProgressJob = combine(
                getSRHRCourseProgression.getProgress(),
                getUserInteractionForSRHRCourseNeeded.getInteractionNeeded(),
                getUserAlreadyAnsweredSurvey.getInfoForSRHR(),
                getUserAlreadyAnsweredFeedback.getInfoForSRHR()
            ) { progression, interactionNeeded, userAlreadyAnswered, feedback ->
                _progressionSRHRCourse.value =
                    SRHRCourseState(
                        progression,
                        interactionNeeded,
                        userAlreadyAnswered,
                        feedback
                    )
            }.launchIn(viewModelScope)
        }
    }

    fun getUserInformation() {
        viewModelScope.launch {
            // Every call adds another collector writing to the same
            // LiveData.
            getUser.getUser().onEach {
                // viewModelScope runs on the main dispatcher, which is why assigning value
                // directly, rather than using postValue, works here.
                _userInformation.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Like getUserInformation, each call adds another collector writing to the same LiveData.
     */
    fun getUserCertificate() {
        viewModelScope.launch {
            // The course is identified by the ordinal of the SRHR enum constant, so reordering
            // that enum changes the number passed here.
            getUserCertificate.getCertificate(CovidPref.Course.SRHR.ordinal).onEach {
                _userCertificate.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The call is not awaited, and the new progression only reaches progressionSRHRCourse through
     * the progress flow, if getSRHRProgress is collecting it.
     */
    fun setSRHRProgress(course: CourseProgression) {
        viewModelScope.launch {
            setSRHRCourseProgression.setProgress(course)
        }
    }


    fun sendCertificate(name: String) {
        viewModelScope.launch {
            // Uses the same ordinal course id as getUserCertificate, so a sent certificate and a
            // fetched one refer to the same course.
            sendUserCertificate.sendCertificate(name, CovidPref.Course.SRHR.ordinal)
        }
    }

    fun setUserInteractionIsNeeded(isNeeded: Boolean) {
        viewModelScope.launch {
            setUserInteractionForSRHRCourseNeeded.setInteraction(isNeeded)
        }
    }

    fun setAgreementToDisclaimer(agreed: Boolean) {
        viewModelScope.launch {
            setSRHRCourseUserAgreementToDisclaimer.setAgreement(agreed)
        }
    }

    /**
     * Runs without a coroutine and returns the stored agreement on the calling thread, unlike
     * setAgreementToDisclaimer, which writes inside a coroutine.
     */
    fun getAgreementToDisclaimer(): Boolean {
        return getSRHRCourseUserAgreementToDisclaimer.getAgreement()
    }

    fun isUserValidated(): Boolean {
        return isUserValidated.isUserValidated()
    }

    /**
     * Runs directly rather than in a coroutine, and any effect on the course state arrives through
     * the survey flow combined in getSRHRProgress.
     */
    fun setUserAnsweredSurvey() {
        setUserAlreadyAnsweredSurvey.setRequestedForSRHR()
    }

    fun setUserAnsweredFeedback() {
        setUserAlreadyAnsweredFeedback.setRequestedForSRHR()
    }

}
