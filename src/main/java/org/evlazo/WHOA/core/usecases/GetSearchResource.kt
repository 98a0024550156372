/*
 * Runs a paged resource search on the IO dispatcher, emitting a loading state and then the
 * repository's entity unchanged.
 */
package org.evlazo.WHOA.core.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.evlazo.WHOA.core.data.SearchRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.SearchEntity
import javax.inject.Inject

class GetSearchResource @Inject constructor(private val repository: SearchRepository) {
    suspend fun searchResource(
        query: String,
        pagePosition: String
    ): Flow<DataState<SearchEntity>> {
        return flow<DataState<SearchEntity>> {
            emit(DataState.Loading)
            val resourceEntity = repository.searchResource(query, pagePosition)
            // Unlike the news search, empty results are not checked and arrive as a Success;
            // exceptions from the repository reach the collector.
            emit(DataState.Success(resourceEntity))
        }.flowOn(Dispatchers.IO)
    }
}
