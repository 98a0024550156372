/*
 * Builds the profile screen: app version and update notice, preferred-language and country
 * spinners, the manual/auto location toggle, the user's account state, and links to rate,
 * feedback, share and privacy policy. State lives in a ProfileViewModel shared with the host
 * activity; the fragment reads its fields, renders them and writes the user's choices back through
 * its save and set methods. onViewCreated runs initViews once to wire every view, and onResume
 * re-evaluates which account block is shown. Picking a language saves it and restarts
 * HomeActivity. Picking a country, or switching to auto location, saves a country code.
 */
package org.evlazo.WHOA.presentation.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.activityViewModels
import com.applanga.android.Applanga
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import org.evlazo.WHOA.R
import org.evlazo.WHOA.core.domain.CountryLanguage
import org.evlazo.WHOA.presentation.home.HomeActivity
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity
import org.evlazo.WHOA.screen.home.view.CustomSpinnerAdapter
import org.evlazo.WHOA.screen.surveymonkey.SurveyMonkeyActivity
import org.evlazo.WHOA.utils.AnalyticsManager
import org.evlazo.WHOA.utils.extensions.setApplangaText
import org.evlazo.WHOA.utils.extensions.setApplangaUnderlinedText
import org.evlazo.WHOA.utils.extensions.setCompatBackground
import org.evlazo.WHOA.utils.extensions.setCompatTextColor

/**
 * Acts as the listener for the language spinner only; the country spinner gets its own anonymous
 * listener in setupCountrySpinner.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Scoped to the activity, so the fragment and its host activity share this instance and its
     * data.
     */
    private val viewModel: ProfileViewModel by activityViewModels()
    /**
     * Key for the extra handed to HomeActivity in restartActivity; the value sent is
     * "ProfileFragment".
     */
    private val EXTRA_NAME = "menuIdentifier"
    /**
     * Assigned in loadCountrySpinner; setCountrySpinner and the country listener index into it, so
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var countries: List<CountryLanguage>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    /**
     * The observer is registered before getLanguageData is requested, so the fragment is already
     * listening when the list arrives. The country listener is attached before loadCountrySpinner
     * fills the adapter and sets the selection.
     */
    private fun initViews() {
        checkIfUpdateIsAvailable()

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and requireView
        // inside displayPreferredLanguage only runs while a view exists.
        viewModel.languages.observe(viewLifecycleOwner) { languages ->
            displayPreferredLanguage(languages)
        }
        viewModel.getLanguageData()

        setupCountrySpinner()
        setText()
        setViewOnClickListeners()
        loadCountrySpinner()
    }

    private fun setText() {
        setUnderlineTextViews()

        // The leading space in arg1 separates the version name from the translated label text.
        requireView().findViewById<TextView>(R.id.profile_tv_version).setApplangaText(
            R.string.app_version_label,
            arg1 = " ${commonUtility.versionName}"
        )
    }

    /**
     * The Play Core query is asynchronous. view?. is used because the success callback can arrive
     * after the view is gone, and then nothing is touched. The notice shows only when an update is
     * available and the IMMEDIATE type is allowed. Tapping it opens the store page through
     * launchRateUs; no in-app update flow is started here.
     */
    private fun checkIfUpdateIsAvailable() {
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(requireActivity())
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            view?.findViewById<TextView>(R.id.profile_tv_update_app)?.visibility =
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Runs on every return to the screen, for example after VerifyAccountActivity closes, so the
     * account block reflects the latest userName and userKey.
     */
    override fun onResume() {
        super.onResume()
        switchUserProfileVisibility()
    }

    /**
     * Rebuilds the adapter each time the language list is emitted, restores the saved position
     * without animation, and then makes this fragment the listener, so a user pick goes to
     * onItemSelected.
     */
    private fun displayPreferredLanguage(languages: List<String>) {
        val adapterLanguages =
            CustomSpinnerAdapter(
                context,
                languages,
                false
            )
        requireView().findViewById<AppCompatSpinner>(R.id.profile_sp_preferred_language).adapter =
            adapterLanguages

        requireView().findViewById<AppCompatSpinner>(R.id.profile_sp_preferred_language).setSelection(
            viewModel.languageCodePosition, false
        )

        requireView().findViewById<AppCompatSpinner>(R.id.profile_sp_preferred_language).onItemSelectedListener =
            this

    }

    /**
     * There are three cases. A name with an empty key shows the pending-verification banner and
     * hides the profile. A name with a key hides the banner and fills the profile. An empty name
     * changes nothing, so both layouts keep whatever visibility they already have.
     */
    private fun switchUserProfileVisibility() {
        if (viewModel.userName != "" && viewModel.userKey == "") {
            requireView().findViewById<View>(R.id.profile_layout_pending_verification).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.profile_layout_user_profile).visibility =
                View.GONE
            setUnderlineOnPendingVerification(
                requireView().findViewById(R.id.profile_tv_pending_verification),
                requireView().findViewById(R.id.profile_layout_pending_verification)

            )
        } else if (viewModel.userName != "" && viewModel.userKey != "") {
            requireView().findViewById<View>(R.id.profile_layout_pending_verification).visibility =
                View.GONE
            populateUserProfileView(requireView().findViewById(R.id.profile_layout_user_profile))
        }
    }

    /**
     * Makes the profile block visible and fills the name, avatar and phone-or-email fields from
     * the ViewModel. The edit icon opens VerifyAccountActivity tagged as coming from PROFILE.
     */
    private fun populateUserProfileView(userLayout: View) {
        userLayout.visibility = View.VISIBLE
        Applanga.setText(
            userLayout.findViewById<TextView>(R.id.profile_tv_user_name),
            viewModel.userName
        )
        Applanga.setText(
            userLayout.findViewById<TextView>(R.id.profile_iv_user_avatar),
            viewModel.userAvatar
        )
        Applanga.setText(
            userLayout.findViewById<TextView>(R.id.profile_tv_user_email),
            viewModel.userPhoneOrEmail
        )
        userLayout.findViewById<ImageView>(R.id.profile_iv_user_edit).setOnClickListener {
            startActivity(
                VerifyAccountActivity.newInstance(
                    requireContext(),
                    VerifyAccountActivity.VerifiedFrom.PROFILE
                )
            )
        }
    }


    /**
     * The translated label marks the verify link between two '#' and the close link between two
     * '$'. Each marked range gets a click span and an underline, and then the four marker
     * characters are removed. For "Verify #now# or $dismiss$", the '#' marks sit at 7 and 11,
     * giving span [8,11) over "now", and the '$' marks at 16 and 24 give [17,24). The label must
     * contain both pairs: a missing marker yields start 0 and end -1, which setSpan rejects.
     */
    private fun setUnderlineOnPendingVerification(
        profilePendingVerification: TextView,
        profileLayoutPendingVerification: View
    ) {
        val text = getLabel(R.string.profile_warning_pending_verification)

        val textSpanned = SpannableStringBuilder(
            text
        )

        // super applies the link colour but the default underline is switched off; the visible
        // underline comes from the separate UnderlineSpan added below.
        val verifyClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(
                    VerifyAccountActivity.newInstance(
                        requireContext(),
                        VerifyAccountActivity.VerifiedFrom.PROFILE
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // Hides the banner and clears the stored user info through resetUserInfo.
        val closeClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                profileLayoutPendingVerification.visibility = View.GONE
                viewModel.resetUserInfo()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // Offsets are taken from the original text while all markers are still present, so every
        // span lines up with its marked words.
        textSpanned.setSpan(
            verifyClickableSpan,
            text.indexOf('#') + 1,
            text.lastIndexOf('#'),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textSpanned.setSpan(
            closeClickableSpan,
            text.indexOf('$') + 1,
            text.lastIndexOf('$'),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textSpanned.setSpan(
            UnderlineSpan(),
            text.indexOf('#') + 1,
            text.lastIndexOf('#'),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textSpanned.setSpan(
            UnderlineSpan(),
            text.indexOf('$') + 1,
            text.lastIndexOf('$'),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The markers are deleted only after the spans are set; SpannableStringBuilder shifts the
        // spans left as characters are removed. Each index is recomputed from the current text
        // because every deletion moves the later markers. In the example above, after the first
        // '#' goes the closing '#' sits at 10, not 11.
        textSpanned.delete(
            textSpanned.toString().indexOf('#'),
            textSpanned.toString().indexOf('#') + 1
        )
        textSpanned.delete(
            textSpanned.toString().lastIndexOf('#'),
            textSpanned.toString().lastIndexOf('#') + 1
        )

        textSpanned.delete(
            textSpanned.toString().indexOf('$'),
            textSpanned.toString().indexOf('$') + 1
        )
        textSpanned.delete(
            textSpanned.toString().lastIndexOf('$'),
            textSpanned.toString().lastIndexOf('$') + 1
        )

        Applanga.setText(profilePendingVerification, textSpanned)
        // LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
        // highlight hides the pressed-link background.
        profilePendingVerification.movementMethod = LinkMovementMethod.getInstance()
        profilePendingVerification.highlightColor = Color.TRANSPARENT
    }

    /**
     * Sends a plain-text share through the system chooser with a fixed subject and the translated
     * message as body, and then logs the click.
     */
    private fun shareAppDialog() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareBody = getLabel(R.string.share_application_message)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "WHOA COVID")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)

        startActivity(Intent.createChooser(sharingIntent, getLabel(R.string.share_via)))
        logFireBaseEvent("Share_App_Clicked")
    }

    /**
     * The initial selection is the locale country from the ViewModel. switchManualAutoUI receives
     * the inverse of the manual flag, so the spinner is disabled while in auto mode; that call
     * also logs a location event on each load.
     */
    private fun loadCountrySpinner() {
        countries = viewModel.countries
        val deviceCountry = viewModel.userLocaleCountryISO
        val adapterCountries =
            CountrySpinnerAdapter(
                requireContext(),
                countries
            )
        requireView().findViewById<AppCompatSpinner>(R.id.profile_sp_country).adapter =
            adapterCountries
        setCountrySpinner(deviceCountry)
        switchManualAutoUI(!viewModel.isManualLocationPreference)
    }

    /**
     * first throws NoSuchElementException when no entry has the given code. Otherwise indexOf
     * returns its position; with codes ["GH","NG"] and "NG", the selection becomes 1.
     */
    private fun setCountrySpinner(isoCountry: String) {
        requireView().findViewById<AppCompatSpinner>(R.id.profile_sp_country).apply {
            setSelection(
                countries.indexOf(countries.first {
                    it.countryCode == isoCountry
                }))
        }
    }

    /**
     * The spinner position is stored as the language preference, and the activity is restarted so
     * the screen is rebuilt after the change.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.saveLanguagePref(position)
        restartActivity()
        logFireBaseEvent("Preferred_Language_Clicked")
    }

    private fun setupCountrySpinner() {
        requireView().findViewById<AppCompatSpinner>(R.id.profile_sp_country).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    // Translates the selected position into that country's code before saving it.
                    val countryCoding = countries[i].countryCode
                    viewModel.saveCountryCodePref(countryCoding)
                    logFireBaseEvent("Location_Preference_Spinner_Clicked")
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * Required by the interface; nothing happens when the language selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Asks Applanga for the string, passing the value from getStringNoDefaultValue as the default,
     * and turns a null result into an empty string so callers always get a String.
     */
    private fun getLabel(appangaKey: Int): String {
        return Applanga.getString(
            appangaKey,
            Applanga.getStringNoDefaultValue(this, appangaKey)
        ).orEmpty()
    }

    private fun setUnderlineTextViews() {
        requireView().findViewById<TextView>(R.id.profile_tv_rate_us)
            .setApplangaUnderlinedText(R.string.profile_rate_us)
        requireView().findViewById<TextView>(R.id.profile_tv_feedback)
            .setApplangaUnderlinedText(R.string.profile_feedback)
        requireView().findViewById<TextView>(R.id.profile_tv_share_app)
            .setApplangaUnderlinedText(R.string.share_app)
        requireView().findViewById<TextView>(R.id.profile_tv_policy)
            .setApplangaUnderlinedText(R.string.privacy_policy)
    }

    private fun setViewOnClickListeners() {
        requireView().findViewById<TextView>(R.id.profile_tv_location_manual).setOnClickListener {
            selectUserLocationManual()
        }
        requireView().findViewById<TextView>(R.id.profile_tv_location_auto).setOnClickListener {
            selectUserLocationAuto()
        }
        requireView().findViewById<TextView>(R.id.profile_tv_rate_us).setOnClickListener {
            launchRateUs()
        }
        requireView().findViewById<TextView>(R.id.profile_tv_feedback).setOnClickListener {
            launchSurveyMonkey()
        }
        requireView().findViewById<TextView>(R.id.profile_tv_share_app).setOnClickListener {
            shareAppDialog()
        }
        requireView().findViewById<TextView>(R.id.profile_tv_policy).setOnClickListener {
            launchPolicy()
        }
        requireView().findViewById<TextView>(R.id.profile_tv_update_app).setOnClickListener {
            launchRateUs()
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            closeCurrentFragment()
        }
    }

    /**
     * Finishes the current activity and starts HomeActivity with the extra.
     * overridePendingTransition(0, 0) after both the finish and the start suppresses the exit and
     * enter animations, so the restart looks instant.
     */
    private fun restartActivity() {
        val intent = Intent(requireActivity(), HomeActivity::class.java)
        intent.putExtra(EXTRA_NAME, "ProfileFragment")
        requireActivity().finish()
        requireActivity().overridePendingTransition(0, 0)
        startActivity(intent)
        requireActivity().overridePendingTransition(0, 0)
    }

    /**
     * Opens the app's own store listing through the market scheme. If no activity can handle it,
     * the exception is caught and a toast is shown. The click is logged either way. The update-app
     * notice reuses this path.
     */
    private fun launchRateUs() {
        val uri = Uri.parse("market://details?id=" + requireContext().packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            commonUtility.showToast(getLabel(R.string.unable_to_find_app))
        }
        logFireBaseEvent("Rate_Us_Clicked")
    }

    /**
     * Opens the translated policy link through intentUtility.launchInAppBrowser and logs the
     * click.
     */
    private fun launchPolicy() {
        intentUtility.launchInAppBrowser(getLabel(R.string.privacy_policy_link))
        logFireBaseEvent("Privacy_Policy_Clicked")
    }

    private fun launchSurveyMonkey() {
        // Builds the intent with the feedback request code but starts it with startActivity, so no
        // result is delivered back here.
        val intent = SurveyMonkeyActivity.newInstance(requireActivity(), SurveyMonkeyActivity.FEEDBACK_APP_REQUEST_CODE)
        startActivity(intent)
        logFireBaseEvent("Feedback_Clicked")
    }

    private fun logFireBaseEvent(eventName: String) {
        AnalyticsManager.logClickEvent(
            AnalyticsManager.VIEW.PROFILE,
            eventName
        )
    }

    /**
     * Enables the spinner for manual picking and stores the manual preference; the current country
     * code is left unchanged.
     */
    private fun selectUserLocationManual() {
        switchManualAutoUI(false)
        viewModel.setPreferenceLocationManual()
    }

    /**
     * Switches to auto mode, then saves the device country code and moves the spinner to it;
     * setCountrySpinner throws if that code is absent from countries.
     */
    private fun selectUserLocationAuto() {
        switchManualAutoUI(true)
        viewModel.setPreferenceLocationAuto()
        val deviceCountryCode = commonUtility.getDeviceCountryCode(requireActivity())
        viewModel.saveCountryCodePref(deviceCountryCode)
        setCountrySpinner(deviceCountryCode)
    }

    /**
     * isAuto disables the spinner at half opacity and swaps the active and inactive backgrounds
     * and text colours between the two toggle labels. Every call logs an event, including the one
     * made while loading.
     */
    private fun switchManualAutoUI(isAuto: Boolean) {
        requireView().findViewById<AppCompatSpinner>(R.id.profile_sp_country).isEnabled = !isAuto
        requireView().findViewById<AppCompatSpinner>(R.id.profile_sp_country).alpha =
            if (isAuto) 0.5f else 1f
        requireView().findViewById<TextView>(R.id.profile_tv_location_auto).setCompatBackground(
            if (isAuto) R.drawable.profile_active_card else R.drawable.profile_inactive_bg
        )
        requireView().findViewById<TextView>(R.id.profile_tv_location_auto).setCompatTextColor(
            if (isAuto) R.color.dots_inactive else R.color.color_navy
        )
        requireView().findViewById<TextView>(R.id.profile_tv_location_manual).setCompatBackground(
            if (isAuto) R.drawable.profile_inactive_bg else R.drawable.profile_active_card
        )
        requireView().findViewById<TextView>(R.id.profile_tv_location_manual).setCompatTextColor(
            if (isAuto) R.color.color_navy else R.color.dots_inactive
        )

        logFireBaseEvent(
            if (isAuto) "Location_Auto_Clicked"
            else "Location_Manual_Clicked"
        )

    }
}
