/*
 * Immutable snapshot of the SRHR course screen: course progression wrapped in a DataState, plus
 * interaction, survey-answered and feedback-answered flags.
 */
package org.evlazo.WHOA.presentation.course.srhr

import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.presentation.course.CourseProgression

data class SRHRCourseState(
    val progressionSRHRCourse: DataState<CourseProgression>,
    val userInteractionForSRHRCourse: Boolean,
    val userAlreadyAnsweredSurveyForSRHRCourse: Boolean,
    val userAlreadyAnsweredFeedbackForSRHRCourse: Boolean
)
