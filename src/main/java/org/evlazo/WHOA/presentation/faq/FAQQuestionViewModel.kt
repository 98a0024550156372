/*
 * Holds two LiveData streams for a screen: the FAQ question categories and the result of sending a
 * question. Each public method starts a coroutine in viewModelScope that collects a use case's
 * flow and writes every emitted DataState into the matching backing field, so observers see
 * loading, success or error states in order. The collection is cancelled when the ViewModel is
 * cleared.
 */
package org.evlazo.WHOA.presentation.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.FAQQuestionEntity
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.core.usecases.GetFAQQuestionCategories
import org.evlazo.WHOA.core.usecases.PostFAQQuestion

class FAQQuestionViewModel(
    private val postQuestion: PostFAQQuestion,
    private val fetchCategories: GetFAQQuestionCategories
) : ViewModel() {

    private val _categories = MutableLiveData<DataState<List<SearchFaqCategoryEntity>>>()
    val categories: LiveData<DataState<List<SearchFaqCategoryEntity>>>
        get() = _categories

    private val _questionSend = MutableLiveData<DataState<Boolean>>()
    val questionSend: LiveData<DataState<Boolean>>
        get() = _questionSend

    /**
     * Each call starts a new collection, so repeated taps can leave several flows writing to
     * questionSend at once.
     */
    fun postQuestion(category: Int, question: String, isFollowing: Boolean) {
        viewModelScope.launch {
            // Arguments go in the entity's order, with the question text first and the category id
            // second.
            val faqQuestionEntity = FAQQuestionEntity(question, category, isFollowing)
            postQuestion.postFAQQuestion(faqQuestionEntity).onEach {
                // Setting value directly is allowed because viewModelScope runs on the main
                // thread.
                _questionSend.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun getFAQTopics() {
        viewModelScope.launch {
            fetchCategories.getFAQQuestionCategories().onEach {
                _categories.value = it
            }.launchIn(viewModelScope)
        }
    }

}
