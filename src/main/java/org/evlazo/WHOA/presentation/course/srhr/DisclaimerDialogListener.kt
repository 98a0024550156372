package org.evlazo.WHOA.presentation.course.srhr

/**
 * Answers of SRHRDisclaimerDialog: agree, or back to leave the course.
 */
interface DisclaimerDialogListener {
    fun onAgreeToDisclaimer()
    fun onBackToCancel()
}
