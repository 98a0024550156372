/*
 * Reports whether feedback was already answered as single-value flows from SearchRepository, in a
 * general form and an SRHR form.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.SearchRepository

class GetUserAlreadyAnsweredFeedback @Inject constructor(private val repository: SearchRepository) {
    /**
     * The flow is cold, so the repository is queried again on every collection.
     */
    fun getInfo(): Flow<Boolean> = flow {
        val response = repository.getUserAlreadyAnsweredFeedback()
        emit(response)
    }
    fun getInfoForSRHR(): Flow<Boolean> = flow {
        val response = repository.getUserAlreadyAnsweredFeedbackForSRHR()
        emit(response)
    }
}
