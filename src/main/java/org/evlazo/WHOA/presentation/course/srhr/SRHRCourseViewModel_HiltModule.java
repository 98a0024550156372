/*
 * Registers SRHRCourseViewModel_AssistedFactory in Dagger's map of ViewModel assisted factories,
 * keyed by the view model's fully qualified class name string.
 */
package org.evlazo.WHOA.presentation.course.srhr;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SRHRCourseViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.evlazo.WHOA.presentation.course.srhr.SRHRCourseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SRHRCourseViewModel_AssistedFactory factory);
}
