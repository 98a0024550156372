/*
 * Declares the Retrofit endpoints the app calls for full-text search, FAQ browsing and user
 * questions, course certificates, and paged lists of courses, toolboxes and guidance. Each suspend
 * method becomes one HTTP request, and the companion's constants fix the query parameter names so
 * callers and annotations share one spelling. Methods that return Response<T> let the caller
 * inspect the status code. Those that return a bare model throw when the status is unsuccessful.
 * Paths begin with a slash, so Retrofit resolves them against the host of the configured base URL
 * and drops any path that base URL has.
 */
package org.evlazo.WHOA.framework.datasource.network.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface WhoApi {

    /**
     * Holds the query parameter names and the fixed tab values used by the annotations below.
     */
    companion object {
        const val FIELD_HASH = "hash_key"

        const val FIELD_COUNTRY = "country"
        const val FIELD_LANGUAGE = "language"

        const val FIELD_COURSE_CATEGORY = "resource_category"
        const val FIELD_COURSE_REGION = "resource_region"

        const val FIELD_TAB_NUMBER = "tab"
        const val FIELD_QUERY_STRING = "q"
        const val FIELD_CATEGORY_NUMBER = "category"
        /**
         * These tab values choose which result set the shared full-text-search endpoint returns:
         * "1" for getResourceSearch and "3" for getNewsSearch.
         */
        const val RESOURCE_TAB_NUMBER = "1"
        const val NEWS_TAB_NUMBER = "3"

        const val FIELD_PAGE = "page"
    }

    /**
     * A call such as getResourceSearch("mask", "en") sends q=mask&language=en&tab=1 with the
     * versioned accept header. Passing another tabNUmber still parses the reply as a resource
     * result, because the return type is fixed.
     */
    @Headers("accept: application/json;version=2.0")
    @GET("/ProdStage/full-text-search")
    suspend fun getResourceSearch(
        @Query(FIELD_QUERY_STRING) queryString: String,
        @Query(FIELD_LANGUAGE) language: String,
        @Query(FIELD_TAB_NUMBER) tabNUmber: String = RESOURCE_TAB_NUMBER,
    ): FullTextResourcesSearchResponse

    /**
     * Uses the same endpoint and header as getResourceSearch. Only the default tab and the
     * response type differ, so the two methods must change together if the endpoint changes.
     */
    @Headers("accept: application/json;version=2.0")
    @GET("/ProdStage/full-text-search")
    suspend fun getNewsSearch(
        @Query(FIELD_QUERY_STRING) queryString: String,
        @Query(FIELD_LANGUAGE) language: String,
        @Query(FIELD_TAB_NUMBER) tabNUmber: String = NEWS_TAB_NUMBER,
    ): FullTextNewsSearchResponse

    /**
     * The query and category default to empty strings rather than null, so Retrofit still adds
     * them to the URL as empty parameters instead of leaving them out.
     */
    @GET("/ProdStage/faq/library/")
    suspend fun getFAQSearch(
        @Query(FIELD_LANGUAGE) language: String,
        @Query(FIELD_QUERY_STRING) queryString: String = "",
        @Query(FIELD_CATEGORY_NUMBER) categoryNumber: String = "",
    ): FullTextFaqSearchResponse

    @GET("/ProdStage/faq/categories")
    suspend fun getFAQCategories(): List<FAQCategoriesResponse>

    @GET("/ProdStage/resources/fetch-recently-updated-count")
    suspend fun getRecentlyUpdatedCount(): RecentlyUpdatedCountResponse

    /**
     * The id is substituted into the path, so id 42 requests /ProdStage/faq/library/42.
     */
    @GET("/ProdStage/faq/library/{id}")
    suspend fun getFAQDetailQuestion(
        @Path("id") id: Int
    ): FaqDetailResponse

    /**
     * encoded = true makes Retrofit insert the hash as is, without URL-encoding it again. The
     * single-argument overload below calls the ar path instead.
     */
    @Headers("accept: application/json;version=2.0")
    @GET("/ProdStage/courses/certificate")
    suspend fun getCertificate(
        @Query(WhoApi.FIELD_HASH, encoded = true) key: String,
        @Query("course_id") courseId: Int,
    ): Response<CertificateResponse>

    /**
     * This overload takes no course id, so the number of arguments decides whether the course path
     * or the ar certificate path is called.
     */
    @Headers("accept: application/json;version=2.0")
    @GET("/ProdStage/ar/certificate")
    suspend fun getCertificate(
        @Query(WhoApi.FIELD_HASH, encoded = true) key: String,
    ): Response<CertificateResponse>


    /**
     * The three list endpoints take the same filters. pageNumber is a string, the same form as the
     * page value that CourseMapper reads from a next link.
     */
    @GET("/ProdStage/resources/list-courses")
    suspend fun getListCourses(
        @Query(WhoApi.FIELD_COURSE_CATEGORY) resourceCategory: String,
        @Query(WhoApi.FIELD_COURSE_REGION) resourceRegion: String,
        @Query(WhoApi.FIELD_COUNTRY) country: String,
        @Query(WhoApi.FIELD_LANGUAGE) language: String,
        @Query(WhoApi.FIELD_PAGE) pageNumber: String
    ): CourseResponse

    @GET("/ProdStage/resources/list-tool-box")
    suspend fun getListToolBoxes(
        @Query(WhoApi.FIELD_COURSE_CATEGORY) resourceCategory: String,
        @Query(WhoApi.FIELD_COURSE_REGION) resourceRegion: String,
        @Query(WhoApi.FIELD_COUNTRY) country: String,
        @Query(WhoApi.FIELD_LANGUAGE) language: String,
        @Query(WhoApi.FIELD_PAGE) pageNumber: String
    ): ToolBoxResponse

    @GET("/ProdStage/resources/list-guidances")
    suspend fun getListGuidances(
        @Query(WhoApi.FIELD_COURSE_CATEGORY) resourceCategory: String,
        @Query(WhoApi.FIELD_COURSE_REGION) resourceRegion: String,
        @Query(WhoApi.FIELD_COUNTRY) country: String,
        @Query(WhoApi.FIELD_LANGUAGE) language: String,
        @Query(WhoApi.FIELD_PAGE) pageNumber: String
    ): GuidanceResponse

    /**
     * Each post returns Response<SimpleTextMessageResponse>, so callers can check isSuccessful and
     * the error body instead of catching an exception.
     */
    @POST("/ProdStage/user-faq/verify-code")
    suspend fun postVerifyCode(@Body data: VerifyCodeResponse): Response<SimpleTextMessageResponse>

    @POST("/ProdStage/user-faq/send-question")
    suspend fun postQuestion(@Body question: FAQQuestionResponse): Response<SimpleTextMessageResponse>

    @POST("/ProdStage/user-faq/helpfulness")
    suspend fun postHelpfulness(@Body response: HelpfulnessResponse): Response<SimpleTextMessageResponse>

    @POST("/ProdStage/courses/certificate")
    suspend fun postSendCertificate(@Body data: CertificateSendResponse): Response<SimpleTextMessageResponse>

    /**
     * This overloads the course certificate post. The body's type, built by ARCertificationMapper,
     * selects the ar path.
     */
    @POST("/ProdStage/ar/certificate")
    suspend fun postSendCertificate(@Body data: ARCertificateSendResponse): Response<SimpleTextMessageResponse>

    @POST("/ProdStage/user-faq/resend-code")
    suspend fun postResendCode(@Body data: VerifyResendResponse): Response<SimpleTextMessageResponse>

    @POST("/ProdStage/user-faq/send-verification-code")
    suspend fun postSendVerificationCode(@Body data: VerifyAccountResponse): Response<SimpleTextMessageResponse>

    /**
     * The absolute URL overrides the base URL, so this request goes to a different host than the
     * other methods.
     */
    @GET("https://app.example/srh/prod/v1b/courses_list.json?v=20")
    suspend fun getSRHRCourse(): WHOACourseResponse

    @GET
    suspend fun getScenarioDetails(
        @Url url: String
    ): ScenarioDetailsResponse
}
