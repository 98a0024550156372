/*
 * Shows a non-cancelable, untitled dialog that collects a star rating and one radio choice, then
 * passes both to a CourseDialogListener. onCreate inflates the layout and wires three handlers.
 * The radio group keeps a highlight on the checked item only. The confirm button forwards the
 * rating and the mapped choice together with the constructor flag. The back text just dismisses.
 * getSelectionRate turns the checked button id into a score from 1 to 5.
 */
package org.evlazo.WHOA.presentation.course.ar

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Button
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.view.children
import org.evlazo.WHOA.R
import org.evlazo.WHOA.presentation.course.CourseDialogListener

class CourseFeedbackDialog(
    context: Context,
    private val listener: CourseDialogListener,
    private val doesUserAlreadyGiveFeeback: Boolean
) : Dialog(context) {

    init {
        // Back presses and outside touches cannot close it, so the dialog closes only through the
        // confirm or back handlers that call dismiss.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_feedback_course_experience)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Clears every child's background first, so only the newly checked item ends up with the
        // round highlight.
        findViewById<RadioGroup>(R.id.feedback_dialog_selection).setOnCheckedChangeListener { group, checkedId ->
            group.children.forEach { radioItem ->
                radioItem.background = null
            }
            group.children.first { it.id == checkedId }
                .setBackgroundResource(R.drawable.round_full_circle)

        }

        findViewById<Button>(R.id.feedback_dialog_bt_confirm).setOnClickListener {
            val selectionId =
                findViewById<RadioGroup>(R.id.feedback_dialog_selection).checkedRadioButtonId
            val rating = findViewById<AppCompatRatingBar>(R.id.feedback_dialog_rating)
            // Confirm does nothing while no radio button is checked (RadioGroup reports -1) or the
            // rating is zero, and the dialog stays open.
            if (selectionId > 0 && rating.rating > 0) {
                // toInt truncates the float rating, so 3.5 stars is sent as 3.
                listener.sendFeedback(
                    findViewById<AppCompatRatingBar>(R.id.feedback_dialog_rating).rating.toInt(),
                    getSelectionRate(
                        findViewById<RadioGroup>(R.id.feedback_dialog_selection).checkedRadioButtonId
                    ),
                    doesUserAlreadyGiveFeeback
                )
                dismiss()
            }
        }

        findViewById<TextView>(R.id.feedback_dialog_tv_back).setOnClickListener {
            dismiss()
        }
    }

    private fun getSelectionRate(checkedRadioButtonId: Int): Int {
        // Any id not listed below falls to the else branch and yields 3.
        return when (checkedRadioButtonId) {
            R.id.feedback_dialog_selection_one -> 1
            R.id.feedback_dialog_selection_two -> 2
            R.id.feedback_dialog_selection_four -> 4
            R.id.feedback_dialog_selection_five -> 5
            else -> 3
        }
    }
}
