/*
 * Shows a dialog with no title and a transparent window behind its own layout. The confirm button
 * reports verifyYourAccount to the listener and then closes the dialog; the back text only closes
 * it.
 */
package org.evlazo.WHOA.presentation.course.ar.verify_account

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.course.CourseDialogListener

/**
 * Asks an unverified user to verify the account before a certificate can be requested.
 */
class CourseVerifyAccountDialog(
    context: Context,
    private val listener: CourseDialogListener
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_verify_account_course)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<Button>(R.id.verify_account_dialog_bt_confirm).setOnClickListener {
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            listener.verifyYourAccount()
            dismiss()
        }

        findViewById<TextView>(R.id.verify_account_dialog_tv_back).setOnClickListener {
            dismiss()
        }
    }
}
