/*
 * Supplies SRHRCourseViewModel_AssistedFactory objects to Dagger as a Factory. It keeps the
 * WHOARemoteDataSource provider itself. get passes that provider, not a resolved data source, to
 * newInstance, so no data source is obtained until the assisted factory builds a view model.
 */
package org.evlazo.WHOA.presentation.course.srhr;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.network.WHOARemoteDataSource;

public final class SRHRCourseViewModel_AssistedFactory_Factory implements Factory<SRHRCourseViewModel_AssistedFactory> {
  private final Provider<WHOARemoteDataSource> whoaRemoteDataSourceProvider;

  public SRHRCourseViewModel_AssistedFactory_Factory(
      Provider<WHOARemoteDataSource> whoaRemoteDataSourceProvider) {
    this.whoaRemoteDataSourceProvider = whoaRemoteDataSourceProvider;
  }

  @Override
  public SRHRCourseViewModel_AssistedFactory get() {
    return newInstance(whoaRemoteDataSourceProvider);
  }

  public static SRHRCourseViewModel_AssistedFactory_Factory create(
      Provider<WHOARemoteDataSource> whoaRemoteDataSourceProvider) {
    return new SRHRCourseViewModel_AssistedFactory_Factory(whoaRemoteDataSourceProvider);
  }

  /**
   * get delegates here, and callers holding any provider can also use it directly without a
   * Factory instance.
   */
  public static SRHRCourseViewModel_AssistedFactory newInstance(
      Provider<WHOARemoteDataSource> whoaRemoteDataSource) {
    return new SRHRCourseViewModel_AssistedFactory(whoaRemoteDataSource);
  }
}
