/*
 * Each call loads the onboarding slides in viewModelScope and sets them as COMPLET on state, which
 * the activity observes. The coroutine is cancelled when the view model is cleared.
 */
package org.evlazo.WHOA.presentation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.evlazo.WHOA.core.usecases.GetOnBoardingParts

class OnBoardingViewModel(private val getOnBoardingParts: GetOnBoardingParts) : ViewModel() {
    private val _state = MutableLiveData<OnBoardingState>()
    val state: LiveData<OnBoardingState> = _state


    fun getOnBoardingSlide() {
        viewModelScope.launch {
            _state.value = getOnBoardingParts().let { OnBoardingState.COMPLET(it) }
        }
    }
}
