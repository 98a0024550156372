/*
 * Hands out the EntityMapper that turns an FAQCategoriesResponse into a SearchFaqCategoryEntity,
 * taken from MapperModule.INSTANCE. The factory needs no dependencies, so create() returns one
 * shared factory held in InstanceHolder. get() defers to the static provide method, which throws
 * NullPointerException if the module gives back null.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity;
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper;
import org.evlazo.WHOA.framework.datasource.network.model.FAQCategoriesResponse;

public final class MapperModule_ProvideCategoryFaqResponseMapperFactory implements Factory<EntityMapper<FAQCategoriesResponse, SearchFaqCategoryEntity>> {
  @Override
  public EntityMapper<FAQCategoriesResponse, SearchFaqCategoryEntity> get() {
    return provideCategoryFaqResponseMapper();
  }

  public static MapperModule_ProvideCategoryFaqResponseMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityMapper<FAQCategoriesResponse, SearchFaqCategoryEntity> provideCategoryFaqResponseMapper(
      ) {
    return Preconditions.checkNotNull(
        MapperModule.INSTANCE.provideCategoryFaqResponseMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this holder class, and reuses it
   * after that.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvideCategoryFaqResponseMapperFactory INSTANCE = new MapperModule_ProvideCategoryFaqResponseMapperFactory();
  }
}
