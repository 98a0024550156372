/*
 * Shows the SRHR disclaimer as a non-cancelable dialog without a title. Its only exits are the
 * agree button and the back key, and each is reported to the listener.
 */
package org.evlazo.WHOA.presentation.course.srhr

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button

import org.evlazo.WHOA.R

class SRHRDisclaimerDialog(context: Context, private val listener: DisclaimerDialogListener) :
    Dialog(context) {

    init {
        // Taps outside the dialog cannot close it, so the listener decides every exit.
        setCancelable(false)
    }

    override fun onBackPressed() {
        // super is not called, so back does not dismiss the dialog by itself.
        listener.onBackToCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_srhr_disclaimer)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val btnAgree = findViewById<View>(R.id.btn_agree) as Button

        btnAgree.setOnClickListener {
            listener.onAgreeToDisclaimer()
            // The listener is notified before the dialog closes.
            dismiss()
        }
    }
}
