/*
 * Supplies the EntityMapper from ScenarioDetailsResponse to ScenarioDetail, taken from
 * MapperModule.INSTANCE. Nothing has to be injected, so create() returns a single shared factory.
 * get() delegates to provideScenarioDetailMapper, which raises NullPointerException when the
 * module returns null.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.ScenarioDetail;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.ScenarioDetailsResponse;

public final class MapperModule_ProvideScenarioDetailMapperFactory implements Factory<EntityMapper<ScenarioDetailsResponse, ScenarioDetail>> {
  @Override
  public EntityMapper<ScenarioDetailsResponse, ScenarioDetail> get() {
    return provideScenarioDetailMapper();
  }

  public static MapperModule_ProvideScenarioDetailMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<ScenarioDetailsResponse, ScenarioDetail> provideScenarioDetailMapper(
      ) {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideScenarioDetailMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM creates INSTANCE once, the first time create() touches this nested class, and every
   * later create() reuses it.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideScenarioDetailMapperFactory INSTANCE = new MapperModule_ProvideScenarioDetailMapperFactory();
  }
}
