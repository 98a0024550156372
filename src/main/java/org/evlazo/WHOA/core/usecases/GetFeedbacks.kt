/*
 * Wraps the FAQ feedback list from the repository in a cold flow that emits it once per
 * collection, with no Loading or Error states.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.FaqRepository
import org.evlazo.WHOA.core.domain.FaqFeedback

class GetFeedbacks @Inject constructor(
    private val repository: FaqRepository
){
    operator fun invoke(): Flow<ArrayList<FaqFeedback>> = flow {
        val feedbacks: ArrayList<FaqFeedback> = repository.getFAQFeedbacks()
        emit(feedbacks)
    }

}
