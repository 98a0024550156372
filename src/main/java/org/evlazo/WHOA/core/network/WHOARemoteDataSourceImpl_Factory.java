/*
 * Assembles a WHOARemoteDataSourceImpl for Dagger from a WhoRemoteService, a CovidPref and
 * seventeen mapper dependencies. The constructor only stores the nineteen Provider references.
 * Nothing is resolved until get(), which reads each provider once and passes the values by
 * position to newInstance, where the data source constructor is invoked. create is a static
 * equivalent of the constructor, and newInstance can also be called with objects that already
 * exist. To add, remove or reorder a dependency, change the fields, both Provider parameter lists,
 * the get() arguments and newInstance together.
 */
package org.evlazo.WHOA.core.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.evlazo.WHOA.application.CovidPref;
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

public final class WHOARemoteDataSourceImpl_Factory implements Factory<WHOARemoteDataSourceImpl> {
  /**
   * Supplies the WhoRemoteService that becomes the first constructor argument. It is not called
   * until get() runs.
   */
  private final Provider<WhoRemoteService> apiServiceProvider;

  /**
   * Supplies the CovidPref passed in second position. The name matches the sharedPref parameter of
   * newInstance, not the CovidPref type.
   */
  private final Provider<CovidPref> sharedPrefProvider;

  /**
   * This field and the sixteen after it each hold the provider for one mapper type. They are
   * declared in the same order as the mapper parameters of newInstance, from categoryMapper
   * through scenarioDetailMapper.
   */
  private final Provider<CategoryUpdatedCountMapper> categoryMapperProvider;

  private final Provider<SearchResponseMapper> searchMapperProvider;

  private final Provider<NewsResponseMapper> newsMapperProvider;

  private final Provider<FAQResponseMapper> faqMapperProvider;

  private final Provider<CategoryFaqResponseMapper> categoryFAQMapperProvider;

  private final Provider<FaqDetailResponseMapper> faqDetailMapperProvider;

  private final Provider<HelpfulnessMapper> helpfulnessMapperProvider;

  private final Provider<FaqQuestionMapper> faqQuestionMapperProvider;

  private final Provider<VerifyAccountMapper> verifyAccountMapperProvider;

  private final Provider<VerifyCodeMapper> verifyCodeMapperProvider;

  private final Provider<ARCertificationMapper> certificateMapperARProvider;

  private final Provider<CertificationMapper> certificationMapperProvider;

  private final Provider<ToolBoxMapper> toolBoxMapperProvider;

  private final Provider<GuidanceMapper> guidanceMapperProvider;

  private final Provider<CourseMapper> courseMapperProvider;

  private final Provider<WHOACourseMapper> whoaCourseMapperProvider;

  /**
   * This is the last provider, and its value becomes the nineteenth and final constructor
   * argument. A dependency appended at the end goes after this one in every list.
   */
  private final Provider<ScenarioDetailMapper> scenarioDetailMapperProvider;

  public WHOARemoteDataSourceImpl_Factory(Provider<WhoRemoteService> apiServiceProvider,
      Provider<CovidPref> sharedPrefProvider,
      Provider<CategoryUpdatedCountMapper> categoryMapperProvider,
      Provider<SearchResponseMapper> searchMapperProvider,
      Provider<NewsResponseMapper> newsMapperProvider, Provider<FAQResponseMapper> faqMapperProvider,
      Provider<CategoryFaqResponseMapper> categoryFAQMapperProvider,
      Provider<FaqDetailResponseMapper> faqDetailMapperProvider,
      Provider<HelpfulnessMapper> helpfulnessMapperProvider,
      Provider<FaqQuestionMapper> faqQuestionMapperProvider,
      Provider<VerifyAccountMapper> verifyAccountMapperProvider,
      Provider<VerifyCodeMapper> verifyCodeMapperProvider,
      Provider<ARCertificationMapper> certificateMapperARProvider,
      Provider<CertificationMapper> certificationMapperProvider,
      Provider<ToolBoxMapper> toolBoxMapperProvider,
      Provider<GuidanceMapper> guidanceMapperProvider,
      Provider<CourseMapper> courseMapperProvider,
      Provider<WHOACourseMapper> whoaCourseMapperProvider,
      Provider<ScenarioDetailMapper> scenarioDetailMapperProvider) {
    // Only assigns fields, so building the factory resolves no dependency. A null provider is
    // stored as it is and fails only when get() dereferences it.
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.searchMapperProvider = searchMapperProvider;
    this.newsMapperProvider = newsMapperProvider;
    this.faqMapperProvider = faqMapperProvider;
    this.categoryFAQMapperProvider = categoryFAQMapperProvider;
    this.faqDetailMapperProvider = faqDetailMapperProvider;
    this.helpfulnessMapperProvider = helpfulnessMapperProvider;
    this.faqQuestionMapperProvider = faqQuestionMapperProvider;
    this.verifyAccountMapperProvider = verifyAccountMapperProvider;
    this.verifyCodeMapperProvider = verifyCodeMapperProvider;
    this.certificateMapperARProvider = certificateMapperARProvider;
    this.certificationMapperProvider = certificationMapperProvider;
    this.toolBoxMapperProvider = toolBoxMapperProvider;
    this.guidanceMapperProvider = guidanceMapperProvider;
    this.courseMapperProvider = courseMapperProvider;
    this.whoaCourseMapperProvider = whoaCourseMapperProvider;
    this.scenarioDetailMapperProvider = scenarioDetailMapperProvider;
  }

  @Override
  public WHOARemoteDataSourceImpl get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order,
    // from apiServiceProvider to scenarioDetailMapperProvider. If one of them throws, the later
    // ones are never called and no data source is created. Each successful call constructs a new
    // WHOARemoteDataSourceImpl. Whether the dependencies it receives are shared or new depends on
    // the providers themselves.
    return newInstance(apiServiceProvider.get(), sharedPrefProvider.get(), categoryMapperProvider.get(), searchMapperProvider.get(), newsMapperProvider.get(), faqMapperProvider.get(), categoryFAQMapperProvider.get(), faqDetailMapperProvider.get(), helpfulnessMapperProvider.get(), faqQuestionMapperProvider.get(), verifyAccountMapperProvider.get(), verifyCodeMapperProvider.get(), certificateMapperARProvider.get(), certificationMapperProvider.get(), toolBoxMapperProvider.get(), guidanceMapperProvider.get(), courseMapperProvider.get(), whoaCourseMapperProvider.get(), scenarioDetailMapperProvider.get());
  }

  public static WHOARemoteDataSourceImpl_Factory create(
      Provider<WhoRemoteService> apiServiceProvider, Provider<CovidPref> sharedPrefProvider,
      Provider<CategoryUpdatedCountMapper> categoryMapperProvider,
      Provider<SearchResponseMapper> searchMapperProvider,
      Provider<NewsResponseMapper> newsMapperProvider, Provider<FAQResponseMapper> faqMapperProvider,
      Provider<CategoryFaqResponseMapper> categoryFAQMapperProvider,
      Provider<FaqDetailResponseMapper> faqDetailMapperProvider,
      Provider<HelpfulnessMapper> helpfulnessMapperProvider,
      Provider<FaqQuestionMapper> faqQuestionMapperProvider,
      Provider<VerifyAccountMapper> verifyAccountMapperProvider,
      Provider<VerifyCodeMapper> verifyCodeMapperProvider,
      Provider<ARCertificationMapper> certificateMapperARProvider,
      Provider<CertificationMapper> certificationMapperProvider,
      Provider<ToolBoxMapper> toolBoxMapperProvider,
      Provider<GuidanceMapper> guidanceMapperProvider,
      Provider<CourseMapper> courseMapperProvider,
      Provider<WHOACourseMapper> whoaCourseMapperProvider,
      Provider<ScenarioDetailMapper> scenarioDetailMapperProvider) {
    // Hands the nineteen providers to the constructor unchanged and in the same order. It adds no
    // checks or caching.
    return new WHOARemoteDataSourceImpl_Factory(apiServiceProvider, sharedPrefProvider, categoryMapperProvider, searchMapperProvider, newsMapperProvider, faqMapperProvider, categoryFAQMapperProvider, faqDetailMapperProvider, helpfulnessMapperProvider, faqQuestionMapperProvider, verifyAccountMapperProvider, verifyCodeMapperProvider, certificateMapperARProvider, certificationMapperProvider, toolBoxMapperProvider, guidanceMapperProvider, courseMapperProvider, whoaCourseMapperProvider, scenarioDetailMapperProvider);
  }

  public static WHOARemoteDataSourceImpl newInstance(WhoRemoteService apiService,
      CovidPref sharedPref, CategoryUpdatedCountMapper categoryMapper,
      SearchResponseMapper searchMapper, NewsResponseMapper newsMapper, FAQResponseMapper faqMapper,
      CategoryFaqResponseMapper categoryFAQMapper, FaqDetailResponseMapper faqDetailMapper,
      HelpfulnessMapper helpfulnessMapper, FaqQuestionMapper faqQuestionMapper,
      VerifyAccountMapper verifyAccountMapper, VerifyCodeMapper verifyCodeMapper,
      ARCertificationMapper certificateMapperAR, CertificationMapper certificationMapper,
      ToolBoxMapper toolBoxMapper, GuidanceMapper guidanceMapper, CourseMapper courseMapper,
      WHOACourseMapper whoaCourseMapper, ScenarioDetailMapper scenarioDetailMapper) {
    // Forwards its arguments to the WHOARemoteDataSourceImpl constructor in the same positions, so
    // the two parameter lists must stay aligned. In the order shown, apiService is first,
    // sharedPref is second and scenarioDetailMapper is nineteenth.
    return new WHOARemoteDataSourceImpl(apiService, sharedPref, categoryMapper, searchMapper, newsMapper, faqMapper, categoryFAQMapper, faqDetailMapper, helpfulnessMapper, faqQuestionMapper, verifyAccountMapper, verifyCodeMapper, certificateMapperAR, certificationMapper, toolBoxMapper, guidanceMapper, courseMapper, whoaCourseMapper, scenarioDetailMapper);
  }
}
