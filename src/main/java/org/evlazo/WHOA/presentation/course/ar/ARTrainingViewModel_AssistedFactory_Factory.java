/*
 * Acts as the Dagger Factory, and thus the Provider, for ARTrainingViewModel_AssistedFactory. It
 * holds the same fifteen use-case providers the assisted factory needs, and on each get() it
 * passes them unresolved into a new assisted factory through newInstance. The static create builds
 * this wrapper, and newInstance builds the assisted factory. Both take the providers in one fixed
 * order that mirrors the assisted factory's constructor. No use case is resolved anywhere in this
 * class; that happens only when the assisted factory's create runs.
 */
package org.evlazo.WHOA.presentation.course.ar;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.usecases.GetPPECourseProgression;
import org.evlazo.WHOA.core.usecases.GetUserAlreadyAnsweredFeedback;
import org.evlazo.WHOA.core.usecases.GetUserAlreadyAnsweredSurvey;
import org.evlazo.WHOA.core.usecases.GetUserAlreadyRequestHisCertificate;
import org.evlazo.WHOA.core.usecases.GetUserCertificate;
import org.evlazo.WHOA.core.usecases.GetUserInformation;
import org.evlazo.WHOA.core.usecases.GetUserInteractionForPEECourseNeeded;
import org.evlazo.WHOA.core.usecases.GetUserLanguagePreference;
import org.evlazo.WHOA.core.usecases.GetUserValidated;
import org.evlazo.WHOA.core.usecases.SendUserCertificate;
import org.evlazo.WHOA.core.usecases.SetPPECourseProgression;
import org.evlazo.WHOA.core.usecases.SetUserAlreadyAnsweredFeedback;
import org.evlazo.WHOA.core.usecases.SetUserAlreadyAnsweredSurvey;
import org.evlazo.WHOA.core.usecases.SetUserAlreadyRequestHisCertificate;
import org.evlazo.WHOA.core.usecases.SetUserInteractionForPEECourseNeeded;

public final class ARTrainingViewModel_AssistedFactory_Factory implements Factory<ARTrainingViewModel_AssistedFactory> {
  /**
   * Each field keeps the Provider itself, never its value, so the use case behind it is not built
   * until the assisted factory creates a view model.
   */
  private final Provider<GetUserInteractionForPEECourseNeeded> getUserInteractionForPEECourseNeededProvider;

  /**
   * This is the write side of the course-interaction flag, second in every argument list, directly
   * after its getter.
   */
  private final Provider<SetUserInteractionForPEECourseNeeded> setUserInteractionForPEECourseNeededProvider;

  /**
   * The course progression reader is passed third; its writer below is passed fourth.
   */
  private final Provider<GetPPECourseProgression> getPPECourseProgressionProvider;

  private final Provider<SetPPECourseProgression> setPPECourseProgressionProvider;

  /**
   * The language preference provider is fifth in every argument list of this class.
   */
  private final Provider<GetUserLanguagePreference> getUserLanguagePreferenceProvider;

  /**
   * The certificate sender is sixth in order; the certificate getter follows as seventh.
   */
  private final Provider<SendUserCertificate> sendUserCertificateProvider;

  private final Provider<GetUserCertificate> getUserCertificateProvider;

  /**
   * The is prefix is only a name; the declared type GetUserValidated decides what Dagger injects,
   * and this provider sits eighth in every argument list.
   */
  private final Provider<GetUserValidated> isUserValidatedProvider;

  /**
   * Typed GetUserAlreadyRequestHisCertificate and ninth in order, directly before its setter,
   * which is tenth.
   */
  private final Provider<GetUserAlreadyRequestHisCertificate> isUserAlreadyRequestHisCertificateProvider;

  private final Provider<SetUserAlreadyRequestHisCertificate> setUserAlreadyRequestHisCertificateProvider;

  /**
   * The survey and feedback flags follow as read/write pairs in slots eleven to fourteen.
   */
  private final Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurveyProvider;

  private final Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurveyProvider;

  private final Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedbackProvider;

  private final Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedbackProvider;

  /**
   * Typed GetUserInformation; it is fifteenth and last in every argument list.
   */
  private final Provider<GetUserInformation> getUserProvider;

  /**
   * The constructor stores the providers without calling get() on any of them, so building this
   * Factory creates no use case. A null provider is stored as is and fails only when the assisted
   * factory later resolves it.
   */
  public ARTrainingViewModel_AssistedFactory_Factory(
      Provider<GetUserInteractionForPEECourseNeeded> getUserInteractionForPEECourseNeededProvider,
      Provider<SetUserInteractionForPEECourseNeeded> setUserInteractionForPEECourseNeededProvider,
      Provider<GetPPECourseProgression> getPPECourseProgressionProvider,
      Provider<SetPPECourseProgression> setPPECourseProgressionProvider,
      Provider<GetUserLanguagePreference> getUserLanguagePreferenceProvider,
      Provider<SendUserCertificate> sendUserCertificateProvider,
      Provider<GetUserCertificate> getUserCertificateProvider,
      Provider<GetUserValidated> isUserValidatedProvider,
      Provider<GetUserAlreadyRequestHisCertificate> isUserAlreadyRequestHisCertificateProvider,
      Provider<SetUserAlreadyRequestHisCertificate> setUserAlreadyRequestHisCertificateProvider,
      Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurveyProvider,
      Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurveyProvider,
      Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedbackProvider,
      Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedbackProvider,
      Provider<GetUserInformation> getUserProvider) {
    // The order of these assignments does not matter; only the positional order in the calls below
    // must match the target constructors.
    this.getUserInteractionForPEECourseNeededProvider = getUserInteractionForPEECourseNeededProvider;
    this.setUserInteractionForPEECourseNeededProvider = setUserInteractionForPEECourseNeededProvider;
    this.getPPECourseProgressionProvider = getPPECourseProgressionProvider;
    this.setPPECourseProgressionProvider = setPPECourseProgressionProvider;
    this.getUserLanguagePreferenceProvider = getUserLanguagePreferenceProvider;
    this.sendUserCertificateProvider = sendUserCertificateProvider;
    this.getUserCertificateProvider = getUserCertificateProvider;
    this.isUserValidatedProvider = isUserValidatedProvider;
    this.isUserAlreadyRequestHisCertificateProvider = isUserAlreadyRequestHisCertificateProvider;
    this.setUserAlreadyRequestHisCertificateProvider = setUserAlreadyRequestHisCertificateProvider;
    this.getUserAlreadyAnsweredSurveyProvider = getUserAlreadyAnsweredSurveyProvider;
    this.setUserAlreadyAnsweredSurveyProvider = setUserAlreadyAnsweredSurveyProvider;
    this.getUserAlreadyAnsweredFeedbackProvider = getUserAlreadyAnsweredFeedbackProvider;
    this.setUserAlreadyAnsweredFeedbackProvider = setUserAlreadyAnsweredFeedbackProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public ARTrainingViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, since nothing is cached. Every assisted
    // factory it returns shares these same provider objects.
    return newInstance(getUserInteractionForPEECourseNeededProvider, setUserInteractionForPEECourseNeededProvider, getPPECourseProgressionProvider, setPPECourseProgressionProvider, getUserLanguagePreferenceProvider, sendUserCertificateProvider, getUserCertificateProvider, isUserValidatedProvider, isUserAlreadyRequestHisCertificateProvider, setUserAlreadyRequestHisCertificateProvider, getUserAlreadyAnsweredSurveyProvider, setUserAlreadyAnsweredSurveyProvider, getUserAlreadyAnsweredFeedbackProvider, setUserAlreadyAnsweredFeedbackProvider, getUserProvider);
  }

  /**
   * Builds the wrapper from the fifteen providers by position. All fifteen Provider types differ,
   * so swapping two arguments fails to compile instead of injecting the wrong use case.
   */
  public static ARTrainingViewModel_AssistedFactory_Factory create(
      Provider<GetUserInteractionForPEECourseNeeded> getUserInteractionForPEECourseNeededProvider,
      Provider<SetUserInteractionForPEECourseNeeded> setUserInteractionForPEECourseNeededProvider,
      Provider<GetPPECourseProgression> getPPECourseProgressionProvider,
      Provider<SetPPECourseProgression> setPPECourseProgressionProvider,
      Provider<GetUserLanguagePreference> getUserLanguagePreferenceProvider,
      Provider<SendUserCertificate> sendUserCertificateProvider,
      Provider<GetUserCertificate> getUserCertificateProvider,
      Provider<GetUserValidated> isUserValidatedProvider,
      Provider<GetUserAlreadyRequestHisCertificate> isUserAlreadyRequestHisCertificateProvider,
      Provider<SetUserAlreadyRequestHisCertificate> setUserAlreadyRequestHisCertificateProvider,
      Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurveyProvider,
      Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurveyProvider,
      Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedbackProvider,
      Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedbackProvider,
      Provider<GetUserInformation> getUserProvider) {
    return new ARTrainingViewModel_AssistedFactory_Factory(getUserInteractionForPEECourseNeededProvider, setUserInteractionForPEECourseNeededProvider, getPPECourseProgressionProvider, setPPECourseProgressionProvider, getUserLanguagePreferenceProvider, sendUserCertificateProvider, getUserCertificateProvider, isUserValidatedProvider, isUserAlreadyRequestHisCertificateProvider, setUserAlreadyRequestHisCertificateProvider, getUserAlreadyAnsweredSurveyProvider, setUserAlreadyAnsweredSurveyProvider, getUserAlreadyAnsweredFeedbackProvider, setUserAlreadyAnsweredFeedbackProvider, getUserProvider);
  }

  /**
   * Builds the assisted factory straight from providers, without this wrapper; get() delegates
   * here, so both paths construct it the same way.
   */
  public static ARTrainingViewModel_AssistedFactory newInstance(
      Provider<GetUserInteractionForPEECourseNeeded> getUserInteractionForPEECourseNeededProvider,
      Provider<SetUserInteractionForPEECourseNeeded> setUserInteractionForPEECourseNeededProvider,
      Provider<GetPPECourseProgression> getPPECourseProgressionProvider,
      Provider<SetPPECourseProgression> setPPECourseProgressionProvider,
      Provider<GetUserLanguagePreference> getUserLanguagePreferenceProvider,
      Provider<SendUserCertificate> sendUserCertificateProvider,
      Provider<GetUserCertificate> getUserCertificateProvider,
      Provider<GetUserValidated> isUserValidatedProvider,
      Provider<GetUserAlreadyRequestHisCertificate> isUserAlreadyRequestHisCertificateProvider,
      Provider<SetUserAlreadyRequestHisCertificate> setUserAlreadyRequestHisCertificateProvider,
      Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurveyProvider,
      Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurveyProvider,
      Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedbackProvider,
      Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedbackProvider,
      Provider<GetUserInformation> getUserProvider) {
    // The providers are handed to the @Inject constructor of ARTrainingViewModel_AssistedFactory,
    // which only stores them; its create resolves each one when a view model is requested.
    return new ARTrainingViewModel_AssistedFactory(getUserInteractionForPEECourseNeededProvider, setUserInteractionForPEECourseNeededProvider, getPPECourseProgressionProvider, setPPECourseProgressionProvider, getUserLanguagePreferenceProvider, sendUserCertificateProvider, getUserCertificateProvider, isUserValidatedProvider, isUserAlreadyRequestHisCertificateProvider, setUserAlreadyRequestHisCertificateProvider, getUserAlreadyAnsweredSurveyProvider, setUserAlreadyAnsweredSurveyProvider, getUserAlreadyAnsweredFeedbackProvider, setUserAlreadyAnsweredFeedbackProvider, getUserProvider);
  }
}
