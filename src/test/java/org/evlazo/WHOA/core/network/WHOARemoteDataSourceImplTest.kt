/*
 * Exercises the remote data source with the app's own Retrofit stack and mappers, pointed at the
 * stub server. Each test first sets the CovidPref values the results depend on, such as language,
 * country and account id, then calls the source. It asserts the ids or fields the stub returns for
 * those settings.
 */
package org.evlazo.WHOA.core.network

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.core.di.NetworkModule
import org.evlazo.WHOA.core.domain.FAQQuestionEntity
import org.evlazo.WHOA.core.domain.HelpfulnessEntity
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.core.domain.VerifyAccountEntity
import org.evlazo.WHOA.core.domain.VerifyCodeEntity
import org.evlazo.WHOA.core.domain.VerifyResendEntity
import org.evlazo.WHOA.framework.datasource.network.WhoRemoteServiceImpl
import org.evlazo.WHOA.framework.datasource.network.mapper.ARCertificationMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryFaqResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryMapper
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
import org.evlazo.WHOA.framework.datasource.network.mapper.SubTypeMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.ToolBoxMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.TopicMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyAccountMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyCodeMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.WHOACourseMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The WhoApi families, through the remote data source as the app builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WHOARemoteDataSourceImplTest {

    private lateinit var pref: CovidPref
    private lateinit var remote: WHOARemoteDataSourceImpl

    @Before
    fun setUp() {
        // Started before each test; every call below goes to it.
        StubServer.start()
        pref = CovidPref(RuntimeEnvironment.getApplication())
        // Set explicitly because search results change with it, as the French search in the first
        // test shows.
        pref.apiLanguage = "en"
        // Built through the app's NetworkModule providers rather than a test client, so request
        // paths and JSON parsing are the ones the app uses.
        val api = NetworkModule.provideWhoService(NetworkModule.provideRetrofit(NetworkModule.provideGsonBuilder()))
        // The mapper arguments are positional, so their order must match the constructor.
        // FaqDetailResponseMapper wraps its own CategoryFaqResponseMapper.
        remote = WHOARemoteDataSourceImpl(
            WhoRemoteServiceImpl(api), pref, CategoryUpdatedCountMapper(),
            SearchResponseMapper(SubTypeMapper(), TopicMapper(), CategoryMapper()), NewsResponseMapper(),
            FAQResponseMapper(), CategoryFaqResponseMapper(), FaqDetailResponseMapper(CategoryFaqResponseMapper()),
            HelpfulnessMapper(), FaqQuestionMapper(), VerifyAccountMapper(), VerifyCodeMapper(),
            ARCertificationMapper(), CertificationMapper(), ToolBoxMapper(), GuidanceMapper(), CourseMapper(),
            WHOACourseMapper(), ScenarioDetailMapper()
        )
    }

    @Test
    fun resourceSearchFiltersByQueryAndLanguage() = runBlocking {
        // In English, "oxygen" matches only resource 201. In French, the prefix "oxyg" matches
        // only 203, so the language setting decides which results come back.
        assertEquals(listOf("201"), remote.searchResource("oxygen", "1").results.map { it.id })
        pref.apiLanguage = "fr"
        assertEquals(listOf("203"), remote.searchResource("oxyg", "1").results.map { it.id })
    }

    @Test
    fun faqLibraryFiltersByQueryAndCategory() = runBlocking {
        // A query with an empty category returns one category group holding only question 803.
        // single() fails if more groups come back.
        val byQuery = remote.searchFaq("mask", "").results.single() as SearchFaqCategoryEntity
        assertEquals(listOf("803"), byQuery.questions.map { it.id })
        // Category 1 without a query gives 801 and 802, in that order.
        val byCategory = remote.getQuestionsForCategory(1).results.single() as SearchFaqCategoryEntity
        assertEquals(listOf("801", "802"), byCategory.questions.map { it.id })
        assertEquals(listOf("1", "2"), remote.fetchFAQQuestionCategories().map { it.id })
        assertEquals("Protection", remote.fetchFaqDetailQuestion(803).category.name)
    }

    @Test
    fun resourceListsFilterByCategoryRegionAndCountry() = runBlocking {
        // Country CH is set first, so the lists below are the ones the stub gives for that
        // country.
        pref.countryCode = "CH"
        assertEquals(listOf("101", "102"), remote.fetchGuidances("1", "", "1").results.map { it.id })
        // The region "Local" narrows guidances to 102, while an empty region returned both 101 and
        // 102.
        assertEquals(listOf("102"), remote.fetchGuidances("1", "Local", "1").results.map { it.id })
        assertEquals(listOf("201"), remote.fetchToolBoxes("1", "Global", "1").results.map { it.id })
        // Courses come back as one entry whose modules carry integer ids, 3011 and 3012.
        assertEquals(listOf(3011, 3012), remote.fetchCourses("1", "", "1").results.single().modules.map { it.id })
        val caseManagement = remote.fetchCategoriesUpdatedCount().first { it.category.id == 1 }
        // Category 1 reports two of each kind but a total of 7, so the total is taken as sent, not
        // summed to 6.
        assertEquals(listOf(2, 2, 2, 7), caseManagement.run { listOf(guidanceCount, toolboxCount, courseCount, totalCount) })
    }

    @Test
    fun verificationAcceptsOnlyTheLastCodeIssued() = runBlocking {
        // The key holds plus, slash and equals signs and a trailing newline. StubServer.codeFor
        // looks codes up by this same string, so the test depends on the key reaching the server
        // unchanged.
        val hash = "aGFzaA+/key=\n"
        val email = "ann@example.org"
        pref.uuidAccount = "6f1c2a9e-0b7d-4c3e-9a51-2d8e7f4b6c10"
        assertTrue(remote.sendVerificationCode(VerifyAccountEntity("Ann Lee", null, null, email), hash))
        // Reads the code the stub issued for this key.
        val first = StubServer.codeFor(hash)
        assertTrue(remote.resendVerificationCode(VerifyResendEntity(email, null), hash).isSuccess)
        // After a resend the first code is rejected, and only the newly read code verifies.
        assertFalse(remote.verifyCode(VerifyCodeEntity(email, null, first), hash).isSuccess)
        assertTrue(remote.verifyCode(VerifyCodeEntity(email, null, StubServer.codeFor(hash)), hash).isSuccess)
    }

    @Test
    fun certificateIsFoundOnlyAfterItsRequest() = runBlocking {
        val key = "c2VydA+/key="
        // Before any request, the lookup for course 1 returns null rather than failing.
        assertNull(remote.getCertificate(key, 1))
        assertTrue(remote.sendCertificate("Ann Lee", key, 1).isSuccess)
        assertTrue(remote.getCertificate(key, 1)!!.certificateUrl.endsWith(".pdf"))
        // The course-specific certificate does not answer the lookup without a course id; that one
        // needs its own request below.
        assertNull(remote.getCertificate(key))
        assertTrue(remote.sendCertificate("Ann Lee", key).isSuccess)
        assertEquals("Ann Lee", remote.getCertificate(key)!!.name)
    }

    @Test
    fun questionAndHelpfulnessPostsNeedTheirFields() = runBlocking {
        assertTrue(remote.postQuestion(FAQQuestionEntity("Is it safe to travel?", 1, true), "a2V5"))
        // An empty question text is refused with false rather than an exception.
        assertFalse(remote.postQuestion(FAQQuestionEntity("", 1, true), "a2V5"))
        assertTrue(remote.postHelpfulness(HelpfulnessEntity(803, false)))
    }

    @Test
    fun srhrCourseLinksItsScenarioDetails() = runBlocking {
        val course = remote.getSRHRCourse()
        assertEquals(2, course.numberOfScenarios)
        val scenario = course.scenarios[0]
        // Follows the scenario's detailsURL and checks that the number of questions it advertises
        // matches the questions fetched.
        assertEquals(scenario.numberOfQuestions, remote.getScenarioDetails(scenario.detailsURL).questions.size)
    }
}
