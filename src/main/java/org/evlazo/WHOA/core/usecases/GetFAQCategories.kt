/*
 * Fetches the FAQ categories and emits Loading, then Success with a fixed header entry, built from
 * a string resource, placed ahead of the fetched results.
 */
package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.data.FaqRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchHeaderItemEntity

class GetFAQCategories @Inject constructor(
    private val repository: FaqRepository
){
    suspend fun getFAQCategories(): Flow<DataState<SearchEntity>> = flow {
        emit(DataState.Loading)
        // Header entry placed before the fetched categories
        val header = SearchHeaderItemEntity("1", R.string.resource_ipc)
        repository.fetchFAQCategories().also {
            // Prepending means a fetch of three categories yields four results, with the header at
            // index zero.
            it.results = listOf(header) + it.results
            emit(DataState.Success(it))
        }
    }
}
