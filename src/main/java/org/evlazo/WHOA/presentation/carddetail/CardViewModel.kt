/*
 * Loads paged card lists of three kinds (toolbox, guidance and courses) and exposes each kind
 * through one observable state. For each kind, a region (all, global or local) selects a private
 * holder that keeps the last result, so each region tracks its paging separately. Each load call
 * reads the next page number from that holder and fetches through the matching use case. It then
 * writes every emitted state into the holder and copies it to the public state. All work runs in
 * viewModelScope, so it stops when the view model is cleared.
 */
package org.evlazo.WHOA.presentation.carddetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.evlazo.WHOA.core.domain.Course
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.Guidance
import org.evlazo.WHOA.core.domain.ToolBox
import org.evlazo.WHOA.core.usecases.GetCourseCards
import org.evlazo.WHOA.core.usecases.GetGuidanceCards
import org.evlazo.WHOA.core.usecases.GetToolBoxCards
import org.evlazo.WHOA.presentation.carddetail.CardActivity.Companion.ResourceRegion
import org.evlazo.WHOA.utils.extensions.forceRefresh

class CardViewModel(
    private val getToolBoxCards: GetToolBoxCards,
    private val getGuidanceCards: GetGuidanceCards,
    private val getCourseCards: GetCourseCards,
) : ViewModel() {

    /**
     * Public read-only view of the latest toolbox state from whichever region loaded most
     * recently, so observers follow one stream whatever the region.
     */
    val toolboxState get() = _toolBoxState as LiveData<DataState<ToolBox>>
    private val _toolBoxState = MutableLiveData<DataState<ToolBox>>()
    /**
     * One holder per region keeps that region's last state, and with it the next page number,
     * between calls.
     */
    private val _toolBoxAll = MutableLiveData<DataState<ToolBox>>()
    private val _toolBoxGlobal = MutableLiveData<DataState<ToolBox>>()
    private val _toolBoxLocal = MutableLiveData<DataState<ToolBox>>()

    val guidanceState get() = _guidanceState as LiveData<DataState<Guidance>>
    private val _guidanceState = MutableLiveData<DataState<Guidance>>()
    private val _guidanceAll = MutableLiveData<DataState<Guidance>>()
    private val _guidanceGlobal = MutableLiveData<DataState<Guidance>>()
    private val _guidanceLocal = MutableLiveData<DataState<Guidance>>()

    val learningState get() = _learningState as LiveData<DataState<Course>>
    private val _learningState = MutableLiveData<DataState<Course>>()
    private val _learningAll = MutableLiveData<DataState<Course>>()
    private val _learningGlobal = MutableLiveData<DataState<Course>>()
    private val _learningLocal = MutableLiveData<DataState<Course>>()

    fun getListToolBoxes(
        resourceCategory: String,
        resourceRegion: ResourceRegion
    ) {
        viewModelScope.launch {
            val data = getToolboxLiveDataByResourceRegion(resourceRegion)
            // A holder that has no value or holds a non-success state starts from page "1". After
            // a success, the page number carried in that data drives the next request.
            val nextPageNumber = if (data.value is DataState.Success) {
                (data.value as DataState.Success<ToolBox>).data.nextPageNumber
            } else "1"
            // A null or empty next page means the last page is already loaded, so the stored state
            // is published again without a request. For example, after a success with
            // nextPageNumber "3" the next call asks for page 3, but with "" it only republishes.
            if (nextPageNumber.isNullOrEmpty()) {
                // show no more items below
                _toolBoxState.value = data.value
                return@launch
            }
            getToolBoxCards(
                resourceCategory, resourceRegion.label,
                nextPageNumber
            ).onEach {
                // Each emission replaces the holder value, so a later call reads its page from the
                // newest emission. If that emission is not a success, the next call goes back to
                // page "1".
                data.value = it
                _toolBoxState.value = data.value
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Maps a region to its toolbox holder. The when covers all three regions, so it needs no else
     * branch.
     */
    private fun getToolboxLiveDataByResourceRegion(
        resourceRegion: ResourceRegion
    ): MutableLiveData<DataState<ToolBox>> {
        return when (resourceRegion) {
            ResourceRegion.ALL -> _toolBoxAll
            ResourceRegion.GLOBAL -> _toolBoxGlobal
            ResourceRegion.LOCAL -> _toolBoxLocal
        }
    }

    /**
     * Follows the same paging flow as getListToolBoxes, over guidance cards and their own holders.
     */
    fun getListGuidances(
        resourceCategory: String,
        resourceRegion: ResourceRegion
    ) {
        viewModelScope.launch {
            val data = getGuidanceLiveDataByResourceRegion(resourceRegion)
            val nextPageNumber = if (data.value is DataState.Success) {
                (data.value as DataState.Success<Guidance>).data.nextPageNumber
            } else "1"
            if (nextPageNumber.isNullOrEmpty()) {
                // show no more items below
                _guidanceState.value = data.value
                return@launch
            }
            getGuidanceCards(
                resourceCategory, resourceRegion.label,
                nextPageNumber
            ).onEach {
                data.value = it
                _guidanceState.value = data.value
            }.launchIn(viewModelScope)
        }
    }

    private fun getGuidanceLiveDataByResourceRegion(
        resourceRegion: ResourceRegion
    ): MutableLiveData<DataState<Guidance>> {
        return when (resourceRegion) {
            ResourceRegion.ALL -> _guidanceAll
            ResourceRegion.GLOBAL -> _guidanceGlobal
            ResourceRegion.LOCAL -> _guidanceLocal
        }
    }

    private fun getLearningLiveDataByResourceRegion(
        resourceRegion: ResourceRegion
    ): MutableLiveData<DataState<Course>> {
        return when (resourceRegion) {
            ResourceRegion.ALL -> _learningAll
            ResourceRegion.GLOBAL -> _learningGlobal
            ResourceRegion.LOCAL -> _learningLocal
        }
    }

    /**
     * Set when the course list first reaches its last page, so that end state is published only
     * once. Nothing in this class resets it.
     */
    var isLearningCenterDone = false

    fun getLearningCentreCourses(
        resourceCategory: String,
        resourceRegion: ResourceRegion
    ) {
        viewModelScope.launch {
            val data = getLearningLiveDataByResourceRegion(resourceRegion)
            val nextPageNumber = if (data.value is DataState.Success) {
                (data.value as DataState.Success<Course>).data.nextPageNumber
            } else "1"
            if (nextPageNumber.isNullOrEmpty()) {
                // show no more items below
                if(!isLearningCenterDone) {
                    isLearningCenterDone = true
                    _learningState.value = data.value
                }
                return@launch
            }
            // Fetches the page for the region and writes each state into its course holder and the
            // public learning state.
            getCourseCards.invoke(
                resourceCategory, resourceRegion.label,
                nextPageNumber
            ).onEach {
                data.value = it
                _learningState.value = data.value
            }.launchIn(viewModelScope)
        }
    }

}
