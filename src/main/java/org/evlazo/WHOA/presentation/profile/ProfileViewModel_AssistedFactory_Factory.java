/*
 * Supplies ProfileViewModel_AssistedFactory to Dagger as a Factory. The static create method
 * captures the seventeen use-case providers in a new instance. Each later get call forwards those
 * same providers, unchanged and unresolved, to newInstance, which constructs a fresh
 * ProfileViewModel_AssistedFactory. Nothing here calls any provider's get, so no use case is built
 * until the assisted factory creates a ViewModel. The provider list appears in the fields, the
 * constructor, create and newInstance, and all four must keep the same order.
 */
package org.evlazo.WHOA.presentation.profile;

import dagger.internal.Factory;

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

/**
 * Implements Dagger's Factory, so it can stand wherever a Provider of
 * ProfileViewModel_AssistedFactory is expected.
 */
public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  /**
   * Each field keeps the provider passed at construction and is never reassigned, so every
   * assisted factory returned by get shares these exact provider objects.
   */
  private final Provider<GetLanguages> getLanguageLabelsProvider;

  private final Provider<GetLanguagesCodes> getLanguagesCodesProvider;

  private final Provider<GetLanguagesApiCode> getLanguagesApiCodeProvider;

  private final Provider<GetAppLanguagePreference> getAppLanguagePreferenceProvider;

  private final Provider<SaveApiLanguage> saveApiLanguageProvider;

  private final Provider<SaveAppLanguage> saveAppLanguageProvider;

  private final Provider<GetUserName> getNameProvider;

  private final Provider<GetUserAvatar> getAvatarProvider;

  private final Provider<GetUserPhoneOrEmail> getPhoneOrEmailProvider;

  private final Provider<GetUserKey> getKeyProvider;

  private final Provider<ResetUserProfileInfo> resetUserProfileInfoProvider;

  private final Provider<GetCountries> getCountriesWithLanguageProvider;

  private final Provider<GetUserLocaleCountryISO> getUserLocaleCountryProvider;

  private final Provider<SaveCountryCode> saveCountryCodeProvider;

  private final Provider<SetPreferenceLocationAuto> setLocationAutoPrefProvider;

  private final Provider<SetPreferenceLocationManual> setLocationManualPrefProvider;

  /**
   * Last of the seventeen. Its position at the end must match the final parameter of create,
   * newInstance and the assisted factory's constructor.
   */
  private final Provider<IsManualLocationPreference> isManualLocationPrefProvider;

  /**
   * Public as well as reachable through create, and both paths store the providers exactly as
   * given with no null checks. A null provider therefore surfaces only later, when the assisted
   * factory calls get on it while creating a ViewModel.
   */
  public ProfileViewModel_AssistedFactory_Factory(
      Provider<GetLanguages> getLanguageLabelsProvider,
      Provider<GetLanguagesCodes> getLanguagesCodesProvider,
      Provider<GetLanguagesApiCode> getLanguagesApiCodeProvider,
      Provider<GetAppLanguagePreference> getAppLanguagePreferenceProvider,
      Provider<SaveApiLanguage> saveApiLanguageProvider,
      Provider<SaveAppLanguage> saveAppLanguageProvider, Provider<GetUserName> getNameProvider,
      Provider<GetUserAvatar> getAvatarProvider, Provider<GetUserPhoneOrEmail> getPhoneOrEmailProvider,
      Provider<GetUserKey> getKeyProvider,
      Provider<ResetUserProfileInfo> resetUserProfileInfoProvider,
      Provider<GetCountries> getCountriesWithLanguageProvider,
      Provider<GetUserLocaleCountryISO> getUserLocaleCountryProvider,
      Provider<SaveCountryCode> saveCountryCodeProvider,
      Provider<SetPreferenceLocationAuto> setLocationAutoPrefProvider,
      Provider<SetPreferenceLocationManual> setLocationManualPrefProvider,
      Provider<IsManualLocationPreference> isManualLocationPrefProvider) {
    // Storing providers rather than their results keeps Dagger from building any use case while
    // this Factory is set up.
    this.getLanguageLabelsProvider = getLanguageLabelsProvider;
    this.getLanguagesCodesProvider = getLanguagesCodesProvider;
    this.getLanguagesApiCodeProvider = getLanguagesApiCodeProvider;
    this.getAppLanguagePreferenceProvider = getAppLanguagePreferenceProvider;
    this.saveApiLanguageProvider = saveApiLanguageProvider;
    this.saveAppLanguageProvider = saveAppLanguageProvider;
    this.getNameProvider = getNameProvider;
    this.getAvatarProvider = getAvatarProvider;
    this.getPhoneOrEmailProvider = getPhoneOrEmailProvider;
    this.getKeyProvider = getKeyProvider;
    this.resetUserProfileInfoProvider = resetUserProfileInfoProvider;
    this.getCountriesWithLanguageProvider = getCountriesWithLanguageProvider;
    this.getUserLocaleCountryProvider = getUserLocaleCountryProvider;
    this.saveCountryCodeProvider = saveCountryCodeProvider;
    this.setLocationAutoPrefProvider = setLocationAutoPrefProvider;
    this.setLocationManualPrefProvider = setLocationManualPrefProvider;
    // All fields are final, so once the constructor returns, any thread calling get sees the
    // providers set here.
    this.isManualLocationPrefProvider = isManualLocationPrefProvider;
  }

  /**
   * Each call builds a new ProfileViewModel_AssistedFactory through newInstance rather than
   * caching one, though every such instance holds the same seventeen providers.
   */
  @Override
  public ProfileViewModel_AssistedFactory get() {
    // Arguments follow newInstance's parameter order. Every provider type is distinct, so a
    // transposed pair is a compile error, not a silent mix-up.
    return newInstance(getLanguageLabelsProvider, getLanguagesCodesProvider, getLanguagesApiCodeProvider, getAppLanguagePreferenceProvider, saveApiLanguageProvider, saveAppLanguageProvider, getNameProvider, getAvatarProvider, getPhoneOrEmailProvider, getKeyProvider, resetUserProfileInfoProvider, getCountriesWithLanguageProvider, getUserLocaleCountryProvider, saveCountryCodeProvider, setLocationAutoPrefProvider, setLocationManualPrefProvider, isManualLocationPrefProvider);
  }

  /**
   * Static entry point that wraps the providers in this Factory. It does not build the assisted
   * factory, which waits for get.
   */
  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<GetLanguages> getLanguageLabelsProvider,
      Provider<GetLanguagesCodes> getLanguagesCodesProvider,
      Provider<GetLanguagesApiCode> getLanguagesApiCodeProvider,
      Provider<GetAppLanguagePreference> getAppLanguagePreferenceProvider,
      Provider<SaveApiLanguage> saveApiLanguageProvider,
      Provider<SaveAppLanguage> saveAppLanguageProvider, Provider<GetUserName> getNameProvider,
      Provider<GetUserAvatar> getAvatarProvider, Provider<GetUserPhoneOrEmail> getPhoneOrEmailProvider,
      Provider<GetUserKey> getKeyProvider,
      Provider<ResetUserProfileInfo> resetUserProfileInfoProvider,
      Provider<GetCountries> getCountriesWithLanguageProvider,
      Provider<GetUserLocaleCountryISO> getUserLocaleCountryProvider,
      Provider<SaveCountryCode> saveCountryCodeProvider,
      Provider<SetPreferenceLocationAuto> setLocationAutoPrefProvider,
      Provider<SetPreferenceLocationManual> setLocationManualPrefProvider,
      Provider<IsManualLocationPreference> isManualLocationPrefProvider) {
    // Forwards the parameters unchanged and in the same order, so calling create and then get is
    // equivalent to calling newInstance with the same providers.
    return new ProfileViewModel_AssistedFactory_Factory(getLanguageLabelsProvider, getLanguagesCodesProvider, getLanguagesApiCodeProvider, getAppLanguagePreferenceProvider, saveApiLanguageProvider, saveAppLanguageProvider, getNameProvider, getAvatarProvider, getPhoneOrEmailProvider, getKeyProvider, resetUserProfileInfoProvider, getCountriesWithLanguageProvider, getUserLocaleCountryProvider, saveCountryCodeProvider, setLocationAutoPrefProvider, setLocationManualPrefProvider, isManualLocationPrefProvider);
  }

  /**
   * Builds the assisted factory directly from providers, bypassing this Factory. get delegates
   * here, so both routes share one construction path.
   */
  public static ProfileViewModel_AssistedFactory newInstance(
      Provider<GetLanguages> getLanguageLabelsProvider,
      Provider<GetLanguagesCodes> getLanguagesCodesProvider,
      Provider<GetLanguagesApiCode> getLanguagesApiCodeProvider,
      Provider<GetAppLanguagePreference> getAppLanguagePreferenceProvider,
      Provider<SaveApiLanguage> saveApiLanguageProvider,
      Provider<SaveAppLanguage> saveAppLanguageProvider, Provider<GetUserName> getNameProvider,
      Provider<GetUserAvatar> getAvatarProvider, Provider<GetUserPhoneOrEmail> getPhoneOrEmailProvider,
      Provider<GetUserKey> getKeyProvider,
      Provider<ResetUserProfileInfo> resetUserProfileInfoProvider,
      Provider<GetCountries> getCountriesWithLanguageProvider,
      Provider<GetUserLocaleCountryISO> getUserLocaleCountryProvider,
      Provider<SaveCountryCode> saveCountryCodeProvider,
      Provider<SetPreferenceLocationAuto> setLocationAutoPrefProvider,
      Provider<SetPreferenceLocationManual> setLocationManualPrefProvider,
      Provider<IsManualLocationPreference> isManualLocationPrefProvider) {
    // The assisted factory's constructor has no access modifier, so this call compiles only
    // because both classes share a package. Moving either class to another package breaks it.
    return new ProfileViewModel_AssistedFactory(getLanguageLabelsProvider, getLanguagesCodesProvider, getLanguagesApiCodeProvider, getAppLanguagePreferenceProvider, saveApiLanguageProvider, saveAppLanguageProvider, getNameProvider, getAvatarProvider, getPhoneOrEmailProvider, getKeyProvider, resetUserProfileInfoProvider, getCountriesWithLanguageProvider, getUserLocaleCountryProvider, saveCountryCodeProvider, setLocationAutoPrefProvider, setLocationManualPrefProvider, isManualLocationPrefProvider);
  }
}
