/*
 * Provides the EntityMapper from VerifyAccountResponse to VerifyAccountEntity, obtained from
 * MapperModule.INSTANCE. Because the factory carries no state, create() always returns the same
 * instance held in InstanceHolder, and get() calls the static provideVerifyAccountMapper.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.VerifyAccountEntity;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.VerifyAccountResponse;

public final class MapperModule_ProvideVerifyAccountMapperFactory implements Factory<EntityMapper<VerifyAccountResponse, VerifyAccountEntity>> {
  @Override
  public EntityMapper<VerifyAccountResponse, VerifyAccountEntity> get() {
    return provideVerifyAccountMapper();
  }

  public static MapperModule_ProvideVerifyAccountMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<VerifyAccountResponse, VerifyAccountEntity> provideVerifyAccountMapper(
      ) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // no null mapper reaches the caller.
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideVerifyAccountMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MapperModule_ProvideVerifyAccountMapperFactory INSTANCE = new MapperModule_ProvideVerifyAccountMapperFactory();
  }
}
