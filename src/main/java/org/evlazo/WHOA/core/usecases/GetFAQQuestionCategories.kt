/*
 * Emits Loading, then Success wrapping the FAQ question categories fetched from the repository,
 * unchanged.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.FaqRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity

class GetFAQQuestionCategories @Inject constructor(
    private val repository: FaqRepository
) {
    suspend fun getFAQQuestionCategories(): Flow<DataState<List<SearchFaqCategoryEntity>>> = flow {
        emit(DataState.Loading)
        // No Error state is emitted, so a failing fetch reaches the collector as an exception.
        repository.fetchFAQQuesionCategories().also {
            emit(DataState.Success(it))
        }
    }

}
