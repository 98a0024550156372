/*
 * Bundles a DataState of CourseProgression with three Boolean flags into one immutable value whose
 * copies compare by content.
 */
package org.evlazo.WHOA.presentation.course.ar

import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.presentation.course.CourseProgression

data class ARTrainingState(
    val progressionPPECourse: DataState<CourseProgression>,
    val userInteractionForPEECourse: Boolean,
    val userAlreadyAnsweredSurvey: Boolean,
    val userAlreadyAnsweredFeedback: Boolean
)
