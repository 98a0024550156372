/*
 * Serves the FAQ features: question details, categories, helpfulness votes and new questions go to
 * the remote data source, while the user's feedback list is kept locally as a JSON string.
 * saveFAQFeedbacks and getFAQFeedbacks form a pair: the first serialises the list with Gson and
 * the second parses that same string back.
 */
package org.evlazo.WHOA.core.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import org.evlazo.WHOA.core.domain.FAQQuestionEntity
import org.evlazo.WHOA.core.domain.FaqDetailEntity
import org.evlazo.WHOA.core.domain.FaqFeedback
import org.evlazo.WHOA.core.domain.HelpfulnessEntity
import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl

class FaqRepository @Inject constructor(
    private val remoteDataSource: WHOARemoteDataSourceImpl,
    private val localDataSource: WHOALocalDataSourceImpl
) {

    suspend fun fetchFaqDetailQuestion(id: Int): FaqDetailEntity {
        return remoteDataSource.fetchFaqDetailQuestion(id)
    }

    suspend fun postHelpfulness(helpfulnessEntity: HelpfulnessEntity): Boolean {
        return remoteDataSource.postHelpfulness(helpfulnessEntity)
    }

    suspend fun fetchFAQCategories(): SearchEntity {
        return remoteDataSource.fetchFAQCategories()
    }

    suspend fun fetchFAQQuesionCategories(): List<SearchFaqCategoryEntity> {
        return remoteDataSource.fetchFAQQuestionCategories()
    }

    /**
     * Adds the local getHasKey value as a second argument; it is the only remote call here that
     * also reads local data.
     */
    suspend fun postFAQQuestion(fAQQuestionEntity: FAQQuestionEntity): Boolean {
        return remoteDataSource.postQuestion(fAQQuestionEntity, localDataSource.getHasKey())
    }


    fun saveFAQFeedbacks(faqFeedbacks: ArrayList<FaqFeedback>){
        val faqFeedbacksJson = Gson().toJson(faqFeedbacks)
        localDataSource.setFAQFeedbacks(faqFeedbacksJson)
    }

    /**
     * An unset or blank string yields a new empty list rather than an error.
     */
    fun getFAQFeedbacks():ArrayList<FaqFeedback>{
        val json = localDataSource.getFAQFeedbacks()
        return if (json.isNullOrBlank()) {
            arrayListOf()
        } else {
            // The TypeToken keeps the generic element type that erasure would drop, so Gson builds
            // FaqFeedback objects instead of plain maps.
            val type = object :
                TypeToken<ArrayList<FaqFeedback?>?>() {}.type
            val gson = GsonBuilder().create()
            gson.fromJson(json, type)
        }
    }
}
