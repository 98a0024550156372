/*
 * Provides the EntityMapper that converts a RecentlyUpdatedCountResponse.Result into a
 * CategoryUpdatedCount, obtained from MapperModule.INSTANCE. Because the factory holds no state,
 * create() hands back one shared factory, and get() simply calls the static provider method.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.CategoryUpdatedCount;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.RecentlyUpdatedCountResponse;

public final class MapperModule_ProvideCategoryUpdatedMapperFactory implements Factory<EntityMapper<RecentlyUpdatedCountResponse.Result, CategoryUpdatedCount>> {
  @Override
  public EntityMapper<RecentlyUpdatedCountResponse.Result, CategoryUpdatedCount> get() {
    return provideCategoryUpdatedMapper();
  }

  public static MapperModule_ProvideCategoryUpdatedMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<RecentlyUpdatedCountResponse.Result, CategoryUpdatedCount> provideCategoryUpdatedMapper(
      ) {
    // Checks the module's return value and throws NullPointerException with this message if it is
    // null, so consumers never receive a null mapper.
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideCategoryUpdatedMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideCategoryUpdatedMapperFactory INSTANCE = new MapperModule_ProvideCategoryUpdatedMapperFactory();
  }
}
