/*
 * Returns the EntityMapper from HelpfulnessResponse to HelpfulnessEntity supplied by
 * MapperModule.INSTANCE, throwing NullPointerException if the module yields null. Since nothing
 * needs injecting, create() gives back the one factory kept in InstanceHolder, and get() just
 * forwards to provideHelpfulnessMapper.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.HelpfulnessEntity;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.HelpfulnessResponse;

public final class MapperModule_ProvideHelpfulnessMapperFactory implements Factory<EntityMapper<HelpfulnessResponse, HelpfulnessEntity>> {
  @Override
  public EntityMapper<HelpfulnessResponse, HelpfulnessEntity> get() {
    return provideHelpfulnessMapper();
  }

  public static MapperModule_ProvideHelpfulnessMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<HelpfulnessResponse, HelpfulnessEntity> provideHelpfulnessMapper() {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideHelpfulnessMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialized once by the JVM on first access from create(), so no factory is built until it is
   * needed.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideHelpfulnessMapperFactory INSTANCE = new MapperModule_ProvideHelpfulnessMapperFactory();
  }
}
