/*
 * Declares the one call that fills an SRHRCourseActivity's dependencies.
 */
package org.evlazo.WHOA.presentation.course.srhr;

public interface SRHRCourseActivity_GeneratedInjector {
  void injectSRHRCourseActivity(SRHRCourseActivity activity);
}
