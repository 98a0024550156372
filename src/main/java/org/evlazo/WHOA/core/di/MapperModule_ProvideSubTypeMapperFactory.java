/*
 * Returns the EntityMapper from SubTypeResponse to SubType that MapperModule.INSTANCE supplies,
 * throwing NullPointerException if it is null. The factory has no dependencies, so create()
 * returns one shared instance and get() forwards to provideSubTypeMapper.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.SubType;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.SubTypeResponse;

public final class MapperModule_ProvideSubTypeMapperFactory implements Factory<EntityMapper<SubTypeResponse, SubType>> {
  @Override
  public EntityMapper<SubTypeResponse, SubType> get() {
    return provideSubTypeMapper();
  }

  public static MapperModule_ProvideSubTypeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<SubTypeResponse, SubType> provideSubTypeMapper() {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideSubTypeMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Class initialization builds the shared factory once, on the first use of create().
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideSubTypeMapperFactory INSTANCE = new MapperModule_ProvideSubTypeMapperFactory();
  }
}
