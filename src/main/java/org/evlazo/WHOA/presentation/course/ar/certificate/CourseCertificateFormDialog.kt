/*
 * A dialog that shows the user's name and contact for a course certificate and passes the possibly
 * edited name back to a CourseDialogListener. The constructor captures name, contact and
 * courseName, and onCreate builds the view from them. The confirm button reads the current name
 * field and sends it with the unchanged contact, then closes the dialog. The back link only closes
 * it, so the listener is never called on that path.
 */
package org.evlazo.WHOA.presentation.course.ar.certificate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.applanga.android.Applanga

import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.course.CourseDialogListener
import org.evlazo.WHOA.utils.extensions.setApplangaText

class CourseCertificateFormDialog(
    context: Context,
    private val listener: CourseDialogListener,
    private val name: String,
    private val contact: String,
    private val courseName : String
) : Dialog(context) {

    init {
        // With cancel disabled, the back key and outside touches do not close the dialog, so only
        // the confirm and back controls end it.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this call has to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_form_course_experience)
        // A transparent window background replaces the default dialog frame, so only the layout's
        // own background is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The localized string is used as a format pattern with courseName as its single argument,
        // so a pattern holding one %s gets the course name in that spot.
        Applanga.setText(findViewById<TextView>(R.id.title), String.format(Applanga.getStringNoDefaultValue(
            context,
            R.string.get_your_certificate
        )
            ,courseName))
        Applanga.setText(findViewById<EditText>(R.id.certificate_form_name_et), name)
        Applanga.setText(findViewById<TextView>(R.id.certificate_form_dialog_email_tv), contact)
        findViewById<Button>(R.id.certificate_form_dialog_bt_confirm).setOnClickListener {
            // The label changes before the listener call, and dismiss() follows within the same
            // click.
            findViewById<Button>(R.id.certificate_form_dialog_bt_confirm).setApplangaText(R.string.sending_certificate)
            // The name comes from whatever is in the edit field at click time, while contact is
            // the constructor value because its view is a read-only TextView.
            listener.sendCertificate(findViewById<EditText>(R.id.certificate_form_name_et).text.toString(), contact)
            dismiss()
        }
        findViewById<TextView>(R.id.certificate_form_dialog_tv_back).setOnClickListener {
            // Closing here skips the listener, so no certificate request is made.
            dismiss()
        }
    }
}
