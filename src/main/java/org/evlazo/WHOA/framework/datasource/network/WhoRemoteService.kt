/*
 * Declares the suspend network operations the data layer calls: paged listings of toolboxes,
 * guidances and courses, full-text search, FAQ browsing and feedback, account verification,
 * certificates, and course and scenario content. Lookups return parsed bodies directly. Posts and
 * certificate reads return Retrofit Response wrappers, so callers can inspect the status code and
 * error body themselves.
 */
package org.evlazo.WHOA.framework.datasource.network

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

interface WhoRemoteService {

    suspend fun getRecentlyUpdatedCount(): RecentlyUpdatedCountResponse

    /**
     * The page position is passed as a string, not a number.
     */
    suspend fun searchResource(
        query: String,
        language: String,
        pagePosition: String
    ): FullTextResourcesSearchResponse

    suspend fun searchNews(query: String, language: String): FullTextNewsSearchResponse

    /**
     * Language comes before query here, unlike searchResource and searchNews, so positional
     * callers must keep this order.
     */
    suspend fun searchFaq(
        language: String,
        query: String,
        categoryNumber: String
    ): FullTextFaqSearchResponse

    /**
     * The three listing calls share one parameter list: category, region, country, language and
     * page. All are strings, so swapped arguments still compile.
     */
    suspend fun getToolBoxes(resourceCategory: String,
                             resourceRegion: String,
                             country: String,
                             lang: String,
                             pageNumber: String) : ToolBoxResponse

    suspend fun getGuidances(resourceCategory: String,
                             resourceRegion: String,
                             country: String,
                             lang: String,
                             pageNumber: String) : GuidanceResponse

    suspend fun getCourses(resourceCategory: String,
                           resourceRegion: String,
                           country: String,
                           lang: String,
                           pageNumber: String) : CourseResponse

    /**
     * Returns a bare list with no response wrapper.
     */
    suspend fun getFAQCategories() : List<FAQCategoriesResponse>

    suspend fun getFaqDetailQuestion(id: Int) : FaqDetailResponse

    suspend fun postHelpfulness(response: HelpfulnessResponse) : Response<SimpleTextMessageResponse>

    suspend fun postQuestion(question: FAQQuestionResponse) : Response<SimpleTextMessageResponse>

    /**
     * Lists a category's questions by numeric id and reuses the FAQ search response type.
     */
    suspend fun getQuestionForCategory(language: String, id: Int): FullTextFaqSearchResponse

    suspend fun sendVerificationCode(data: VerifyAccountResponse): Response<SimpleTextMessageResponse>

    suspend fun resendVerificationCode(entity: VerifyResendResponse): Response<SimpleTextMessageResponse>

    suspend fun verifyCode(data: VerifyCodeResponse): Response<SimpleTextMessageResponse>

    /**
     * Overloaded with the next method by body type; the argument's static type picks which
     * certificate payload is sent.
     */
    suspend fun postSendCertificate(data: ARCertificateSendResponse): Response<SimpleTextMessageResponse>

    suspend fun postSendCertificate(data: CertificateSendResponse): Response<SimpleTextMessageResponse>

    /**
     * Overloaded with the next method: fetches a certificate by key alone, or by key plus course
     * id.
     */
    suspend fun getCertificate(key: String): Response<CertificateResponse>

    suspend fun getCertificate(key: String, courseId:Int): Response<CertificateResponse>

    suspend fun getSRHRCourse(): WHOACourseResponse

    /**
     * Takes a details URL rather than an id.
     */
    suspend fun getScenarioDetails(detailsUrl:String): ScenarioDetailsResponse

}
