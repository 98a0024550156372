/*
 * Builds SRHRCourseViewModel instances through the ViewModelAssistedFactory interface, holding a
 * WHOARemoteDataSource provider that create queries once per view model.
 */
package org.evlazo.WHOA.presentation.course.srhr;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import org.evlazo.WHOA.core.network.WHOARemoteDataSource;

public final class SRHRCourseViewModel_AssistedFactory implements ViewModelAssistedFactory<SRHRCourseViewModel> {
  private final Provider<WHOARemoteDataSource> whoaRemoteDataSource;

  @Inject
  SRHRCourseViewModel_AssistedFactory(Provider<WHOARemoteDataSource> whoaRemoteDataSource) {
    this.whoaRemoteDataSource = whoaRemoteDataSource;
  }

  @Override
  public SRHRCourseViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted but not passed on; the view model receives only the data
    // source.
    return new SRHRCourseViewModel(whoaRemoteDataSource.get());
  }
}
