/*
 * Reports whether the survey was already answered as single-value flows from SearchRepository, in
 * a general form and an SRHR form.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.SearchRepository

class GetUserAlreadyAnsweredSurvey @Inject constructor(private val repository: SearchRepository) {
    /**
     * Nothing is fetched until collection, and each collector triggers its own repository call.
     */
    fun getInfo(): Flow<Boolean> = flow {
        val response = repository.getUserAlreadyAnsweredSurvey()
        emit(response)
    }
    fun getInfoForSRHR(): Flow<Boolean> = flow {
        val response = repository.getUserAlreadyAnsweredSurveyForSRHR()
        emit(response)
    }
}
