/*
 * Drives an FAQ answer screen, publishing the loaded answer with the user's earlier feedback
 * through state and the outcome of a helpfulness vote through helpfulness. Loading combines two
 * use case flows; voting posts the vote and also hands it to SaveFeedbacks.
 */
package org.evlazo.WHOA.presentation.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.usecases.GetFaqDetailAnswer
import org.evlazo.WHOA.core.usecases.GetFeedbacks
import org.evlazo.WHOA.core.usecases.GetUserValidated
import org.evlazo.WHOA.core.usecases.PostHelpfulness
import org.evlazo.WHOA.core.usecases.SaveFeedbacks

class FaqDetailViewModel(
    private val fetchFaqDetailAnswer: GetFaqDetailAnswer,
    private val postHelpfulness: PostHelpfulness,
    private val getFaqFeedbacks: GetFeedbacks,
    private val setFeedbacks: SaveFeedbacks,
    private val getUserValidated: GetUserValidated) : ViewModel() {
    private val _state = MutableLiveData<FaqDetailState>()
    val state: LiveData<FaqDetailState> get() = _state
    private val _helpfulness = MutableLiveData<DataState<Boolean>>()
    val helpfulness: LiveData<DataState<Boolean>> get() = _helpfulness

    fun getFaqDetailAnswer(id: Int) {
        viewModelScope.launch {
            // zip pairs the nth answer emission with the nth feedback list and stops when either
            // flow ends; the saved isUseful is looked up by the answer's id only on Success,
            // otherwise it is null.
            fetchFaqDetailAnswer.searchFaqAnswer(id).zip(getFaqFeedbacks.invoke()) { it1, it2 ->
                _state.value = FaqDetailState(it1, if (it1 is DataState.Success)
                    it2.firstOrNull { fd -> fd.id == it1.data.id }?.isUseful else null
                )
            }.launchIn(
                viewModelScope
            )
        }
    }

    fun sendHelpfulness(isHelpful: Boolean, id: Int) {
        viewModelScope.launch {
            // launchIn returns at once, so save runs without waiting for the post's result.
            postHelpfulness.postHelpfulness(isHelpful, id).onEach {
                _helpfulness.value = it
            }.launchIn(viewModelScope)
            setFeedbacks.save(isHelpful, id)
        }
    }

    /**
     * Answers synchronously by delegating to the use case.
     */
    fun isUserValidated(): Boolean {
        return getUserValidated.isUserValidated()
    }
}
