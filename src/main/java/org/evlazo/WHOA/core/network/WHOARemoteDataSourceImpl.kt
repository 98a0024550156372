/*
 * Serves the app's remote data by calling WhoRemoteService once per request and turning each reply
 * into a domain object through a mapper chosen for that reply type. Language, country code and
 * account uuid are read from CovidPref on every call, so a changed preference takes effect on the
 * next request. Resource listings send the stored country code only when the region is "Local".
 * Posts report success from the HTTP response's isSuccessful flag, sometimes with its status
 * message, and certificate reads return the body or null. The class holds no mutable state of its
 * own, so calls need no particular order.
 */
package org.evlazo.WHOA.core.network

import javax.inject.Inject

import org.evlazo.WHOA.application.CovidPref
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
import org.evlazo.WHOA.framework.datasource.network.WhoRemoteService
import org.evlazo.WHOA.framework.datasource.network.mapper.ARCertificationMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryFaqResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryUpdatedCountMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CertificationMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CourseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.FAQResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.FaqDetailResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.FaqQuestionMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.GuidanceMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.HelpfulnessMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.NewsResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.ScenarioDetailMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.SearchResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.ToolBoxMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyAccountMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyCodeMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.WHOACourseMapper
import org.evlazo.WHOA.framework.datasource.network.model.CertificateResponse
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeState
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyResendState

/**
 * All collaborators arrive through the injected constructor; each mapper converts between one
 * network model and one domain type.
 */
class WHOARemoteDataSourceImpl @Inject constructor(
    private val apiService: WhoRemoteService,
    private val sharedPref: CovidPref,
    private val categoryMapper: CategoryUpdatedCountMapper,
    private val searchMapper: SearchResponseMapper,
    private val newsMapper: NewsResponseMapper,
    private val faqMapper: FAQResponseMapper,
    private val categoryFAQMapper: CategoryFaqResponseMapper,
    private val faqDetailMapper: FaqDetailResponseMapper,
    private val helpfulnessMapper: HelpfulnessMapper,
    private val faqQuestionMapper: FaqQuestionMapper,
    private val verifyAccountMapper: VerifyAccountMapper,
    private val verifyCodeMapper: VerifyCodeMapper,
    private val certificateMapperAR: ARCertificationMapper,
    private val certificationMapper: CertificationMapper,
    private val toolBoxMapper: ToolBoxMapper,
    private val guidanceMapper: GuidanceMapper,
    private val courseMapper: CourseMapper,
    private val whoaCourseMapper: WHOACourseMapper,
    private val scenarioDetailMapper: ScenarioDetailMapper
) : WHOARemoteDataSource {


    /**
     * The whole list reply is converted in one mapFromEntities call, so an empty reply yields an
     * empty list.
     */
    override suspend fun fetchCategoriesUpdatedCount(): List<CategoryUpdatedCount> {
        val search = apiService.getRecentlyUpdatedCount()
        return categoryMapper.mapFromEntities(search)
    }

    override suspend fun fetchToolBoxes(
        resourceCategory: String,
        resourceRegion: String,
        pageNumber: String
    ): ToolBox {
        // Only the exact string "Local" selects the stored country code; "Global" or any other
        // value, including "local", sends an empty country.
        val userCountry = when (resourceRegion) {
            "Local" -> {
                sharedPref.countryCode
            }
            else -> { //Global
                ""
            }
        }
        // Read at call time rather than cached, so a language switch applies to the very next page
        // request.
        val language = sharedPref.apiLanguage
        // Arguments are positional, in the order category, region, country, language, page; the
        // region is also forwarded unchanged alongside the derived country.
        val toolBoxEntity = apiService.getToolBoxes(
            resourceCategory,
            resourceRegion,
            userCountry,
            language,
            pageNumber
        )
        return toolBoxMapper.mapToDomain(toolBoxEntity)
    }

    override suspend fun fetchGuidances(
        resourceCategory: String,
        resourceRegion: String,
        pageNumber: String
    ): Guidance {
        // Same region rule as fetchToolBoxes: "Local" sends the saved country code, every other
        // region sends an empty country.
        val userCountry = when (resourceRegion) {
            "Local" -> {
                sharedPref.countryCode
            }
            else -> { //Global
                ""
            }
        }
        val language = sharedPref.apiLanguage
        // Same argument order as the toolbox call, but the reply goes through guidanceMapper to
        // produce a Guidance.
        val guidelineEntity = apiService.getGuidances(
            resourceCategory,
            resourceRegion,
            userCountry,
            language,
            pageNumber
        )
        return guidanceMapper.mapToDomain(guidelineEntity)
    }


    override suspend fun searchResource(query: String, pagePosition: String): SearchEntity {
        val language = sharedPref.apiLanguage
        // The page position is forwarded so the service can return one page of results per call.
        val resourceResponse = apiService.searchResource(query, language, pagePosition)
        return searchMapper.mapToDomain(resourceResponse)
    }

    override suspend fun searchNews(query: String, pagePosition: String): SearchEntity {
        // News replies go through newsMapper instead of searchMapper, yet both produce the same
        // SearchEntity type.
        val resourceResponse = apiService.searchNews(query, sharedPref.apiLanguage)
        return newsMapper.mapToDomain(resourceResponse)
    }

    override suspend fun searchFaq(query: String, categoryNumber: String): SearchEntity {
        val language = sharedPref.apiLanguage
        // This endpoint takes language first, then query, then category number, unlike
        // searchResource where the query comes first.
        val faqResponse = apiService.searchFaq(language, query, categoryNumber)
        return faqMapper.mapToDomain(faqResponse)
    }

    override suspend fun fetchFAQCategories(): SearchEntity {
        // The whole category reply is mapped into one SearchEntity via mapFromEntities.
        val faqEntity = apiService.getFAQCategories()
        return categoryFAQMapper.mapFromEntities(faqEntity)
    }

    override suspend fun fetchFAQQuestionCategories(): List<SearchFaqCategoryEntity> {
        // Same endpoint as fetchFAQCategories, but each element is mapped on its own into a
        // SearchFaqCategoryEntity, keeping the reply's order.
        val categories = apiService.getFAQCategories()
        return categories.map {
            categoryFAQMapper.mapToDomain(it)
        }
    }

    override suspend fun fetchFaqDetailQuestion(id: Int): FaqDetailEntity {
        val faqDetailEntity = apiService.getFaqDetailQuestion(id)
        return faqDetailMapper.mapToDomain(faqDetailEntity)
    }

    override suspend fun postHelpfulness(helpfulnessEntity: HelpfulnessEntity): Boolean {
        // The domain object is converted to the network shape with mapToEntity before posting.
        val helpfulness = helpfulnessMapper.mapToEntity(helpfulnessEntity)
        val postHelpfulness = apiService.postHelpfulness(helpfulness)
        // Only the success flag is returned; any response body is ignored.
        return postHelpfulness.isSuccessful
    }

    override suspend fun postQuestion(
        question: FAQQuestionEntity,
        hasKey: String
    ): Boolean {
        // The mapper folds hasKey into the outgoing question payload.
        val faqQuestion = faqQuestionMapper.mapToCompleteEntity(question, hasKey)
        val faqPostResponse = apiService.postQuestion(faqQuestion)
        return faqPostResponse.isSuccessful
    }

    override suspend fun sendVerificationCode(
        entity: VerifyAccountEntity,
        hasKey: String
    ): Boolean {
        // The account uuid comes from preferences and is sent with hasKey inside the completed
        // request.
        val uuid = sharedPref.uuidAccount
        val completeEntity = verifyAccountMapper.mapToCompleteEntity(entity, hasKey, uuid)
        val postResponse = apiService.sendVerificationCode(completeEntity)
        return postResponse.isSuccessful
    }

    override suspend fun resendVerificationCode(
        entity: VerifyResendEntity,
        hasKey: String
    ): VerifyResendState {
        // Resend uses the same verifyCodeMapper as verifyCode, through its resend mapping.
        val completeEntity = verifyCodeMapper.mapToResendEntity(entity, hasKey)
        val postResponse = apiService.resendVerificationCode(completeEntity)
        return if (postResponse.isSuccessful) {
            VerifyResendState(isSuccess = true)
        } else {
            // On a non-2xx reply the state carries the HTTP status message so the caller can show
            // why the resend failed.
            VerifyResendState(isSuccess = false, postResponse.message())
        }


    }

    override suspend fun verifyCode(entity: VerifyCodeEntity, hasKey: String): VerifyCodeState {
        // The entered code and hasKey are combined by the mapper into a single request body.
        val verifyCodeEntity = verifyCodeMapper.mapToCompleteEntity(entity, hasKey)
        val postResponse = apiService.verifyCode(verifyCodeEntity)
        return if (postResponse.isSuccessful) {
            VerifyCodeState(isSuccess = true)
        } else {
            // A rejected code yields isSuccess false together with the response's status message.
            VerifyCodeState(isSuccess = false, postResponse.message())
        }
    }

    override suspend fun getQuestionsForCategory(id: Int): SearchEntity {
        val language = sharedPref.apiLanguage
        // Questions for a category reuse faqMapper, so they arrive in the same SearchEntity shape
        // as FAQ search results.
        val questionsResponse = apiService.getQuestionForCategory(language, id)
        return faqMapper.mapToDomain(questionsResponse)
    }

    override suspend fun fetchCourses(
        resourceCategory: String,
        resourceRegion: String,
        pageNumber: String
    ): Course {
        // "Local" sends the stored country code; any other region sends an empty country, as for
        // toolboxes and guidances.
        val userCountry = when (resourceRegion) {
            "Local" -> {
                sharedPref.countryCode
            }
            else -> { //Global
                ""
            }
        }
        val language = sharedPref.apiLanguage
        // Same positional order as the other listing calls: category, region, country, language,
        // page.
        val courseEntity = apiService.getCourses(
            resourceCategory,
            resourceRegion,
            userCountry,
            language,
            pageNumber
        )
        return courseMapper.mapToDomain(courseEntity)
    }

    override suspend fun sendCertificate(name: String, hasKey: String): CommonCodeState {
        // This overload has no course id and builds its payload with ARCertificationMapper; the
        // three-argument overload uses CertificationMapper instead.
        val completeEntity = certificateMapperAR.mapToCompleteEntity(name, hasKey)
        val postResponse = apiService.postSendCertificate(completeEntity)
        return if (postResponse.isSuccessful) {
            CommonCodeState(isSuccess = true)
        } else {
            // isSuccess is false for any non-2xx reply, and the message is the HTTP status phrase.
            CommonCodeState(isSuccess = false, postResponse.message())
        }
    }

    override suspend fun getCertificate(hasKey: String): CertificateResponse? {
        val response = apiService.getCertificate(hasKey)
        // Null comes back for any non-2xx reply, and also for a 2xx reply whose body is empty, so
        // callers cannot tell the two apart from the result alone.
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    override suspend fun sendCertificate(
        name: String,
        hasKey: String,
        courseID: Int
    ): CommonCodeState {
        // The course id goes into the payload, while posting uses the same postSendCertificate
        // endpoint as the two-argument overload.
        val completeEntity = certificationMapper.mapToCompleteEntity(name, hasKey, courseID)
        val postResponse = apiService.postSendCertificate(completeEntity)
        return if (postResponse.isSuccessful) {
            CommonCodeState(isSuccess = true)
        } else {
            CommonCodeState(isSuccess = false, postResponse.message())
        }
    }

    override suspend fun getCertificate(hasKey: String, courseID: Int): CertificateResponse? {
        // The certificate is looked up by both hasKey and courseID; failure yields null just as in
        // the single-key overload.
        val response = apiService.getCertificate(hasKey, courseID)
        return if (response.isSuccessful) {
            response.body()
        } else {
            null
        }
    }

    override suspend fun getSRHRCourse(): WHOACourse {
        // This course reply is converted by whoaCourseMapper into a WHOACourse, not by
        // courseMapper.
        val courseResponse = apiService.getSRHRCourse()
        return whoaCourseMapper.mapToDomain(courseResponse)
    }

    override suspend fun getScenarioDetails(detalisUrl: String): ScenarioDetail {
        // detalisUrl is passed to the service exactly as received, with no language or country
        // added.
        val scenarioDetailsResponse = apiService.getScenarioDetails(detalisUrl)
        return scenarioDetailMapper.mapToDomain(scenarioDetailsResponse)
    }

}
