/*
 * A dialog that can't be cancelled and shows a certificate success message. Its only exit for the
 * user is the confirm button, which asks the listener to show the feedback dialog and then closes
 * itself.
 */
package org.evlazo.WHOA.presentation.course.ar.certificate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button

import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.course.CourseDialogListener

class CourseCertificateSuccessDialog(context: Context, private val listener: CourseDialogListener) : Dialog(context) {

    init {
        // Because cancel is disabled, a user can only leave through confirm, so
        // displayFeedbacksDialog runs each time the user closes it.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_success_course_experience)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<Button>(R.id.certificate_success_dialog_bt_confirm).setOnClickListener {
            // Both arguments are fixed to true on this path.
            listener.displayFeedbacksDialog(true, true)
            dismiss()
        }
    }
}
