/*
 * Gson model for an experience_data JSON object with eight string fields named for AR session
 * events: start and exit, course and demo route clicks, and the start and end of donning and
 * doffing.
 */
package org.evlazo.WHOA.core.domain

import com.google.gson.annotations.SerializedName

data class ARExperienceData(
    @SerializedName("experience_data")
    val experienceData: ExperienceData
) {

    /**
     * These fields are non-null Strings in Kotlin, but Gson fills them by reflection, so a key
     * missing from the JSON still leaves null.
     */
    data class ExperienceData(
        @SerializedName("ar_experience_exit")
        val arExperienceExit: String,
        @SerializedName("ar_experience_start")
        val arExperienceStart: String,
        @SerializedName("course_route_clicked")
        val courseRouteClicked: String,
        @SerializedName("demo_route_clicked")
        val demoRouteClicked: String,
        @SerializedName("doffing_ended")
        val doffingEnded: String,
        @SerializedName("doffing_started")
        val doffingStarted: String,
        @SerializedName("donning_ended")
        val donningEnded: String,
        @SerializedName("donning_started")
        val donningStarted: String
    )
}
