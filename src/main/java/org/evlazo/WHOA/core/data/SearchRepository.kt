/*
 * Fetches resource, news and FAQ search results and category questions from the remote source.
 * Before resource and news results are returned, each one is marked as bookmarked by looking up
 * its id in the local bookmark table. The remaining methods read or set stored user flags by
 * passing each call straight to the local data source. No state is kept here beyond the injected
 * sources.
 */
package org.evlazo.WHOA.core.data

import javax.inject.Inject
import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchItemEntity
import org.evlazo.WHOA.core.domain.SearchNewsItemEntity
import org.evlazo.WHOA.core.domain.SearchResourceItemEntity
import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl
import org.evlazo.WHOA.database.AppDatabase

class SearchRepository @Inject constructor(
    private val remoteDataSource: WHOARemoteDataSourceImpl,
    private val localDataSource: WHOALocalDataSourceImpl,
    private val appDatabase: AppDatabase,
) {

    /**
     * The remote body is changed in place and returned. Only results that are
     * SearchResourceItemEntity get isBookmarked set, to true when findByPrimaryId finds a row, and
     * other result types keep their value. This costs one DAO query per result, so a page of 20
     * resources means 20 lookups.
     */
    suspend fun searchResource(query: String, pagePosition: String): SearchEntity {
        val body = remoteDataSource.searchResource(query, pagePosition)
        for (item in body.results) {
            if (item is SearchResourceItemEntity) {
               val index = appDatabase.bookmarkDao().findByPrimaryId(item.id)
                item.isBookmarked = index != null
            }
        }
        return body
    }

    /**
     * Works like searchResource, but only SearchNewsItemEntity results are checked against the
     * bookmark table.
     */
    suspend fun searchNews(query: String, pagePosition: String): SearchEntity {
        val body = remoteDataSource.searchNews(query, pagePosition)
        for (item in body.results) {
            if (item is SearchNewsItemEntity) {
                val index = appDatabase.bookmarkDao().findByPrimaryId(item.id)
                item.isBookmarked = index != null
            }
        }
        return body
    }

    suspend fun searchFaq(query: String, categoryNumber: String): SearchEntity {
        return remoteDataSource.searchFaq(query, categoryNumber)
    }

    suspend fun getQuestionsForCategory(id: Int): SearchEntity {
        return remoteDataSource.getQuestionsForCategory(id)
    }

    /**
     * The user counts as validated whenever a non-empty hash key is stored, with no further check.
     */
    fun getUserValidated(): Boolean = localDataSource.getHasKey().isNotEmpty()

    fun getUserAlreadyRequestHisCertificate(): Boolean =
        localDataSource.getUserAlreadyRequestHisCertificate()

    fun setUserAlreadyRequestHisCertificate(requested: Boolean) {
        localDataSource.setUserAlreadyRequestHisCertificate(requested)
    }

    fun setUserAlreadyAnsweredSurvey() {
        localDataSource.setUserAlreadyAnsweredSurvey()
    }

    fun getUserAlreadyAnsweredSurvey() = localDataSource.getUserAlreadyAnsweredSurvey()

    fun getUserAlreadyAnsweredFeedback() = localDataSource.getUserAlreadyAnsweredFeedback()

    fun setUserAlreadyAnsweredFeedback() {
        localDataSource.setUserAlreadyAnsweredFeedback()
    }

    fun setUserAlreadyAnsweredSurveyForSRHR() {
        localDataSource.setUserAlreadyAnsweredSurveyForSRHR()
    }

    fun getUserAlreadyAnsweredSurveyForSRHR() =
        localDataSource.getUserAlreadyAnsweredSurveyForSRHR()

    fun getUserAlreadyAnsweredFeedbackForSRHR() =
        localDataSource.getUserAlreadyAnsweredFeedbackForSRHR()

    fun setUserAlreadyAnsweredFeedbackForSRHR() {
        localDataSource.setUserAlreadyAnsweredFeedbackForSRHR()
    }
}
