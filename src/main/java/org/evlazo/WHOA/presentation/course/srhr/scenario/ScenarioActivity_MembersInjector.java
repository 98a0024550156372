/*
 * Fills the courseRepository field of an existing ScenarioActivity, which gets its repository
 * after construction rather than through a constructor. injectMembers asks the provider for a
 * repository and passes it to the static injectCourseRepository, which does the assignment.
 */
package org.evlazo.WHOA.presentation.course.srhr.scenario;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.CourseRepository;

public final class ScenarioActivity_MembersInjector implements MembersInjector<ScenarioActivity> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  public ScenarioActivity_MembersInjector(Provider<CourseRepository> courseRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static MembersInjector<ScenarioActivity> create(
      Provider<CourseRepository> courseRepositoryProvider) {
    return new ScenarioActivity_MembersInjector(courseRepositoryProvider);
  }

  @Override
  public void injectMembers(ScenarioActivity instance) {
    // The provider is queried on every call, so injecting twice may supply a different repository
    // unless the provider is scoped.
    injectCourseRepository(instance, courseRepositoryProvider.get());
  }

  public static void injectCourseRepository(ScenarioActivity instance,
      CourseRepository courseRepository) {
    // Assigns the field directly, so courseRepository cannot be private in ScenarioActivity.
    instance.courseRepository = courseRepository;
  }
}
