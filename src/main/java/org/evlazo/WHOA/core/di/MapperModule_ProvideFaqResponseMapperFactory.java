/*
 * Builds the EntityMapper from FaqDetailResponse to FaqDetailEntity by passing a LanguageMapper
 * and a CategoryFaqResponseMapper to MapperModule.INSTANCE. The two providers are stored at
 * construction. Each get() pulls one value from each provider, language first and then category,
 * and forwards both to the static method, which rejects a null result. Code that already holds
 * both mappers can skip the factory and call provideFaqResponseMapper itself.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.evlazo.WHOA.core.domain.FaqDetailEntity;
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryFaqResponseMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.LanguageMapper;
import org.evlazo.WHOA.framework.datasource.network.model.FaqDetailResponse;

public final class MapperModule_ProvideFaqResponseMapperFactory implements Factory<EntityMapper<FaqDetailResponse, FaqDetailEntity>> {
  private final Provider<LanguageMapper> languageMapperProvider;

  private final Provider<CategoryFaqResponseMapper> categoryMapperProvider;

  public MapperModule_ProvideFaqResponseMapperFactory(
      Provider<LanguageMapper> languageMapperProvider,
      Provider<CategoryFaqResponseMapper> categoryMapperProvider) {
    this.languageMapperProvider = languageMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
  }

  @Override
  public EntityMapper<FaqDetailResponse, FaqDetailEntity> get() {
    // Both providers are queried on every call, so the mapper is assembled from whatever instances
    // they yield at that moment rather than from cached ones.
    return provideFaqResponseMapper(languageMapperProvider.get(), categoryMapperProvider.get());
  }

  public static MapperModule_ProvideFaqResponseMapperFactory create(
      Provider<LanguageMapper> languageMapperProvider,
      Provider<CategoryFaqResponseMapper> categoryMapperProvider) {
    return new MapperModule_ProvideFaqResponseMapperFactory(languageMapperProvider, categoryMapperProvider);
  }

  public static EntityMapper<FaqDetailResponse, FaqDetailEntity> provideFaqResponseMapper(
      LanguageMapper languageMapper, CategoryFaqResponseMapper categoryMapper) {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideFaqResponseMapper(languageMapper, categoryMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
