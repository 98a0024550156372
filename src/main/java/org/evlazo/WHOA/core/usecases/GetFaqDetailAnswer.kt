/*
 * Fetches the detail of one FAQ entry by its id and emits it as a single Success.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.FaqRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.FaqDetailEntity

class GetFaqDetailAnswer @Inject constructor(
    private val repository: FaqRepository
) {
    /**
     * No Loading state comes first, so collectors see only the result.
     */
    suspend fun searchFaqAnswer(id : Int): Flow<DataState<FaqDetailEntity>> = flow {
            repository.fetchFaqDetailQuestion(
                id
            ).also {
                emit(DataState.Success(it))
            }
    }
}
