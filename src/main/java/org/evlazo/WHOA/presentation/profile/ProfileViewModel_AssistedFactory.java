/*
 * Builds ProfileViewModel instances for Hilt from seventeen use-case providers. The constructor
 * only stores the providers, and nothing is resolved until create runs. create then calls each
 * provider's get once and passes the results positionally to the ProfileViewModel constructor.
 * Every ViewModel made here therefore receives whatever each provider returns at that moment. The
 * factory keeps no other state.
 */
package org.evlazo.WHOA.presentation.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetAppLanguagePreference;
import org.evlazo.WHOA.core.usecases.GetCountries;
import org.evlazo.WHOA.core.usecases.GetLanguages;
import org.evlazo.WHOA.core.usecases.GetLanguagesApiCode;
import org.evlazo.WHOA.core.usecases.GetLanguagesCodes;
import org.evlazo.WHOA.core.usecases.GetUserAvatar;
import org.evlazo.WHOA.core.usecases.GetUserKey;
import org.evlazo.WHOA.core.usecases.GetUserLocaleCountryISO;
import org.evlazo.WHOA.core.usecases.GetUserName;
import org.evlazo.WHOA.core.usecases.GetUserPhoneOrEmail;
import org.evlazo.WHOA.core.usecases.IsManualLocationPreference;
import org.evlazo.WHOA.core.usecases.ResetUserProfileInfo;
import org.evlazo.WHOA.core.usecases.SaveApiLanguage;
import org.evlazo.WHOA.core.usecases.SaveAppLanguage;
import org.evlazo.WHOA.core.usecases.SaveCountryCode;
import org.evlazo.WHOA.core.usecases.SetPreferenceLocationAuto;
import org.evlazo.WHOA.core.usecases.SetPreferenceLocationManual;

public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  /**
   * Several field names differ from their provider types, such as getLanguageLabels holding
   * GetLanguages and getCountriesWithLanguage holding GetCountries. Match fields by type, not by
   * name, when adding or reordering dependencies.
   */
  private final Provider<GetLanguages> getLanguageLabels;

  private final Provider<GetLanguagesCodes> getLanguagesCodes;

  private final Provider<GetLanguagesApiCode> getLanguagesApiCode;

  private final Provider<GetAppLanguagePreference> getAppLanguagePreference;

  private final Provider<SaveApiLanguage> saveApiLanguage;

  private final Provider<SaveAppLanguage> saveAppLanguage;

  private final Provider<GetUserName> getName;

  private final Provider<GetUserAvatar> getAvatar;

  private final Provider<GetUserPhoneOrEmail> getPhoneOrEmail;

  private final Provider<GetUserKey> getKey;

  private final Provider<ResetUserProfileInfo> resetUserProfileInfo;

  private final Provider<GetCountries> getCountriesWithLanguage;

  private final Provider<GetUserLocaleCountryISO> getUserLocaleCountry;

  private final Provider<SaveCountryCode> saveCountryCode;

  private final Provider<SetPreferenceLocationAuto> setLocationAutoPref;

  private final Provider<SetPreferenceLocationManual> setLocationManualPref;

  private final Provider<IsManualLocationPreference> isManualLocationPref;

  /**
   * Dagger supplies each provider by its type, so parameter names play no part in injection. All
   * seventeen types differ, so passing arguments in the wrong order fails to compile rather than
   * silently swapping dependencies.
   */
  @Inject
  ProfileViewModel_AssistedFactory(Provider<GetLanguages> getLanguageLabels,
      Provider<GetLanguagesCodes> getLanguagesCodes,
      Provider<GetLanguagesApiCode> getLanguagesApiCode,
      Provider<GetAppLanguagePreference> getAppLanguagePreference,
      Provider<SaveApiLanguage> saveApiLanguage, Provider<SaveAppLanguage> saveAppLanguage,
      Provider<GetUserName> getName, Provider<GetUserAvatar> getAvatar,
      Provider<GetUserPhoneOrEmail> getPhoneOrEmail, Provider<GetUserKey> getKey,
      Provider<ResetUserProfileInfo> resetUserProfileInfo,
      Provider<GetCountries> getCountriesWithLanguage,
      Provider<GetUserLocaleCountryISO> getUserLocaleCountry,
      Provider<SaveCountryCode> saveCountryCode,
      Provider<SetPreferenceLocationAuto> setLocationAutoPref,
      Provider<SetPreferenceLocationManual> setLocationManualPref,
      Provider<IsManualLocationPreference> isManualLocationPref) {
    // Providers are stored unresolved, so no use case is built when the assisted factory itself is
    // created.
    this.getLanguageLabels = getLanguageLabels;
    this.getLanguagesCodes = getLanguagesCodes;
    this.getLanguagesApiCode = getLanguagesApiCode;
    this.getAppLanguagePreference = getAppLanguagePreference;
    this.saveApiLanguage = saveApiLanguage;
    this.saveAppLanguage = saveAppLanguage;
    this.getName = getName;
    this.getAvatar = getAvatar;
    this.getPhoneOrEmail = getPhoneOrEmail;
    this.getKey = getKey;
    this.resetUserProfileInfo = resetUserProfileInfo;
    this.getCountriesWithLanguage = getCountriesWithLanguage;
    this.getUserLocaleCountry = getUserLocaleCountry;
    this.saveCountryCode = saveCountryCode;
    this.setLocationAutoPref = setLocationAutoPref;
    this.setLocationManualPref = setLocationManualPref;
    this.isManualLocationPref = isManualLocationPref;
  }

  /**
   * Invoked only when the ViewModel store has no ProfileViewModel for the owner yet. Later lookups
   * from the same owner reuse the first result and do not call this again.
   */
  @Override
  public ProfileViewModel create(SavedStateHandle handle) {
    // Argument order must follow ProfileViewModel's constructor. The get calls run left to right,
    // so use cases are obtained in that order, and a provider that throws aborts creation before
    // the ViewModel exists.
    return new ProfileViewModel(getLanguageLabels.get(), getLanguagesCodes.get(), getLanguagesApiCode.get(), getAppLanguagePreference.get(), saveApiLanguage.get(), saveAppLanguage.get(), getName.get(), getAvatar.get(), getPhoneOrEmail.get(), getKey.get(), resetUserProfileInfo.get(), getCountriesWithLanguage.get(), getUserLocaleCountry.get(), saveCountryCode.get(), setLocationAutoPref.get(), setLocationManualPref.get(), isManualLocationPref.get());
  }
}
