/*
 * Loads literature categories through the GetLiteratureCategories use case and publishes them as
 * LiveData state, which the fragment observes.
 */
package org.evlazo.WHOA.presentation.literature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.evlazo.WHOA.core.usecases.GetLiteratureCategories

class LiteratureViewModel(private val getLiteratureCategories: GetLiteratureCategories) : ViewModel() {

    private val _state = MutableLiveData<LiteratureState>()
    val state: LiveData<LiteratureState>
        get() = _state

    fun getCategories() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed,
            // and the coroutine is cancelled if the ViewModel is cleared before loading ends.
            _state.value = LiteratureState.CATEGORIES(getLiteratureCategories())
        }
    }
}
