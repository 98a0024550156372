/*
 * Runs a paged news search on the IO dispatcher, emitting a loading state first and then either
 * the results or an error.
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

class GetSearchNews @Inject constructor(private val repository: SearchRepository) {
    suspend fun searchNews(query: String, pagePosition: String): Flow<DataState<SearchEntity>> {
        return flow<DataState<SearchEntity>>{
            emit(DataState.Loading)
            val newsEntity = repository.searchNews(query, pagePosition)
            // An empty result list becomes an Error state instead of an empty Success, so
            // collectors never receive a successful page without results.
            if (newsEntity.results.isEmpty()) {
                emit(DataState.Error(Exception("Data must not be empty")))
            } else {
                emit(DataState.Success(newsEntity))
            }
        }.flowOn(Dispatchers.IO)
    }
}
