/*
 * Supplies the EntityMapper from ResourceCategoryResponse to ResourceCategory by asking
 * MapperModule.INSTANCE for it. With no inputs to carry, create() returns a single shared factory.
 * Every get() call goes through provideCategoryMapper, which rejects a null mapper with a
 * NullPointerException.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.ResourceCategory;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.ResourceCategoryResponse;

public final class MapperModule_ProvideCategoryMapperFactory implements Factory<EntityMapper<ResourceCategoryResponse, ResourceCategory>> {
  @Override
  public EntityMapper<ResourceCategoryResponse, ResourceCategory> get() {
    return provideCategoryMapper();
  }

  public static MapperModule_ProvideCategoryMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<ResourceCategoryResponse, ResourceCategory> provideCategoryMapper() {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideCategoryMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is created by class initialization the first time create() reads it, and is reused
   * after that.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideCategoryMapperFactory INSTANCE = new MapperModule_ProvideCategoryMapperFactory();
  }
}
