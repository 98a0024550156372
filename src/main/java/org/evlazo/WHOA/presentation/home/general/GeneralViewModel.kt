/*
 * Loads the general cards in viewModelScope and publishes them as a COMPLET state through
 * read-only LiveData.
 */
package org.evlazo.WHOA.presentation.home.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.evlazo.WHOA.core.usecases.GetGeneralCards

class GeneralViewModel(
    private val getGeneralCards: GetGeneralCards
) : ViewModel() {

    private val _state : MutableLiveData<GeneralCardState> = MutableLiveData()

    val state : LiveData<GeneralCardState>
        get() = _state

    fun getGeneralCards(){
        viewModelScope.launch {
            val list = getGeneralCards.invoke()
            // viewModelScope runs on the main dispatcher, so setting value directly instead of
            // posting it is allowed here.
            _state.value = GeneralCardState.COMPLET(list)
        }
    }


}
