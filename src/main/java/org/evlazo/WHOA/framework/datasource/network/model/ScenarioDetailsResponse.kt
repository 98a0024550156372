/*
 * Holds a scenario's title, description, illustration image, avatars and questions; questions
 * deserialize straight into the domain CourseQuestion type.
 */
package org.evlazo.WHOA.framework.datasource.network.model

import com.google.gson.annotations.SerializedName

import org.evlazo.WHOA.core.domain.ScenarioDetail

data class ScenarioDetailsResponse(
    val title: String,
    val description: String,
    @SerializedName("illustration_image")
    val image: String,
    val avatars: Avatar,
    val questions: List<ScenarioDetail.CourseQuestion>
) {
    /**
     * Nested avatars object, of which only the customer string is mapped.
     */
    data class Avatar(val customer: String)
}
