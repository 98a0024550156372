/*
 * Exercises the ApiInterface endpoints through the Retrofit client from APIClient, against the
 * stub server started before each test. Each call runs synchronously with execute() and reads the
 * body, so a missing body fails at !!. One test each covers news paging, the card list filters by
 * type and language, the bookmark lookup, and the situation report query.
 */
package org.evlazo.WHOA.http.service

import java.net.URLEncoder
import org.evlazo.WHOA.http.retrofit.APIClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.StubServer

/** The ApiInterface families, through APIClient as the screens and the sync worker call it, against the stub server. */
class ApiInterfaceTest {

    private lateinit var api: ApiInterface

    @Before
    fun setUp() {
        // The server is started before the client is fetched, so every call below has a server to
        // reach.
        StubServer.start()
        api = APIClient.get()
    }

    @Test
    fun newsPagesThroughNextLinks() {
        // A null page asks for the first page.
        val first = api.getListNews("en", null).execute().body()!!
        assertEquals(11, first.count)
        assertEquals(10, first.results.size)
        // Eleven items at ten per page leave one for page 2, whose next is null.
        assertTrue(first.next.endsWith("page=2"))
        val second = api.getListNews("en", "2").execute().body()!!
        assertEquals(listOf("611"), second.results.map { it.id })
        assertNull(second.next)
    }

    @Test
    fun cardListsFilterByCardTypeAndLanguage() {
        assertEquals(listOf("403"), api.getListGeneralInfo("1", "fr", null).execute().body()!!.results.map { it.id })
        assertEquals(listOf("502"), api.getListLiteratureInfo("4", "en", null).execute().body()!!.results.map { it.id })
        assertEquals(listOf("3011", "3012"), api.getListCourseModules("301", null).execute().body()!!.results.map { it.id })
        assertEquals(listOf("703"), api.getListWorkshops("fr", null).execute().body()!!.results.map { it.id })
    }

    @Test
    fun bookmarksAnswerTheCurrentDataOfTheListedIds() {
        val payload = """[{"module":"guidance","data":[{"id":"101","updated_at":"2020-01-01"}]},{"module":"toolbox","data":[{"id":"101"}]}]"""
        // The bookmark list goes out as URL-encoded JSON naming modules and ids. The result holds
        // one entry per module in the same order, with current data for known ids. The toolbox
        // entry shows that an unknown id gives an empty data array.
        val result = api.getBookmarks(URLEncoder.encode(payload, "UTF-8")).execute().body()!!.getAsJsonArray("result")
        assertEquals("Clinical care of severe respiratory illness", result[0].asJsonObject.getAsJsonArray("data")[0].asJsonObject["title"].asString)
        assertEquals(0, result[1].asJsonObject.getAsJsonArray("data").size())
    }

    @Test
    fun situationReportGivesTheCountrysNewestRecord() {
        // The where clause picks the country by its two-letter code, and ordering by date_epicrv
        // descending puts the newest record first.
        val report = api.getSituationReport(
            "ISO_2_CODE='CH'", "esriGeometryEnvelope", "esriSpatialRelIntersects", "none", 0.0, "esriSRUnit_Meter",
            false, "*", "false", "false", "esriDefault", "xyFootprint", false, false, false, false, false, false,
            false, false, "date_epicrv DESC", 1, false, false, false, "none", "pjson", ""
        ).execute().body()!!
        // Only one feature comes back, so the cumulative case count read is the newest record's.
        assertEquals(listOf(571000), report.features.map { it.attributes.cumCase })
    }
}
