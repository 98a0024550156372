/*
 * Declares the suspend network contract the data layer calls for courses, certificates, FAQ
 * categories and questions, scenario details, account verification, paged resource lists,
 * helpfulness feedback and search. Every method is a suspend function, so callers must run it from
 * a coroutine. Results come back as domain entities, UI state types, Booleans or a nullable
 * certificate response. The implementation decides how responses and failures map onto these
 * types.
 */
package org.evlazo.WHOA.core.network

import org.evlazo.WHOA.commondata.CommonCodeState
import org.evlazo.WHOA.core.domain.CategoryUpdatedCount
import org.evlazo.WHOA.core.domain.Course
import org.evlazo.WHOA.core.domain.FAQQuestionEntity
import org.evlazo.WHOA.core.domain.FaqDetailEntity
import org.evlazo.WHOA.core.domain.Guidance
import org.evlazo.WHOA.core.domain.HelpfulnessEntity
import org.evlazo.WHOA.core.domain.ScenarioDetail
import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.core.domain.ToolBox
import org.evlazo.WHOA.core.domain.VerifyAccountEntity
import org.evlazo.WHOA.core.domain.VerifyCodeEntity
import org.evlazo.WHOA.core.domain.VerifyResendEntity
import org.evlazo.WHOA.core.domain.WHOACourse
import org.evlazo.WHOA.framework.datasource.network.model.CertificateResponse
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeState
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyResendState

interface WHOARemoteDataSource {

    suspend fun getSRHRCourse(): WHOACourse

    /**
     * Overloads the single-argument getCertificate below by adding a course id; both return a
     * nullable CertificateResponse, so callers must handle the case where no certificate comes
     * back.
     */
    suspend fun getCertificate(hasKey: String, courseID: Int): CertificateResponse?

    suspend fun sendCertificate(name: String, hasKey: String, courseID: Int): CommonCodeState

    suspend fun getCertificate(hasKey: String): CertificateResponse?

    suspend fun sendCertificate(name: String, hasKey: String): CommonCodeState

    suspend fun fetchFAQCategories(): SearchEntity

    suspend fun fetchCategoriesUpdatedCount(): List<CategoryUpdatedCount>

    suspend fun fetchFAQQuestionCategories(): List<SearchFaqCategoryEntity>

    /**
     * Takes a full details URL rather than a numeric id, unlike getQuestionsForCategory and
     * fetchFaqDetailQuestion.
     */
    suspend fun getScenarioDetails(detalisUrl: String): ScenarioDetail

    suspend fun getQuestionsForCategory(id: Int): SearchEntity

    suspend fun fetchFaqDetailQuestion(id: Int): FaqDetailEntity

    /**
     * Reports the outcome only as a Boolean flag, whereas verifyCode and resendVerificationCode
     * return their own state types.
     */
    suspend fun sendVerificationCode(entity: VerifyAccountEntity, hasKey: String): Boolean

    suspend fun verifyCode(entity: VerifyCodeEntity, hasKey: String): VerifyCodeState

    suspend fun resendVerificationCode(entity: VerifyResendEntity, hasKey: String): VerifyResendState

    /**
     * fetchGuidances, fetchToolBoxes and fetchCourses share one parameter shape (category, region
     * and page number), all passed as strings.
     */
    suspend fun fetchGuidances(
        resourceCategory: String,
        resourceRegion: String,
        pageNumber: String
    ): Guidance

    suspend fun fetchToolBoxes(
        resourceCategory: String,
        resourceRegion: String,
        pageNumber: String
    ): ToolBox

    suspend fun fetchCourses(
        resourceCategory: String,
        resourceRegion: String,
        pageNumber: String
    ): Course


    suspend fun postQuestion(
        question: FAQQuestionEntity,
        hasKey: String
    ): Boolean

    /**
     * The second string is a page position here and in searchResource, but a category number in
     * searchFaq, though all three return SearchEntity.
     */
    suspend fun searchNews(
        query: String, pagePosition: String
    ): SearchEntity

    /**
     * Unlike postQuestion, this post takes no hasKey argument.
     */
    suspend fun postHelpfulness(
        helpfulnessEntity: HelpfulnessEntity
    ): Boolean

    suspend fun searchResource(
        query: String, pagePosition: String
    ): SearchEntity

    suspend fun searchFaq(
        query: String, categoryNumber: String
    ): SearchEntity
}
