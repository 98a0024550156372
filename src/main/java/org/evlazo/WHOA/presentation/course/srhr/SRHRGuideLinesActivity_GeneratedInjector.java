/*
 * Declares the one call that fills an SRHRGuideLinesActivity's dependencies.
 */
package org.evlazo.WHOA.presentation.course.srhr;

public interface SRHRGuideLinesActivity_GeneratedInjector {
  void injectSRHRGuideLinesActivity(SRHRGuideLinesActivity activity);
}
