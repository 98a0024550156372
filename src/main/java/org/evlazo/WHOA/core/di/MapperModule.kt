/*
 * Registers one application-wide instance of each network-to-domain mapper with Hilt. Each is
 * exposed under its EntityMapper<response, domain> interface type, so a consumer asks for a mapper
 * by the pair of types it converts. Most mappers are built without arguments. The resources-search
 * and FAQ-detail mappers are composed from other mappers that Hilt resolves and passes in before
 * calling the provider. Because every provider is @Singleton inside SingletonComponent, each
 * provider runs at most once and its mapper is shared.
 */
package org.evlazo.WHOA.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.evlazo.WHOA.core.domain.CategoryUpdatedCount
import org.evlazo.WHOA.core.domain.FaqDetailEntity
import org.evlazo.WHOA.core.domain.HelpfulnessEntity
import org.evlazo.WHOA.core.domain.LanguageEntity
import org.evlazo.WHOA.core.domain.ResourceCategory
import org.evlazo.WHOA.core.domain.ResourceTopic
import org.evlazo.WHOA.core.domain.ScenarioDetail
import org.evlazo.WHOA.core.domain.SearchEntity
import org.evlazo.WHOA.core.domain.SearchFaqCategoryEntity
import org.evlazo.WHOA.core.domain.SubType
import org.evlazo.WHOA.core.domain.VerifyAccountEntity
import org.evlazo.WHOA.core.domain.WHOACourse
import org.evlazo.WHOA.core.domain.WorldRegion
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryFaqResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryUpdatedCountMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.EntityMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.FAQResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.FaqDetailResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.HelpfulnessMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.LanguageMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.NewsResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.RegionMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.ScenarioDetailMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.SearchResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.SubTypeMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.TopicMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyAccountMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.WHOACourseMapper
import org.evlazo.WHOA.framework.datasource.network.model.FAQCategoriesResponse
import org.evlazo.WHOA.framework.datasource.network.model.FaqDetailResponse
import org.evlazo.WHOA.framework.datasource.network.model.FullTextFaqSearchResponse
import org.evlazo.WHOA.framework.datasource.network.model.FullTextNewsSearchResponse
import org.evlazo.WHOA.framework.datasource.network.model.FullTextResourcesSearchResponse
import org.evlazo.WHOA.framework.datasource.network.model.HelpfulnessResponse
import org.evlazo.WHOA.framework.datasource.network.model.LanguageResponse
import org.evlazo.WHOA.framework.datasource.network.model.RecentlyUpdatedCountResponse
import org.evlazo.WHOA.framework.datasource.network.model.ResourceCategoryResponse
import org.evlazo.WHOA.framework.datasource.network.model.ResourceTopicResponse
import org.evlazo.WHOA.framework.datasource.network.model.ScenarioDetailsResponse
import org.evlazo.WHOA.framework.datasource.network.model.SearchResponse
import org.evlazo.WHOA.framework.datasource.network.model.SubTypeResponse
import org.evlazo.WHOA.framework.datasource.network.model.VerifyAccountResponse
import org.evlazo.WHOA.framework.datasource.network.model.WHOACourseResponse

/**
 * Declared as a Kotlin object, so Dagger calls these providers without creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object MapperModule {

    /**
     * The input is one nested RecentlyUpdatedCountResponse.Result item, not the whole response.
     */
    @Provides
    @Singleton
    fun provideCategoryUpdatedMapper(
    ): EntityMapper<RecentlyUpdatedCountResponse.Result, CategoryUpdatedCount> =
        CategoryUpdatedCountMapper()

    /**
     * The resources-search mapper is built from the sub-type, topic and category mappers. Dagger
     * matches bindings by exact type, so these concrete-class parameters need their own bindings,
     * and the EntityMapper-typed provides below do not serve them.
     */
    @Provides
    @Singleton
    fun provideResourceResponseMapper(
        languageMapper: LanguageMapper,
        subTypeMapper: SubTypeMapper,
        topicMapper: TopicMapper,
        categoryMapper: CategoryMapper
    ): EntityMapper<FullTextResourcesSearchResponse, SearchEntity> = SearchResponseMapper(
        subTypeMapper, topicMapper, categoryMapper
    )

    /**
     * Produces the same SearchEntity type as the resource and FAQ search mappers, so all three
     * search kinds share one result model.
     */
    @Provides
    @Singleton
    fun provideSearchNewsMapper(
        languageMapper: LanguageMapper
    ): EntityMapper<FullTextNewsSearchResponse, SearchEntity> =
        NewsResponseMapper()

    /**
     * FAQ search results also map into SearchEntity, and this mapper is built without constructor
     * arguments.
     */
    @Provides
    @Singleton
    fun provideSearchFaqMapper(
        languageMapper: LanguageMapper,
        categoryMapper: CategoryMapper
    ): EntityMapper<FullTextFaqSearchResponse, SearchEntity> = FAQResponseMapper()

    /**
     * Binds the same LanguageMapper class that the search providers request as a parameter, here
     * under its interface type.
     */
    @Provides
    @Singleton
    fun provideLanguageMapper(): EntityMapper<LanguageResponse, LanguageEntity> =
        LanguageMapper()

    @Provides
    @Singleton
    fun provideVerifyAccountMapper(): EntityMapper<VerifyAccountResponse, VerifyAccountEntity> =
        VerifyAccountMapper()

    /**
     * Bound as an EntityMapper, while the FAQ-detail provider below requests the concrete
     * CategoryFaqResponseMapper class, which Dagger treats as a separate key.
     */
    @Provides
    @Singleton
    fun provideCategoryFaqResponseMapper(): EntityMapper<FAQCategoriesResponse, SearchFaqCategoryEntity> =
        CategoryFaqResponseMapper()

    /**
     * The FAQ-detail mapper receives a CategoryFaqResponseMapper as its only constructor argument.
     */
    @Provides
    @Singleton
    fun provideFaqResponseMapper(languageMapper: LanguageMapper,categoryMapper: CategoryFaqResponseMapper): EntityMapper<FaqDetailResponse, FaqDetailEntity> =
        FaqDetailResponseMapper(categoryMapper)

    /**
     * The sub-type, topic and category bindings below use the same classes that
     * provideResourceResponseMapper takes as parameters.
     */
    @Provides
    @Singleton
    fun provideSubTypeMapper(): EntityMapper<SubTypeResponse, SubType> = SubTypeMapper()

    @Provides
    @Singleton
    fun provideTopicMapper(): EntityMapper<ResourceTopicResponse, ResourceTopic> = TopicMapper()

    @Provides
    @Singleton
    fun provideCategoryMapper(): EntityMapper<ResourceCategoryResponse, ResourceCategory> =
        CategoryMapper()

    /**
     * The input is the WorldRegion type nested in SearchResponse, not a top-level response, and it
     * maps to the domain WorldRegion of the same simple name.
     */
    @Provides
    @Singleton
    fun provideRegionMapper(): EntityMapper<SearchResponse.WorldRegion, WorldRegion> =
        RegionMapper()

    @Provides
    @Singleton
    fun provideHelpfulnessMapper(): EntityMapper<HelpfulnessResponse, HelpfulnessEntity> =
        HelpfulnessMapper()

    @Provides
    @Singleton
    fun provideScenarioDetailMapper(): EntityMapper<ScenarioDetailsResponse, ScenarioDetail> =
        ScenarioDetailMapper()

    /**
     * Like the others, this returns the interface type, so callers depend on EntityMapper rather
     * than on WHOACourseMapper.
     */
    @Provides
    @Singleton
    fun provideWHOACourseMapper(): EntityMapper<WHOACourseResponse, WHOACourse> =
        WHOACourseMapper()


}
