package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.evlazo.WHOA.core.data.CardRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.Guidance
import org.evlazo.WHOA.core.domain.GuidanceItem

class GetGuidanceCards @Inject constructor(
    private val repository: CardRepository
) {
    /**
     * Grows with every non-empty page this instance fetches; a request for page "1" starts it anew.
     */
    private val previousDataList = ArrayList<GuidanceItem>()

    suspend operator fun invoke(
        resourceCategory: String,
        resourceRegion: String,
        pageNumber: String
    ): Flow<DataState<Guidance>> = flow{
        emit(DataState.Loading)

        val data = repository.getGuidances(resourceCategory, resourceRegion, pageNumber)

        if (data.results.isEmpty()) {
            emit(DataState.Error(Exception("Data must not be empty")))
            return@flow
        }
        if (pageNumber == "1") previousDataList.clear()
        previousDataList.addAll(data.results)
        // The emitted result carries a copy of every page fetched so far, in fetch order, not
        // just this page.
        data.results = ArrayList(previousDataList)

        emit(DataState.Success(data))
    }.flowOn(Dispatchers.IO)
}
