/*
 * Builds ScenarioAdapter instances for Dagger. Unlike the assisted factory classes, get resolves
 * the WHOALocalDataSource provider at once and passes the data source itself to newInstance. As a
 * result, every get call constructs a new adapter around the data source obtained at that moment.
 */
package org.evlazo.WHOA.presentation.course.srhr;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.core.local.WHOALocalDataSource;

public final class ScenarioAdapter_Factory implements Factory<ScenarioAdapter> {
  private final Provider<WHOALocalDataSource> whoaLocalDataSourceProvider;

  public ScenarioAdapter_Factory(Provider<WHOALocalDataSource> whoaLocalDataSourceProvider) {
    this.whoaLocalDataSourceProvider = whoaLocalDataSourceProvider;
  }

  @Override
  public ScenarioAdapter get() {
    return newInstance(whoaLocalDataSourceProvider.get());
  }

  public static ScenarioAdapter_Factory create(
      Provider<WHOALocalDataSource> whoaLocalDataSourceProvider) {
    return new ScenarioAdapter_Factory(whoaLocalDataSourceProvider);
  }

  public static ScenarioAdapter newInstance(WHOALocalDataSource whoaLocalDataSource) {
    return new ScenarioAdapter(whoaLocalDataSource);
  }
}
