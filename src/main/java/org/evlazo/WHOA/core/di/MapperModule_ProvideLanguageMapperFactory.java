/*
 * Supplies the EntityMapper from LanguageResponse to LanguageEntity, as returned by
 * MapperModule.INSTANCE and checked to be non-null. The factory takes no inputs, so create()
 * returns a shared instance and get() delegates to the static provider method.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.LanguageEntity;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.LanguageResponse;

public final class MapperModule_ProvideLanguageMapperFactory implements Factory<EntityMapper<LanguageResponse, LanguageEntity>> {
  @Override
  public EntityMapper<LanguageResponse, LanguageEntity> get() {
    return provideLanguageMapper();
  }

  public static MapperModule_ProvideLanguageMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<LanguageResponse, LanguageEntity> provideLanguageMapper() {
    // A null from the module ends in a NullPointerException with the message below instead of
    // being passed on.
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideLanguageMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideLanguageMapperFactory INSTANCE = new MapperModule_ProvideLanguageMapperFactory();
  }
}
