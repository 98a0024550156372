/*
 * Fills an SRHRCourseActivity's scenarioAdapter and courseRepository fields from two providers.
 * The constructor or create captures the providers. Each injectMembers call then takes one value
 * from each provider and hands it to a static setter. The setters assign the fields directly, so
 * those fields cannot be private and the activity must stay in this package.
 */
package org.evlazo.WHOA.presentation.course.srhr;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.CourseRepository;

public final class SRHRCourseActivity_MembersInjector implements MembersInjector<SRHRCourseActivity> {
  private final Provider<ScenarioAdapter> scenarioAdapterProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public SRHRCourseActivity_MembersInjector(
      Provider<ScenarioAdapter> scenarioAdapterProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.scenarioAdapterProvider = scenarioAdapterProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<SRHRCourseActivity> create(
      Provider<ScenarioAdapter> scenarioAdapterProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new SRHRCourseActivity_MembersInjector(scenarioAdapterProvider, courseRepositoryProvider);
  }

  @Override
  public void injectMembers(SRHRCourseActivity instance) {
    // The adapter is assigned before the repository, and each provider's get runs once per
    // injectMembers call.
    injectScenarioAdapter(instance, scenarioAdapterProvider.get());
    injectCourseRepository(instance, courseRepositoryProvider.get());
  }

  /**
   * Being static, it can set the field to any adapter without going through a provider.
   */
  public static void injectScenarioAdapter(SRHRCourseActivity instance,
      ScenarioAdapter scenarioAdapter) {
    instance.scenarioAdapter = scenarioAdapter;
  }

  public static void injectCourseRepository(SRHRCourseActivity instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }
}
