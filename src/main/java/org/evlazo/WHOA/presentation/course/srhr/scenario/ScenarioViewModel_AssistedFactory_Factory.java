/*
 * Supplies ScenarioViewModel_AssistedFactory instances to the injection graph. The providers given
 * at construction are passed on unchanged to each factory built, so no repository or data source
 * is resolved here.
 */
package org.evlazo.WHOA.presentation.course.srhr.scenario;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.data.CourseRepository;
import org.evlazo.WHOA.core.network.WHOARemoteDataSource;

public final class ScenarioViewModel_AssistedFactory_Factory implements Factory<ScenarioViewModel_AssistedFactory> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<WHOARemoteDataSource> whoaRemoteDataSourceProvider;

  public ScenarioViewModel_AssistedFactory_Factory(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<WHOARemoteDataSource> whoaRemoteDataSourceProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.whoaRemoteDataSourceProvider = whoaRemoteDataSourceProvider;
  }

  @Override
  public ScenarioViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory through newInstance. All of them share the same two
    // providers.
    return newInstance(courseRepositoryProvider, whoaRemoteDataSourceProvider);
  }

  /**
   * Wraps the constructor, so callers can build this provider without naming the class's
   * constructor.
   */
  public static ScenarioViewModel_AssistedFactory_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<WHOARemoteDataSource> whoaRemoteDataSourceProvider) {
    return new ScenarioViewModel_AssistedFactory_Factory(courseRepositoryProvider, whoaRemoteDataSourceProvider);
  }

  /**
   * Hands the providers over themselves, not their values, so resolution waits until the assisted
   * factory's create runs.
   */
  public static ScenarioViewModel_AssistedFactory newInstance(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<WHOARemoteDataSource> whoaRemoteDataSourceProvider) {
    return new ScenarioViewModel_AssistedFactory(courseRepositoryProvider, whoaRemoteDataSourceProvider);
  }
}
