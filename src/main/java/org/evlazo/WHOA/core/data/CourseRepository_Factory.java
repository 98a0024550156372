/*
 * A Dagger factory for CourseRepository, which needs only the local data source from its provider.
 */
package org.evlazo.WHOA.core.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseRepository_Factory implements Factory<CourseRepository> {
  private final Provider<WHOALocalDataSourceImpl> localDataSourceProvider;

  public CourseRepository_Factory(Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CourseRepository get() {
    // Resolves the provider on each call and wraps the result in a new repository.
    return newInstance(localDataSourceProvider.get());
  }

  public static CourseRepository_Factory create(
      Provider<WHOALocalDataSourceImpl> localDataSourceProvider) {
    // Only stores the provider, so no data source is created until get runs.
    return new CourseRepository_Factory(localDataSourceProvider);
  }

  public static CourseRepository newInstance(WHOALocalDataSourceImpl localDataSource) {
    return new CourseRepository(localDataSource);
  }
}
