/*
 * Models a scenario for display: its title, description, optional image, avatars and ordered
 * questions, each built from prompt items, answer choices with explanations, and optional resource
 * and job-aid links. Gson maps snake_case JSON keys onto the properties marked with
 * SerializedName, and the rest match by property name.
 */
package org.evlazo.WHOA.core.domain

import com.google.gson.annotations.SerializedName
import org.evlazo.WHOA.framework.datasource.network.model.ScenarioDetailsResponse

/**
 * Avatars reuse the Avatar type nested in ScenarioDetailsResponse, so this class is tied to that
 * network model.
 */
data class ScenarioDetail(
    val title: String,
    val description: String,
    val image: String?,
    val avatars: ScenarioDetailsResponse.Avatar,
    val questions: List<CourseQuestion>
) {
    data class CourseQuestion(
        val index: Int,
        @SerializedName("illustration_image")
        val image: String?,
        val question: List<CourseQuestionItem>,
        val choices: List<CourseQuestionChoice>,
        val resources: List<CourseQuestionResource>?,
        @SerializedName("job_aids")
        val jobAids: List<CourseQuestionJobAids>?
    ) {
        data class CourseQuestionItem(
            val index: Int,
            val label: String,
            @SerializedName("illustration_image")
            val image: String?,
            @SerializedName("is_learner")
            val isLearner: Boolean,
            val resources: List<CourseQuestionResource>?,
            @SerializedName("job_aids")
            val jobAids: List<CourseQuestionJobAids>?
        )

        /**
         * Here image is declared non-null, unlike the other image fields; Gson sets fields by
         * reflection and does not check Kotlin nullability.
         */
        data class CourseQuestionChoice(
            val label: String,
            @SerializedName("is_correct")
            val isCorrect: Boolean,
            val explanation: CourseQuestionChoiceExplanation,
            @SerializedName("illustration_image")
            val image: String,
            val resources: List<CourseQuestionResource>?,
            @SerializedName("job_aids")
            val jobAids: List<CourseQuestionJobAids>?
        )

        data class CourseQuestionChoiceExplanation(
            val text: String,
            val resources: List<CourseQuestionResource>?,
            @SerializedName("job_aids")
            val jobAids: List<CourseQuestionJobAids>?
        )

        data class CourseQuestionResource(
            val title: String,
            val link: String
        ) {
            /**
             * Overrides the data-class default, which would print both title and link, so string
             * templates and list displays show only the title.
             */
            override fun toString(): String {
                return title
            }
        }

        data class CourseQuestionJobAids(
            val title: String,
            val link: String
        ) {
            override fun toString(): String {
                return title
            }
        }
    }
}
