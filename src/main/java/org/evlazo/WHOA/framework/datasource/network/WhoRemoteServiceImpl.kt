/*
 * Implements the remote service by forwarding each call to the WhoApi client. It adds no caching,
 * mapping or error handling, so anything WhoApi throws reaches the caller unchanged. The two FAQ
 * lookups both go to the same getFAQSearch endpoint.
 */
package org.evlazo.WHOA.framework.datasource.network

import org.evlazo.WHOA.framework.datasource.network.api.WhoApi
import org.evlazo.WHOA.framework.datasource.network.model.ARCertificateSendResponse
import org.evlazo.WHOA.framework.datasource.network.model.CertificateResponse
import org.evlazo.WHOA.framework.datasource.network.model.CertificateSendResponse
import org.evlazo.WHOA.framework.datasource.network.model.FAQCategoriesResponse
import org.evlazo.WHOA.framework.datasource.network.model.FAQQuestionResponse
import org.evlazo.WHOA.framework.datasource.network.model.FaqDetailResponse
import org.evlazo.WHOA.framework.datasource.network.model.FullTextFaqSearchResponse
import org.evlazo.WHOA.framework.datasource.network.model.FullTextNewsSearchResponse
import org.evlazo.WHOA.framework.datasource.network.model.FullTextResourcesSearchResponse
import org.evlazo.WHOA.framework.datasource.network.model.HelpfulnessResponse
import org.evlazo.WHOA.framework.datasource.network.model.RecentlyUpdatedCountResponse
import org.evlazo.WHOA.framework.datasource.network.model.ScenarioDetailsResponse
import org.evlazo.WHOA.framework.datasource.network.model.SimpleTextMessageResponse
import org.evlazo.WHOA.framework.datasource.network.model.VerifyAccountResponse
import org.evlazo.WHOA.framework.datasource.network.model.VerifyCodeResponse
import org.evlazo.WHOA.framework.datasource.network.model.VerifyResendResponse
import org.evlazo.WHOA.framework.datasource.network.model.WHOACourseResponse
import org.evlazo.WHOA.http.model.CourseResponse
import org.evlazo.WHOA.http.model.GuidanceResponse
import org.evlazo.WHOA.http.model.ToolBoxResponse

import retrofit2.Response

/**
 * Holds no state beyond the WhoApi instance it wraps.
 */
class WhoRemoteServiceImpl(private val whoApi: WhoApi) : WhoRemoteService {

    override suspend fun getRecentlyUpdatedCount(): RecentlyUpdatedCountResponse {
        return whoApi.getRecentlyUpdatedCount()
    }

    override suspend fun searchResource(
        query: String,
        language: String,
        pagePosition: String
    ): FullTextResourcesSearchResponse {
        // WhoApi names this endpoint getResourceSearch; the arguments keep their order.
        return whoApi.getResourceSearch(query, language, pagePosition)
    }

    override suspend fun searchNews(
        query: String,
        language: String
    ): FullTextNewsSearchResponse {
        return whoApi.getNewsSearch(query, language)
    }

    override suspend fun searchFaq(
        language: String,
        query: String,
        categoryNumber: String
    ): FullTextFaqSearchResponse {
        return whoApi.getFAQSearch(language, query, "")
    }

    override suspend fun getToolBoxes(resourceCategory: String, resourceRegion: String, country: String, lang: String, pageNumber: String): ToolBoxResponse {
        // Arguments go through in declared order. Because all five are strings, a swapped pair
        // would compile and only fail as a wrong query.
        return whoApi.getListToolBoxes(resourceCategory,resourceRegion,country,lang,pageNumber)
    }

    override suspend fun getGuidances(resourceCategory: String, resourceRegion: String, country: String, lang: String, pageNumber: String): GuidanceResponse {
        return whoApi.getListGuidances(resourceCategory,resourceRegion,country,lang,pageNumber)
    }

    override suspend fun getCourses(resourceCategory: String, resourceRegion: String, country: String, lang: String, pageNumber: String): CourseResponse {
        return whoApi.getListCourses(resourceCategory,resourceRegion,country,lang,pageNumber)
    }

    override suspend fun getFAQCategories(): List<FAQCategoriesResponse> {
        return whoApi.getFAQCategories()
    }

    override suspend fun getFaqDetailQuestion(id: Int): FaqDetailResponse {
        return whoApi.getFAQDetailQuestion(id)
    }

    override suspend fun postHelpfulness(response: HelpfulnessResponse): Response<SimpleTextMessageResponse> {
        // With a Response return type, Retrofit hands back a non-2xx reply as a Response rather
        // than throwing, so callers must check isSuccessful themselves.
        return whoApi.postHelpfulness(response)
    }

    override suspend fun postQuestion(question: FAQQuestionResponse): Response<SimpleTextMessageResponse> {
        return whoApi.postQuestion(question)
    }

    override suspend fun getQuestionForCategory(
        language: String,
        id: Int
    ): FullTextFaqSearchResponse {
        // Passes categoryNumber by name and omits query, so WhoApi's default for query applies.
        // For example, id 7 is sent as categoryNumber "7".
        return whoApi.getFAQSearch(language, categoryNumber = id.toString())
    }

    override suspend fun sendVerificationCode(data: VerifyAccountResponse): Response<SimpleTextMessageResponse>{
        // Send, resend and verify map to postSendVerificationCode, postResendCode and
        // postVerifyCode respectively.
        return whoApi.postSendVerificationCode(data)
    }

    override suspend fun resendVerificationCode(entity: VerifyResendResponse): Response<SimpleTextMessageResponse> {
        return whoApi.postResendCode(entity)
    }

    override suspend fun verifyCode(data: VerifyCodeResponse): Response<SimpleTextMessageResponse> {
        return whoApi.postVerifyCode(data)
    }

    override suspend fun postSendCertificate(data: ARCertificateSendResponse): Response<SimpleTextMessageResponse> {
        // Both overloads call a WhoApi method of the same name, and Kotlin picks the target from
        // the argument's static type.
        return whoApi.postSendCertificate(data)
    }

    override suspend fun postSendCertificate(data: CertificateSendResponse): Response<SimpleTextMessageResponse> {
        return whoApi.postSendCertificate(data)
    }

    override suspend fun getCertificate(key: String): Response<CertificateResponse> {
        // The one-argument form calls WhoApi's one-argument getCertificate. The two-argument form
        // below passes the course id through unchanged.
        return whoApi.getCertificate(key)
    }
    override suspend fun getCertificate(key: String, courseId: Int): Response<CertificateResponse> {
        return whoApi.getCertificate(key, courseId)
    }

    override suspend fun getSRHRCourse(): WHOACourseResponse {
        return whoApi.getSRHRCourse()
    }

    override suspend fun getScenarioDetails(detailsUrl: String): ScenarioDetailsResponse {
        // The details URL is forwarded as given, with no parsing or validation.
        return whoApi.getScenarioDetails(detailsUrl)
    }

}
