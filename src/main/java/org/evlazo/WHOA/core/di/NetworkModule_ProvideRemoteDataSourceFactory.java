/*
 * Supplies a WHOARemoteDataSource by taking one value from each of nineteen injected providers and
 * passing them to NetworkModule.INSTANCE.provideRemoteDataSource. The constructor and create only
 * store providers, so building this object resolves neither the network service nor any mapper.
 * Every get() asks every provider again and keeps no result, so whether callers share one data
 * source depends on how those providers are scoped. Its WhoRemoteService is the type made by
 * NetworkModule_ProvideWhoRemoteServiceFactory, which closes the chain in this package that runs
 * from Gson through a Retrofit.Builder and a WhoApi.
 */
package org.evlazo.WHOA.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;
import org.evlazo.WHOA.core.network.WHOARemoteDataSource;
import org.evlazo.WHOA.framework.datasource.network.WhoRemoteService;
import org.evlazo.WHOA.framework.datasource.network.mapper.ARCertificationMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryFaqResponseMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryUpdatedCountMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.CertificationMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.CourseMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.FAQResponseMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.FaqDetailResponseMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.FaqQuestionMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.GuidanceMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.HelpfulnessMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.NewsResponseMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.ScenarioDetailMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.SearchResponseMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.ToolBoxMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyAccountMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyCodeMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.WHOACourseMapper;

/**
 * Its fields are final and set once in the constructor, so one instance can serve any number of
 * get() calls without changing state.
 */
public final class NetworkModule_ProvideRemoteDataSourceFactory implements Factory<WHOARemoteDataSource> {
  /**
   * The network service comes first, and the other eighteen providers follow in a fixed order that
   * get(), create and provideRemoteDataSource all repeat.
   */
  private final Provider<WhoRemoteService> whoRemoteServiceProvider;

  /**
   * This field carries a CovidPref, which is passed second to the module method.
   */
  private final Provider<CovidPref> sharedPrefProvider;

  /**
   * Field names here do not always match the types they carry: this one holds a
   * CategoryUpdatedCountMapper, and eventMapperProvider holds a NewsResponseMapper, so read the
   * Provider type parameter to know what is injected.
   */
  private final Provider<CategoryUpdatedCountMapper> networkMapperProvider;

  private final Provider<SearchResponseMapper> searchMapperProvider;

  private final Provider<CategoryFaqResponseMapper> categoryFAQMapperProvider;

  private final Provider<NewsResponseMapper> eventMapperProvider;

  private final Provider<FAQResponseMapper> faqResponseMapperProvider;

  private final Provider<FaqDetailResponseMapper> faqDetailResponseMapperProvider;

  private final Provider<HelpfulnessMapper> helpfulnessMapperProvider;

  private final Provider<FaqQuestionMapper> faqQuestionMapperProvider;

  private final Provider<VerifyAccountMapper> verifyAccountMapperProvider;

  private final Provider<VerifyCodeMapper> verifyCodeMapperProvider;

  private final Provider<ARCertificationMapper> certificateMapperARProvider;

  private final Provider<CertificationMapper> certificationMapperProvider;

  private final Provider<GuidanceMapper> guidanceMapperProvider;

  private final Provider<CourseMapper> courseMapperProvider;

  private final Provider<ToolBoxMapper> toolBoxMapperProvider;

  private final Provider<WHOACourseMapper> whoaCourseMapperProvider;

  private final Provider<ScenarioDetailMapper> scenarioDetailMapperProvider;

  /**
   * The constructor only assigns fields and checks nothing, so a null provider is accepted here
   * and fails later with a NullPointerException when get() dereferences it.
   */
  public NetworkModule_ProvideRemoteDataSourceFactory(
      Provider<WhoRemoteService> whoRemoteServiceProvider,
      Provider<CovidPref> sharedPrefProvider,
      Provider<CategoryUpdatedCountMapper> networkMapperProvider,
      Provider<SearchResponseMapper> searchMapperProvider,
      Provider<CategoryFaqResponseMapper> categoryFAQMapperProvider,
      Provider<NewsResponseMapper> eventMapperProvider,
      Provider<FAQResponseMapper> faqResponseMapperProvider,
      Provider<FaqDetailResponseMapper> faqDetailResponseMapperProvider,
      Provider<HelpfulnessMapper> helpfulnessMapperProvider,
      Provider<FaqQuestionMapper> faqQuestionMapperProvider,
      Provider<VerifyAccountMapper> verifyAccountMapperProvider,
      Provider<VerifyCodeMapper> verifyCodeMapperProvider,
      Provider<ARCertificationMapper> certificateMapperARProvider,
      Provider<CertificationMapper> certificationMapperProvider,
      Provider<GuidanceMapper> guidanceMapperProvider,
      Provider<CourseMapper> courseMapperProvider,
      Provider<ToolBoxMapper> toolBoxMapperProvider,
      Provider<WHOACourseMapper> whoaCourseMapperProvider,
      Provider<ScenarioDetailMapper> scenarioDetailMapperProvider) {
    this.whoRemoteServiceProvider = whoRemoteServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.networkMapperProvider = networkMapperProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.categoryFAQMapperProvider = categoryFAQMapperProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.faqResponseMapperProvider = faqResponseMapperProvider;
    this.faqDetailResponseMapperProvider = faqDetailResponseMapperProvider;
    this.helpfulnessMapperProvider = helpfulnessMapperProvider;
    this.faqQuestionMapperProvider = faqQuestionMapperProvider;
    this.verifyAccountMapperProvider = verifyAccountMapperProvider;
    this.verifyCodeMapperProvider = verifyCodeMapperProvider;
    this.certificateMapperARProvider = certificateMapperARProvider;
    this.certificationMapperProvider = certificationMapperProvider;
    this.guidanceMapperProvider = guidanceMapperProvider;
    this.courseMapperProvider = courseMapperProvider;
    this.toolBoxMapperProvider = toolBoxMapperProvider;
    this.whoaCourseMapperProvider = whoaCourseMapperProvider;
    this.scenarioDetailMapperProvider = scenarioDetailMapperProvider;
  }

  /**
   * Each provider's get() runs left to right in declaration order, so any side effects of building
   * those objects happen in that order. An exception from any provider aborts the call before
   * NetworkModule is reached.
   */
  @Override
  public WHOARemoteDataSource get() {
    return provideRemoteDataSource(whoRemoteServiceProvider.get(), sharedPrefProvider.get(), networkMapperProvider.get(), searchMapperProvider.get(), categoryFAQMapperProvider.get(), eventMapperProvider.get(), faqResponseMapperProvider.get(), faqDetailResponseMapperProvider.get(), helpfulnessMapperProvider.get(), faqQuestionMapperProvider.get(), verifyAccountMapperProvider.get(), verifyCodeMapperProvider.get(), certificateMapperARProvider.get(), certificationMapperProvider.get(), guidanceMapperProvider.get(), courseMapperProvider.get(), toolBoxMapperProvider.get(), whoaCourseMapperProvider.get(), scenarioDetailMapperProvider.get());
  }

  /**
   * Same as calling the constructor with the same nineteen providers in the same order.
   */
  public static NetworkModule_ProvideRemoteDataSourceFactory create(
      Provider<WhoRemoteService> whoRemoteServiceProvider,
      Provider<CovidPref> sharedPrefProvider,
      Provider<CategoryUpdatedCountMapper> networkMapperProvider,
      Provider<SearchResponseMapper> searchMapperProvider,
      Provider<CategoryFaqResponseMapper> categoryFAQMapperProvider,
      Provider<NewsResponseMapper> eventMapperProvider,
      Provider<FAQResponseMapper> faqResponseMapperProvider,
      Provider<FaqDetailResponseMapper> faqDetailResponseMapperProvider,
      Provider<HelpfulnessMapper> helpfulnessMapperProvider,
      Provider<FaqQuestionMapper> faqQuestionMapperProvider,
      Provider<VerifyAccountMapper> verifyAccountMapperProvider,
      Provider<VerifyCodeMapper> verifyCodeMapperProvider,
      Provider<ARCertificationMapper> certificateMapperARProvider,
      Provider<CertificationMapper> certificationMapperProvider,
      Provider<GuidanceMapper> guidanceMapperProvider,
      Provider<CourseMapper> courseMapperProvider,
      Provider<ToolBoxMapper> toolBoxMapperProvider,
      Provider<WHOACourseMapper> whoaCourseMapperProvider,
      Provider<ScenarioDetailMapper> scenarioDetailMapperProvider) {
    return new NetworkModule_ProvideRemoteDataSourceFactory(whoRemoteServiceProvider, sharedPrefProvider, networkMapperProvider, searchMapperProvider, categoryFAQMapperProvider, eventMapperProvider, faqResponseMapperProvider, faqDetailResponseMapperProvider, helpfulnessMapperProvider, faqQuestionMapperProvider, verifyAccountMapperProvider, verifyCodeMapperProvider, certificateMapperARProvider, certificationMapperProvider, guidanceMapperProvider, courseMapperProvider, toolBoxMapperProvider, whoaCourseMapperProvider, scenarioDetailMapperProvider);
  }

  /**
   * Builds the data source from concrete instances without any providers. Every parameter has a
   * distinct type, so passing an argument in the wrong position fails to compile instead of
   * quietly swapping two mappers.
   */
  public static WHOARemoteDataSource provideRemoteDataSource(WhoRemoteService whoRemoteService,
      CovidPref sharedPref, CategoryUpdatedCountMapper networkMapper,
      SearchResponseMapper searchMapper, CategoryFaqResponseMapper categoryFAQMapper,
      NewsResponseMapper eventMapper, FAQResponseMapper faqResponseMapper,
      FaqDetailResponseMapper faqDetailResponseMapper, HelpfulnessMapper helpfulnessMapper,
      FaqQuestionMapper faqQuestionMapper, VerifyAccountMapper verifyAccountMapper,
      VerifyCodeMapper verifyCodeMapper, ARCertificationMapper certificateMapperAR,
      CertificationMapper certificationMapper, GuidanceMapper guidanceMapper,
      CourseMapper courseMapper, ToolBoxMapper toolBoxMapper, WHOACourseMapper whoaCourseMapper,
      ScenarioDetailMapper scenarioDetailMapper) {
    // The arguments go to the module unchecked and only the result is checked: a null return
    // throws a NullPointerException with the quoted message instead of handing null to whatever
    // injects the data source.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRemoteDataSource(whoRemoteService, sharedPref, networkMapper, searchMapper, categoryFAQMapper, eventMapper, faqResponseMapper, faqDetailResponseMapper, helpfulnessMapper, faqQuestionMapper, verifyAccountMapper, verifyCodeMapper, certificateMapperAR, certificationMapper, guidanceMapper, courseMapper, toolBoxMapper, whoaCourseMapper, scenarioDetailMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
