/*
 * Shows a non-cancelable, untitled dialog with two controls: confirm calls openResearch on the
 * CourseDialogListener and then dismisses, while the back text only dismisses.
 */
package org.evlazo.WHOA.presentation.course.ar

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

class CourseFeedbackResearchDialog(
    context: Context,
    private val listener: CourseDialogListener
) : Dialog(context) {

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_feedback_course_experience_research)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<Button>(R.id.feedback_dialog_bt_confirm).setOnClickListener {
            // openResearch runs before dismiss, so the listener is invoked while the dialog is
            // still showing.
            listener.openResearch()
            dismiss()
        }

        findViewById<TextView>(R.id.feedback_dialog_tv_back).setOnClickListener {
            dismiss()
        }
    }
}
