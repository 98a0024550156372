/*
 * Collects a user's full name, country dialling prefix and phone number, validates them, and asks
 * VerifyAccountViewModel to sign the user up. onViewCreated observes two LiveData streams. The
 * state stream drives the progress bar and confirm button, and on success it opens
 * VerifyCodeActivity with the returned key and the joined international number. The user stream
 * prefills the form after getUser. The prefix field is filled from CountryCodeActivity through
 * startActivityForResult, and newInstance stores the VerifiedFrom value that
 * launchVerificationCode later reads back from the arguments.
 */
package org.evlazo.WHOA.presentation.verifyAccount.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.applanga.android.Applanga
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.DataState
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity.VerifiedFrom
import org.evlazo.WHOA.presentation.verifyAccount.account.country.CountryCodeActivity
import org.evlazo.WHOA.presentation.verifyAccount.code.UserInformation
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeActivity
import org.evlazo.WHOA.utils.extensions.hideKeyboard
import org.evlazo.WHOA.utils.extensions.setDisable

@AndroidEntryPoint
class VerifyAccountPhoneFragment : Hilt_VerifyAccountPhoneFragment() {

    private val viewModel: VerifyAccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verify_account_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties both observers to the view's lifetime, so the
        // requireView calls inside them run only while the view exists.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            when (state) {
                is DataState.Success -> {
                    requireView().findViewById<ProgressBar>(R.id.verify_account_phone_pb).visibility = View.GONE
                    // Success and Error both hide the progress bar and undo the setDisable(true)
                    // from signUpUser, so the form can be submitted again.
                    requireView().findViewById<Button>(R.id.verify_account_phone_bt_confirm).setDisable(false)
                    launchVerificationCode(state.data)
                }
                is DataState.Error -> {
                    requireView().findViewById<ProgressBar>(R.id.verify_account_phone_pb).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.verify_account_phone_bt_confirm).setDisable(false)
                    displaySnackbarMessage(R.string.error)
                }
                is DataState.Loading -> {
                    // Loading only shows the progress bar; the confirm button stays as signUpUser
                    // left it.
                    requireView().findViewById<ProgressBar>(R.id.verify_account_phone_pb).visibility = View.VISIBLE
                }
            }
        })

        viewModel.user.observe(viewLifecycleOwner, { state ->
            when (state) {
                is DataState.Success -> {
                    displayUserInformation(state.data)
                }
                else -> {}
            }
        })
        setUpListeners()
        // Requests the stored user information, delivered through the user observer above
        viewModel.getUser()
    }

    private fun displayUserInformation(data: UserInformation){
        Applanga.setText(requireView().findViewById<EditText>(R.id.verify_account_phone_et_fullname), data.userName)
        // The name is always written, but the prefix and number are written only when the stored
        // phone is not blank, so an empty stored phone leaves those fields as they are.
        if(data.userPhone.isNotBlank()){
            Applanga.setText(requireView().findViewById<TextView>(R.id.verify_account_phone_et_phone_index), data.userIndex)
            Applanga.setText(requireView().findViewById<EditText>(R.id.verify_account_phone_et_phone_number), data.userPhone)
        }
    }

    private fun setUpListeners() {
        requireView().findViewById<TextView>(R.id.verify_account_phone_et_phone_index).setOnClickListener {
            startActivityForResult(CountryCodeActivity.newInstance(requireContext()), COUNTRY_CODE)
        }

        requireView().findViewById<Button>(R.id.verify_account_phone_bt_confirm).setOnClickListener {
            signUpUser()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for the country-code request are handled; a cancelled pick keeps the
        // current prefix. The extra is expected without a plus sign, which is added here, so an
        // extra of "1" shows "+1".
        if(requestCode == COUNTRY_CODE){
            if(resultCode == Activity.RESULT_OK){
                Applanga.setText(requireView().findViewById<TextView>(R.id.verify_account_phone_et_phone_index), "+" + data?.getStringExtra(COUNTRY_CODE_RESULT))
            }
        }
    }

    private fun launchVerificationCode(key: String) {
        // Expects the fragment to have been built by newInstance, since the cast requires a
        // VerifiedFrom stored under IS_MODIFICATION.
        startActivity(VerifyCodeActivity.newInstance(requireContext(), key, getInternationalPhoneNumber(), verifiedFrom = arguments?.getSerializable("IS_MODIFICATION") as VerifiedFrom))
    }

    private fun signUpUser() {
        requireActivity().hideKeyboard()
        val name = requireView().findViewById<EditText>(R.id.verify_account_phone_et_fullname).text.toString()
        val phoneIndex = requireView().findViewById<TextView>(R.id.verify_account_phone_et_phone_index).text.toString()
        val phoneNumber = requireView().findViewById<EditText>(R.id.verify_account_phone_et_phone_number).text.toString()
        // Checks run in order and only the first failure is shown. For example, a valid phone and
        // prefix with the name "Ann" pass the empty check but fail the space check, giving the
        // full-name message.
        when {
            !Patterns.PHONE.matcher(phoneNumber).matches() -> {
                displaySnackbarMessage(R.string.not_valid_phone)
            }
            phoneIndex.isBlank() -> {
                displaySnackbarMessage(R.string.not_valid_index)
            }
            name.isEmpty() -> {
                displaySnackbarMessage(R.string.not_valid_name)
            }
            !name.contains(" ") -> {
                displaySnackbarMessage(R.string.not_valid_name_enter_full_name)
            }
            else -> {
                // Disabling before the request stops repeated taps from sending duplicate sign-ups
                // until the state reports Success or Error.
                requireView().findViewById<Button>(R.id.verify_account_phone_bt_confirm).setDisable(true)
                viewModel.signUpUser(name, phoneIndex, phoneNumber)
            }
        }
    }

    /**
     * Reads the fields again at success time, not the values validated in signUpUser. A prefix
     * "+1" and number "555 0100" become "+15550100".
     */
    private fun getInternationalPhoneNumber(): String {
        val phoneIndex = requireView().findViewById<TextView>(R.id.verify_account_phone_et_phone_index).text.toString()
        val phoneNumber = requireView().findViewById<EditText>(R.id.verify_account_phone_et_phone_number).text.toString()
        return "$phoneIndex$phoneNumber".replace(" ", "")
    }


    companion object {
        /**
         * Request code that onActivityResult matches to recognise the country picker's result.
         */
        const val COUNTRY_CODE = 100
        /**
         * Intent extra key under which the picked country code is read back.
         */
        const val COUNTRY_CODE_RESULT = "COUNTRY_CODE_RESULT"

        fun newInstance(
            verifiedFrom: VerifiedFrom,
        ) = VerifyAccountPhoneFragment().apply {
            arguments = bundleOf(
                "IS_MODIFICATION" to verifiedFrom,
            )
        }
    }
}
