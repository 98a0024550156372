/*
 * Two no-argument methods each call one SearchRepository setter, one for the answered-survey flag
 * and the other for its SRHR counterpart.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.SearchRepository

class SetUserAlreadyAnsweredSurvey @Inject constructor(private val repository: SearchRepository)  {

    fun setRequested(){
        repository.setUserAlreadyAnsweredSurvey()
    }

    fun setRequestedForSRHR() {
        repository.setUserAlreadyAnsweredSurveyForSRHR()
    }

}
