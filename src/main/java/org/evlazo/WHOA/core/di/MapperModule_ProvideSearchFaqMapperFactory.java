/*
 * Builds the EntityMapper from FullTextFaqSearchResponse to SearchEntity from a LanguageMapper and
 * a CategoryMapper, via MapperModule.INSTANCE. The constructor keeps one provider per dependency.
 * get() takes a value from each, language before category, and passes both to the static method,
 * which throws NullPointerException on a null result. The static method can also be called
 * directly when both mappers are already at hand.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.evlazo.WHOA.core.domain.SearchEntity;
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.LanguageMapper;
import org.evlazo.WHOA.framework.datasource.network.model.FullTextFaqSearchResponse;

public final class MapperModule_ProvideSearchFaqMapperFactory implements Factory<EntityMapper<FullTextFaqSearchResponse, SearchEntity>> {
  private final Provider<LanguageMapper> languageMapperProvider;

  private final Provider<CategoryMapper> categoryMapperProvider;

  public MapperModule_ProvideSearchFaqMapperFactory(
      Provider<LanguageMapper> languageMapperProvider,
      Provider<CategoryMapper> categoryMapperProvider) {
    this.languageMapperProvider = languageMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
  }

  @Override
  public EntityMapper<FullTextFaqSearchResponse, SearchEntity> get() {
    return provideSearchFaqMapper(languageMapperProvider.get(), categoryMapperProvider.get());
  }

  public static MapperModule_ProvideSearchFaqMapperFactory create(
      Provider<LanguageMapper> languageMapperProvider,
      Provider<CategoryMapper> categoryMapperProvider) {
    // Each call makes a new factory around the given providers; because this factory has
    // dependencies, it keeps no shared instance as the dependency-free factories do.
    return new MapperModule_ProvideSearchFaqMapperFactory(languageMapperProvider, categoryMapperProvider);
  }

  public static EntityMapper<FullTextFaqSearchResponse, SearchEntity> provideSearchFaqMapper(
      LanguageMapper languageMapper, CategoryMapper categoryMapper) {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideSearchFaqMapper(languageMapper, categoryMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
