/*
 * Checks that the recently-updated-count mapper turns each parsed result into a category with its
 * counts, in the server's order. It also checks that a response without a result field yields an
 * empty list.
 */
package org.evlazo.WHOA.framework.datasource.network.mapper

import com.google.gson.Gson
import org.evlazo.WHOA.framework.datasource.network.model.RecentlyUpdatedCountResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CategoryUpdatedCountMapperTest {

    private val mapper = CategoryUpdatedCountMapper()

    @Test
    fun mapsEachResultInServerOrderAndNothingWithoutResult() {
        val json = """{"result":[
            {"resource_category":{"id":3,"name":"Guidance"},"toolbox_count":1,"guidance_count":2,"course_count":0,"total_count":7},
            {"resource_category":{"id":1,"name":"Care"},"toolbox_count":0,"guidance_count":0,"course_count":4,"total_count":4}]}"""
        val counts = mapper.mapFromEntities(Gson().fromJson(json, RecentlyUpdatedCountResponse::class.java))

        assertEquals(listOf(3, 1), counts.map { it.category.id })
        assertEquals("Guidance", counts[0].category.name)
        // Counts are read back as guidance, toolbox, course, total. The total of 7 is kept as
        // sent, not summed from 2, 1 and 0.
        assertEquals(listOf(2, 1, 0, 7), counts[0].let { listOf(it.guidanceCount, it.toolboxCount, it.courseCount, it.totalCount) })
        assertTrue(mapper.mapFromEntities(Gson().fromJson("{}", RecentlyUpdatedCountResponse::class.java)).isEmpty())
    }
}
