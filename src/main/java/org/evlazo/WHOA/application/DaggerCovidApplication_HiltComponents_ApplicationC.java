/*
 * Builds the app's Hilt object graph: a root component lazily creates and caches one Gson,
 * Retrofit builder, API, remote service, database, remote data source and local data source, and
 * nests service, retained, activity, fragment and view components made through builder classes.
 * The root comes only from builder().applicationContextModule(...).build(); the retained component
 * hands out activity builders, and activity components hand out fragment and view builders.
 * Activity and fragment components expose a ViewModelProvider.Factory backed by a map from
 * ViewModel class name to a SwitchingProvider, which turns an int id into a factory-method call,
 * rebuilding use cases and repositories on each get() while reaching the root's cached objects.
 */
package org.evlazo.WHOA.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.evlazo.WHOA.alarmmanager.AlarmReceiver;
import org.evlazo.WHOA.core.data.CardRepository;
import org.evlazo.WHOA.core.data.CategoriesRepository;
import org.evlazo.WHOA.core.data.CertificateRepository;
import org.evlazo.WHOA.core.data.CourseRepository;
import org.evlazo.WHOA.core.data.FaqRepository;
import org.evlazo.WHOA.core.data.GeneralCardRepository;
import org.evlazo.WHOA.core.data.LanguageRepository;
import org.evlazo.WHOA.core.data.LiteratureRepository;
import org.evlazo.WHOA.core.data.OnBoardingRepository;
import org.evlazo.WHOA.core.data.ProfileRepository;
import org.evlazo.WHOA.core.data.SearchRepository;
import org.evlazo.WHOA.core.data.UserRepository;
import org.evlazo.WHOA.core.data.VerifyAccountRepository;
import org.evlazo.WHOA.core.di.DataModule;
import org.evlazo.WHOA.core.di.DataModule_ProvideDatabaseFactory;
import org.evlazo.WHOA.core.di.DataModule_ProvideWHOALocalDataSourceFactory;
import org.evlazo.WHOA.core.di.MapperModule;
import org.evlazo.WHOA.core.di.NetworkModule;
import org.evlazo.WHOA.core.di.NetworkModule_ProvideGsonBuilderFactory;
import org.evlazo.WHOA.core.di.NetworkModule_ProvideRemoteDataSourceFactory;
import org.evlazo.WHOA.core.di.NetworkModule_ProvideRetrofitFactory;
import org.evlazo.WHOA.core.di.NetworkModule_ProvideWhoRemoteServiceFactory;
import org.evlazo.WHOA.core.di.NetworkModule_ProvideWhoServiceFactory;
import org.evlazo.WHOA.core.local.WHOALocalDataSource;
import org.evlazo.WHOA.core.local.WHOALocalDataSourceImpl;
import org.evlazo.WHOA.core.network.WHOARemoteDataSource;
import org.evlazo.WHOA.core.network.WHOARemoteDataSourceImpl;
import org.evlazo.WHOA.core.usecases.DidTheUserPlayWithAR;
import org.evlazo.WHOA.core.usecases.GetAppLanguagePreference;
import org.evlazo.WHOA.core.usecases.GetCategoriesUpdated;
import org.evlazo.WHOA.core.usecases.GetCountries;
import org.evlazo.WHOA.core.usecases.GetCourseCards;
import org.evlazo.WHOA.core.usecases.GetFAQCategories;
import org.evlazo.WHOA.core.usecases.GetFAQQuestionCategories;
import org.evlazo.WHOA.core.usecases.GetFaqDetailAnswer;
import org.evlazo.WHOA.core.usecases.GetFeedbacks;
import org.evlazo.WHOA.core.usecases.GetGeneralCards;
import org.evlazo.WHOA.core.usecases.GetGuidanceCards;
import org.evlazo.WHOA.core.usecases.GetLanguages;
import org.evlazo.WHOA.core.usecases.GetLanguagesApiCode;
import org.evlazo.WHOA.core.usecases.GetLanguagesCodes;
import org.evlazo.WHOA.core.usecases.GetLiteratureCategories;
import org.evlazo.WHOA.core.usecases.GetNewContentAvailable;
import org.evlazo.WHOA.core.usecases.GetOnBoardingParts;
import org.evlazo.WHOA.core.usecases.GetPPECourseProgression;
import org.evlazo.WHOA.core.usecases.GetQuestionsForCategory;
import org.evlazo.WHOA.core.usecases.GetSRHRCourseProgression;
import org.evlazo.WHOA.core.usecases.GetSRHRCourseUserAgreementToDisclaimer;
import org.evlazo.WHOA.core.usecases.GetSearchFaqs;
import org.evlazo.WHOA.core.usecases.GetSearchNews;
import org.evlazo.WHOA.core.usecases.GetSearchResource;
import org.evlazo.WHOA.core.usecases.GetToolBoxCards;
import org.evlazo.WHOA.core.usecases.GetUserAlreadyAnsweredFeedback;
import org.evlazo.WHOA.core.usecases.GetUserAlreadyAnsweredSurvey;
import org.evlazo.WHOA.core.usecases.GetUserAlreadyRequestHisCertificate;
import org.evlazo.WHOA.core.usecases.GetUserAvatar;
import org.evlazo.WHOA.core.usecases.GetUserCertificate;
import org.evlazo.WHOA.core.usecases.GetUserInformation;
import org.evlazo.WHOA.core.usecases.GetUserInteractionForPEECourseNeeded;
import org.evlazo.WHOA.core.usecases.GetUserInteractionForSRHRCourseNeeded;
import org.evlazo.WHOA.core.usecases.GetUserKey;
import org.evlazo.WHOA.core.usecases.GetUserLanguagePreference;
import org.evlazo.WHOA.core.usecases.GetUserLocaleCountryISO;
import org.evlazo.WHOA.core.usecases.GetUserName;
import org.evlazo.WHOA.core.usecases.GetUserPhoneOrEmail;
import org.evlazo.WHOA.core.usecases.GetUserValidated;
import org.evlazo.WHOA.core.usecases.IsManualLocationPreference;
import org.evlazo.WHOA.core.usecases.PostFAQQuestion;
import org.evlazo.WHOA.core.usecases.PostHelpfulness;
import org.evlazo.WHOA.core.usecases.ResendCode;
import org.evlazo.WHOA.core.usecases.ResetUserProfileInfo;
import org.evlazo.WHOA.core.usecases.SaveApiLanguage;
import org.evlazo.WHOA.core.usecases.SaveAppLanguage;
import org.evlazo.WHOA.core.usecases.SaveCountryCode;
import org.evlazo.WHOA.core.usecases.SaveFeedbacks;
import org.evlazo.WHOA.core.usecases.SaveKey;
import org.evlazo.WHOA.core.usecases.SendUserCertificate;
import org.evlazo.WHOA.core.usecases.SetFirstLaunch;
import org.evlazo.WHOA.core.usecases.SetPPECourseProgression;
import org.evlazo.WHOA.core.usecases.SetPreferenceLocationAuto;
import org.evlazo.WHOA.core.usecases.SetPreferenceLocationManual;
import org.evlazo.WHOA.core.usecases.SetSRHRCourseProgression;
import org.evlazo.WHOA.core.usecases.SetSRHRCourseUserAgreementToDisclaimer;
import org.evlazo.WHOA.core.usecases.SetUserAlreadyAnsweredFeedback;
import org.evlazo.WHOA.core.usecases.SetUserAlreadyAnsweredSurvey;
import org.evlazo.WHOA.core.usecases.SetUserAlreadyRequestHisCertificate;
import org.evlazo.WHOA.core.usecases.SetUserInteractionForPEECourseNeeded;
import org.evlazo.WHOA.core.usecases.SetUserInteractionForSRHRCourseNeeded;
import org.evlazo.WHOA.core.usecases.SignUpUser;
import org.evlazo.WHOA.core.usecases.VerifyCode;
import org.evlazo.WHOA.database.AppDatabase;
import org.evlazo.WHOA.framework.datasource.network.WhoRemoteService;
import org.evlazo.WHOA.framework.datasource.network.api.WhoApi;
import org.evlazo.WHOA.framework.datasource.network.mapper.ARCertificationMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryFaqResponseMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.CategoryMapper;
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
import org.evlazo.WHOA.framework.datasource.network.mapper.SubTypeMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.ToolBoxMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.TopicMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyAccountMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.VerifyCodeMapper;
import org.evlazo.WHOA.framework.datasource.network.mapper.WHOACourseMapper;
import org.evlazo.WHOA.presentation.carddetail.CardActivity;
import org.evlazo.WHOA.presentation.carddetail.CardViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.carddetail.CardViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.course.ARCourseActivity;
import org.evlazo.WHOA.presentation.course.ar.ARTrainingViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.course.ar.ARTrainingViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.course.srhr.SRHRCourseActivity;
import org.evlazo.WHOA.presentation.course.srhr.SRHRCourseActivity_MembersInjector;
import org.evlazo.WHOA.presentation.course.srhr.SRHRCourseViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.course.srhr.SRHRCourseViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.course.srhr.SRHRGuideLinesActivity;
import org.evlazo.WHOA.presentation.course.srhr.SRHRGuideLinesActivity_MembersInjector;
import org.evlazo.WHOA.presentation.course.srhr.SRHRIntroActivity;
import org.evlazo.WHOA.presentation.course.srhr.SRHRIntroViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.course.srhr.SRHRIntroViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.course.srhr.ScenarioAdapter;
import org.evlazo.WHOA.presentation.course.srhr.scenario.ScenarioActivity;
import org.evlazo.WHOA.presentation.course.srhr.scenario.ScenarioActivity_MembersInjector;
import org.evlazo.WHOA.presentation.course.srhr.scenario.ScenarioViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.course.srhr.scenario.ScenarioViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.faq.FAQQuestionActivity;
import org.evlazo.WHOA.presentation.faq.FAQQuestionViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.faq.FAQQuestionViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.faq.FaqDetailActivity;
import org.evlazo.WHOA.presentation.faq.FaqDetailViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.faq.FaqDetailViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.home.HomeActivity;
import org.evlazo.WHOA.presentation.home.HomeFragment;
import org.evlazo.WHOA.presentation.home.HomeViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.home.HomeViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.home.general.GeneralFragment;
import org.evlazo.WHOA.presentation.home.general.GeneralViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.home.general.GeneralViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.language.LanguageActivity;
import org.evlazo.WHOA.presentation.language.LanguageViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.language.LanguageViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.literature.LiteratureFragment;
import org.evlazo.WHOA.presentation.literature.LiteratureViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.literature.LiteratureViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.login.LoginActivity;
import org.evlazo.WHOA.presentation.login.LoginViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.login.LoginViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.onboarding.OnBoardingActivity;
import org.evlazo.WHOA.presentation.onboarding.OnBoardingViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.onboarding.OnBoardingViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.profile.ProfileFragment;
import org.evlazo.WHOA.presentation.profile.ProfileViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.profile.ProfileViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.search.SearchActivity;
import org.evlazo.WHOA.presentation.search.SearchViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.search.SearchViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.splash.academy.WHOAActivity;
import org.evlazo.WHOA.presentation.splash.academy.WHOAViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.splash.academy.WHOAViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.splash.who.SplashActivity;
import org.evlazo.WHOA.presentation.splash.who.SplashViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.splash.who.SplashViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity;
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountEmailFragment;
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountPhoneFragment;
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountViewModel_AssistedFactory_Factory;
import org.evlazo.WHOA.presentation.verifyAccount.account.country.CountryCodeActivity;
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeActivity;
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeViewModel_AssistedFactory;
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeViewModel_AssistedFactory_Factory;

import retrofit2.Retrofit;

/**
 * Root component. Its state is the module plus seven fields that start as a MemoizedSentinel and
 * are swapped once for a built object, and one provider field that starts null; the nested
 * component classes reach these through DaggerCovidApplication_HiltComponents_ApplicationC.this
 * rather than holding copies.
 */
public final class DaggerCovidApplication_HiltComponents_ApplicationC extends CovidApplication_HiltComponents.ApplicationC {
    /**
     * Source of the Context and Application handed to the database, every CovidPref and the
     * ViewModel factories; set once by the private constructor, which only Builder.build() calls
     * after rejecting a missing module.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Holds a fresh MemoizedSentinel until getGson() first runs, then the Gson. The sentinel
     * object doubles as the lock for its own field, so each lazily built field below locks only on
     * its own sentinel and two different bindings never wait on each other's monitor.
     */
    private volatile Object gson = new MemoizedSentinel();

    /**
     * Receives the Retrofit.Builder from NetworkModule once built; because getRetrofitBuilder
     * calls getGson first, the Gson field is always filled before this one.
     */
    private volatile Object builder = new MemoizedSentinel();

    /**
     * Receives the API object built from the shared Retrofit builder; getWhoRemoteService reads
     * it, so it is created before the remote service.
     */
    private volatile Object whoApi = new MemoizedSentinel();

    /**
     * Receives the remote service wrapping the API; both the memoized remote data source and every
     * WHOARemoteDataSourceImpl built in the activity component read it, so the network stack under
     * them is one shared chain.
     */
    private volatile Object whoRemoteService = new MemoizedSentinel();

    /**
     * Receives the database built from the application Context on first use; SearchRepository and
     * CardRepository instances built in activity components all receive this one object.
     */
    private volatile Object appDatabase = new MemoizedSentinel();

    /**
     * Receives the remote data source built by the NetworkModule method; only the outer
     * SwitchingProvider(0) hands it out, while activity-level repositories construct their own
     * WHOARemoteDataSourceImpl objects.
     */
    private volatile Object whoRemoteDataSource = new MemoizedSentinel();

    /**
     * Null until getWHOARemoteDataSourceProvider first runs; volatile so a provider stored by one
     * thread is seen by others without locking.
     */
    private volatile Provider<WHOARemoteDataSource> provideRemoteDataSourceProvider;

    /**
     * Receives the DataModule-built local data source over a CovidPref; ScenarioAdapter is the
     * only consumer in this class, whereas activity-level repositories each get a new
     * WHOALocalDataSourceImpl.
     */
    private volatile Object wHOALocalDataSource = new MemoizedSentinel();

    /**
     * Private so instances come only from Builder.build(), which has already checked that the
     * module is present; the constructor stores it and builds nothing eagerly.
     */
    private DaggerCovidApplication_HiltComponents_ApplicationC(
            ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;

    }

    /**
     * Entry point: callers must chain applicationContextModule(...) before build(), or build()
     * throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Scoped bindings below use double-checked locking on the sentinel until the instance is created.
    private Gson getGson() {
        // Reads the volatile field once; when it already holds a Gson the method returns without
        // taking any lock, which keeps repeat calls cheap.
        Object local = this.gson;
        if (local instanceof MemoizedSentinel) {
            // Locks on the sentinel itself; a thread arriving while another is building waits here
            // and then sees the finished value on the re-read below.
            synchronized (local) {
                // Re-reads under the lock because another thread may have finished building and
                // swapped the field between the unlocked read and acquiring the lock; without it
                // two Gson objects could be created.
                local = this.gson;
                if (local instanceof MemoizedSentinel) {
                    local = NetworkModule_ProvideGsonBuilderFactory.provideGsonBuilder();
                    // reentrantCheck returns the new instance when the field still holds the
                    // sentinel; if a recursive call during creation already stored a different
                    // object, it throws IllegalStateException instead of silently replacing the
                    // stored one.
                    this.gson = DoubleCheck.reentrantCheck(this.gson, local);
                }
            }
        }
        // The cast holds because local is either the Gson built just above or the value another
        // thread had already stored in place of the sentinel.
        return (Gson) local;
    }

    /**
     * Same locking pattern as getGson; first call order is Gson, then this builder, because the
     * builder factory needs the Gson.
     */
    private Retrofit.Builder getRetrofitBuilder() {
        Object local = this.builder;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.builder;
                if (local instanceof MemoizedSentinel) {
                    // getGson() runs while this lock is held; it locks a different sentinel, so
                    // the nesting does not re-enter the same monitor.
                    local = NetworkModule_ProvideRetrofitFactory.provideRetrofit(getGson());
                    this.builder = DoubleCheck.reentrantCheck(this.builder, local);
                }
            }
        }
        return (Retrofit.Builder) local;
    }

    /**
     * Third link of the chain: the first call here builds Gson, the Retrofit builder and then the
     * API, each cached in its own field.
     */
    private WhoApi getWhoApi() {
        Object local = this.whoApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.whoApi;
                if (local instanceof MemoizedSentinel) {
                    // Passes the cached Retrofit builder, so every API request path shares one
                    // builder configuration.
                    local = NetworkModule_ProvideWhoServiceFactory.provideWhoService(getRetrofitBuilder());
                    this.whoApi = DoubleCheck.reentrantCheck(this.whoApi, local);
                }
            }
        }
        return (WhoApi) local;
    }

    /**
     * Fourth link: wraps the cached API; callers elsewhere reach the network only through this
     * object.
     */
    private WhoRemoteService getWhoRemoteService() {
        Object local = this.whoRemoteService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.whoRemoteService;
                if (local instanceof MemoizedSentinel) {
                    // The first call here can trigger the whole Gson, builder and API chain if
                    // none of it exists yet.
                    local = NetworkModule_ProvideWhoRemoteServiceFactory.provideWhoRemoteService(getWhoApi());
                    this.whoRemoteService = DoubleCheck.reentrantCheck(this.whoRemoteService, local);
                }
            }
        }
        return (WhoRemoteService) local;
    }

    /**
     * Lazily creates the database once per root component, guarded by the same double-checked
     * pattern as the network objects.
     */
    private AppDatabase getAppDatabase() {
        Object local = this.appDatabase;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appDatabase;
                if (local instanceof MemoizedSentinel) {
                    // Fetches the Context from the module at build time; the database needs
                    // nothing else, so it is independent of the network chain.
                    local = DataModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
                    this.appDatabase = DoubleCheck.reentrantCheck(this.appDatabase, local);
                }
            }
        }
        return (AppDatabase) local;
    }

    /**
     * Unscoped: each call wraps the application Context in a new CovidPref, so callers of this
     * method do not share a CovidPref object.
     */
    private CovidPref getCovidPref() {
        return new CovidPref(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds a new SearchResponseMapper with its own three sub-mappers; nothing here is
     * cached.
     */
    private SearchResponseMapper getSearchResponseMapper() {
        return new SearchResponseMapper(new SubTypeMapper(), new TopicMapper(), new CategoryMapper());
    }

    /**
     * Each call builds a new FaqDetailResponseMapper with a new CategoryFaqResponseMapper inside.
     */
    private FaqDetailResponseMapper getFaqDetailResponseMapper() {
        return new FaqDetailResponseMapper(new CategoryFaqResponseMapper());
    }

    /**
     * Double-checked like the others; its first call also builds the whole network chain through
     * getWhoRemoteService.
     */
    private WHOARemoteDataSource getWHOARemoteDataSource() {
        Object local = this.whoRemoteDataSource;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.whoRemoteDataSource;
                if (local instanceof MemoizedSentinel) {
                    // Passes the cached WhoRemoteService, a fresh CovidPref and seventeen new
                    // mappers. The argument order follows the NetworkModule method, which takes
                    // CategoryFaqResponseMapper before NewsResponseMapper and GuidanceMapper
                    // before ToolBoxMapper; adding a mapper means updating that method and this
                    // call together.
                    local = NetworkModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(getWhoRemoteService(), getCovidPref(), new CategoryUpdatedCountMapper(), getSearchResponseMapper(), new CategoryFaqResponseMapper(), new NewsResponseMapper(), new FAQResponseMapper(), getFaqDetailResponseMapper(), new HelpfulnessMapper(), new FaqQuestionMapper(), new VerifyAccountMapper(), new VerifyCodeMapper(), new ARCertificationMapper(), new CertificationMapper(), new GuidanceMapper(), new CourseMapper(), new ToolBoxMapper(), new WHOACourseMapper(), new ScenarioDetailMapper());
                    this.whoRemoteDataSource = DoubleCheck.reentrantCheck(this.whoRemoteDataSource, local);
                }
            }
        }
        // The cast holds for the same reason as in getGson: local is the built or the already
        // stored data source.
        return (WHOARemoteDataSource) local;
    }

    /**
     * Lazily creates the provider without a lock; two racing threads may each store a
     * SwitchingProvider(0), and either one resolves to the same memoized remote data source
     * through get().
     */
    private Provider<WHOARemoteDataSource> getWHOARemoteDataSourceProvider() {
        Provider remoteDataSource = this.provideRemoteDataSourceProvider;
        if(remoteDataSource == null) {
            // Id 0 is the only id the outer SwitchingProvider accepts.
            remoteDataSource = new SwitchingProvider(0);
            this.provideRemoteDataSourceProvider = remoteDataSource;
        }
        return remoteDataSource;
    }

    /**
     * Lazily builds the local data source once per root component; the CovidPref it receives is
     * created on this first call and kept inside the built object.
     */
    private WHOALocalDataSource getWHOALocalDataSource() {
        Object local = this.wHOALocalDataSource;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.wHOALocalDataSource;
                if (local instanceof MemoizedSentinel) {
                    // Goes through the DataModule method rather than constructing
                    // WHOALocalDataSourceImpl directly, unlike the activity component's
                    // getWHOALocalDataSourceImpl.
                    local = DataModule_ProvideWHOALocalDataSourceFactory.provideWHOALocalDataSource(getCovidPref());
                    this.wHOALocalDataSource = DoubleCheck.reentrantCheck(this.wHOALocalDataSource, local);
                }
            }
        }
        return (WHOALocalDataSource) local;
    }

    /**
     * The body is empty, so injecting the application sets no fields on it.
     */
    @Override
    public void injectCovidApplication(CovidApplication arg0) {
    }

    /**
     * The body is empty, so injecting an AlarmReceiver sets no fields on it; AlarmReceiver can
     * still call getNewContentAvailable on this component.
     */
    @Override
    public void injectAlarmReceiver(AlarmReceiver arg0) {
    }

    /**
     * A new use case over a new repository and remote data source on each call, as the activity
     * components build them.
     */
    @Override
    public GetNewContentAvailable getNewContentAvailable() {
        return new GetNewContentAvailable(new CategoriesRepository(new WHOARemoteDataSourceImpl(getWhoRemoteService(), getCovidPref(), new CategoryUpdatedCountMapper(), getSearchResponseMapper(), new NewsResponseMapper(), new FAQResponseMapper(), new CategoryFaqResponseMapper(), getFaqDetailResponseMapper(), new HelpfulnessMapper(), new FaqQuestionMapper(), new VerifyAccountMapper(), new VerifyCodeMapper(), new ARCertificationMapper(), new CertificationMapper(), new ToolBoxMapper(), new GuidanceMapper(), new CourseMapper(), new WHOACourseMapper(), new ScenarioDetailMapper())));
    }

    /**
     * Each call returns a new builder; its build() needs no inputs.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder();
    }

    /**
     * Each call returns a new builder that must be given a Service before build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder();
    }

    /**
     * Collects modules for the root component; only applicationContextModule is required, and the
     * other three setters accept a module only to null-check it.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            // checkNotNull throws NullPointerException on null; calling the setter twice keeps the
            // last module.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder dataModule(DataModule dataModule) {
            // Only the null check runs; the module object is dropped and has no effect on the
            // graph.
            Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder mapperModule(MapperModule mapperModule) {
            // As with dataModule, the argument is null-checked and then ignored.
            Preconditions.checkNotNull(mapperModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder networkModule(NetworkModule networkModule) {
            // As with dataModule, the argument is null-checked and then ignored; network objects
            // come from static NetworkModule factory methods.
            Preconditions.checkNotNull(networkModule);
            return this;
        }

        public CovidApplication_HiltComponents.ApplicationC build() {
            // Throws IllegalStateException naming ApplicationContextModule when the setter was
            // never called, so a component never exists without its Context source.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerCovidApplication_HiltComponents_ApplicationC(applicationContextModule);
        }
    }

    /**
     * Builder for the service component; build() fails with IllegalStateException if service(...)
     * was not called first.
     */
    private final class ServiceCBuilder implements CovidApplication_HiltComponents.ServiceC.Builder {
        private Service service;

        @Override
        public ServiceCBuilder service(Service serviceParam) {
            // Rejects null immediately with NullPointerException rather than at build().
            this.service = Preconditions.checkNotNull(serviceParam);
            return this;
        }

        @Override
        public CovidApplication_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            // Builds a new component per call; no service component is cached.
            return new ServiceCImpl(service);
        }
    }

    /**
     * Holds no state: the constructor receives the Service only to satisfy the builder contract
     * and stores nothing from it.
     */
    private final class ServiceCImpl extends CovidApplication_HiltComponents.ServiceC {
        private ServiceCImpl(Service serviceParam) {

        }

    }

    /**
     * Stateless builder: each build() returns a new ActivityRetainedCImpl.
     */
    private final class ActivityRetainedCBuilder implements CovidApplication_HiltComponents.ActivityRetainedC.Builder {
        @Override
        public CovidApplication_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl();
        }
    }

    /**
     * Provider for root bindings, keyed by an int id. Inside ActivityCImpl a class of the same
     * name shadows this one and uses its own ids, so id 0 here means the remote data source while
     * id 0 there means the ARTraining factory.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction; get() checks it on every call.
         */
        private final int id;

        SwitchingProvider(int idParam) {
            this.id = idParam;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Ids other than 0 have no binding at this level: new SwitchingProvider(5).get() here
            // throws AssertionError(5).
            if (id != 0) {
                throw new AssertionError(id);
            }
            // Delegates to the memoized getter, so after the first call get() returns the same
            // remote data source instance.
            return (T) getWHOARemoteDataSource();
        }
    }

    /**
     * Retained component with no fields of its own; it only hands out activity component builders.
     */
    private final class ActivityRetainedCImpl extends CovidApplication_HiltComponents.ActivityRetainedC {
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder that must be given an Activity before build().
            return new ActivityCBuilder();
        }

        /**
         * Builder for the activity component; the Activity it collects becomes the owner passed to
         * the ViewModel factory.
         */
        private final class ActivityCBuilder implements CovidApplication_HiltComponents.ActivityC.Builder {
            private Activity activity;

            @Override
            public ActivityCBuilder activity(Activity activityParam) {
                // Rejects a null Activity with NullPointerException at the setter.
                this.activity = Preconditions.checkNotNull(activityParam) ;
                return this;
            }

            @Override
            public CovidApplication_HiltComponents.ActivityC build() {
                // Throws IllegalStateException naming Activity if activity(...) was not called.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(activity);
            }
        }

        /**
         * Per-activity component: holds the Activity for its ViewModel factory and about eighty
         * lazily created provider fields declared at the end of the class; apart from the root
         * component's cached objects, everything it hands out is built on request.
         */
        private final class ActivityCImpl extends CovidApplication_HiltComponents.ActivityC {
            /**
             * Owner of the ViewModels created through getProvideFactory; fragment components use
             * their own Fragment instead.
             */
            private final Activity activity;

            private ActivityCImpl(Activity activityParam) {
                this.activity = activityParam ;

            }

            /**
             * Empty body: no fields are set on HomeActivity. Of the activity inject methods below,
             * only SRHRGuideLinesActivity, SRHRCourseActivity and ScenarioActivity get fields set;
             * the others are empty like this one.
             */
            @Override
            public void injectHomeActivity(HomeActivity arg0) {
            }

            @Override
            public void injectSplashActivity(SplashActivity arg0) {
            }

            @Override
            public void injectLoginActivity(LoginActivity arg0) {
            }

            @Override
            public void injectLanguageActivity(LanguageActivity arg0) {
            }

            @Override
            public void injectSearchActivity(SearchActivity arg0) {
            }

            @Override
            public void injectCardActivity(CardActivity arg0) {
            }

            @Override
            public void injectFAQQuestionActivity(FAQQuestionActivity arg0) {
            }

            @Override
            public void injectOnBoardingActivity(OnBoardingActivity arg0) {
            }

            @Override
            public void injectVerifyAccountActivity(VerifyAccountActivity arg0) {
            }

            @Override
            public void injectCountryCodeActivity(CountryCodeActivity arg0) {
            }

            @Override
            public void injectVerifyCodeActivity(VerifyCodeActivity arg0) {
            }

            @Override
            public void injectARCourseActivity(ARCourseActivity arg0) {
            }

            @Override
            public void injectSRHRIntroActivity(SRHRIntroActivity arg0) {
            }

            @Override
            public void injectSRHRGuideLinesActivity(SRHRGuideLinesActivity arg0) {
                // Forwards to the helper, which sets the search repository field.
                injectSRHRGuideLinesActivity2(arg0);
            }

            @Override
            public void injectFaqDetailActivity(FaqDetailActivity arg0) {
            }

            @Override
            public void injectSRHRCourseActivity(SRHRCourseActivity arg0) {
                // Forwards to the helper, which sets the scenario adapter and then the course
                // repository.
                injectSRHRCourseActivity2(arg0);
            }

            @Override
            public void injectScenarioActivity(ScenarioActivity arg0) {
                // Forwards to the helper, which sets only the course repository.
                injectScenarioActivity2(arg0);
            }

            @Override
            public void injectWHOAActivity(WHOAActivity arg0) {
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Each call returns a new fragment builder bound to this activity component.
                return new FragmentCBuilder();
            }

            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                // Each call returns a new view builder bound to this activity component.
                return new ViewCBuilder();
            }

            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                // Wraps one factory in an immutable one-element set; each call builds a new
                // factory and a new map, though the providers inside the map are reused once
                // created.
                return Collections.singleton(getProvideFactory());
            }

            /**
             * Sets a ScenarioAdapter built over the root component's memoized local data source,
             * then a new CourseRepository over a new WHOALocalDataSourceImpl, so the two fields
             * hold different local data source objects.
             */
            private SRHRCourseActivity injectSRHRCourseActivity2(SRHRCourseActivity instance) {
                SRHRCourseActivity_MembersInjector.injectScenarioAdapter(instance, getScenarioAdapter());
                SRHRCourseActivity_MembersInjector.injectCourseRepository(instance, getCourseRepository());
                return instance;
            }

            private SRHRGuideLinesActivity injectSRHRGuideLinesActivity2(
                    SRHRGuideLinesActivity instance) {
                // Builds a new SearchRepository, whose remote and local data sources are new while
                // the database is the root component's shared one.
                SRHRGuideLinesActivity_MembersInjector.injectSearchRepository(instance, getSearchRepository());
                return instance;
            }

            private ScenarioActivity injectScenarioActivity2(ScenarioActivity instance) {
                // Each injection gets its own CourseRepository, separate from any repository given
                // to SRHRCourseActivity.
                ScenarioActivity_MembersInjector.injectCourseRepository(instance, getCourseRepository());
                return instance;
            }

            private ScenarioAdapter getScenarioAdapter() {
                // Reaches the root component's cached local data source, so every adapter built
                // here shares one instance.
                return new ScenarioAdapter(DaggerCovidApplication_HiltComponents_ApplicationC.this.getWHOALocalDataSource());
            }

            /**
             * Lazily stores a SwitchingProvider(38); each get() calls this class's getCovidPref
             * and returns a new CovidPref. The Language, Login, Splash and WHOA factories receive
             * this provider.
             */
            private Provider<CovidPref> getCovidPrefProvider() {
                Provider covidPref = this.covidPrefProvider;
                if(covidPref == null) {
                    covidPref = new SwitchingProvider(38);
                    this.covidPrefProvider = covidPref;
                }
                return covidPref;
            }

            /**
             * Combines the activity, the Application from the root module and the class-name map
             * into a ViewModelProvider.Factory through the androidx hilt module method.
             */
            private ViewModelProvider.Factory getProvideFactory() {
                return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerCovidApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
            }

            /**
             * Builds a map of 19 entries, sized to that count up front. Keys are fully qualified
             * ViewModel class names written as string literals, so renaming or moving a ViewModel
             * class leaves its entry under the old name. Values are the cached providers, cast to
             * the raw Provider type to fit the wildcard value type.
             */
            private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf() {
                return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(19).put("org.evlazo.WHOA.presentation.course.ar.ARTrainingViewModel", (Provider) getARTrainingViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.carddetail.CardViewModel", (Provider) getCardViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.faq.FAQQuestionViewModel", (Provider) getFAQQuestionViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.faq.FaqDetailViewModel", (Provider) getFaqDetailViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.home.general.GeneralViewModel", (Provider) getGeneralViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.home.HomeViewModel", (Provider) getHomeViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.language.LanguageViewModel", (Provider) getLanguageViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.literature.LiteratureViewModel", (Provider) getLiteratureViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.login.LoginViewModel", (Provider) getLoginViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.onboarding.OnBoardingViewModel", (Provider) getOnBoardingViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.profile.ProfileViewModel", (Provider) getProfileViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.course.srhr.SRHRCourseViewModel", (Provider) getSRHRCourseViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.course.srhr.SRHRIntroViewModel", (Provider) getSRHRIntroViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.course.srhr.scenario.ScenarioViewModel", (Provider) getScenarioViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.search.SearchViewModel", (Provider) getSearchViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.splash.who.SplashViewModel", (Provider) getSplashViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountViewModel", (Provider) getVerifyAccountViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeViewModel", (Provider) getVerifyCodeViewModel_AssistedFactoryProvider()).put("org.evlazo.WHOA.presentation.splash.academy.WHOAViewModel", (Provider) getWHOAViewModel_AssistedFactoryProvider()).build();
            }

            /**
             * Mirrors the root component's getCovidPref: a new CovidPref per call over the
             * application Context.
             */
            private CovidPref getCovidPref() {
                return new CovidPref(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCovidApplication_HiltComponents_ApplicationC.this.applicationContextModule));
            }

            /**
             * New repository over a new local data source per call; the course-progress,
             * interaction and disclaimer use cases all go through this method.
             */
            private CourseRepository getCourseRepository() {
                return new CourseRepository(getWHOALocalDataSourceImpl());
            }

            /**
             * Constructs WHOALocalDataSourceImpl directly instead of using the DataModule method
             * behind the root component's cached local data source, so each call yields a separate
             * object.
             */
            private WHOALocalDataSourceImpl getWHOALocalDataSourceImpl() {
                return new WHOALocalDataSourceImpl(getCovidPref());
            }

            /**
             * Receives fifteen providers, not built use cases; each use case is built only when
             * the ViewModel calls get() on its provider, and again on every later get().
             */
            private ARTrainingViewModel_AssistedFactory getARTrainingViewModel_AssistedFactory(
                    ) {
                return ARTrainingViewModel_AssistedFactory_Factory.newInstance(getGetUserInteractionForPEECourseNeededProvider(), getSetUserInteractionForPEECourseNeededProvider(), getGetPPECourseProgressionProvider(), getSetPPECourseProgressionProvider(), getGetUserLanguagePreferenceProvider(), getSendUserCertificateProvider(), getGetUserCertificateProvider(), getGetUserValidatedProvider(), getGetUserAlreadyRequestHisCertificateProvider(), getSetUserAlreadyRequestHisCertificateProvider(), getGetUserAlreadyAnsweredSurveyProvider(), getSetUserAlreadyAnsweredSurveyProvider(), getGetUserAlreadyAnsweredFeedbackProvider(), getSetUserAlreadyAnsweredFeedbackProvider(), getGetUserInformationProvider());
            }

            /**
             * Three card use cases; for example, its GetToolBoxCards provider (id 17) builds a
             * CardRepository that shares the root component's database.
             */
            private CardViewModel_AssistedFactory getCardViewModel_AssistedFactory() {
                return CardViewModel_AssistedFactory_Factory.newInstance(getGetToolBoxCardsProvider(), getGetGuidanceCardsProvider(), getGetCourseCardsProvider());
            }

            /**
             * Two FAQ use cases, both built over a FaqRepository that combines a new remote and a
             * new local data source.
             */
            private FAQQuestionViewModel_AssistedFactory getFAQQuestionViewModel_AssistedFactory(
                    ) {
                return FAQQuestionViewModel_AssistedFactory_Factory.newInstance(getPostFAQQuestionProvider(), getGetFAQQuestionCategoriesProvider());
            }

            /**
             * Five providers; four resolve over FaqRepository, but GetUserValidated (id 8) goes
             * through SearchRepository.
             */
            private FaqDetailViewModel_AssistedFactory getFaqDetailViewModel_AssistedFactory(
                    ) {
                return FaqDetailViewModel_AssistedFactory_Factory.newInstance(getGetFaqDetailAnswerProvider(), getPostHelpfulnessProvider(), getGetFeedbacksProvider(), getSaveFeedbacksProvider(), getGetUserValidatedProvider());
            }

            /**
             * One provider (id 29); its use case wraps a GeneralCardRepository built with no
             * arguments.
             */
            private GeneralViewModel_AssistedFactory getGeneralViewModel_AssistedFactory(
                    ) {
                return GeneralViewModel_AssistedFactory_Factory.newInstance(getGetGeneralCardsProvider());
            }

            /**
             * Providers 31, 32 and 33: categories over the remote data source, and two onboarding
             * use cases over OnBoardingRepository.
             */
            private HomeViewModel_AssistedFactory getHomeViewModel_AssistedFactory(
                    ) {
                return HomeViewModel_AssistedFactory_Factory.newInstance(getGetCategoriesUpdatedProvider(), getDidTheUserPlayWithARProvider(), getSetFirstLaunchProvider());
            }

            /**
             * Takes three language use-case providers plus the raw CovidPref provider (id 38), so
             * this ViewModel can read preferences without a use case.
             */
            private LanguageViewModel_AssistedFactory getLanguageViewModel_AssistedFactory(
                    ) {
                return LanguageViewModel_AssistedFactory_Factory.newInstance(getGetLanguagesProvider(), getGetLanguagesCodesProvider(), getGetLanguagesApiCodeProvider(), getCovidPrefProvider());
            }

            /**
             * New LanguageRepository per call, over a new local data source impl.
             */
            private LanguageRepository getLanguageRepository() {
                return new LanguageRepository(getWHOALocalDataSourceImpl());
            }

            /**
             * One provider (id 40); its use case wraps a LiteratureRepository built with no
             * arguments.
             */
            private LiteratureViewModel_AssistedFactory getLiteratureViewModel_AssistedFactory(
                    ) {
                return LiteratureViewModel_AssistedFactory_Factory.newInstance(getGetLiteratureCategoriesProvider());
            }

            /**
             * Receives only the CovidPref provider (id 38).
             */
            private LoginViewModel_AssistedFactory getLoginViewModel_AssistedFactory() {
                return LoginViewModel_AssistedFactory_Factory.newInstance(getCovidPrefProvider());
            }

            /**
             * One provider (id 43), whose use case also takes its own CovidPref besides the
             * repository.
             */
            private OnBoardingViewModel_AssistedFactory getOnBoardingViewModel_AssistedFactory(
                    ) {
                return OnBoardingViewModel_AssistedFactory_Factory.newInstance(getGetOnBoardingPartsProvider());
            }

            /**
             * New OnBoardingRepository per call over a new local data source impl.
             */
            private OnBoardingRepository getOnBoardingRepository() {
                return new OnBoardingRepository(getWHOALocalDataSourceImpl());
            }

            /**
             * Seventeen providers covering languages, user details, countries and location
             * preferences; most resolve over ProfileRepository, while GetUserName,
             * GetUserPhoneOrEmail, GetUserKey and ResetUserProfileInfo resolve over
             * UserRepository.
             */
            private ProfileViewModel_AssistedFactory getProfileViewModel_AssistedFactory(
                    ) {
                return ProfileViewModel_AssistedFactory_Factory.newInstance(getGetLanguagesProvider(), getGetLanguagesCodesProvider(), getGetLanguagesApiCodeProvider(), getGetAppLanguagePreferenceProvider(), getSaveApiLanguageProvider(), getSaveAppLanguageProvider(), getGetUserNameProvider(), getGetUserAvatarProvider(), getGetUserPhoneOrEmailProvider(), getGetUserKeyProvider(), getResetUserProfileInfoProvider(), getGetCountriesProvider(), getGetUserLocaleCountryISOProvider(), getSaveCountryCodeProvider(), getSetPreferenceLocationAutoProvider(), getSetPreferenceLocationManualProvider(), getIsManualLocationPreferenceProvider());
            }

            /**
             * New ProfileRepository per call over a new local data source impl.
             */
            private ProfileRepository getProfileRepository() {
                return new ProfileRepository(getWHOALocalDataSourceImpl());
            }

            private SRHRCourseViewModel_AssistedFactory getSRHRCourseViewModel_AssistedFactory(
                    ) {
                // Receives the root component's provider, so this ViewModel reads the memoized
                // remote data source rather than a per-call WHOARemoteDataSourceImpl; SRHRCourse
                // and Scenario are the only factories given it.
                return SRHRCourseViewModel_AssistedFactory_Factory.newInstance(DaggerCovidApplication_HiltComponents_ApplicationC.this.getWHOARemoteDataSourceProvider());
            }

            /**
             * Fourteen providers for progression, interaction, certificate, survey, feedback, user
             * information and disclaimer state; the certificate ones resolve over
             * CertificateRepository and the survey and feedback flags over SearchRepository.
             */
            private SRHRIntroViewModel_AssistedFactory getSRHRIntroViewModel_AssistedFactory(
                    ) {
                return SRHRIntroViewModel_AssistedFactory_Factory.newInstance(getGetUserInteractionForSRHRCourseNeededProvider(), getSetUserInteractionForSRHRCourseNeededProvider(), getGetSRHRCourseProgressionProvider(), getSetSRHRCourseProgressionProvider(), getSendUserCertificateProvider(), getGetUserCertificateProvider(), getGetUserValidatedProvider(), getGetUserAlreadyAnsweredSurveyProvider(), getSetUserAlreadyAnsweredSurveyProvider(), getGetUserAlreadyAnsweredFeedbackProvider(), getSetUserAlreadyAnsweredFeedbackProvider(), getGetUserInformationProvider(), getSetSRHRCourseUserAgreementToDisclaimerProvider(), getGetSRHRCourseUserAgreementToDisclaimerProvider());
            }

            private ScenarioViewModel_AssistedFactory getScenarioViewModel_AssistedFactory(
                    ) {
                // Combines a CourseRepository provider (id 68) from this component with the root
                // remote data source provider.
                return ScenarioViewModel_AssistedFactory_Factory.newInstance(getCourseRepositoryProvider(), DaggerCovidApplication_HiltComponents_ApplicationC.this.getWHOARemoteDataSourceProvider());
            }

            private SearchViewModel_AssistedFactory getSearchViewModel_AssistedFactory() {
                // Six providers; five resolve over SearchRepository and GetFAQCategories over
                // FaqRepository.
                return SearchViewModel_AssistedFactory_Factory.newInstance(getGetSearchResourceProvider(), getGetSearchNewsProvider(), getGetSearchFaqsProvider(), getGetFAQCategoriesProvider(), getGetQuestionsForCategoryProvider(), getGetUserValidatedProvider());
            }

            /**
             * New SearchRepository per call; its database is the root component's shared instance,
             * while both data sources are new.
             */
            private SearchRepository getSearchRepository() {
                return new SearchRepository(getWHOARemoteDataSourceImpl(), getWHOALocalDataSourceImpl(), DaggerCovidApplication_HiltComponents_ApplicationC.this.getAppDatabase());
            }

            private WHOARemoteDataSourceImpl getWHOARemoteDataSourceImpl() {
                return new WHOARemoteDataSourceImpl(DaggerCovidApplication_HiltComponents_ApplicationC.this.getWhoRemoteService(), getCovidPref(), new CategoryUpdatedCountMapper(), getSearchResponseMapper(), new NewsResponseMapper(), new FAQResponseMapper(), new CategoryFaqResponseMapper(), getFaqDetailResponseMapper(), new HelpfulnessMapper(), new FaqQuestionMapper(), new VerifyAccountMapper(), new VerifyCodeMapper(), new ARCertificationMapper(), new CertificationMapper(), new ToolBoxMapper(), new GuidanceMapper(), new CourseMapper(), new WHOACourseMapper(), new ScenarioDetailMapper());
            }

            private SearchResponseMapper getSearchResponseMapper() {
                // Duplicate of the root component's helper; both build new mappers on each call.
                return new SearchResponseMapper(new SubTypeMapper(), new TopicMapper(), new CategoryMapper());
            }

            private FaqDetailResponseMapper getFaqDetailResponseMapper() {
                // Duplicate of the root component's helper; builds a new mapper pair on each call.
                return new FaqDetailResponseMapper(new CategoryFaqResponseMapper());
            }

            private SplashViewModel_AssistedFactory getSplashViewModel_AssistedFactory() {
                // Receives only the CovidPref provider (id 38).
                return SplashViewModel_AssistedFactory_Factory.newInstance(getCovidPrefProvider());
            }

            private VerifyAccountViewModel_AssistedFactory getVerifyAccountViewModel_AssistedFactory(
                    ) {
                // Sign-up (id 77) and user information (id 15) both resolve over
                // VerifyAccountRepository, each with its own instance.
                return VerifyAccountViewModel_AssistedFactory_Factory.newInstance(getSignUpUserProvider(), getGetUserInformationProvider());
            }

            private VerifyAccountRepository getVerifyAccountRepository() {
                // New repository per call, combining a new remote and a new local data source.
                return new VerifyAccountRepository(getWHOARemoteDataSourceImpl(), getWHOALocalDataSourceImpl());
            }

            private VerifyCodeViewModel_AssistedFactory getVerifyCodeViewModel_AssistedFactory(
                    ) {
                // Verify (id 79), resend (id 80) and save-key (id 81) providers, each resolving
                // over its own VerifyAccountRepository.
                return VerifyCodeViewModel_AssistedFactory_Factory.newInstance(getVerifyCodeProvider(), getResendCodeProvider(), getSaveKeyProvider());
            }

            private WHOAViewModel_AssistedFactory getWHOAViewModel_AssistedFactory() {
                // Receives only the CovidPref provider (id 38).
                return WHOAViewModel_AssistedFactory_Factory.newInstance(getCovidPrefProvider());
            }

            private CertificateRepository getCertificateRepository() {
                // New repository per call, combining a new remote and a new local data source.
                return new CertificateRepository(getWHOARemoteDataSourceImpl(), getWHOALocalDataSourceImpl());
            }

            private ResendCode getResendCode() {
                // ResendCode, SaveKey, SignUpUser and VerifyCode each get a separate
                // VerifyAccountRepository, so anything they share lives below the repository, such
                // as the memoized WhoRemoteService.
                return new ResendCode(getVerifyAccountRepository());
            }

            private SaveKey getSaveKey() {
                return new SaveKey(getVerifyAccountRepository());
            }

            private SignUpUser getSignUpUser() {
                return new SignUpUser(getVerifyAccountRepository());
            }

            private VerifyCode getVerifyCode() {
                return new VerifyCode(getVerifyAccountRepository());
            }

            private DidTheUserPlayWithAR getDidTheUserPlayWithAR() {
                // Reads through OnBoardingRepository, like SetFirstLaunch.
                return new DidTheUserPlayWithAR(getOnBoardingRepository());
            }

            private GetAppLanguagePreference getGetAppLanguagePreference() {
                return new GetAppLanguagePreference(getLanguageRepository());
            }

            private GetCategoriesUpdated getGetCategoriesUpdated() {
                // The only use case here built over CategoriesRepository, which holds a remote
                // data source and no local one.
                return new GetCategoriesUpdated(getCategoriesRepository());
            }

            private GetCountries getGetCountries() {
                return new GetCountries(getProfileRepository());
            }

            private GetCourseCards getGetCourseCards() {
                // Card use cases share this shape: a new CardRepository over a new remote data
                // source plus the shared database.
                return new GetCourseCards(getCardRepository());
            }

            private GetFAQCategories getGetFAQCategories() {
                // FAQ use cases each get a new FaqRepository over new remote and local data
                // sources.
                return new GetFAQCategories(getFaqRepository());
            }

            private GetFAQQuestionCategories getGetFAQQuestionCategories() {
                return new GetFAQQuestionCategories(getFaqRepository());
            }

            private GetFaqDetailAnswer getGetFaqDetailAnswer() {
                return new GetFaqDetailAnswer(getFaqRepository());
            }

            private GetFeedbacks getGetFeedbacks() {
                return new GetFeedbacks(getFaqRepository());
            }

            private GetGeneralCards getGetGeneralCards() {
                // The repository takes no arguments, so this use case touches neither data source
                // nor database through this component.
                return new GetGeneralCards(new GeneralCardRepository());
            }

            private GetGuidanceCards getGetGuidanceCards() {
                return new GetGuidanceCards(getCardRepository());
            }

            private GetLanguages getGetLanguages() {
                return new GetLanguages(getLanguageRepository());
            }

            private GetLanguagesApiCode getGetLanguagesApiCode() {
                return new GetLanguagesApiCode(getLanguageRepository());
            }

            private GetLanguagesCodes getGetLanguagesCodes() {
                return new GetLanguagesCodes(getLanguageRepository());
            }

            private GetLiteratureCategories getGetLiteratureCategories() {
                // The repository takes no arguments, like GeneralCardRepository.
                return new GetLiteratureCategories(new LiteratureRepository());
            }

            private GetOnBoardingParts getGetOnBoardingParts() {
                // Gets two separate CovidPref objects: one inside the repository's local data
                // source and one passed directly.
                return new GetOnBoardingParts(getOnBoardingRepository(), getCovidPref());
            }

            private GetPPECourseProgression getGetPPECourseProgression() {
                return new GetPPECourseProgression(getCourseRepository());
            }

            private GetQuestionsForCategory getGetQuestionsForCategory() {
                // Search use cases each get a new SearchRepository, with the shared database and
                // new data sources.
                return new GetQuestionsForCategory(getSearchRepository());
            }

            private GetSRHRCourseProgression getGetSRHRCourseProgression() {
                return new GetSRHRCourseProgression(getCourseRepository());
            }

            private GetSRHRCourseUserAgreementToDisclaimer getGetSRHRCourseUserAgreementToDisclaimer(
                    ) {
                return new GetSRHRCourseUserAgreementToDisclaimer(getCourseRepository());
            }

            private GetSearchFaqs getGetSearchFaqs() {
                return new GetSearchFaqs(getSearchRepository());
            }

            private GetSearchNews getGetSearchNews() {
                return new GetSearchNews(getSearchRepository());
            }

            private GetSearchResource getGetSearchResource() {
                return new GetSearchResource(getSearchRepository());
            }

            private GetToolBoxCards getGetToolBoxCards() {
                return new GetToolBoxCards(getCardRepository());
            }

            private GetUserAlreadyAnsweredFeedback getGetUserAlreadyAnsweredFeedback() {
                // The already-answered and already-requested flags, and GetUserValidated, resolve
                // over SearchRepository rather than UserRepository.
                return new GetUserAlreadyAnsweredFeedback(getSearchRepository());
            }

            private GetUserAlreadyAnsweredSurvey getGetUserAlreadyAnsweredSurvey() {
                return new GetUserAlreadyAnsweredSurvey(getSearchRepository());
            }

            private GetUserAlreadyRequestHisCertificate getGetUserAlreadyRequestHisCertificate(
                    ) {
                return new GetUserAlreadyRequestHisCertificate(getSearchRepository());
            }

            private GetUserAvatar getGetUserAvatar() {
                return new GetUserAvatar(getProfileRepository());
            }

            private GetUserCertificate getGetUserCertificate() {
                // Certificate reads and sends go through CertificateRepository over new remote and
                // local data sources.
                return new GetUserCertificate(getCertificateRepository());
            }

            private GetUserInformation getGetUserInformation() {
                return new GetUserInformation(getVerifyAccountRepository());
            }

            private GetUserInteractionForPEECourseNeeded getGetUserInteractionForPEECourseNeeded(
                    ) {
                return new GetUserInteractionForPEECourseNeeded(getCourseRepository());
            }

            private GetUserInteractionForSRHRCourseNeeded getGetUserInteractionForSRHRCourseNeeded(
                    ) {
                return new GetUserInteractionForSRHRCourseNeeded(getCourseRepository());
            }

            private GetUserKey getGetUserKey() {
                // GetUserKey reads through UserRepository, whereas SaveKey writes through
                // VerifyAccountRepository.
                return new GetUserKey(getUserRepository());
            }

            private UserRepository getUserRepository() {
                // New UserRepository per call over a new local data source impl; used by the name,
                // phone-or-email, key and reset use cases.
                return new UserRepository(getWHOALocalDataSourceImpl());
            }

            private GetUserLanguagePreference getGetUserLanguagePreference() {
                return new GetUserLanguagePreference(getLanguageRepository());
            }

            private GetUserLocaleCountryISO getGetUserLocaleCountryISO() {
                return new GetUserLocaleCountryISO(getProfileRepository());
            }

            private GetUserName getGetUserName() {
                return new GetUserName(getUserRepository());
            }

            private GetUserPhoneOrEmail getGetUserPhoneOrEmail() {
                return new GetUserPhoneOrEmail(getUserRepository());
            }

            private GetUserValidated getGetUserValidated() {
                // Resolves over SearchRepository, so each call also builds a new remote and local
                // data source.
                return new GetUserValidated(getSearchRepository());
            }

            private IsManualLocationPreference getIsManualLocationPreference() {
                return new IsManualLocationPreference(getProfileRepository());
            }

            private PostFAQQuestion getPostFAQQuestion() {
                return new PostFAQQuestion(getFaqRepository());
            }

            private PostHelpfulness getPostHelpfulness() {
                return new PostHelpfulness(getFaqRepository());
            }

            private ResetUserProfileInfo getResetUserProfileInfo() {
                return new ResetUserProfileInfo(getUserRepository());
            }

            private SaveApiLanguage getSaveApiLanguage() {
                return new SaveApiLanguage(getProfileRepository());
            }

            private SaveAppLanguage getSaveAppLanguage() {
                return new SaveAppLanguage(getProfileRepository());
            }

            private SaveCountryCode getSaveCountryCode() {
                return new SaveCountryCode(getProfileRepository());
            }

            private SaveFeedbacks getSaveFeedbacks() {
                return new SaveFeedbacks(getFaqRepository());
            }

            private SendUserCertificate getSendUserCertificate() {
                return new SendUserCertificate(getCertificateRepository());
            }

            private SetFirstLaunch getSetFirstLaunch() {
                // Writes through OnBoardingRepository; the Home factory receives it next to
                // DidTheUserPlayWithAR.
                return new SetFirstLaunch(getOnBoardingRepository());
            }

            private SetPPECourseProgression getSetPPECourseProgression() {
                // Course progression writes share the CourseRepository shape: new repository over
                // a new local data source impl.
                return new SetPPECourseProgression(getCourseRepository());
            }

            private SetPreferenceLocationAuto getSetPreferenceLocationAuto() {
                return new SetPreferenceLocationAuto(getProfileRepository());
            }

            private SetPreferenceLocationManual getSetPreferenceLocationManual() {
                return new SetPreferenceLocationManual(getProfileRepository());
            }

            private SetSRHRCourseProgression getSetSRHRCourseProgression() {
                return new SetSRHRCourseProgression(getCourseRepository());
            }

            private SetSRHRCourseUserAgreementToDisclaimer getSetSRHRCourseUserAgreementToDisclaimer(
                    ) {
                return new SetSRHRCourseUserAgreementToDisclaimer(getCourseRepository());
            }

            private SetUserAlreadyAnsweredFeedback getSetUserAlreadyAnsweredFeedback() {
                return new SetUserAlreadyAnsweredFeedback(getSearchRepository());
            }

            private SetUserAlreadyAnsweredSurvey getSetUserAlreadyAnsweredSurvey() {
                return new SetUserAlreadyAnsweredSurvey(getSearchRepository());
            }

            private SetUserAlreadyRequestHisCertificate getSetUserAlreadyRequestHisCertificate(
                    ) {
                return new SetUserAlreadyRequestHisCertificate(getSearchRepository());
            }

            private SetUserInteractionForPEECourseNeeded getSetUserInteractionForPEECourseNeeded(
                    ) {
                return new SetUserInteractionForPEECourseNeeded(getCourseRepository());
            }

            private SetUserInteractionForSRHRCourseNeeded getSetUserInteractionForSRHRCourseNeeded(
                    ) {
                return new SetUserInteractionForSRHRCourseNeeded(getCourseRepository());
            }

            private CardRepository getCardRepository() {
                // Combines a new remote data source with the root component's database.
                return new CardRepository(getWHOARemoteDataSourceImpl(), DaggerCovidApplication_HiltComponents_ApplicationC.this.getAppDatabase());
            }

            private FaqRepository getFaqRepository() {
                // Combines new remote and local data sources; no database.
                return new FaqRepository(getWHOARemoteDataSourceImpl(), getWHOALocalDataSourceImpl());
            }

            private CategoriesRepository getCategoriesRepository() {
                // Holds only a new remote data source.
                return new CategoriesRepository(getWHOARemoteDataSourceImpl());
            }

            /**
             * Lazily stores SwitchingProvider(28) without locking; get() reaches
             * getGeneralViewModel_AssistedFactory, which builds a new factory holding the
             * GetGeneralCards provider (id 29).
             */
            private Provider<GeneralViewModel_AssistedFactory> getGeneralViewModel_AssistedFactoryProvider(
                    ) {
                Provider generalViewModel_AssistedFactory = this.generalViewModel_AssistedFactoryProvider;
                if(generalViewModel_AssistedFactory == null) {
                    generalViewModel_AssistedFactory = new SwitchingProvider(28);
                    this.generalViewModel_AssistedFactoryProvider = generalViewModel_AssistedFactory;
                }
                return generalViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(30) on first call; get() builds a HomeViewModel factory
             * from providers 31, 32 and 33.
             */
            private Provider<HomeViewModel_AssistedFactory> getHomeViewModel_AssistedFactoryProvider(
                    ) {
                Provider homeViewModel_AssistedFactory = this.homeViewModel_AssistedFactoryProvider;
                if(homeViewModel_AssistedFactory == null) {
                    homeViewModel_AssistedFactory = new SwitchingProvider(30);
                    this.homeViewModel_AssistedFactoryProvider = homeViewModel_AssistedFactory;
                }
                return homeViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(34) on first call; get() builds a LanguageViewModel factory
             * from providers 35, 36, 37 and 38.
             */
            private Provider<LanguageViewModel_AssistedFactory> getLanguageViewModel_AssistedFactoryProvider(
                    ) {
                Provider languageViewModel_AssistedFactory = this.languageViewModel_AssistedFactoryProvider;
                if(languageViewModel_AssistedFactory == null) {
                    languageViewModel_AssistedFactory = new SwitchingProvider(34);
                    this.languageViewModel_AssistedFactoryProvider = languageViewModel_AssistedFactory;
                }
                return languageViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(39) on first call; get() builds a LiteratureViewModel
             * factory holding provider 40.
             */
            private Provider<LiteratureViewModel_AssistedFactory> getLiteratureViewModel_AssistedFactoryProvider(
                    ) {
                Provider literatureViewModel_AssistedFactory = this.literatureViewModel_AssistedFactoryProvider;
                if(literatureViewModel_AssistedFactory == null) {
                    literatureViewModel_AssistedFactory = new SwitchingProvider(39);
                    this.literatureViewModel_AssistedFactoryProvider = literatureViewModel_AssistedFactory;
                }
                return literatureViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(41) on first call; get() builds a LoginViewModel factory
             * holding provider 38.
             */
            private Provider<LoginViewModel_AssistedFactory> getLoginViewModel_AssistedFactoryProvider(
                    ) {
                Provider loginViewModel_AssistedFactory = this.loginViewModel_AssistedFactoryProvider;
                if(loginViewModel_AssistedFactory == null) {
                    loginViewModel_AssistedFactory = new SwitchingProvider(41);
                    this.loginViewModel_AssistedFactoryProvider = loginViewModel_AssistedFactory;
                }
                return loginViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(42) on first call; get() builds an OnBoardingViewModel
             * factory holding provider 43.
             */
            private Provider<OnBoardingViewModel_AssistedFactory> getOnBoardingViewModel_AssistedFactoryProvider(
                    ) {
                Provider onBoardingViewModel_AssistedFactory = this.onBoardingViewModel_AssistedFactoryProvider;
                if(onBoardingViewModel_AssistedFactory == null) {
                    onBoardingViewModel_AssistedFactory = new SwitchingProvider(42);
                    this.onBoardingViewModel_AssistedFactoryProvider = onBoardingViewModel_AssistedFactory;
                }
                return onBoardingViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(44) on first call; get() builds a ProfileViewModel factory
             * from providers 35 to 37 and 45 to 58.
             */
            private Provider<ProfileViewModel_AssistedFactory> getProfileViewModel_AssistedFactoryProvider(
                    ) {
                Provider profileViewModel_AssistedFactory = this.profileViewModel_AssistedFactoryProvider;
                if(profileViewModel_AssistedFactory == null) {
                    profileViewModel_AssistedFactory = new SwitchingProvider(44);
                    this.profileViewModel_AssistedFactoryProvider = profileViewModel_AssistedFactory;
                }
                return profileViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(59) on first call; get() builds an SRHRCourseViewModel
             * factory from the root remote data source provider.
             */
            private Provider<SRHRCourseViewModel_AssistedFactory> getSRHRCourseViewModel_AssistedFactoryProvider(
                    ) {
                Provider sRHRCourseViewModel_AssistedFactory = this.sRHRCourseViewModel_AssistedFactoryProvider;
                if(sRHRCourseViewModel_AssistedFactory == null) {
                    sRHRCourseViewModel_AssistedFactory = new SwitchingProvider(59);
                    this.sRHRCourseViewModel_AssistedFactoryProvider = sRHRCourseViewModel_AssistedFactory;
                }
                return sRHRCourseViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(60) on first call; get() builds an SRHRIntroViewModel
             * factory from fourteen providers, including 61 to 66.
             */
            private Provider<SRHRIntroViewModel_AssistedFactory> getSRHRIntroViewModel_AssistedFactoryProvider(
                    ) {
                Provider sRHRIntroViewModel_AssistedFactory = this.sRHRIntroViewModel_AssistedFactoryProvider;
                if(sRHRIntroViewModel_AssistedFactory == null) {
                    sRHRIntroViewModel_AssistedFactory = new SwitchingProvider(60);
                    this.sRHRIntroViewModel_AssistedFactoryProvider = sRHRIntroViewModel_AssistedFactory;
                }
                return sRHRIntroViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(67) on first call; get() builds a ScenarioViewModel factory
             * from provider 68 and the root remote data source provider.
             */
            private Provider<ScenarioViewModel_AssistedFactory> getScenarioViewModel_AssistedFactoryProvider(
                    ) {
                Provider scenarioViewModel_AssistedFactory = this.scenarioViewModel_AssistedFactoryProvider;
                if(scenarioViewModel_AssistedFactory == null) {
                    scenarioViewModel_AssistedFactory = new SwitchingProvider(67);
                    this.scenarioViewModel_AssistedFactoryProvider = scenarioViewModel_AssistedFactory;
                }
                return scenarioViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(69) on first call; get() builds a SearchViewModel factory
             * from providers 70 to 74 and 8.
             */
            private Provider<SearchViewModel_AssistedFactory> getSearchViewModel_AssistedFactoryProvider(
                    ) {
                Provider searchViewModel_AssistedFactory = this.searchViewModel_AssistedFactoryProvider;
                if(searchViewModel_AssistedFactory == null) {
                    searchViewModel_AssistedFactory = new SwitchingProvider(69);
                    this.searchViewModel_AssistedFactoryProvider = searchViewModel_AssistedFactory;
                }
                return searchViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(75) on first call; get() builds a SplashViewModel factory
             * holding provider 38.
             */
            private Provider<SplashViewModel_AssistedFactory> getSplashViewModel_AssistedFactoryProvider(
                    ) {
                Provider splashViewModel_AssistedFactory = this.splashViewModel_AssistedFactoryProvider;
                if(splashViewModel_AssistedFactory == null) {
                    splashViewModel_AssistedFactory = new SwitchingProvider(75);
                    this.splashViewModel_AssistedFactoryProvider = splashViewModel_AssistedFactory;
                }
                return splashViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(76) on first call; get() builds a VerifyAccountViewModel
             * factory from providers 77 and 15.
             */
            private Provider<VerifyAccountViewModel_AssistedFactory> getVerifyAccountViewModel_AssistedFactoryProvider(
                    ) {
                Provider verifyAccountViewModel_AssistedFactory = this.verifyAccountViewModel_AssistedFactoryProvider;
                if(verifyAccountViewModel_AssistedFactory == null) {
                    verifyAccountViewModel_AssistedFactory = new SwitchingProvider(76);
                    this.verifyAccountViewModel_AssistedFactoryProvider = verifyAccountViewModel_AssistedFactory;
                }
                return verifyAccountViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(78) on first call; get() builds a VerifyCodeViewModel
             * factory from providers 79, 80 and 81.
             */
            private Provider<VerifyCodeViewModel_AssistedFactory> getVerifyCodeViewModel_AssistedFactoryProvider(
                    ) {
                Provider verifyCodeViewModel_AssistedFactory = this.verifyCodeViewModel_AssistedFactoryProvider;
                if(verifyCodeViewModel_AssistedFactory == null) {
                    verifyCodeViewModel_AssistedFactory = new SwitchingProvider(78);
                    this.verifyCodeViewModel_AssistedFactoryProvider = verifyCodeViewModel_AssistedFactory;
                }
                return verifyCodeViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(82), the highest id; get() builds a WHOAViewModel factory
             * holding provider 38.
             */
            private Provider<WHOAViewModel_AssistedFactory> getWHOAViewModel_AssistedFactoryProvider(
                    ) {
                Provider wHOAViewModel_AssistedFactory = this.wHOAViewModel_AssistedFactoryProvider;
                if(wHOAViewModel_AssistedFactory == null) {
                    wHOAViewModel_AssistedFactory = new SwitchingProvider(82);
                    this.wHOAViewModel_AssistedFactoryProvider = wHOAViewModel_AssistedFactory;
                }
                return wHOAViewModel_AssistedFactory;
            }

            /**
             * Stores this component's SwitchingProvider(0), not the root's: get() builds the
             * ARTraining factory from providers 1 to 15.
             */
            private Provider<ARTrainingViewModel_AssistedFactory> getARTrainingViewModel_AssistedFactoryProvider(
                    ) {
                Provider aRTrainingViewModel_AssistedFactory = this.aRTrainingViewModel_AssistedFactoryProvider;
                if(aRTrainingViewModel_AssistedFactory == null) {
                    aRTrainingViewModel_AssistedFactory = new SwitchingProvider(0);
                    this.aRTrainingViewModel_AssistedFactoryProvider = aRTrainingViewModel_AssistedFactory;
                }
                return aRTrainingViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(16) on first call; get() builds a CardViewModel factory
             * from providers 17, 18 and 19.
             */
            private Provider<CardViewModel_AssistedFactory> getCardViewModel_AssistedFactoryProvider(
                    ) {
                Provider cardViewModel_AssistedFactory = this.cardViewModel_AssistedFactoryProvider;
                if(cardViewModel_AssistedFactory == null) {
                    cardViewModel_AssistedFactory = new SwitchingProvider(16);
                    this.cardViewModel_AssistedFactoryProvider = cardViewModel_AssistedFactory;
                }
                return cardViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(20) on first call; get() builds an FAQQuestionViewModel
             * factory from providers 21 and 22.
             */
            private Provider<FAQQuestionViewModel_AssistedFactory> getFAQQuestionViewModel_AssistedFactoryProvider(
                    ) {
                Provider fAQQuestionViewModel_AssistedFactory = this.fAQQuestionViewModel_AssistedFactoryProvider;
                if(fAQQuestionViewModel_AssistedFactory == null) {
                    fAQQuestionViewModel_AssistedFactory = new SwitchingProvider(20);
                    this.fAQQuestionViewModel_AssistedFactoryProvider = fAQQuestionViewModel_AssistedFactory;
                }
                return fAQQuestionViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(23) on first call; get() builds a FaqDetailViewModel
             * factory from providers 24 to 27 and 8.
             */
            private Provider<FaqDetailViewModel_AssistedFactory> getFaqDetailViewModel_AssistedFactoryProvider(
                    ) {
                Provider faqDetailViewModel_AssistedFactory = this.faqDetailViewModel_AssistedFactoryProvider;
                if(faqDetailViewModel_AssistedFactory == null) {
                    faqDetailViewModel_AssistedFactory = new SwitchingProvider(23);
                    this.faqDetailViewModel_AssistedFactoryProvider = faqDetailViewModel_AssistedFactory;
                }
                return faqDetailViewModel_AssistedFactory;
            }

            /**
             * Stores SwitchingProvider(1); each get() builds the use case over a new
             * CourseRepository.
             */
            private Provider<GetUserInteractionForPEECourseNeeded> getGetUserInteractionForPEECourseNeededProvider(
                    ) {
                Provider getUserInteractionForPEECourseNeeded = this.getUserInteractionForPEECourseNeededProvider;
                if(getUserInteractionForPEECourseNeeded == null) {
                    getUserInteractionForPEECourseNeeded = new SwitchingProvider(1);
                    this.getUserInteractionForPEECourseNeededProvider = getUserInteractionForPEECourseNeeded;
                }
                return getUserInteractionForPEECourseNeeded;
            }

            private Provider<SetUserInteractionForPEECourseNeeded> getSetUserInteractionForPEECourseNeededProvider(
                    ) {
                Provider setUserInteractionForPEECourseNeeded = this.setUserInteractionForPEECourseNeededProvider;
                if(setUserInteractionForPEECourseNeeded == null) {
                    setUserInteractionForPEECourseNeeded = new SwitchingProvider(2);
                    this.setUserInteractionForPEECourseNeededProvider = setUserInteractionForPEECourseNeeded;
                }
                return setUserInteractionForPEECourseNeeded;
            }

            /**
             * Ids 3 and 4 read and write PPE progression, each resolving over its own
             * CourseRepository.
             */
            private Provider<GetPPECourseProgression> getGetPPECourseProgressionProvider() {
                Provider getPPECourseProgression = this.getPPECourseProgressionProvider;
                if(getPPECourseProgression == null) {
                    getPPECourseProgression = new SwitchingProvider(3);
                    this.getPPECourseProgressionProvider = getPPECourseProgression;
                }
                return getPPECourseProgression;
            }

            private Provider<SetPPECourseProgression> getSetPPECourseProgressionProvider() {
                Provider setPPECourseProgression = this.setPPECourseProgressionProvider;
                if(setPPECourseProgression == null) {
                    setPPECourseProgression = new SwitchingProvider(4);
                    this.setPPECourseProgressionProvider = setPPECourseProgression;
                }
                return setPPECourseProgression;
            }

            /**
             * Id 5; used only by the ARTraining factory, resolving over LanguageRepository.
             */
            private Provider<GetUserLanguagePreference> getGetUserLanguagePreferenceProvider(
                    ) {
                Provider getUserLanguagePreference = this.getUserLanguagePreferenceProvider;
                if(getUserLanguagePreference == null) {
                    getUserLanguagePreference = new SwitchingProvider(5);
                    this.getUserLanguagePreferenceProvider = getUserLanguagePreference;
                }
                return getUserLanguagePreference;
            }

            /**
             * Id 6; shared between the ARTraining and SRHRIntro factories, though the same
             * provider object yields a new use case per get().
             */
            private Provider<SendUserCertificate> getSendUserCertificateProvider() {
                Provider sendUserCertificate = this.sendUserCertificateProvider;
                if(sendUserCertificate == null) {
                    sendUserCertificate = new SwitchingProvider(6);
                    this.sendUserCertificateProvider = sendUserCertificate;
                }
                return sendUserCertificate;
            }

            private Provider<GetUserCertificate> getGetUserCertificateProvider() {
                Provider getUserCertificate = this.getUserCertificateProvider;
                if(getUserCertificate == null) {
                    getUserCertificate = new SwitchingProvider(7);
                    this.getUserCertificateProvider = getUserCertificate;
                }
                return getUserCertificate;
            }

            /**
             * Id 8 is handed to four factories (ARTraining, FaqDetail, SRHRIntro, Search) through
             * this one cached provider.
             */
            private Provider<GetUserValidated> getGetUserValidatedProvider() {
                Provider getUserValidated = this.getUserValidatedProvider;
                if(getUserValidated == null) {
                    getUserValidated = new SwitchingProvider(8);
                    this.getUserValidatedProvider = getUserValidated;
                }
                return getUserValidated;
            }

            /**
             * Ids 9 and 10 pair the read and write of the certificate-request flag, both over
             * SearchRepository.
             */
            private Provider<GetUserAlreadyRequestHisCertificate> getGetUserAlreadyRequestHisCertificateProvider(
                    ) {
                Provider getUserAlreadyRequestHisCertificate = this.getUserAlreadyRequestHisCertificateProvider;
                if(getUserAlreadyRequestHisCertificate == null) {
                    getUserAlreadyRequestHisCertificate = new SwitchingProvider(9);
                    this.getUserAlreadyRequestHisCertificateProvider = getUserAlreadyRequestHisCertificate;
                }
                return getUserAlreadyRequestHisCertificate;
            }

            private Provider<SetUserAlreadyRequestHisCertificate> getSetUserAlreadyRequestHisCertificateProvider(
                    ) {
                Provider setUserAlreadyRequestHisCertificate = this.setUserAlreadyRequestHisCertificateProvider;
                if(setUserAlreadyRequestHisCertificate == null) {
                    setUserAlreadyRequestHisCertificate = new SwitchingProvider(10);
                    this.setUserAlreadyRequestHisCertificateProvider = setUserAlreadyRequestHisCertificate;
                }
                return setUserAlreadyRequestHisCertificate;
            }

            /**
             * Ids 11 to 14 are the survey and feedback flag pairs, all resolving over
             * SearchRepository.
             */
            private Provider<GetUserAlreadyAnsweredSurvey> getGetUserAlreadyAnsweredSurveyProvider(
                    ) {
                Provider getUserAlreadyAnsweredSurvey = this.getUserAlreadyAnsweredSurveyProvider;
                if(getUserAlreadyAnsweredSurvey == null) {
                    getUserAlreadyAnsweredSurvey = new SwitchingProvider(11);
                    this.getUserAlreadyAnsweredSurveyProvider = getUserAlreadyAnsweredSurvey;
                }
                return getUserAlreadyAnsweredSurvey;
            }

            private Provider<SetUserAlreadyAnsweredSurvey> getSetUserAlreadyAnsweredSurveyProvider(
                    ) {
                Provider setUserAlreadyAnsweredSurvey = this.setUserAlreadyAnsweredSurveyProvider;
                if(setUserAlreadyAnsweredSurvey == null) {
                    setUserAlreadyAnsweredSurvey = new SwitchingProvider(12);
                    this.setUserAlreadyAnsweredSurveyProvider = setUserAlreadyAnsweredSurvey;
                }
                return setUserAlreadyAnsweredSurvey;
            }

            private Provider<GetUserAlreadyAnsweredFeedback> getGetUserAlreadyAnsweredFeedbackProvider(
                    ) {
                Provider getUserAlreadyAnsweredFeedback = this.getUserAlreadyAnsweredFeedbackProvider;
                if(getUserAlreadyAnsweredFeedback == null) {
                    getUserAlreadyAnsweredFeedback = new SwitchingProvider(13);
                    this.getUserAlreadyAnsweredFeedbackProvider = getUserAlreadyAnsweredFeedback;
                }
                return getUserAlreadyAnsweredFeedback;
            }

            private Provider<SetUserAlreadyAnsweredFeedback> getSetUserAlreadyAnsweredFeedbackProvider(
                    ) {
                Provider setUserAlreadyAnsweredFeedback = this.setUserAlreadyAnsweredFeedbackProvider;
                if(setUserAlreadyAnsweredFeedback == null) {
                    setUserAlreadyAnsweredFeedback = new SwitchingProvider(14);
                    this.setUserAlreadyAnsweredFeedbackProvider = setUserAlreadyAnsweredFeedback;
                }
                return setUserAlreadyAnsweredFeedback;
            }

            /**
             * Id 15 is shared by the ARTraining, SRHRIntro and VerifyAccount factories.
             */
            private Provider<GetUserInformation> getGetUserInformationProvider() {
                Provider getUserInformation = this.getUserInformationProvider;
                if(getUserInformation == null) {
                    getUserInformation = new SwitchingProvider(15);
                    this.getUserInformationProvider = getUserInformation;
                }
                return getUserInformation;
            }

            /**
             * Ids 17 to 19 are the three card use cases consumed by the Card factory.
             */
            private Provider<GetToolBoxCards> getGetToolBoxCardsProvider() {
                Provider getToolBoxCards = this.getToolBoxCardsProvider;
                if(getToolBoxCards == null) {
                    getToolBoxCards = new SwitchingProvider(17);
                    this.getToolBoxCardsProvider = getToolBoxCards;
                }
                return getToolBoxCards;
            }

            private Provider<GetGuidanceCards> getGetGuidanceCardsProvider() {
                Provider getGuidanceCards = this.getGuidanceCardsProvider;
                if(getGuidanceCards == null) {
                    getGuidanceCards = new SwitchingProvider(18);
                    this.getGuidanceCardsProvider = getGuidanceCards;
                }
                return getGuidanceCards;
            }

            private Provider<GetCourseCards> getGetCourseCardsProvider() {
                Provider getCourseCards = this.getCourseCardsProvider;
                if(getCourseCards == null) {
                    getCourseCards = new SwitchingProvider(19);
                    this.getCourseCardsProvider = getCourseCards;
                }
                return getCourseCards;
            }

            /**
             * Ids 21 and 22 feed the FAQQuestion factory.
             */
            private Provider<PostFAQQuestion> getPostFAQQuestionProvider() {
                Provider postFAQQuestion = this.postFAQQuestionProvider;
                if(postFAQQuestion == null) {
                    postFAQQuestion = new SwitchingProvider(21);
                    this.postFAQQuestionProvider = postFAQQuestion;
                }
                return postFAQQuestion;
            }

            private Provider<GetFAQQuestionCategories> getGetFAQQuestionCategoriesProvider() {
                Provider getFAQQuestionCategories = this.getFAQQuestionCategoriesProvider;
                if(getFAQQuestionCategories == null) {
                    getFAQQuestionCategories = new SwitchingProvider(22);
                    this.getFAQQuestionCategoriesProvider = getFAQQuestionCategories;
                }
                return getFAQQuestionCategories;
            }

            /**
             * Ids 24 to 27 feed the FaqDetail factory, all over FaqRepository.
             */
            private Provider<GetFaqDetailAnswer> getGetFaqDetailAnswerProvider() {
                Provider getFaqDetailAnswer = this.getFaqDetailAnswerProvider;
                if(getFaqDetailAnswer == null) {
                    getFaqDetailAnswer = new SwitchingProvider(24);
                    this.getFaqDetailAnswerProvider = getFaqDetailAnswer;
                }
                return getFaqDetailAnswer;
            }

            private Provider<PostHelpfulness> getPostHelpfulnessProvider() {
                Provider postHelpfulness = this.postHelpfulnessProvider;
                if(postHelpfulness == null) {
                    postHelpfulness = new SwitchingProvider(25);
                    this.postHelpfulnessProvider = postHelpfulness;
                }
                return postHelpfulness;
            }

            private Provider<GetFeedbacks> getGetFeedbacksProvider() {
                Provider getFeedbacks = this.getFeedbacksProvider;
                if(getFeedbacks == null) {
                    getFeedbacks = new SwitchingProvider(26);
                    this.getFeedbacksProvider = getFeedbacks;
                }
                return getFeedbacks;
            }

            private Provider<SaveFeedbacks> getSaveFeedbacksProvider() {
                Provider saveFeedbacks = this.saveFeedbacksProvider;
                if(saveFeedbacks == null) {
                    saveFeedbacks = new SwitchingProvider(27);
                    this.saveFeedbacksProvider = saveFeedbacks;
                }
                return saveFeedbacks;
            }

            /**
             * Id 29, consumed only by the General factory.
             */
            private Provider<GetGeneralCards> getGetGeneralCardsProvider() {
                Provider getGeneralCards = this.getGeneralCardsProvider;
                if(getGeneralCards == null) {
                    getGeneralCards = new SwitchingProvider(29);
                    this.getGeneralCardsProvider = getGeneralCards;
                }
                return getGeneralCards;
            }

            /**
             * Ids 31 to 33 feed the Home factory.
             */
            private Provider<GetCategoriesUpdated> getGetCategoriesUpdatedProvider() {
                Provider getCategoriesUpdated = this.getCategoriesUpdatedProvider;
                if(getCategoriesUpdated == null) {
                    getCategoriesUpdated = new SwitchingProvider(31);
                    this.getCategoriesUpdatedProvider = getCategoriesUpdated;
                }
                return getCategoriesUpdated;
            }

            private Provider<DidTheUserPlayWithAR> getDidTheUserPlayWithARProvider() {
                Provider didTheUserPlayWithAR = this.didTheUserPlayWithARProvider;
                if(didTheUserPlayWithAR == null) {
                    didTheUserPlayWithAR = new SwitchingProvider(32);
                    this.didTheUserPlayWithARProvider = didTheUserPlayWithAR;
                }
                return didTheUserPlayWithAR;
            }

            private Provider<SetFirstLaunch> getSetFirstLaunchProvider() {
                Provider setFirstLaunch = this.setFirstLaunchProvider;
                if(setFirstLaunch == null) {
                    setFirstLaunch = new SwitchingProvider(33);
                    this.setFirstLaunchProvider = setFirstLaunch;
                }
                return setFirstLaunch;
            }

            /**
             * Ids 35 to 37 are shared by the Language and Profile factories.
             */
            private Provider<GetLanguages> getGetLanguagesProvider() {
                Provider getLanguages = this.getLanguagesProvider;
                if(getLanguages == null) {
                    getLanguages = new SwitchingProvider(35);
                    this.getLanguagesProvider = getLanguages;
                }
                return getLanguages;
            }

            private Provider<GetLanguagesCodes> getGetLanguagesCodesProvider() {
                Provider getLanguagesCodes = this.getLanguagesCodesProvider;
                if(getLanguagesCodes == null) {
                    getLanguagesCodes = new SwitchingProvider(36);
                    this.getLanguagesCodesProvider = getLanguagesCodes;
                }
                return getLanguagesCodes;
            }

            private Provider<GetLanguagesApiCode> getGetLanguagesApiCodeProvider() {
                Provider getLanguagesApiCode = this.getLanguagesApiCodeProvider;
                if(getLanguagesApiCode == null) {
                    getLanguagesApiCode = new SwitchingProvider(37);
                    this.getLanguagesApiCodeProvider = getLanguagesApiCode;
                }
                return getLanguagesApiCode;
            }

            /**
             * Id 40, consumed only by the Literature factory.
             */
            private Provider<GetLiteratureCategories> getGetLiteratureCategoriesProvider() {
                Provider getLiteratureCategories = this.getLiteratureCategoriesProvider;
                if(getLiteratureCategories == null) {
                    getLiteratureCategories = new SwitchingProvider(40);
                    this.getLiteratureCategoriesProvider = getLiteratureCategories;
                }
                return getLiteratureCategories;
            }

            /**
             * Id 43, consumed only by the OnBoarding factory.
             */
            private Provider<GetOnBoardingParts> getGetOnBoardingPartsProvider() {
                Provider getOnBoardingParts = this.getOnBoardingPartsProvider;
                if(getOnBoardingParts == null) {
                    getOnBoardingParts = new SwitchingProvider(43);
                    this.getOnBoardingPartsProvider = getOnBoardingParts;
                }
                return getOnBoardingParts;
            }

            /**
             * Ids 45 to 58 feed only the Profile factory.
             */
            private Provider<GetAppLanguagePreference> getGetAppLanguagePreferenceProvider(
                    ) {
                Provider getAppLanguagePreference = this.getAppLanguagePreferenceProvider;
                if(getAppLanguagePreference == null) {
                    getAppLanguagePreference = new SwitchingProvider(45);
                    this.getAppLanguagePreferenceProvider = getAppLanguagePreference;
                }
                return getAppLanguagePreference;
            }

            private Provider<SaveApiLanguage> getSaveApiLanguageProvider() {
                Provider saveApiLanguage = this.saveApiLanguageProvider;
                if(saveApiLanguage == null) {
                    saveApiLanguage = new SwitchingProvider(46);
                    this.saveApiLanguageProvider = saveApiLanguage;
                }
                return saveApiLanguage;
            }

            private Provider<SaveAppLanguage> getSaveAppLanguageProvider() {
                Provider saveAppLanguage = this.saveAppLanguageProvider;
                if(saveAppLanguage == null) {
                    saveAppLanguage = new SwitchingProvider(47);
                    this.saveAppLanguageProvider = saveAppLanguage;
                }
                return saveAppLanguage;
            }

            private Provider<GetUserName> getGetUserNameProvider() {
                Provider getUserName = this.getUserNameProvider;
                if(getUserName == null) {
                    getUserName = new SwitchingProvider(48);
                    this.getUserNameProvider = getUserName;
                }
                return getUserName;
            }

            private Provider<GetUserAvatar> getGetUserAvatarProvider() {
                Provider getUserAvatar = this.getUserAvatarProvider;
                if(getUserAvatar == null) {
                    getUserAvatar = new SwitchingProvider(49);
                    this.getUserAvatarProvider = getUserAvatar;
                }
                return getUserAvatar;
            }

            private Provider<GetUserPhoneOrEmail> getGetUserPhoneOrEmailProvider() {
                Provider getUserPhoneOrEmail = this.getUserPhoneOrEmailProvider;
                if(getUserPhoneOrEmail == null) {
                    getUserPhoneOrEmail = new SwitchingProvider(50);
                    this.getUserPhoneOrEmailProvider = getUserPhoneOrEmail;
                }
                return getUserPhoneOrEmail;
            }

            private Provider<GetUserKey> getGetUserKeyProvider() {
                Provider getUserKey = this.getUserKeyProvider;
                if(getUserKey == null) {
                    getUserKey = new SwitchingProvider(51);
                    this.getUserKeyProvider = getUserKey;
                }
                return getUserKey;
            }

            private Provider<ResetUserProfileInfo> getResetUserProfileInfoProvider() {
                Provider resetUserProfileInfo = this.resetUserProfileInfoProvider;
                if(resetUserProfileInfo == null) {
                    resetUserProfileInfo = new SwitchingProvider(52);
                    this.resetUserProfileInfoProvider = resetUserProfileInfo;
                }
                return resetUserProfileInfo;
            }

            private Provider<GetCountries> getGetCountriesProvider() {
                Provider getCountries = this.getCountriesProvider;
                if(getCountries == null) {
                    getCountries = new SwitchingProvider(53);
                    this.getCountriesProvider = getCountries;
                }
                return getCountries;
            }

            private Provider<GetUserLocaleCountryISO> getGetUserLocaleCountryISOProvider() {
                Provider getUserLocaleCountryISO = this.getUserLocaleCountryISOProvider;
                if(getUserLocaleCountryISO == null) {
                    getUserLocaleCountryISO = new SwitchingProvider(54);
                    this.getUserLocaleCountryISOProvider = getUserLocaleCountryISO;
                }
                return getUserLocaleCountryISO;
            }

            private Provider<SaveCountryCode> getSaveCountryCodeProvider() {
                Provider saveCountryCode = this.saveCountryCodeProvider;
                if(saveCountryCode == null) {
                    saveCountryCode = new SwitchingProvider(55);
                    this.saveCountryCodeProvider = saveCountryCode;
                }
                return saveCountryCode;
            }

            private Provider<SetPreferenceLocationAuto> getSetPreferenceLocationAutoProvider() {
                Provider setPreferenceLocationAuto = this.setPreferenceLocationAutoProvider;
                if(setPreferenceLocationAuto == null) {
                    setPreferenceLocationAuto = new SwitchingProvider(56);
                    this.setPreferenceLocationAutoProvider = setPreferenceLocationAuto;
                }
                return setPreferenceLocationAuto;
            }

            private Provider<SetPreferenceLocationManual> getSetPreferenceLocationManualProvider(
                    ) {
                Provider setPreferenceLocationManual = this.setPreferenceLocationManualProvider;
                if(setPreferenceLocationManual == null) {
                    setPreferenceLocationManual = new SwitchingProvider(57);
                    this.setPreferenceLocationManualProvider = setPreferenceLocationManual;
                }
                return setPreferenceLocationManual;
            }

            private Provider<IsManualLocationPreference> getIsManualLocationPreferenceProvider(
                    ) {
                Provider isManualLocationPreference = this.isManualLocationPreferenceProvider;
                if(isManualLocationPreference == null) {
                    isManualLocationPreference = new SwitchingProvider(58);
                    this.isManualLocationPreferenceProvider = isManualLocationPreference;
                }
                return isManualLocationPreference;
            }

            /**
             * Ids 61 to 66 feed only the SRHRIntro factory, each resolving over its own
             * CourseRepository.
             */
            private Provider<GetUserInteractionForSRHRCourseNeeded> getGetUserInteractionForSRHRCourseNeededProvider(
                    ) {
                Provider getUserInteractionForSRHRCourseNeeded = this.getUserInteractionForSRHRCourseNeededProvider;
                if(getUserInteractionForSRHRCourseNeeded == null) {
                    getUserInteractionForSRHRCourseNeeded = new SwitchingProvider(61);
                    this.getUserInteractionForSRHRCourseNeededProvider = getUserInteractionForSRHRCourseNeeded;
                }
                return getUserInteractionForSRHRCourseNeeded;
            }

            private Provider<SetUserInteractionForSRHRCourseNeeded> getSetUserInteractionForSRHRCourseNeededProvider(
                    ) {
                Provider setUserInteractionForSRHRCourseNeeded = this.setUserInteractionForSRHRCourseNeededProvider;
                if(setUserInteractionForSRHRCourseNeeded == null) {
                    setUserInteractionForSRHRCourseNeeded = new SwitchingProvider(62);
                    this.setUserInteractionForSRHRCourseNeededProvider = setUserInteractionForSRHRCourseNeeded;
                }
                return setUserInteractionForSRHRCourseNeeded;
            }

            private Provider<GetSRHRCourseProgression> getGetSRHRCourseProgressionProvider() {
                Provider getSRHRCourseProgression = this.getSRHRCourseProgressionProvider;
                if(getSRHRCourseProgression == null) {
                    getSRHRCourseProgression = new SwitchingProvider(63);
                    this.getSRHRCourseProgressionProvider = getSRHRCourseProgression;
                }
                return getSRHRCourseProgression;
            }

            private Provider<SetSRHRCourseProgression> getSetSRHRCourseProgressionProvider() {
                Provider setSRHRCourseProgression = this.setSRHRCourseProgressionProvider;
                if(setSRHRCourseProgression == null) {
                    setSRHRCourseProgression = new SwitchingProvider(64);
                    this.setSRHRCourseProgressionProvider = setSRHRCourseProgression;
                }
                return setSRHRCourseProgression;
            }

            private Provider<SetSRHRCourseUserAgreementToDisclaimer> getSetSRHRCourseUserAgreementToDisclaimerProvider(
                    ) {
                Provider setSRHRCourseUserAgreementToDisclaimer = this.setSRHRCourseUserAgreementToDisclaimerProvider;
                if(setSRHRCourseUserAgreementToDisclaimer == null) {
                    setSRHRCourseUserAgreementToDisclaimer = new SwitchingProvider(65);
                    this.setSRHRCourseUserAgreementToDisclaimerProvider = setSRHRCourseUserAgreementToDisclaimer;
                }
                return setSRHRCourseUserAgreementToDisclaimer;
            }

            private Provider<GetSRHRCourseUserAgreementToDisclaimer> getGetSRHRCourseUserAgreementToDisclaimerProvider(
                    ) {
                Provider getSRHRCourseUserAgreementToDisclaimer = this.getSRHRCourseUserAgreementToDisclaimerProvider;
                if(getSRHRCourseUserAgreementToDisclaimer == null) {
                    getSRHRCourseUserAgreementToDisclaimer = new SwitchingProvider(66);
                    this.getSRHRCourseUserAgreementToDisclaimerProvider = getSRHRCourseUserAgreementToDisclaimer;
                }
                return getSRHRCourseUserAgreementToDisclaimer;
            }

            /**
             * Id 68 is the only provider here that yields a repository rather than a use case or
             * factory; each get() returns a new CourseRepository.
             */
            private Provider<CourseRepository> getCourseRepositoryProvider() {
                Provider courseRepository = this.courseRepositoryProvider;
                if(courseRepository == null) {
                    courseRepository = new SwitchingProvider(68);
                    this.courseRepositoryProvider = courseRepository;
                }
                return courseRepository;
            }

            /**
             * Ids 70 to 74 feed only the Search factory.
             */
            private Provider<GetSearchResource> getGetSearchResourceProvider() {
                Provider getSearchResource = this.getSearchResourceProvider;
                if(getSearchResource == null) {
                    getSearchResource = new SwitchingProvider(70);
                    this.getSearchResourceProvider = getSearchResource;
                }
                return getSearchResource;
            }

            private Provider<GetSearchNews> getGetSearchNewsProvider() {
                Provider getSearchNews = this.getSearchNewsProvider;
                if(getSearchNews == null) {
                    getSearchNews = new SwitchingProvider(71);
                    this.getSearchNewsProvider = getSearchNews;
                }
                return getSearchNews;
            }

            private Provider<GetSearchFaqs> getGetSearchFaqsProvider() {
                Provider getSearchFaqs = this.getSearchFaqsProvider;
                if(getSearchFaqs == null) {
                    getSearchFaqs = new SwitchingProvider(72);
                    this.getSearchFaqsProvider = getSearchFaqs;
                }
                return getSearchFaqs;
            }

            private Provider<GetFAQCategories> getGetFAQCategoriesProvider() {
                Provider getFAQCategories = this.getFAQCategoriesProvider;
                if(getFAQCategories == null) {
                    getFAQCategories = new SwitchingProvider(73);
                    this.getFAQCategoriesProvider = getFAQCategories;
                }
                return getFAQCategories;
            }

            private Provider<GetQuestionsForCategory> getGetQuestionsForCategoryProvider() {
                Provider getQuestionsForCategory = this.getQuestionsForCategoryProvider;
                if(getQuestionsForCategory == null) {
                    getQuestionsForCategory = new SwitchingProvider(74);
                    this.getQuestionsForCategoryProvider = getQuestionsForCategory;
                }
                return getQuestionsForCategory;
            }

            /**
             * Id 77, consumed only by the VerifyAccount factory.
             */
            private Provider<SignUpUser> getSignUpUserProvider() {
                Provider signUpUser = this.signUpUserProvider;
                if(signUpUser == null) {
                    signUpUser = new SwitchingProvider(77);
                    this.signUpUserProvider = signUpUser;
                }
                return signUpUser;
            }

            /**
             * Ids 79 to 81 feed only the VerifyCode factory.
             */
            private Provider<VerifyCode> getVerifyCodeProvider() {
                Provider verifyCode = this.verifyCodeProvider;
                if(verifyCode == null) {
                    verifyCode = new SwitchingProvider(79);
                    this.verifyCodeProvider = verifyCode;
                }
                return verifyCode;
            }

            private Provider<ResendCode> getResendCodeProvider() {
                Provider resendCode = this.resendCodeProvider;
                if(resendCode == null) {
                    resendCode = new SwitchingProvider(80);
                    this.resendCodeProvider = resendCode;
                }
                return resendCode;
            }

            private Provider<SaveKey> getSaveKeyProvider() {
                Provider saveKey = this.saveKeyProvider;
                if(saveKey == null) {
                    saveKey = new SwitchingProvider(81);
                    this.saveKeyProvider = saveKey;
                }
                return saveKey;
            }

            /**
             * Shadows the root component's class of the same name within ActivityCImpl. Resolves
             * ids 0 to 82 to factory methods of this component with no caching: every get()
             * re-runs the method, so a new id needs both a case here and a getter that stores it.
             */
            private final class SwitchingProvider<T> implements Provider<T> {
                SwitchingProvider(int idParam) {
                    this.id = idParam;
                }

                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    // The (T) cast is unchecked; a getter whose id points at the wrong case only
                    // fails with ClassCastException where the caller uses the result as its
                    // declared type.
                    return (T) (getScopedProvider(id));
                }

                /**
                 * Returns Object despite the (T) casts inside; get() applies the final cast.
                 */
                private Object getScopedProvider(int id) {
                    switch (id) {
                        // Ids 0, 16, 20, 23, 28, 30, 34, 39, 41, 42, 44, 59, 60, 67, 69, 75, 76,
                        // 78 and 82 return the nineteen ViewModel assisted factories; the rest
                        // return use cases, except 38 and 68.
                        case 0:
                        return (T) getARTrainingViewModel_AssistedFactory();
                        case 1:
                        return (T) getGetUserInteractionForPEECourseNeeded();
                        case 2:
                        return (T) getSetUserInteractionForPEECourseNeeded();
                        case 3:
                        return (T) getGetPPECourseProgression();
                        case 4:
                        return (T) getSetPPECourseProgression();
                        case 5:
                        return (T) getGetUserLanguagePreference();
                        case 6:
                        return (T) getSendUserCertificate();
                        case 7:
                        return (T) getGetUserCertificate();
                        case 8:
                        return (T) getGetUserValidated();
                        case 9:
                        return (T) getGetUserAlreadyRequestHisCertificate();
                        case 10:
                        return (T) getSetUserAlreadyRequestHisCertificate();
                        case 11:
                        return (T) getGetUserAlreadyAnsweredSurvey();
                        case 12:
                        return (T) getSetUserAlreadyAnsweredSurvey();
                        case 13:
                        return (T) getGetUserAlreadyAnsweredFeedback();
                        case 14:
                        return (T) getSetUserAlreadyAnsweredFeedback();
                        case 15:
                        return (T) getGetUserInformation();
                        case 16:
                        return (T) getCardViewModel_AssistedFactory();
                        case 17:
                        return (T) getGetToolBoxCards();
                        case 18:
                        return (T) getGetGuidanceCards();
                        case 19:
                        return (T) getGetCourseCards();
                        case 20:
                        return (T) getFAQQuestionViewModel_AssistedFactory();
                        case 21:
                        return (T) getPostFAQQuestion();
                        case 22:
                        return (T) getGetFAQQuestionCategories();
                        case 23:
                        return (T) getFaqDetailViewModel_AssistedFactory();
                        case 24:
                        return (T) getGetFaqDetailAnswer();
                        case 25:
                        return (T) getPostHelpfulness();
                        case 26:
                        return (T) getGetFeedbacks();
                        case 27:
                        return (T) getSaveFeedbacks();
                        case 28:
                        return (T) getGeneralViewModel_AssistedFactory();
                        case 29:
                        return (T) getGetGeneralCards();
                        case 30:
                        return (T) getHomeViewModel_AssistedFactory();
                        case 31:
                        return (T) getGetCategoriesUpdated();
                        case 32:
                        return (T) getDidTheUserPlayWithAR();
                        case 33:
                        return (T) getSetFirstLaunch();
                        case 34:
                        return (T) getLanguageViewModel_AssistedFactory();
                        case 35:
                        return (T) getGetLanguages();
                        case 36:
                        return (T) getGetLanguagesCodes();
                        case 37:
                        return (T) getGetLanguagesApiCode();
                        // Returns a new CovidPref from this component's getCovidPref.
                        case 38:
                        return (T) getCovidPref();
                        case 39:
                        return (T) getLiteratureViewModel_AssistedFactory();
                        case 40:
                        return (T) getGetLiteratureCategories();
                        case 41:
                        return (T) getLoginViewModel_AssistedFactory();
                        case 42:
                        return (T) getOnBoardingViewModel_AssistedFactory();
                        case 43:
                        return (T) getGetOnBoardingParts();
                        case 44:
                        return (T) getProfileViewModel_AssistedFactory();
                        case 45:
                        return (T) getGetAppLanguagePreference();
                        case 46:
                        return (T) getSaveApiLanguage();
                        case 47:
                        return (T) getSaveAppLanguage();
                        case 48:
                        return (T) getGetUserName();
                        case 49:
                        return (T) getGetUserAvatar();
                        case 50:
                        return (T) getGetUserPhoneOrEmail();
                        case 51:
                        return (T) getGetUserKey();
                        case 52:
                        return (T) getResetUserProfileInfo();
                        case 53:
                        return (T) getGetCountries();
                        case 54:
                        return (T) getGetUserLocaleCountryISO();
                        case 55:
                        return (T) getSaveCountryCode();
                        case 56:
                        return (T) getSetPreferenceLocationAuto();
                        case 57:
                        return (T) getSetPreferenceLocationManual();
                        case 58:
                        return (T) getIsManualLocationPreference();
                        case 59:
                        return (T) getSRHRCourseViewModel_AssistedFactory();
                        case 60:
                        return (T) getSRHRIntroViewModel_AssistedFactory();
                        case 61:
                        return (T) getGetUserInteractionForSRHRCourseNeeded();
                        case 62:
                        return (T) getSetUserInteractionForSRHRCourseNeeded();
                        case 63:
                        return (T) getGetSRHRCourseProgression();
                        case 64:
                        return (T) getSetSRHRCourseProgression();
                        case 65:
                        return (T) getSetSRHRCourseUserAgreementToDisclaimer();
                        case 66:
                        return (T) getGetSRHRCourseUserAgreementToDisclaimer();
                        case 67:
                        return (T) getScenarioViewModel_AssistedFactory();
                        // Returns a new CourseRepository for the Scenario factory.
                        case 68:
                        return (T) getCourseRepository();
                        case 69:
                        return (T) getSearchViewModel_AssistedFactory();
                        case 70:
                        return (T) getGetSearchResource();
                        case 71:
                        return (T) getGetSearchNews();
                        case 72:
                        return (T) getGetSearchFaqs();
                        case 73:
                        return (T) getGetFAQCategories();
                        case 74:
                        return (T) getGetQuestionsForCategory();
                        case 75:
                        return (T) getSplashViewModel_AssistedFactory();
                        case 76:
                        return (T) getVerifyAccountViewModel_AssistedFactory();
                        case 77:
                        return (T) getSignUpUser();
                        case 78:
                        return (T) getVerifyCodeViewModel_AssistedFactory();
                        case 79:
                        return (T) getVerifyCode();
                        case 80:
                        return (T) getResendCode();
                        case 81:
                        return (T) getSaveKey();
                        case 82:
                        return (T) getWHOAViewModel_AssistedFactory();
                        default:
                        // Any id outside 0 to 82 throws AssertionError carrying that id.
                        throw new AssertionError(id);
                    }
                }

                /**
                 * Set once in the constructor; selects the case in getScopedProvider.
                 */
                private final int id;
            }

            /**
             * Holds no state: the View passed in is not stored.
             */
            private final class ViewCImpl extends CovidApplication_HiltComponents.ViewC {
                private ViewCImpl(View viewParam) {

                }

            }

            /**
             * Builder for the view component; build() throws IllegalStateException if view(...)
             * was not called.
             */
            private final class ViewCBuilder implements CovidApplication_HiltComponents.ViewC.Builder {
                private View view;

                @Override
                public ViewCBuilder view(View viewParam) {
                    // Rejects a null View with NullPointerException at the setter.
                    this.view = Preconditions.checkNotNull(viewParam) ;
                    return this;
                }

                @Override
                public CovidApplication_HiltComponents.ViewC build() {
                    Preconditions.checkBuilderRequirement(view, View.class);
                    return new ViewCImpl(view);
                }
            }

            /**
             * Per-fragment component: keeps the Fragment as the ViewModel owner and reaches the
             * activity component's map through ActivityCImpl.this.
             */
            private final class FragmentCImpl extends CovidApplication_HiltComponents.FragmentC {
                private final Fragment fragment;

                private FragmentCImpl(Fragment fragmentParam) {
                    this.fragment = fragmentParam ;

                }

                /**
                 * Empty body: HomeFragment gets no fields set. All six fragment inject methods
                 * below are empty like this one.
                 */
                @Override
                public void injectHomeFragment(HomeFragment arg0) {
                }

                @Override
                public void injectLiteratureFragment(LiteratureFragment arg0) {
                }

                @Override
                public void injectProfileFragment(ProfileFragment arg0) {
                }

                @Override
                public void injectGeneralFragment(GeneralFragment arg0) {
                }

                @Override
                public void injectVerifyAccountEmailFragment(VerifyAccountEmailFragment arg0) {
                }

                @Override
                public void injectVerifyAccountPhoneFragment(VerifyAccountPhoneFragment arg0) {
                }

                @Override
                public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                    // Each call returns a new builder for views inside this fragment.
                    return new ViewWithFragmentCBuilder();
                }

                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    // One-element immutable set, rebuilt with a new factory on each call, as in
                    // the activity component.
                    return Collections.singleton(getProvideFactory());
                }

                private ViewModelProvider.Factory getProvideFactory() {
                    // Uses the same map as the activity component, so fragment ViewModels come
                    // from the same cached providers; only the owner differs, the Fragment instead
                    // of the Activity.
                    return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerCovidApplication_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
                }

                /**
                 * Holds no state: the View passed in is not stored.
                 */
                private final class ViewWithFragmentCImpl extends CovidApplication_HiltComponents.ViewWithFragmentC {
                    private ViewWithFragmentCImpl(View viewParam) {

                    }

                }

                /**
                 * Builder for views hosted in a fragment; build() throws IllegalStateException if
                 * view(...) was not called.
                 */
                private final class ViewWithFragmentCBuilder implements CovidApplication_HiltComponents.ViewWithFragmentC.Builder {
                    private View view;

                    @Override
                    public ViewWithFragmentCBuilder view(View viewParam) {
                        this.view = Preconditions.checkNotNull(viewParam) ;
                        return this;
                    }

                    @Override
                    public CovidApplication_HiltComponents.ViewWithFragmentC build() {
                        Preconditions.checkBuilderRequirement(view, View.class);
                        return new ViewWithFragmentCImpl(view);
                    }
                }
            }

            /**
             * Builder for the fragment component; build() throws IllegalStateException if
             * fragment(...) was not called.
             */
            private final class FragmentCBuilder implements CovidApplication_HiltComponents.FragmentC.Builder {
                private Fragment fragment;

                @Override
                public FragmentCBuilder fragment(Fragment fragmentParam) {
                    // Rejects a null Fragment with NullPointerException at the setter.
                    this.fragment = Preconditions.checkNotNull(fragmentParam) ;
                    return this;
                }

                @Override
                public CovidApplication_HiltComponents.FragmentC build() {
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(fragment);
                }
            }

            /**
             * Provider fields start null and are filled by their getters on first use. They are
             * volatile so a provider stored by one thread is visible to others, but stores are
             * unlocked, so concurrent first calls may each build a SwitchingProvider with the same
             * id; those behave identically since none caches.
             */
            private volatile Provider<ProfileViewModel_AssistedFactory> profileViewModel_AssistedFactoryProvider;

            private volatile Provider<GetLanguages> getLanguagesProvider;

            private volatile Provider<GetLanguagesCodes> getLanguagesCodesProvider;

            private volatile Provider<GetLanguagesApiCode> getLanguagesApiCodeProvider;

            private volatile Provider<GetAppLanguagePreference> getAppLanguagePreferenceProvider;

            private volatile Provider<SaveApiLanguage> saveApiLanguageProvider;

            private volatile Provider<SaveAppLanguage> saveAppLanguageProvider;

            private volatile Provider<GetUserName> getUserNameProvider;

            private volatile Provider<GetUserAvatar> getUserAvatarProvider;

            private volatile Provider<GetUserPhoneOrEmail> getUserPhoneOrEmailProvider;

            private volatile Provider<GetUserKey> getUserKeyProvider;

            private volatile Provider<ResetUserProfileInfo> resetUserProfileInfoProvider;

            private volatile Provider<GetCountries> getCountriesProvider;

            private volatile Provider<GetUserLocaleCountryISO> getUserLocaleCountryISOProvider;

            private volatile Provider<SaveCountryCode> saveCountryCodeProvider;

            private volatile Provider<SetPreferenceLocationAuto> setPreferenceLocationAutoProvider;

            private volatile Provider<SetPreferenceLocationManual> setPreferenceLocationManualProvider;

            private volatile Provider<IsManualLocationPreference> isManualLocationPreferenceProvider;

            /**
             * Shared by the Language, Login, Splash and WHOA factories; each get() on it returns a
             * new CovidPref.
             */
            private volatile Provider<CovidPref> covidPrefProvider;

            private volatile Provider<SRHRIntroViewModel_AssistedFactory> sRHRIntroViewModel_AssistedFactoryProvider;

            private volatile Provider<SRHRCourseViewModel_AssistedFactory> sRHRCourseViewModel_AssistedFactoryProvider;

            private volatile Provider<GetUserInteractionForSRHRCourseNeeded> getUserInteractionForSRHRCourseNeededProvider;

            private volatile Provider<SetUserInteractionForSRHRCourseNeeded> setUserInteractionForSRHRCourseNeededProvider;

            private volatile Provider<GetSRHRCourseProgression> getSRHRCourseProgressionProvider;

            private volatile Provider<SetSRHRCourseProgression> setSRHRCourseProgressionProvider;

            /**
             * Filled only through getScenarioViewModel_AssistedFactory; SRHRCourseActivity and
             * ScenarioActivity get their repositories from getCourseRepository directly, not
             * through this provider.
             */
            private volatile Provider<CourseRepository> courseRepositoryProvider;

            private volatile Provider<ScenarioViewModel_AssistedFactory> scenarioViewModel_AssistedFactoryProvider;

            private volatile Provider<SetSRHRCourseUserAgreementToDisclaimer> setSRHRCourseUserAgreementToDisclaimerProvider;

            private volatile Provider<GetSRHRCourseUserAgreementToDisclaimer> getSRHRCourseUserAgreementToDisclaimerProvider;

            private volatile Provider<GetUserInteractionForPEECourseNeeded> getUserInteractionForPEECourseNeededProvider;

            private volatile Provider<SetUserInteractionForPEECourseNeeded> setUserInteractionForPEECourseNeededProvider;

            private volatile Provider<GetPPECourseProgression> getPPECourseProgressionProvider;

            private volatile Provider<SetPPECourseProgression> setPPECourseProgressionProvider;

            private volatile Provider<GetUserLanguagePreference> getUserLanguagePreferenceProvider;

            private volatile Provider<SearchViewModel_AssistedFactory> searchViewModel_AssistedFactoryProvider;

            private volatile Provider<GetSearchResource> getSearchResourceProvider;

            private volatile Provider<GetSearchNews> getSearchNewsProvider;

            private volatile Provider<GetSearchFaqs> getSearchFaqsProvider;

            private volatile Provider<GetFAQCategories> getFAQCategoriesProvider;

            private volatile Provider<GetQuestionsForCategory> getQuestionsForCategoryProvider;

            /**
             * One provider object shared by four ViewModel factories once created.
             */
            private volatile Provider<GetUserValidated> getUserValidatedProvider;

            private volatile Provider<SendUserCertificate> sendUserCertificateProvider;

            private volatile Provider<GetUserCertificate> getUserCertificateProvider;

            private volatile Provider<GetUserAlreadyRequestHisCertificate> getUserAlreadyRequestHisCertificateProvider;

            private volatile Provider<SetUserAlreadyRequestHisCertificate> setUserAlreadyRequestHisCertificateProvider;

            private volatile Provider<GetUserAlreadyAnsweredSurvey> getUserAlreadyAnsweredSurveyProvider;

            private volatile Provider<SetUserAlreadyAnsweredSurvey> setUserAlreadyAnsweredSurveyProvider;

            private volatile Provider<GetUserAlreadyAnsweredFeedback> getUserAlreadyAnsweredFeedbackProvider;

            private volatile Provider<SetUserAlreadyAnsweredFeedback> setUserAlreadyAnsweredFeedbackProvider;

            private volatile Provider<FaqDetailViewModel_AssistedFactory> faqDetailViewModel_AssistedFactoryProvider;

            private volatile Provider<GetFaqDetailAnswer> getFaqDetailAnswerProvider;

            private volatile Provider<PostHelpfulness> postHelpfulnessProvider;

            private volatile Provider<GetFeedbacks> getFeedbacksProvider;

            private volatile Provider<SaveFeedbacks> saveFeedbacksProvider;

            private volatile Provider<FAQQuestionViewModel_AssistedFactory> fAQQuestionViewModel_AssistedFactoryProvider;

            private volatile Provider<PostFAQQuestion> postFAQQuestionProvider;

            private volatile Provider<GetFAQQuestionCategories> getFAQQuestionCategoriesProvider;

            /**
             * Holds this component's id-0 provider, distinct from the root component's
             * provideRemoteDataSourceProvider, which also uses id 0.
             */
            private volatile Provider<ARTrainingViewModel_AssistedFactory> aRTrainingViewModel_AssistedFactoryProvider;

            private volatile Provider<GetUserInformation> getUserInformationProvider;

            private volatile Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider;

            private volatile Provider<GetCategoriesUpdated> getCategoriesUpdatedProvider;

            private volatile Provider<DidTheUserPlayWithAR> didTheUserPlayWithARProvider;

            private volatile Provider<SetFirstLaunch> setFirstLaunchProvider;

            private volatile Provider<GeneralViewModel_AssistedFactory> generalViewModel_AssistedFactoryProvider;

            private volatile Provider<GetGeneralCards> getGeneralCardsProvider;

            private volatile Provider<CardViewModel_AssistedFactory> cardViewModel_AssistedFactoryProvider;

            private volatile Provider<GetToolBoxCards> getToolBoxCardsProvider;

            private volatile Provider<GetGuidanceCards> getGuidanceCardsProvider;

            private volatile Provider<GetCourseCards> getCourseCardsProvider;

            private volatile Provider<LanguageViewModel_AssistedFactory> languageViewModel_AssistedFactoryProvider;

            private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

            private volatile Provider<OnBoardingViewModel_AssistedFactory> onBoardingViewModel_AssistedFactoryProvider;

            private volatile Provider<LiteratureViewModel_AssistedFactory> literatureViewModel_AssistedFactoryProvider;

            private volatile Provider<GetLiteratureCategories> getLiteratureCategoriesProvider;

            private volatile Provider<WHOAViewModel_AssistedFactory> wHOAViewModel_AssistedFactoryProvider;

            private volatile Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider;

            private volatile Provider<VerifyAccountViewModel_AssistedFactory> verifyAccountViewModel_AssistedFactoryProvider;

            private volatile Provider<SignUpUser> signUpUserProvider;

            private volatile Provider<VerifyCodeViewModel_AssistedFactory> verifyCodeViewModel_AssistedFactoryProvider;

            private volatile Provider<VerifyCode> verifyCodeProvider;

            private volatile Provider<ResendCode> resendCodeProvider;

            private volatile Provider<SaveKey> saveKeyProvider;

            /**
             * Last provider field; like the others it stays null until its getter runs, which
             * happens only when the OnBoarding factory is built.
             */
            private volatile Provider<GetOnBoardingParts> getOnBoardingPartsProvider;

        }

    }
}
