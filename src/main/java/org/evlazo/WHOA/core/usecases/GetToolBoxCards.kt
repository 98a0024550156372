package org.evlazo.WHOA.core.usecases

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.evlazo.WHOA.core.data.CardRepository
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.ToolBox
import org.evlazo.WHOA.core.domain.ToolBoxItem

/**
 * Holds state across calls, so one instance serves one growing list; callers sharing it share the
 * accumulated items.
 */
class GetToolBoxCards @Inject constructor(
    private val repository: CardRepository
) {
    /**
     * Grows with every non-empty result; a request for page "1" starts it anew.
     */
    private val previousDataList = ArrayList<ToolBoxItem>()

    suspend operator fun invoke(resourceCategory: String,resourceRegion:String,phoneNumber: String): Flow<DataState<ToolBox>> = flow {
        emit(DataState.Loading)
        val loadedData = repository.getToolboxes(resourceCategory,resourceRegion,phoneNumber)
        // An empty page emits Error and leaves the accumulated list untouched.
        if (loadedData.results.isEmpty())
            emit(DataState.Error(Exception("Data must not be empty")))
        else {
            if (phoneNumber == "1") previousDataList.clear()
            previousDataList.addAll(loadedData.results)
            // Emitted results are a copy of the whole accumulated list, e.g. calls returning 10
            // then 5 items yield 15.
            loadedData.results = ArrayList(previousDataList)
            emit(DataState.Success(loadedData))
        }

    }.flowOn(Dispatchers.IO)
}
