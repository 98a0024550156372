/*
 * Merges one FAQ category's questions into an earlier search result. The flow emits Loading,
 * fetches the category by id, and, if the earlier state was Success, appends the questions to the
 * matching category and emits Success; any other earlier state gives Error.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.core.data.SearchRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity

class GetQuestionsForCategory @Inject constructor(
    private val repository: SearchRepository
) {

    suspend fun getQuestionsForCategory(
        data: DataState<SearchEntity>,
        id: Int
    ): Flow<DataState<SearchEntity>> = flow {
        emit(DataState.Loading)

        val mData = repository.getQuestionsForCategory(id)

        // The repository is queried even when data is not Success, and its result is then dropped.
        val updatedData = when (data) {
            is DataState.Success -> updateFaqData(mData, data.data)
            else -> null
        }

        if (updatedData == null) {
            emit(DataState.Error(Exception("Data null")))
            return@flow
        } else {
            emit(DataState.Success(updatedData))
        }
    }

    private fun updateFaqData(data: SearchEntity, previousData: SearchEntity): SearchEntity {

        if (!data.results.isEmpty()) {
            // Only the first result is used, and it must be a SearchFaqCategoryEntity or the cast
            // throws.
            val usefulData = data.results[0] as SearchFaqCategoryEntity

            previousData.results.forEach { faqData ->
                if (faqData is SearchFaqCategoryEntity) {
                    if (faqData.id == usefulData.id) faqData.questions.addAll(usefulData.questions)
                }
            }
        }
        // previousData is changed in place and returned, so the caller's earlier state also holds
        // the appended questions.
        return previousData
    }
}
