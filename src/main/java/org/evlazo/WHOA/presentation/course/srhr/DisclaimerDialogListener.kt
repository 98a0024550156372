/*
 * Callbacks a disclaimer dialog sends its host: agreement, or backing out.
 */
package org.evlazo.WHOA.presentation.course.srhr

/**
 * Answers of the SRHR disclaimer dialog.
 */
interface DisclaimerDialogListener {
    fun onAgreeToDisclaimer()
    fun onBackToCancel()
}
