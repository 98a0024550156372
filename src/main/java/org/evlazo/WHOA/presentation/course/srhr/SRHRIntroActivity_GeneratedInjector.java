/*
 * Declares the one call that fills an SRHRIntroActivity's dependencies.
 */
package org.evlazo.WHOA.presentation.course.srhr;

public interface SRHRIntroActivity_GeneratedInjector {
  void injectSRHRIntroActivity(SRHRIntroActivity activity);
}
