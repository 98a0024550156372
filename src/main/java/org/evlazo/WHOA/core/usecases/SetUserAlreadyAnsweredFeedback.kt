/*
 * Two no-argument methods each call one SearchRepository setter, one for the answered-feedback
 * flag and the other for its SRHR counterpart.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import org.evlazo.WHOA.core.data.SearchRepository

class SetUserAlreadyAnsweredFeedback @Inject constructor(private val repository: SearchRepository) {

    fun setRequested() {
        repository.setUserAlreadyAnsweredFeedback()
    }

    fun setRequestedForSRHR() {
        repository.setUserAlreadyAnsweredFeedbackForSRHR()
    }

}
