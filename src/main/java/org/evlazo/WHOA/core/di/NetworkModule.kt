/*
 * Declares how the networking objects are built and wired for the whole app. Each provider takes
 * the previous one's result: Gson feeds the converter in the Retrofit builder, provideWhoService
 * builds that builder into a WhoApi proxy, provideWhoRemoteService wraps the proxy, and
 * provideRemoteDataSource joins that service, the shared preferences and every response mapper
 * into one WHOARemoteDataSource. Because each provider is singleton-scoped, its body runs at most
 * once per app component, so all callers share one client, one API proxy and one data source.
 * Retrofit.Builder.baseUrl throws IllegalArgumentException for a URL whose path does not end in
 * "/".
 */
package org.evlazo.WHOA.core.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import org.evlazo.WHOA.BuildConfig
import org.evlazo.WHOA.application.CovidPref
import org.evlazo.WHOA.core.network.WHOARemoteDataSource
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl
import org.evlazo.WHOA.framework.datasource.network.WhoRemoteService
import org.evlazo.WHOA.framework.datasource.network.WhoRemoteServiceImpl
import org.evlazo.WHOA.framework.datasource.network.api.WhoApi
import org.evlazo.WHOA.framework.datasource.network.mapper.ARCertificationMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryFaqResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryUpdatedCountMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CertificationMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.CourseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.FAQResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.FaqDetailResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.FaqQuestionMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.GuidanceMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.HelpfulnessMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.NewsResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.ScenarioDetailMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.SearchResponseMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.ToolBoxMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyAccountMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyCodeMapper
import org.evlazo.WHOA.framework.datasource.network.mapper.WHOACourseMapper
import org.evlazo.WHOA.http.retrofit.ServerSettingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network chain, one app-wide instance each: Gson, the Retrofit builder, WhoApi, the
 * WhoRemoteService around it and the remote data source on top.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideGsonBuilder(): Gson = GsonBuilder().create()

    /**
     * Every WhoApi path starts with "/", so it resolves against the host of BASE_URL. The OkHttp
     * client of all WhoApi calls is built here.
     */
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor(ServerSettingInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * The shared object is the Builder, not a finished Retrofit. build() runs here, only once
     * because of the singleton scope. create() returns a proxy whose methods turn WhoApi's
     * annotations into HTTP calls, made through the client that carries ServerSettingInterceptor.
     */
    @Provides
    @Singleton
    fun provideWhoService(retrofit: Retrofit.Builder): WhoApi =
        retrofit.build().create(WhoApi::class.java)

    /**
     * WhoApi calls go through WhoRemoteServiceImpl rather than straight to the data source, so the
     * data source depends only on the WhoRemoteService interface.
     */
    @Provides
    @Singleton
    fun provideWhoRemoteService(api: WhoApi): WhoRemoteService = WhoRemoteServiceImpl(api)

    /**
     * The parameters come in the order of the generated factory; they are handed on by name, since
     * WHOARemoteDataSourceImpl takes them in another order.
     */
    @Provides
    @Singleton
    fun provideRemoteDataSource(
        whoRemoteService: WhoRemoteService,
        sharedPref: CovidPref,
        networkMapper: CategoryUpdatedCountMapper,
        searchMapper: SearchResponseMapper,
        categoryFAQMapper: CategoryFaqResponseMapper,
        eventMapper: NewsResponseMapper,
        faqResponseMapper: FAQResponseMapper,
        faqDetailResponseMapper: FaqDetailResponseMapper,
        helpfulnessMapper: HelpfulnessMapper,
        faqQuestionMapper: FaqQuestionMapper,
        verifyAccountMapper: VerifyAccountMapper,
        verifyCodeMapper: VerifyCodeMapper,
        certificateMapperAR: ARCertificationMapper,
        certificationMapper: CertificationMapper,
        guidanceMapper: GuidanceMapper,
        courseMapper: CourseMapper,
        toolBoxMapper: ToolBoxMapper,
        whoaCourseMapper: WHOACourseMapper,
        scenarioDetailMapper: ScenarioDetailMapper
    ): WHOARemoteDataSource = WHOARemoteDataSourceImpl(
        apiService = whoRemoteService,
        sharedPref = sharedPref,
        categoryMapper = networkMapper,
        searchMapper = searchMapper,
        newsMapper = eventMapper,
        faqMapper = faqResponseMapper,
        categoryFAQMapper = categoryFAQMapper,
        faqDetailMapper = faqDetailResponseMapper,
        helpfulnessMapper = helpfulnessMapper,
        faqQuestionMapper = faqQuestionMapper,
        verifyAccountMapper = verifyAccountMapper,
        verifyCodeMapper = verifyCodeMapper,
        certificateMapperAR = certificateMapperAR,
        certificationMapper = certificationMapper,
        toolBoxMapper = toolBoxMapper,
        guidanceMapper = guidanceMapper,
        courseMapper = courseMapper,
        whoaCourseMapper = whoaCourseMapper,
        scenarioDetailMapper = scenarioDetailMapper
    )
}
