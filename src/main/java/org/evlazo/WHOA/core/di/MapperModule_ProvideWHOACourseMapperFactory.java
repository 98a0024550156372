/*
 * Supplies the EntityMapper from WHOACourseResponse to WHOACourse, produced by
 * MapperModule.INSTANCE and checked for null, which ends in NullPointerException. With nothing to
 * inject, create() returns one shared factory and get() forwards to provideWHOACourseMapper.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.WHOACourse;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.WHOACourseResponse;

public final class MapperModule_ProvideWHOACourseMapperFactory implements Factory<EntityMapper<WHOACourseResponse, WHOACourse>> {
  @Override
  public EntityMapper<WHOACourseResponse, WHOACourse> get() {
    return provideWHOACourseMapper();
  }

  public static MapperModule_ProvideWHOACourseMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<WHOACourseResponse, WHOACourse> provideWHOACourseMapper() {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideWHOACourseMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The shared factory is created by class initialization on the first create() call and returned
   * unchanged by every later one.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideWHOACourseMapperFactory INSTANCE = new MapperModule_ProvideWHOACourseMapperFactory();
  }
}
