/*
 * Lists the course progress states; each picks a button label, and SUCCESS also shows the
 * certificate controls.
 */
package org.evlazo.WHOA.presentation.course

enum class CourseProgression {
    START,
    CONTINUE,
    RETAKE,
    SUCCESS
}
