/*
 * Assembles the EntityMapper from FullTextResourcesSearchResponse to SearchEntity out of four
 * sub-mappers: LanguageMapper, SubTypeMapper, TopicMapper and CategoryMapper. The constructor
 * stores one provider for each. get() draws a value from all four in that order and hands them to
 * the static provideResourceResponseMapper, which asks MapperModule.INSTANCE for the mapper and
 * throws NullPointerException if it returns null. Each get() queries every provider again, so
 * nothing is cached here. Callers that already hold the four mappers can bypass the factory and
 * call the static method directly.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.evlazo.WHOA.core.domain.SearchEntity;
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.LanguageMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.SubTypeMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.TopicMapper;
import org.evlazo.WHOA.framework.datasource.network.model.FullTextResourcesSearchResponse;

public final class MapperModule_ProvideResourceResponseMapperFactory implements Factory<EntityMapper<FullTextResourcesSearchResponse, SearchEntity>> {
  private final Provider<LanguageMapper> languageMapperProvider;

  private final Provider<SubTypeMapper> subTypeMapperProvider;

  private final Provider<TopicMapper> topicMapperProvider;

  private final Provider<CategoryMapper> categoryMapperProvider;

  public MapperModule_ProvideResourceResponseMapperFactory(
      Provider<LanguageMapper> languageMapperProvider,
      Provider<SubTypeMapper> subTypeMapperProvider,
      Provider<TopicMapper> topicMapperProvider,
      Provider<CategoryMapper> categoryMapperProvider) {
    this.languageMapperProvider = languageMapperProvider;
    this.subTypeMapperProvider = subTypeMapperProvider;
    this.topicMapperProvider = topicMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
  }

  @Override
  public EntityMapper<FullTextResourcesSearchResponse, SearchEntity> get() {
    // Arguments must stay in the order the module method declares: language, subtype, topic,
    // category. Since all four types differ, a misordering fails to compile.
    return provideResourceResponseMapper(languageMapperProvider.get(), subTypeMapperProvider.get(), topicMapperProvider.get(), categoryMapperProvider.get());
  }

  public static MapperModule_ProvideResourceResponseMapperFactory create(
      Provider<LanguageMapper> languageMapperProvider,
      Provider<SubTypeMapper> subTypeMapperProvider, Provider<TopicMapper> topicMapperProvider,
      Provider<CategoryMapper> categoryMapperProvider) {
    // Each call builds a new factory around the given providers; there is no shared instance
    // because the providers differ per caller.
    return new MapperModule_ProvideResourceResponseMapperFactory(languageMapperProvider, subTypeMapperProvider, topicMapperProvider, categoryMapperProvider);
  }

  public static EntityMapper<FullTextResourcesSearchResponse, SearchEntity> provideResourceResponseMapper(
      LanguageMapper languageMapper, SubTypeMapper subTypeMapper, TopicMapper topicMapper,
      CategoryMapper categoryMapper) {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideResourceResponseMapper(languageMapper, subTypeMapper, topicMapper, categoryMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
