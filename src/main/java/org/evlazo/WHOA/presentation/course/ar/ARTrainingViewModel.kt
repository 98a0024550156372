/*
 * Backs the AR training screen by turning course, survey, feedback and user data from use cases
 * into LiveData the UI can observe. The fetch and get methods subscribe to flows and copy each
 * emitted value into a private MutableLiveData. Only the read-only LiveData views are exposed.
 * Writes are fired through viewModelScope coroutines, except the survey and feedback flags, which
 * are set synchronously. Each call to a fetch or get method starts another collector in
 * viewModelScope, and all collectors stop when the ViewModel is cleared.
 */
package org.evlazo.WHOA.presentation.course.ar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.usecases.GetPPECourseProgression
import org.evlazo.WHOA.core.usecases.GetUserAlreadyAnsweredFeedback
import org.evlazo.WHOA.core.usecases.GetUserAlreadyAnsweredSurvey
import org.evlazo.WHOA.core.usecases.GetUserAlreadyRequestHisCertificate
import org.evlazo.WHOA.core.usecases.GetUserCertificate
import org.evlazo.WHOA.core.usecases.GetUserInformation
import org.evlazo.WHOA.core.usecases.GetUserInteractionForPEECourseNeeded
import org.evlazo.WHOA.core.usecases.GetUserLanguagePreference
import org.evlazo.WHOA.core.usecases.GetUserValidated
import org.evlazo.WHOA.core.usecases.SendUserCertificate
import org.evlazo.WHOA.core.usecases.SetPPECourseProgression
import org.evlazo.WHOA.core.usecases.SetUserAlreadyAnsweredFeedback
import org.evlazo.WHOA.core.usecases.SetUserAlreadyAnsweredSurvey
import org.evlazo.WHOA.core.usecases.SetUserAlreadyRequestHisCertificate
import org.evlazo.WHOA.core.usecases.SetUserInteractionForPEECourseNeeded
import org.evlazo.WHOA.framework.datasource.network.model.CertificateResponse
import org.evlazo.WHOA.presentation.course.CourseProgression
import org.evlazo.WHOA.presentation.verifyAccount.code.UserInformation

class ARTrainingViewModel(
    private val getUserInteractionForPEECourseNeeded: GetUserInteractionForPEECourseNeeded,
    private val setUserInteractionForPEECourseNeeded: SetUserInteractionForPEECourseNeeded,
    private val getPPECourseProgression: GetPPECourseProgression,
    private val setPPECourseProgression: SetPPECourseProgression,
    private val getUserLanguagePreference: GetUserLanguagePreference,
    private val sendUserCertificate: SendUserCertificate,
    private val getUserCertificate: GetUserCertificate,
    private val isUserValidated: GetUserValidated,
    private val isUserAlreadyRequestHisCertificate: GetUserAlreadyRequestHisCertificate,
    private val setUserAlreadyRequestHisCertificate: SetUserAlreadyRequestHisCertificate,
    private val getUserAlreadyAnsweredSurvey: GetUserAlreadyAnsweredSurvey,
    private val setUserAlreadyAnsweredSurvey: SetUserAlreadyAnsweredSurvey,
    private val getUserAlreadyAnsweredFeedback: GetUserAlreadyAnsweredFeedback,
    private val setUserAlreadyAnsweredFeedback: SetUserAlreadyAnsweredFeedback,
    private val getUser: GetUserInformation,
) : ViewModel() {

    /**
     * Stays empty until getPPEProgress has run and all four of its sources have emitted.
     */
    private val _progressionPPECourse =
        MutableLiveData<ARTrainingState>()
    private val _userInformation = MutableLiveData<DataState<UserInformation>>()
    /**
     * Nullable, so a null emitted by the certificate flow is forwarded to observers unchanged.
     */
    private val _userCertificate = MutableLiveData<CertificateResponse?>()

    val progressionPPECourse: LiveData<ARTrainingState>
        get() = _progressionPPECourse

    val userInformation: LiveData<DataState<UserInformation>>
        get() = _userInformation

    val userCertificate: LiveData<CertificateResponse?>
        get() = _userCertificate

    fun getPPEProgress() {
        viewModelScope.launch {

            // The flows are only built here. combine produces nothing until every one of the four
            // has emitted once, and after that it rebuilds the state from the latest value of
            // each.
            val flow1 = getPPECourseProgression.getProgress()
            val flow2 = getUserInteractionForPEECourseNeeded.getInteractionNeeded()
            val flow3 = getUserAlreadyAnsweredSurvey.getInfo()
            val flow4 = getUserAlreadyAnsweredFeedback.getInfo()

            // Publish a new state whenever any of the four sources changes
            combine(flow1, flow2, flow3, flow4) { progress, interactionNeeded, answeredSurvey, answeredFeedback ->
                _progressionPPECourse.value =
                    ARTrainingState(progress, interactionNeeded, answeredSurvey, answeredFeedback)
            }.launchIn(viewModelScope)
        }


    }


    fun fetchUserInformation() {
        viewModelScope.launch {
            // Every emission, whatever DataState it carries, replaces the current value. Assigning
            // value is fine here because viewModelScope runs on the main dispatcher.
            getUser.getUser().onEach {
                _userInformation.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun fetchUserCertificate() {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it continues after this method returns and
            // ends only when the ViewModel is cleared.
            getUserCertificate.getARCertificate().onEach {
               _userCertificate.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun setPPEProgress(course: CourseProgression) {
        viewModelScope.launch {
            // Fire-and-forget: callers get no result and are not told if the write fails.
            setPPECourseProgression.setProgress(course)
        }
    }

    fun getLanguagePreference(): String {
        return getUserLanguagePreference()
    }

    fun sendCertificate(name: String) {
        viewModelScope.launch {
            // The requested flag is set only after sendCertificate returns. If it throws, the
            // coroutine ends before the flag is written.
            sendUserCertificate.sendCertificate(name)
            setUserAlreadyRequestHisCertificate.setRequested()
        }
    }


    fun setUserInteractionIsNeeded(b: Boolean) {
        viewModelScope.launch {
            // Changing this value reaches getPPEProgress through its interaction flow, which makes
            // combine publish a new state.
            setUserInteractionForPEECourseNeeded.setInteraction(b)

        }

    }

    fun isUserValidated(): Boolean {
        // Inside this method the name resolves to the constructor property, not to this function,
        // so the use case is called synchronously.
        return isUserValidated.isUserValidated()
    }

    fun hasUserAlreadyRequestedHisCertificate(): Boolean {

        return isUserAlreadyRequestHisCertificate.isRequested()

    }

    fun setUserAnsweredSurvey() {
        // Runs synchronously on the caller's thread, unlike the coroutine-based setters above.
        setUserAlreadyAnsweredSurvey.setRequested()

    }

    fun setUserAnsweredFeedback() {
        setUserAlreadyAnsweredFeedback.setRequested()

    }

}
