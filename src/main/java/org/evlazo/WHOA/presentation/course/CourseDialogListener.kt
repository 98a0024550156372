/*
 * Defines the callbacks that the course dialogs use to reach their host. Verification and
 * certificate sending have empty defaults, while the feedback and survey methods must be
 * implemented.
 */
package org.evlazo.WHOA.presentation.course

interface CourseDialogListener {
    fun verifyYourAccount() {
        //Implement if needed
    }

    fun sendCertificate(
        name: String,
        email: String
    ) {
        //Implement if needed
    }

    fun displayFeedbacksDialog(
        doesUserAlreadyAnsweredFeedback: Boolean,
        doesUserAlreadyGiveASurveyAnswer: Boolean
    )

    fun openResearch()
    fun sendFeedback(rate: Int, selection: Int, doesUserAlreadyGiveFeeback: Boolean)
}
