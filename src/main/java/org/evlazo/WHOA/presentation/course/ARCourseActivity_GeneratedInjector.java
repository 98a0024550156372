/*
 * Declares one members-injection method that takes an ARCourseActivity instance.
 */
package org.evlazo.WHOA.presentation.course;

public interface ARCourseActivity_GeneratedInjector {
  void injectARCourseActivity(ARCourseActivity arCourseActivity);
}
