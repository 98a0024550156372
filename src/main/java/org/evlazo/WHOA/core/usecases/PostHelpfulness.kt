/*
 * Records whether an FAQ entry was helpful through the FAQ repository, as a cold flow emitting
 * Loading and then either Success or Error.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.FaqRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.HelpfulnessEntity

class PostHelpfulness @Inject constructor(
    private val repository: FaqRepository
){
    suspend fun postHelpfulness(isHelpful:Boolean, id:Int): Flow<DataState<Boolean>> = flow {
        emit(DataState.Loading)
        // The id comes first in HelpfulnessEntity; on success the submitted flag is echoed back,
        // so isHelpful false yields Success(false).
        if (repository.postHelpfulness(HelpfulnessEntity(id,isHelpful))) {
            emit(DataState.Success(isHelpful))
        }
        else{
            // A false repository result becomes Error with a bare Exception that has no message.
            emit(DataState.Error(Exception()))
        }
    }
}
