/*
 * Defines a closed set of analytics events, each a singleton whose name is the event name that
 * AnalyticsManager.logEvent sends. The constants on some objects are key names for the bundle
 * logged with that event. The two ArPPE assessment objects share their key names, and only the
 * post assessment adds retries.
 */
package org.evlazo.WHOA.utils

sealed class Event {
    abstract val name: String

    object SRHRCourseStarted : Event() {
        /**
         * Names are sent unchanged, so editing one logs future events under a different name.
         */
        override val name = "srhCourseStarted"
    }

    object SRHRCourseEnded :
        Event() {
        override val name = "srhCourseEnded"
    }

    object SRHRFeedback : Event() {
        override val name = "SRHRFeedback"
        /**
         * Bundle keys for this event's rating and recommendation values.
         */
        const val rating = "rating"
        const val recommendationScore = "recommendationScore"
    }

    object ArPPEPreAssessment : Event() {
        override val name = "arPPEPreAssessment"
        const val donning = "donning"
        const val doffing = "doffing"
        const val quiz = "quiz"
        const val correctAnswers = "correctAnswers"
        const val incorrectAnswers = "incorrectAnswers"
    }

    object ArPPEPostAssessment : Event() {
        override val name = "arPPEPostAssessment"
        const val donning = "donning"
        const val doffing = "doffing"
        const val quiz = "quiz"
        const val correctAnswers = "correctAnswers"
        const val incorrectAnswers = "incorrectAnswers"
        /**
         * Only the post assessment has this key for the retry count.
         */
        const val retries = "retries"
    }

    object ArPPEFeedback : Event() {
        override val name = "arPPEFeedback"
        const val rating = "rating"
        const val recommendationScore = "recommendationScore"
    }

    object ArPPEExit : Event() {
        override val name = "arPPEExit"
        /**
         * Bundle keys for the exit event: one for each route click and for the start or end of
         * donning, doffing and the AR experience.
         */
        const val courseRouteClicked = "courseRouteClicked"
        const val demoRouteClicked = "demoRouteClicked"
        const val donningStarted = "donningStarted"
        const val donningEnded = "donningEnded"
        const val doffingStarted = "doffingStarted"
        const val doffingEnded = "doffingEnded"
        const val arExperienceStart = "arExperienceStart"
        const val arExperienceExit = "arExperienceExit"
    }

}
