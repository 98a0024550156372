/*
 * Exposes home screen cards and an AR-usage flag as LiveData by collecting use-case flows in
 * viewModelScope, and clears the first-launch flag. Views should observe state and
 * didTheUserPlayWithAR and then call the matching fetch method; collection ends when the ViewModel
 * is cleared.
 */
package org.evlazo.WHOA.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.HomeCard
import org.evlazo.WHOA.core.usecases.DidTheUserPlayWithAR
import org.evlazo.WHOA.core.usecases.GetCategoriesUpdated
import org.evlazo.WHOA.core.usecases.SetFirstLaunch

class HomeViewModel(
    private val getRecentlyUpdatedCount: GetCategoriesUpdated,
    private val didTheUserPlayWithARCall: DidTheUserPlayWithAR,
    private val setFirstLaunch:  SetFirstLaunch
): ViewModel() {

    /**
     * Only the read-only state is exposed, so observers cannot write to it.
     */
    private val _state = MutableLiveData<DataState<List<HomeCard>>>()
    val state: LiveData<DataState<List<HomeCard>>>
        get() = _state

    private val _didTheUserPlayWithAR = MutableLiveData<Boolean>()
    val didTheUserPlayWithAR: LiveData<Boolean>
        get() = _didTheUserPlayWithAR

    fun getNewFeaturesSlide() {

        // Each emitted DataState replaces the previous one. Setting value needs the main thread,
        // which viewModelScope's default dispatcher provides.
        viewModelScope.launch {
            getRecentlyUpdatedCount().onEach { state ->
                _state.value = state
            }.launchIn(viewModelScope)
        }
    }
    fun didUserPlayWithAR() {
        viewModelScope.launch {
            didTheUserPlayWithARCall.isRequested().onEach { didPlay ->
                _didTheUserPlayWithAR.value = didPlay
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Runs on the caller's thread, not in a coroutine.
     */
    fun disableFirstLaunch() {
        setFirstLaunch.update(false)
    }
}
