/*
 * Creates SRHRIntroViewModel instances through the ViewModelAssistedFactory interface from
 * fourteen use-case providers. Dagger passes the providers to the constructor, which only stores
 * them, so nothing is resolved when the factory itself is built. Each create call asks every
 * provider for one instance and passes all fourteen to the view model constructor in a fixed
 * order. Whether two view models share a use-case object therefore depends on how each provider is
 * scoped.
 */
package org.evlazo.WHOA.presentation.course.srhr;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetSRHRCourseProgression;
import org.evlazo.WHOA.core.usecases.GetSRHRCourseUserAgreementToDisclaimer;
import org.evlazo.WHOA.core.usecases.GetUserAlreadyAnsweredFeedback;
import org.evlazo.WHOA.core.usecases.GetUserAlreadyAnsweredSurvey;
import org.evlazo.WHOA.core.usecases.GetUserCertificate;
import org.evlazo.WHOA.core.usecases.GetUserInformation;
import org.evlazo.WHOA.core.usecases.GetUserInteractionForSRHRCourseNeeded;
import org.evlazo.WHOA.core.usecases.GetUserValidated;
import org.evlazo.WHOA.core.usecases.SendUserCertificate;
import org.evlazo.WHOA.core.usecases.SetSRHRCourseProgression;
import org.evlazo.WHOA.core.usecases.SetSRHRCourseUserAgreementToDisclaimer;
import org.evlazo.WHOA.core.usecases.SetUserAlreadyAnsweredFeedback;
import org.evlazo.WHOA.core.usecases.SetUserAlreadyAnsweredSurvey;
import org.evlazo.WHOA.core.usecases.SetUserInteractionForSRHRCourseNeeded;

public final class SRHRIntroViewModel_AssistedFactory implements ViewModelAssistedFactory<SRHRIntroViewModel> {
  /**
   * The fields come in Get/Set pairs for interaction, progression, survey, feedback and
   * disclaimer, plus a Send/Get pair for the certificate and single providers for validation and
   * user information.
   */
  private final Provider<GetUserInteractionForSRHRCourseNeeded> getUserInteractionForSRHRCourseNeeded;

  private final Provider<SetUserInteractionForSRHRCourseNeeded> setUserInteractionForSRHRCourseNeeded;

  private final Provider<GetSRHRCourseProgression> getSRHRCourseProgression;

  private final Provider<SetSRHRCourseProgression> setSRHRCourseProgression;

  private final Provider<SendUserCertificate> sendUserCertificate;

  private final Provider<GetUserCertificate> getUserCertificate;

  /**
   * Holds the GetUserValidated provider under the name isUserValidated; create passes its value
   * seventh.
   */
  private final Provider<GetUserValidated> isUserValidated;

  private final Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurvey;

  private final Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurvey;

  private final Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedback;

  private final Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedback;

  /**
   * The GetUserInformation provider, stored as getUser and passed twelfth.
   */
  private final Provider<GetUserInformation> getUser;

  /**
   * Like the certificate pair, the disclaimer pair lists its Set provider first, and both the
   * constructor and create keep that order.
   */
  private final Provider<SetSRHRCourseUserAgreementToDisclaimer> setSRHRCourseUserAgreementToDisclaimer;

  private final Provider<GetSRHRCourseUserAgreementToDisclaimer> getSRHRCourseUserAgreementToDisclaimer;

  /**
   * This constructor only assigns fields. Calling get here would build every use case once, when
   * the factory is made, instead of once per view model in create.
   */
  @Inject
  SRHRIntroViewModel_AssistedFactory(
      Provider<GetUserInteractionForSRHRCourseNeeded> getUserInteractionForSRHRCourseNeeded,
      Provider<SetUserInteractionForSRHRCourseNeeded> setUserInteractionForSRHRCourseNeeded,
      Provider<GetSRHRCourseProgression> getSRHRCourseProgression,
      Provider<SetSRHRCourseProgression> setSRHRCourseProgression,
      Provider<SendUserCertificate> sendUserCertificate,
      Provider<GetUserCertificate> getUserCertificate,
      Provider<GetUserValidated> isUserValidated,
      Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurvey,
      Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurvey,
      Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedback,
      Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedback,
      Provider<GetUserInformation> getUser,
      Provider<SetSRHRCourseUserAgreementToDisclaimer> setSRHRCourseUserAgreementToDisclaimer,
      Provider<GetSRHRCourseUserAgreementToDisclaimer> getSRHRCourseUserAgreementToDisclaimer) {
    this.getUserInteractionForSRHRCourseNeeded = getUserInteractionForSRHRCourseNeeded;
    this.setUserInteractionForSRHRCourseNeeded = setUserInteractionForSRHRCourseNeeded;
    this.getSRHRCourseProgression = getSRHRCourseProgression;
    this.setSRHRCourseProgression = setSRHRCourseProgression;
    this.sendUserCertificate = sendUserCertificate;
    this.getUserCertificate = getUserCertificate;
    this.isUserValidated = isUserValidated;
    this.getUserAlreadyAnsweredSurvey = getUserAlreadyAnsweredSurvey;
    this.setUserAlreadyAnsweredSurvey = setUserAlreadyAnsweredSurvey;
    this.getUserAlreadyAnsweredFeedback = getUserAlreadyAnsweredFeedback;
    this.setUserAlreadyAnsweredFeedback = setUserAlreadyAnsweredFeedback;
    this.getUser = getUser;
    this.setSRHRCourseUserAgreementToDisclaimer = setSRHRCourseUserAgreementToDisclaimer;
    this.getSRHRCourseUserAgreementToDisclaimer = getSRHRCourseUserAgreementToDisclaimer;
  }

  @Override
  public SRHRIntroViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. The arguments follow the field order. Adding a use case
    // means editing this call, the constructor and SRHRIntroViewModel_AssistedFactory_Factory
    // together.
    return new SRHRIntroViewModel(getUserInteractionForSRHRCourseNeeded.get(), setUserInteractionForSRHRCourseNeeded.get(), getSRHRCourseProgression.get(), setSRHRCourseProgression.get(), sendUserCertificate.get(), getUserCertificate.get(), isUserValidated.get(), getUserAlreadyAnsweredSurvey.get(), setUserAlreadyAnsweredSurvey.get(), getUserAlreadyAnsweredFeedback.get(), setUserAlreadyAnsweredFeedback.get(), getUser.get(), setSRHRCourseUserAgreementToDisclaimer.get(), getSRHRCourseUserAgreementToDisclaimer.get());
  }
}
