/*
 * Runs the categories use case over a repository and the remote data source as the app builds
 * them. The OkHttp client answers every request from an interceptor with one fixed body. The use
 * case emits Loading and then a Success list of home cards. The test checks that only the category
 * named in the body gets counts.
 */
package org.evlazo.WHOA.core.usecases

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.evlazo.WHOA.R
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.commondata.CategoryIdentifier
import org.evlazo.WHOA.core.data.CategoriesRepository
import org.evlazo.WHOA.core.di.NetworkModule
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.core.domain.HomeCard
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl
import org.evlazo.WHOA.framework.datasource.network.WhoRemoteServiceImpl
import org.evlazo.WHOA.framework.datasource.network.mapper.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetCategoriesUpdatedTest {

    /**
     * The name comes from CategoryIdentifier.LABORATORY, so the body names the category that the
     * card for R.string.resource_laboratory is matched on.
     */
    private val json = """{"result":[{"resource_category":{"id":4,"name":"${CategoryIdentifier.LABORATORY.getName()}"},
        "toolbox_count":1,"guidance_count":3,"course_count":0,"total_count":4}]}"""

    /**
     * The interceptor never calls proceed and answers locally, so no network is used. The path
     * assertion fails the call if the data source asks for any other endpoint.
     */
    private val server = OkHttpClient.Builder().addInterceptor { chain ->
        assertEquals("/ProdStage/resources/fetch-recently-updated-count", chain.request().url.encodedPath)
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(json.toResponseBody("application/json".toMediaType())).build()
    }.build()

    private val remoteDataSource = WHOARemoteDataSourceImpl(
        WhoRemoteServiceImpl(NetworkModule.provideWhoService(
            NetworkModule.provideRetrofit(NetworkModule.provideGsonBuilder()).client(server))),
        CovidPref(RuntimeEnvironment.getApplication()), CategoryUpdatedCountMapper(),
        SearchResponseMapper(SubTypeMapper(), TopicMapper(), CategoryMapper()), NewsResponseMapper(),
        FAQResponseMapper(), CategoryFaqResponseMapper(), FaqDetailResponseMapper(CategoryFaqResponseMapper()),
        HelpfulnessMapper(), FaqQuestionMapper(), VerifyAccountMapper(), VerifyCodeMapper(), ARCertificationMapper(),
        CertificationMapper(), ToolBoxMapper(), GuidanceMapper(), CourseMapper(), WHOACourseMapper(), ScenarioDetailMapper()
    )

    @Test
    fun eachCategoryCardCarriesItsOwnRecentlyUpdatedCounts() = runBlocking {
        // toList collects every emission until the flow completes, so both the loading state and
        // the final state are seen.
        val states = GetCategoriesUpdated(CategoriesRepository(remoteDataSource))().toList()

        assertEquals(DataState.Loading, states.first())
        val cards = (states.last() as DataState.Success<List<HomeCard>>).data
        // Card ids run from 0 to 9 and then 11, and no card is dropped for lacking counts.
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11), cards.map { it.id })
        val laboratory = cards.single { it.categoryId == R.string.resource_laboratory }
        // Read as guidance, toolbox, course, total, so the body's guidance_count 3 comes before
        // its toolbox_count 1.
        assertEquals(listOf(3, 1, 0, 4), laboratory.run { listOf(guidanceCount, toolboxCount, courseCount, totalCount) })
        // Every card not named in the body keeps a total of 0.
        assertEquals(listOf(0), cards.filter { it != laboratory }.map { it.totalCount }.distinct())
    }
}
