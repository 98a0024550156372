/*
 * Supplies SRHRIntroViewModel_AssistedFactory objects to Dagger as a Factory. It holds the same
 * fourteen use-case providers the assisted factory needs and forwards the Provider objects
 * themselves, never their values, so building an assisted factory resolves no use case. create
 * builds this factory from the providers, get hands them to newInstance, and newInstance calls the
 * assisted factory's package-private constructor. The parameter order is the same in every method
 * here and in the assisted factory, and keeping it aligned is the main rule when editing.
 */
package org.evlazo.WHOA.presentation.course.srhr;

import dagger.internal.Factory;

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

public final class SRHRIntroViewModel_AssistedFactory_Factory implements Factory<SRHRIntroViewModel_AssistedFactory> {
  /**
   * Each field keeps its provider for the lifetime of this factory. Fields carry a Provider
   * suffix, while newInstance's parameters drop it to match the assisted factory's names.
   */
  private final Provider<GetUserInteractionForSRHRCourseNeeded> getUserInteractionForSRHRCourseNeededProvider;

  private final Provider<SetUserInteractionForSRHRCourseNeeded> setUserInteractionForSRHRCourseNeededProvider;

  private final Provider<GetSRHRCourseProgression> getSRHRCourseProgressionProvider;

  private final Provider<SetSRHRCourseProgression> setSRHRCourseProgressionProvider;

  /**
   * In the certificate pair, the Send provider comes before the Get provider, the reverse of the
   * interaction, progression, survey and feedback pairs.
   */
  private final Provider<SendUserCertificate> sendUserCertificateProvider;

  private final Provider<GetUserCertificate> getUserCertificateProvider;

  /**
   * Provider of GetUserValidated, named isUserValidatedProvider; it goes seventh in every argument
   * list below.
   */
  private final Provider<GetUserValidated> isUserValidatedProvider;

  private final Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurveyProvider;

  private final Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurveyProvider;

  private final Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedbackProvider;

  private final Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedbackProvider;

  /**
   * Provider of GetUserInformation under the name getUserProvider, twelfth in every argument list.
   */
  private final Provider<GetUserInformation> getUserProvider;

  /**
   * The disclaimer pair comes Set then Get and fills the last two slots, matching the assisted
   * factory's constructor.
   */
  private final Provider<SetSRHRCourseUserAgreementToDisclaimer> setSRHRCourseUserAgreementToDisclaimerProvider;

  private final Provider<GetSRHRCourseUserAgreementToDisclaimer> getSRHRCourseUserAgreementToDisclaimerProvider;

  /**
   * Only stores the providers; because none is resolved here, no use case is built until a view
   * model is actually created.
   */
  public SRHRIntroViewModel_AssistedFactory_Factory(
      Provider<GetUserInteractionForSRHRCourseNeeded> getUserInteractionForSRHRCourseNeededProvider,
      Provider<SetUserInteractionForSRHRCourseNeeded> setUserInteractionForSRHRCourseNeededProvider,
      Provider<GetSRHRCourseProgression> getSRHRCourseProgressionProvider,
      Provider<SetSRHRCourseProgression> setSRHRCourseProgressionProvider,
      Provider<SendUserCertificate> sendUserCertificateProvider,
      Provider<GetUserCertificate> getUserCertificateProvider,
      Provider<GetUserValidated> isUserValidatedProvider,
      Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurveyProvider,
      Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurveyProvider,
      Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedbackProvider,
      Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedbackProvider,
      Provider<GetUserInformation> getUserProvider,
      Provider<SetSRHRCourseUserAgreementToDisclaimer> setSRHRCourseUserAgreementToDisclaimerProvider,
      Provider<GetSRHRCourseUserAgreementToDisclaimer> getSRHRCourseUserAgreementToDisclaimerProvider) {
    // The fields are final, so a forgotten or doubled assignment in this block is a compile error
    // rather than a null or overwritten provider.
    this.getUserInteractionForSRHRCourseNeededProvider = getUserInteractionForSRHRCourseNeededProvider;
    this.setUserInteractionForSRHRCourseNeededProvider = setUserInteractionForSRHRCourseNeededProvider;
    this.getSRHRCourseProgressionProvider = getSRHRCourseProgressionProvider;
    this.setSRHRCourseProgressionProvider = setSRHRCourseProgressionProvider;
    this.sendUserCertificateProvider = sendUserCertificateProvider;
    this.getUserCertificateProvider = getUserCertificateProvider;
    this.isUserValidatedProvider = isUserValidatedProvider;
    this.getUserAlreadyAnsweredSurveyProvider = getUserAlreadyAnsweredSurveyProvider;
    this.setUserAlreadyAnsweredSurveyProvider = setUserAlreadyAnsweredSurveyProvider;
    this.getUserAlreadyAnsweredFeedbackProvider = getUserAlreadyAnsweredFeedbackProvider;
    this.setUserAlreadyAnsweredFeedbackProvider = setUserAlreadyAnsweredFeedbackProvider;
    this.getUserProvider = getUserProvider;
    this.setSRHRCourseUserAgreementToDisclaimerProvider = setSRHRCourseUserAgreementToDisclaimerProvider;
    this.getSRHRCourseUserAgreementToDisclaimerProvider = getSRHRCourseUserAgreementToDisclaimerProvider;
  }

  @Override
  public SRHRIntroViewModel_AssistedFactory get() {
    // Runs each time Dagger needs an assisted factory. Every call returns a new
    // SRHRIntroViewModel_AssistedFactory that wraps the same fourteen Provider objects, so two
    // factories from one Factory resolve use cases through identical providers.
    return newInstance(getUserInteractionForSRHRCourseNeededProvider, setUserInteractionForSRHRCourseNeededProvider, getSRHRCourseProgressionProvider, setSRHRCourseProgressionProvider, sendUserCertificateProvider, getUserCertificateProvider, isUserValidatedProvider, getUserAlreadyAnsweredSurveyProvider, setUserAlreadyAnsweredSurveyProvider, getUserAlreadyAnsweredFeedbackProvider, setUserAlreadyAnsweredFeedbackProvider, getUserProvider, setSRHRCourseUserAgreementToDisclaimerProvider, getSRHRCourseUserAgreementToDisclaimerProvider);
  }

  /**
   * Static wrapper around the constructor that takes providers in the same fourteen-slot order as
   * the fields; it resolves nothing, so it can run before any use case exists.
   */
  public static SRHRIntroViewModel_AssistedFactory_Factory create(
      Provider<GetUserInteractionForSRHRCourseNeeded> getUserInteractionForSRHRCourseNeededProvider,
      Provider<SetUserInteractionForSRHRCourseNeeded> setUserInteractionForSRHRCourseNeededProvider,
      Provider<GetSRHRCourseProgression> getSRHRCourseProgressionProvider,
      Provider<SetSRHRCourseProgression> setSRHRCourseProgressionProvider,
      Provider<SendUserCertificate> sendUserCertificateProvider,
      Provider<GetUserCertificate> getUserCertificateProvider,
      Provider<GetUserValidated> isUserValidatedProvider,
      Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurveyProvider,
      Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurveyProvider,
      Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedbackProvider,
      Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedbackProvider,
      Provider<GetUserInformation> getUserProvider,
      Provider<SetSRHRCourseUserAgreementToDisclaimer> setSRHRCourseUserAgreementToDisclaimerProvider,
      Provider<GetSRHRCourseUserAgreementToDisclaimer> getSRHRCourseUserAgreementToDisclaimerProvider) {
    return new SRHRIntroViewModel_AssistedFactory_Factory(getUserInteractionForSRHRCourseNeededProvider, setUserInteractionForSRHRCourseNeededProvider, getSRHRCourseProgressionProvider, setSRHRCourseProgressionProvider, sendUserCertificateProvider, getUserCertificateProvider, isUserValidatedProvider, getUserAlreadyAnsweredSurveyProvider, setUserAlreadyAnsweredSurveyProvider, getUserAlreadyAnsweredFeedbackProvider, setUserAlreadyAnsweredFeedbackProvider, getUserProvider, setSRHRCourseUserAgreementToDisclaimerProvider, getSRHRCourseUserAgreementToDisclaimerProvider);
  }

  /**
   * Builds an assisted factory directly from providers without needing a Factory instance. get
   * delegates here, so a change to how the assisted factory is constructed only has to be made in
   * this one place.
   */
  public static SRHRIntroViewModel_AssistedFactory newInstance(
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
    // The order is interaction get/set, progression get/set, certificate send/get, validated,
    // survey get/set, feedback get/set, user, then disclaimer set/get. Every slot has a distinct
    // Provider type and generic types must match exactly, so swapping two arguments is a compile
    // error rather than wrong wiring.
    return new SRHRIntroViewModel_AssistedFactory(getUserInteractionForSRHRCourseNeeded, setUserInteractionForSRHRCourseNeeded, getSRHRCourseProgression, setSRHRCourseProgression, sendUserCertificate, getUserCertificate, isUserValidated, getUserAlreadyAnsweredSurvey, setUserAlreadyAnsweredSurvey, getUserAlreadyAnsweredFeedback, setUserAlreadyAnsweredFeedback, getUser, setSRHRCourseUserAgreementToDisclaimer, getSRHRCourseUserAgreementToDisclaimer);
  }
}
