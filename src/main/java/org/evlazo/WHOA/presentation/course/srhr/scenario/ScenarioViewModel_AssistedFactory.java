/*
 * Builds a ScenarioViewModel from a course repository and a remote data source. The constructor
 * keeps only the providers, and each create call pulls a value from both.
 */
package org.evlazo.WHOA.presentation.course.srhr.scenario;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.data.CourseRepository;
import org.evlazo.WHOA.core.network.WHOARemoteDataSource;

public final class ScenarioViewModel_AssistedFactory implements ViewModelAssistedFactory<ScenarioViewModel> {
  private final Provider<CourseRepository> courseRepository;

  private final Provider<WHOARemoteDataSource> whoaRemoteDataSource;

  @Inject
  ScenarioViewModel_AssistedFactory(Provider<CourseRepository> courseRepository,
      Provider<WHOARemoteDataSource> whoaRemoteDataSource) {
    this.courseRepository = courseRepository;
    this.whoaRemoteDataSource = whoaRemoteDataSource;
  }

  @Override
  public ScenarioViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored here; the view model receives only the two provider results,
    // in the order its constructor expects.
    return new ScenarioViewModel(courseRepository.get(), whoaRemoteDataSource.get());
  }
}
