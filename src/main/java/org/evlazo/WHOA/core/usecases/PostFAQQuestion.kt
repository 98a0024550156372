/*
 * Sends an FAQ question through the FAQ repository inside a cold flow, emitting Loading first and
 * then Success with the repository's Boolean result.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.FaqRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.FAQQuestionEntity

class PostFAQQuestion @Inject constructor(
    private val repository: FaqRepository
){
    suspend fun postFAQQuestion(question: FAQQuestionEntity): Flow<DataState<Boolean>> = flow {
        emit(DataState.Loading)
        val success = repository.postFAQQuestion(question)
        // A false result still arrives as Success(false), not Error.
        emit(DataState.Success(success))
    }
}
