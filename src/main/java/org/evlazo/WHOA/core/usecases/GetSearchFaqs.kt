/*
 * Runs an FAQ search on the IO dispatcher and reshapes its result list for display. After a
 * loading state, the repository's results are scanned for FAQ categories and their questions are
 * counted. The list is then rebuilt as counter, header, original results and footer. If no
 * questions were found, it shrinks to just counter plus footer.
 */
package org.evlazo.WHOA.core.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.data.SearchRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.SearchCounterItemEntity
import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.core.domain.SearchFooterItemEntity
import org.evlazo.WHOA.core.domain.SearchHeaderItemEntity
import javax.inject.Inject

class GetSearchFaqs @Inject constructor(private val repository: SearchRepository) {
    suspend fun searchFaqs(
        query: String,
        categoryNumber: String
    ): Flow<DataState<SearchEntity>> {
        return flow<DataState<SearchEntity>>{
            emit(DataState.Loading)
            val entity = repository.searchFaq(query, categoryNumber)
            val faqs: List<SearchFaqCategoryEntity> =
                entity.results.filterIsInstance<SearchFaqCategoryEntity>()
            // Counts questions across all categories: two categories holding 3 and 4 questions
            // give 7. Results that are not FAQ categories add nothing to the count.
            val totalFaqs = faqs.flatMap {
                it.questions
            }.size
            val searchHeaderItemEntity =
                SearchHeaderItemEntity("200", R.string.resource_ipc)
            val searchCounterItemEntity =
                SearchCounterItemEntity("100", totalFaqs)

            // Header and results are only listed when any questions were found
            val resultsWithHeaderCounter = if (totalFaqs != 0) {
                listOf(searchCounterItemEntity) + searchHeaderItemEntity + entity.results
            } else {
                listOf(searchCounterItemEntity)
            }

            // Reassigns the results on the entity the repository returned, rather than building a
            // new one; the footer is appended in both branches.
            entity.results = resultsWithHeaderCounter +
                    SearchFooterItemEntity("300")

            emit(DataState.Success(entity))
        }
            .flowOn(Dispatchers.IO)
    }
}
