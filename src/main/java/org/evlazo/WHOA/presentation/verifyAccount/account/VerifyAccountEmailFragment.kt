/*
 * Email tab of account verification. It prefills the name and email from the view model, checks
 * them when the user confirms, and on success opens VerifyCodeActivity with the returned code. The
 * observers on state and user are registered before getUser is called, so its result reaches the
 * form. The confirm button stays disabled from submission until state reports success or error.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.applanga.android.Applanga
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.verify_account_email.view.*
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.presentation.verifyAccount.code.UserInformation
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeActivity
import org.evlazo.WHOA.utils.extensions.hideKeyboard
import org.evlazo.WHOA.utils.extensions.setDisable

@AndroidEntryPoint
class VerifyAccountEmailFragment : Hilt_VerifyAccountEmailFragment() {

    /**
     * The viewModels delegate scopes this view model to the fragment, not to the hosting activity.
     */
    private val viewModel : VerifyAccountViewModel by viewModels()

    companion object{
        fun newInstance(verifiedFrom:VerifyAccountActivity.VerifiedFrom): VerifyAccountEmailFragment {
            val fragment = VerifyAccountEmailFragment()
            fragment.arguments = bundleOf(VerifyAccountActivity.IS_FROM to verifiedFrom)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.verify_account_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loading only shows the progress bar. The button was already disabled in signUpUser and
        // is re-enabled on success or on error.
        viewModel.state.observe(viewLifecycleOwner, Observer { dataState ->
            when (dataState) {
                is DataState.Success<String> -> {
                    requireView().verify_account_email_pb.visibility = View.GONE
                    requireView().verify_account_email_bt_confirm.setDisable(false)

                    //Send the code to the verification code page
                    launchVerificationCode(dataState.data)
                }
                is DataState.Error -> {
                    requireView().verify_account_email_pb.visibility = View.GONE
                    requireView().verify_account_email_bt_confirm.setDisable(false)
                    displaySnackbarMessage(R.string.error)
                }
                is DataState.Loading -> {
                    requireView().verify_account_email_pb.visibility = View.VISIBLE
                }
            }
        })

        // Only a successful user lookup fills the form; loading and error leave the fields as they
        // are.
        viewModel.user.observe(viewLifecycleOwner, Observer { dataState ->
            when (dataState) {
                is DataState.Success<UserInformation> -> {
                    displayUserInformation(dataState.data)
                }
                else -> {}
            }
        })

        requireView().verify_account_email_bt_confirm.setOnClickListener {
            signUpUser()
        }

        viewModel.getUser()
    }

    private fun displayUserInformation(data: UserInformation) {
        Applanga.setText(requireView().verify_account_email_et_fullname, data.userName)
        Applanga.setText(requireView().verify_account_email_et_email, data.userEmail)
    }

    private fun launchVerificationCode(verificationCode: String) {
        // Passes the email currently in the field, together with the received code and the origin
        // from the fragment arguments.
        val userInformation = requireView().verify_account_email_et_email.text.toString()
        // Relies on the arguments set in newInstance; if they are missing, this cast throws.
        val verifiedFrom = arguments?.getSerializable(VerifyAccountActivity.IS_FROM) as VerifyAccountActivity.VerifiedFrom
        startActivity(
                VerifyCodeActivity.newInstance(requireContext(),
                    hashKey = verificationCode,
                    userEmail = userInformation,
                    verifiedFrom = verifiedFrom)
        )
    }

    private fun signUpUser() {
        hideKeyboard(requireActivity())

        val userName = requireView().verify_account_email_et_fullname.text.toString()
        val userEmail = requireView().verify_account_email_et_email.text.toString()

        when {
            !Patterns.EMAIL_ADDRESS.matcher(userEmail).matches() -> {
                displaySnackbarMessage(R.string.not_valid_email)
            }
            // Only an empty string is rejected, so a name made only of spaces passes.
            userName.isEmpty() -> {
                displaySnackbarMessage(R.string.not_valid_name)
            }
            else -> {
                viewModel.signUpUser(email = userEmail, name = userName)
                // Disabling the button after the request blocks repeat submissions until the state
                // observer re-enables it.
                requireView().verify_account_email_bt_confirm.setDisable(true)
            }
        }
    }
}
