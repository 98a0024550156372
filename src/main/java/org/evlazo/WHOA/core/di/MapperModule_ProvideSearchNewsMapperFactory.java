/*
 * Provides the EntityMapper from FullTextNewsSearchResponse to SearchEntity, built by
 * MapperModule.INSTANCE from a single LanguageMapper. The factory keeps the LanguageMapper
 * provider. Each get() fetches a mapper from it and hands it to provideSearchNewsMapper, which
 * rejects a null result with a NullPointerException.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.evlazo.WHOA.core.domain.SearchEntity;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.LanguageMapper;
import org.evlazo.WHOA.framework.datasource.network.model.FullTextNewsSearchResponse;

public final class MapperModule_ProvideSearchNewsMapperFactory implements Factory<EntityMapper<FullTextNewsSearchResponse, SearchEntity>> {
  private final Provider<LanguageMapper> languageMapperProvider;

  public MapperModule_ProvideSearchNewsMapperFactory(
      Provider<LanguageMapper> languageMapperProvider) {
    this.languageMapperProvider = languageMapperProvider;
  }

  @Override
  public EntityMapper<FullTextNewsSearchResponse, SearchEntity> get() {
    // The provider is consulted on every call rather than once, so the LanguageMapper used is
    // whatever it returns at that moment.
    return provideSearchNewsMapper(languageMapperProvider.get());
  }

  public static MapperModule_ProvideSearchNewsMapperFactory create(
      Provider<LanguageMapper> languageMapperProvider) {
    return new MapperModule_ProvideSearchNewsMapperFactory(languageMapperProvider);
  }

  public static EntityMapper<FullTextNewsSearchResponse, SearchEntity> provideSearchNewsMapper(
      LanguageMapper languageMapper) {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideSearchNewsMapper(languageMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
