/*
 * Creates ARTrainingViewModel instances from fifteen use cases: PEE course interaction, PPE
 * progression, language preference, certificate handling, user validation, survey and feedback
 * flags, and user information. The @Inject constructor receives one Provider per use case and
 * keeps it. create resolves every provider and passes the results by position to the view model's
 * constructor. Use cases are therefore obtained only when a view model is made, not when this
 * factory is built, and the SavedStateHandle given to create is not used.
 */
package org.evlazo.WHOA.presentation.course.ar;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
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

public final class ARTrainingViewModel_AssistedFactory implements ViewModelAssistedFactory<ARTrainingViewModel> {
  /**
   * The get and set use cases for the same flag are held as separate providers; this class never
   * links them, so each is resolved on its own in create.
   */
  private final Provider<GetUserInteractionForPEECourseNeeded> getUserInteractionForPEECourseNeeded;

  private final Provider<SetUserInteractionForPEECourseNeeded> setUserInteractionForPEECourseNeeded;

  /**
   * The read and write sides of course progression are passed third and fourth to the view model.
   */
  private final Provider<GetPPECourseProgression> getPPECourseProgression;

  private final Provider<SetPPECourseProgression> setPPECourseProgression;

  private final Provider<GetUserLanguagePreference> getUserLanguagePreference;

  /**
   * sendUserCertificate through setUserAlreadyRequestHisCertificate fill constructor slots six to
   * ten of the view model, in field order.
   */
  private final Provider<SendUserCertificate> sendUserCertificate;

  private final Provider<GetUserCertificate> getUserCertificate;

  /**
   * The field has an is prefix but is typed GetUserValidated; only the declared type decides which
   * use case Dagger injects here.
   */
  private final Provider<GetUserValidated> isUserValidated;

  /**
   * This field is also typed by its Get class despite the is prefix; it is paired with the setter
   * below only by position in create.
   */
  private final Provider<GetUserAlreadyRequestHisCertificate> isUserAlreadyRequestHisCertificate;

  private final Provider<SetUserAlreadyRequestHisCertificate> setUserAlreadyRequestHisCertificate;

  private final Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurvey;

  private final Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurvey;

  private final Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedback;

  private final Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedback;

  /**
   * Typed GetUserInformation; it is the fifteenth and last argument to the view model.
   */
  private final Provider<GetUserInformation> getUser;

  @Inject
  ARTrainingViewModel_AssistedFactory(
      Provider<GetUserInteractionForPEECourseNeeded> getUserInteractionForPEECourseNeeded,
      Provider<SetUserInteractionForPEECourseNeeded> setUserInteractionForPEECourseNeeded,
      Provider<GetPPECourseProgression> getPPECourseProgression,
      Provider<SetPPECourseProgression> setPPECourseProgression,
      Provider<GetUserLanguagePreference> getUserLanguagePreference,
      Provider<SendUserCertificate> sendUserCertificate,
      Provider<GetUserCertificate> getUserCertificate,
      Provider<GetUserValidated> isUserValidated,
      Provider<GetUserAlreadyRequestHisCertificate> isUserAlreadyRequestHisCertificate,
      Provider<SetUserAlreadyRequestHisCertificate> setUserAlreadyRequestHisCertificate,
      Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurvey,
      Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurvey,
      Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedback,
      Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedback,
      Provider<GetUserInformation> getUser) {
    this.getUserInteractionForPEECourseNeeded = getUserInteractionForPEECourseNeeded;
    this.setUserInteractionForPEECourseNeeded = setUserInteractionForPEECourseNeeded;
    this.getPPECourseProgression = getPPECourseProgression;
    this.setPPECourseProgression = setPPECourseProgression;
    this.getUserLanguagePreference = getUserLanguagePreference;
    this.sendUserCertificate = sendUserCertificate;
    this.getUserCertificate = getUserCertificate;
    this.isUserValidated = isUserValidated;
    this.isUserAlreadyRequestHisCertificate = isUserAlreadyRequestHisCertificate;
    this.setUserAlreadyRequestHisCertificate = setUserAlreadyRequestHisCertificate;
    this.getUserAlreadyAnsweredSurvey = getUserAlreadyAnsweredSurvey;
    this.setUserAlreadyAnsweredSurvey = setUserAlreadyAnsweredSurvey;
    this.getUserAlreadyAnsweredFeedback = getUserAlreadyAnsweredFeedback;
    this.setUserAlreadyAnsweredFeedback = setUserAlreadyAnsweredFeedback;
    this.getUser = getUser;
  }

  @Override
  public ARTrainingViewModel create(SavedStateHandle handle) {
    // Each get() runs once per create call, in the parameter order of the ARTrainingViewModel
    // constructor. Adding, removing or reordering a use case means changing this argument list,
    // the fields, this constructor and ARTrainingViewModel_AssistedFactory_Factory together. A
    // null provider would throw NullPointerException here rather than when the factory was built.
    return new ARTrainingViewModel(getUserInteractionForPEECourseNeeded.get(), setUserInteractionForPEECourseNeeded.get(), getPPECourseProgression.get(), setPPECourseProgression.get(), getUserLanguagePreference.get(), sendUserCertificate.get(), getUserCertificate.get(), isUserValidated.get(), isUserAlreadyRequestHisCertificate.get(), setUserAlreadyRequestHisCertificate.get(), getUserAlreadyAnsweredSurvey.get(), setUserAlreadyAnsweredSurvey.get(), getUserAlreadyAnsweredFeedback.get(), setUserAlreadyAnsweredFeedback.get(), getUser.get());
  }
}
