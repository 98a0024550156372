/*
 * Runs a six-box verification code screen: the user types one character per box, focus moves right
 * on input and left on delete, and the joined code goes to VerifyCodeViewModel together with the
 * phone, email and hash key from the launching intent. The activity observes the view model's
 * stateVerification and stateResend LiveData. A verified code saves the key and opens an activity
 * chosen by the VerifiedFrom extra, while errors show the message under red-bordered boxes.
 * newInstance builds the intent whose extras onCreate and the later handlers read, so the hash key
 * and IS_FROM extras must be present.
 */
package org.evlazo.WHOA.presentation.verifyAccount.code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.applanga.android.Applanga
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.base.BaseActivity
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.presentation.course.ARCourseActivity
import org.evlazo.WHOA.presentation.course.srhr.SRHRIntroActivity
import org.evlazo.WHOA.presentation.faq.FaqDetailActivity
import org.evlazo.WHOA.presentation.home.HomeActivity
import org.evlazo.WHOA.presentation.search.SearchActivity
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity.VerifiedFrom
import org.evlazo.WHOA.utils.extensions.afterTextChanged
import org.evlazo.WHOA.utils.extensions.hideKeyboard
import org.evlazo.WHOA.utils.extensions.onAction
import org.evlazo.WHOA.utils.extensions.setApplangaText

@AndroidEntryPoint
class VerifyCodeActivity : Hilt_VerifyCodeActivity() {

    private val viewModel by viewModels<VerifyCodeViewModel>()
    /**
     * Assigned in onCreate before the observers are attached; verifyCode, resendCode and
     * codeValidated all read it afterwards.
     */
    private lateinit var userKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verify_account_code)
        setUpListeners()
        // The title depends on the IS_MODIFICATION boolean extra; when it is absent it defaults to
        // false and the verify title is shown.
        findViewById<TextView>(R.id.tv_title_header)
            .setApplangaText(
                if (intent != null &&
                    intent.getBooleanExtra("IS_MODIFICATION", false)
                ) {
                    R.string.edit_account_title
                } else {
                    R.string.verify_account_title
                }
            )

        // A missing hash key throws here, so the screen cannot open without one.
        userKey = intent.getStringExtra(USER_HASHKEY) ?: throw Exception("User key must not be null")

        viewModel.apply {
            // Success passes the stored key to codeValidated; Error uses a fixed fallback text
            // when the exception has no message; any other state is ignored.
            stateVerification.observe(this@VerifyCodeActivity) {
                when (it) {
                    is DataState.Success -> codeValidated(userKey)
                    is DataState.Error -> displayError(it.exception.message ?: "Nothing to display")
                    else -> {}
                }
            }
            // A successful resend clears the boxes and shows the new-code confirmation.
            stateResend.observe(this@VerifyCodeActivity) {
                when (it) {
                    is DataState.Success -> resendDone()
                    is DataState.Error -> displayError(it.exception.message ?: "Nothing to display")
                    else -> {}
                }
            }
        }
    }

    private fun setUpListeners() {
        // The keyboard action on the sixth box submits, just like the confirm button.
        findViewById<EditText>(R.id.verify_account_code_et_code_six).onAction { verifyCode() }
        findViewById<TextView>(R.id.verify_account_code_tv_resend).setOnClickListener {
            resendCode()
        }
        findViewById<Button>(
            R.id.verify_account_code_bt_confirm
        ).setOnClickListener {
            verifyCode()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        setUpListenersToRight()
        setUpListenersToLeft()
    }

    /**
     * Each call builds a fresh list in left-to-right order, so callers may remove items without
     * affecting each other, and getOptCode relies on this order.
     */
    private fun getAllEdittexts(): ArrayList<EditText> {
        return arrayListOf<EditText>(
            findViewById<EditText>(R.id.verify_account_code_et_code_one),
            findViewById<EditText>(R.id.verify_account_code_et_code_two),
            findViewById<EditText>(R.id.verify_account_code_et_code_three),
            findViewById<EditText>(R.id.verify_account_code_et_code_four),
            findViewById<EditText>(R.id.verify_account_code_et_code_five),
            findViewById<EditText>(R.id.verify_account_code_et_code_six)
        )
    }

    /**
     * Set the background of each edittext depends if when [isEnabled] is true or false.
     */
    private fun setError(isEnabled: Boolean, message: String? = null) {
        // With isEnabled true every box gets the error border; with false, the plain border.
        getAllEdittexts().forEach {
            it.setBackgroundResource(
                if (isEnabled) {
                    R.drawable.rounded_empty_error_edittext
                } else {
                    R.drawable.rounded_empty_edittext
                }
            )
        }
        findViewById<ImageView>(
            R.id.verify_account_code_iv_feedback
        ).setImageResource(R.drawable.error_icon)
        // When no message is passed, the error text is set to null and therefore shows nothing.
        findViewById<TextView>(R.id.verify_account_code_tv_error).setText(message)
        findViewById<TextView>(R.id.verify_account_code_tv_error).visibility =
            if (isEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
        findViewById<ImageView>(
            R.id.verify_account_code_iv_feedback
        ).visibility = if (isEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Clears the error state first and then empties every box; empty text does not trigger the
     * move-right listener.
     */
    private fun cleanAllEditexts() {
        setError(false)
        getAllEdittexts().forEach {
            it.setText("")
        }
    }

    private fun setUpListenersToLeft() {
        getAllEdittexts().apply {
            // The first box has no left neighbour, so it gets no delete handler.
            remove(first())
        }.forEach {
            // Returning false lets the EditText still process the key, so a delete in a non-empty
            // box only removes the character without moving focus.
            it.setOnKeyListener { view, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if ((view as EditText).text.isEmpty()) {
                        view.focusSearch(View.FOCUS_LEFT).requestFocus()
                        // An error that is showing is cleared as soon as the user deletes back
                        // into an earlier box.
                        if (findViewById<ImageView>(R.id.verify_account_code_iv_feedback)
                                .visibility == View.VISIBLE
                        ) {
                            setError(false)
                        }
                    }
                }
                false
            }
        }
    }

    private fun setUpListenersToRight() {
        getAllEdittexts().apply {
            // The last box has no right neighbour; in every other box, any non-empty text moves
            // focus to the next box.
            remove(last())
        }.forEach { v ->
            v.afterTextChanged {
                if (it.isNotEmpty()) {
                    v.focusSearch(View.FOCUS_RIGHT).requestFocus()
                }
            }
        }
    }

    private fun resendCode() {
        val email = intent.getStringExtra(USER_EMAIL)
        val phone = intent.getStringExtra(USER_PHONE)
        // INVISIBLE hides the resend link but keeps its space in the layout.
        findViewById<TextView>(R.id.verify_account_code_tv_resend).visibility =
            View.INVISIBLE
        // Email and phone may be null because newInstance defaults both to null.
        viewModel.resendCode(phone, email, userKey)
    }

    /**
     * Resets the boxes and any error, then shows the resend feedback icon and replaces the "didn't
     * receive" text.
     */
    private fun resendDone() {
        cleanAllEditexts()
        findViewById<ImageView>(
            R.id.verify_account_resend_iv_feedback
        ).visibility = View.VISIBLE
        findViewById<TextView>(
            R.id.verify_account_code_tv_didnt_receive
        ).setApplangaText(R.string.verify_account_code_new_code_send)
    }

    private fun displayError(message: String) {
        setError(true, message)
    }

    private fun verifyCode() {
        hideKeyboard(this)
        val email = intent.getStringExtra(USER_EMAIL)
        val phone = intent.getStringExtra(USER_PHONE)
        val code = getOptCode()
        // For example, boxes 1, 2, empty, 4, 5, 6 join to "12456", which has length 5, so the
        // snackbar is shown instead of a request.
        if (code.isNotEmpty() && code.length == 6) {
            viewModel.verifyCode(phone, email, code, userKey)
        } else {
            displaySnackbarMessage(R.string.verify_account_code_should_be_6_length)
        }
    }

    /**
     * Code has been validated and depending on where the verification started, select which activity we must launch
     */
    private fun codeValidated(key: String) {
        // The key is saved before the next screen opens.
        viewModel.saveUserKey(key)
        // A missing IS_FROM extra makes this cast throw; the when has no else branch, so every
        // VerifiedFrom value needs a case here.
        val nextActivity = when (intent.getSerializableExtra(IS_FROM) as VerifiedFrom) {
            VerifiedFrom.PROFILE -> HomeActivity::class.java
            VerifiedFrom.FAQ_DETAIL -> FaqDetailActivity::class.java
            VerifiedFrom.FAQ -> SearchActivity::class.java
            VerifiedFrom.AR -> ARCourseActivity::class.java
            VerifiedFrom.SRHR -> SRHRIntroActivity::class.java
        }
        launchIntent(nextActivity)
    }

    /**
     * Launch [destination] activity
     */
    private fun launchIntent(destination: Class<out BaseActivity>) {
        Intent(this, destination).apply {
            putExtra(IS_FROM_VERIFICATION, true)
            // If the destination is already in the back stack, CLEAR_TOP finishes the activities
            // above it, including this one, and SINGLE_TOP delivers the intent to the existing
            // instance instead of creating a new one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(this)
        }
    }

    /**
     * Joins the text of the six boxes in order.
     */
    private fun getOptCode(): String {
        var code: String = ""
        getAllEdittexts().onEach {
            code += it.text.toString()
        }
        return code
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped with Applanga before the activity uses it, so string lookups
        // go through the Applanga localization.
        super.attachBaseContext(Applanga.wrap(newBase))
    }

    companion object {

        /**
         * Public so that destination activities can check whether they were opened after a
         * successful verification.
         */
        const val IS_FROM_VERIFICATION = "IS_FROM_VERIFICATION"

        private const val USER_EMAIL = "USER_EMAIL"
        private const val USER_PHONE = "USER_PHONE"
        private const val USER_HASHKEY = "USER_HASHKEY"
        private const val IS_FROM = "IS_FROM"

        /**
         * Phone and email are optional and are stored even when null; hashKey and verifiedFrom are
         * required because onCreate and codeValidated fail without them, and the enum travels as a
         * Serializable extra.
         */
        fun newInstance(
            context: Context,
            hashKey: String,
            userPhone: String? = null,
            userEmail: String? = null,
            verifiedFrom: VerifiedFrom
        ) =
            Intent(context, VerifyCodeActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        USER_HASHKEY to hashKey,
                        USER_PHONE to userPhone,
                        USER_EMAIL to userEmail,
                        IS_FROM to verifiedFrom
                    )
                )
            }
    }
}
