/*
 * Parses a guidance list JSON with the app's own Gson setup from NetworkModule and runs it through
 * GuidanceMapper. It checks that fields absent from the response come out null and that the next
 * page number is taken from the next URL. The test runs under Robolectric with a plain
 * Application.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import android.app.Application
import org.evlazo.WHOA.core.di.NetworkModule
import org.evlazo.WHOA.http.model.GuidanceResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuidanceMapperTest {

    private val gson = NetworkModule.provideGsonBuilder()

    @Test
    fun optionalFieldsLeftOutOfTheResponseStayEmpty() {
        val json = """{"count":2,"next":"https://host/list?page=3","results":[
            {"id":"7","resource_category":{"id":4,"name":"Laboratory"},"title":"T","description":"D",
             "external_link":"https://host/doc","resource_region":"Global",
             "updated_at":"2021-03-04T10:20:30.123456Z","recently_updated":true}]}"""
        val guidance = GuidanceMapper().mapToDomain(gson.fromJson(json, GuidanceResponse::class.java))

        // nextPageNumber is the page value of the next URL, here "3", and it is kept as a string.
        assertEquals("3", guidance.nextPageNumber)
        assertNull(guidance.previous)
        val item = guidance.results.single()
        assertEquals(4, item.resourceCategory.id)
        assertNull(item.file)
        assertNull(item.image)
        assertNull(item.publishedAt)
        // The expected millisecond value is a whole second, so the microsecond fraction in
        // updated_at does not reach the Date.
        assertEquals(Date(1614853230000), item.updatedAt)

        // A response with no next field gives a null page number, which is how the last page
        // shows.
        val lastPage = GuidanceMapper().mapToDomain(gson.fromJson("""{"count":0,"results":[]}""", GuidanceResponse::class.java))
        assertNull(lastPage.nextPageNumber)
    }
}
