/*
 * Provides the EntityMapper that turns a SearchResponse.WorldRegion into the domain WorldRegion,
 * fetched from MapperModule.INSTANCE. With no dependencies, create() returns the single factory
 * from InstanceHolder. get() calls provideRegionMapper, which throws NullPointerException on a
 * null result.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.WorldRegion;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.SearchResponse;

public final class MapperModule_ProvideRegionMapperFactory implements Factory<EntityMapper<SearchResponse.WorldRegion, WorldRegion>> {
  @Override
  public EntityMapper<SearchResponse.WorldRegion, WorldRegion> get() {
    return provideRegionMapper();
  }

  public static MapperModule_ProvideRegionMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<SearchResponse.WorldRegion, WorldRegion> provideRegionMapper() {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideRegionMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the one shared factory, which class initialization creates the first time create() runs.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideRegionMapperFactory INSTANCE = new MapperModule_ProvideRegionMapperFactory();
  }
}
