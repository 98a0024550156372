/*
 * Supplies the EntityMapper from ResourceTopicResponse to ResourceTopic by asking
 * MapperModule.INSTANCE, and refuses a null answer with NullPointerException. Needing no inputs,
 * the factory is shared: create() returns the instance in InstanceHolder and get() calls
 * provideTopicMapper.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.ResourceTopic;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.ResourceTopicResponse;

public final class MapperModule_ProvideTopicMapperFactory implements Factory<EntityMapper<ResourceTopicResponse, ResourceTopic>> {
  @Override
  public EntityMapper<ResourceTopicResponse, ResourceTopic> get() {
    return provideTopicMapper();
  }

  public static MapperModule_ProvideTopicMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<ResourceTopicResponse, ResourceTopic> provideTopicMapper() {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideTopicMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built once by the JVM when create() first reads it, then reused.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideTopicMapperFactory INSTANCE = new MapperModule_ProvideTopicMapperFactory();
  }
}
