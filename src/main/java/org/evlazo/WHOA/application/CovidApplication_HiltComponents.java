/*
 * Declares the app's dependency-injection component tree as Dagger components and subcomponents.
 * The singleton application component is the root, and it owns the service component and the
 * activity-retained component. The activity-retained component owns the activity component, which
 * in turn owns the fragment and view components, and the fragment component owns the
 * view-with-fragment component. Each parent reaches its child through a small module that binds
 * the child's builder to the matching Hilt builder interface, so Hilt's component managers can
 * create children by interface type. Each injector interface listed on a component makes its class
 * injectable from that component.
 */
package org.evlazo.WHOA.application;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.evlazo.WHOA.alarmmanager.AlarmReceiver_GeneratedInjector;
import org.evlazo.WHOA.core.di.DataModule;
import org.evlazo.WHOA.core.di.MapperModule;
import org.evlazo.WHOA.core.di.NetworkModule;
import org.evlazo.WHOA.presentation.carddetail.CardActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.carddetail.CardViewModel_HiltModule;
import org.evlazo.WHOA.presentation.course.ARCourseActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.course.ar.ARTrainingViewModel_HiltModule;
import org.evlazo.WHOA.presentation.course.srhr.SRHRCourseActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.course.srhr.SRHRCourseViewModel_HiltModule;
import org.evlazo.WHOA.presentation.course.srhr.SRHRGuideLinesActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.course.srhr.SRHRIntroActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.course.srhr.SRHRIntroViewModel_HiltModule;
import org.evlazo.WHOA.presentation.course.srhr.scenario.ScenarioActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.course.srhr.scenario.ScenarioViewModel_HiltModule;
import org.evlazo.WHOA.presentation.faq.FAQQuestionActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.faq.FAQQuestionViewModel_HiltModule;
import org.evlazo.WHOA.presentation.faq.FaqDetailActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.faq.FaqDetailViewModel_HiltModule;
import org.evlazo.WHOA.presentation.home.HomeActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.home.HomeFragment_GeneratedInjector;
import org.evlazo.WHOA.presentation.home.HomeViewModel_HiltModule;
import org.evlazo.WHOA.presentation.home.general.GeneralFragment_GeneratedInjector;
import org.evlazo.WHOA.presentation.home.general.GeneralViewModel_HiltModule;
import org.evlazo.WHOA.presentation.language.LanguageActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.language.LanguageViewModel_HiltModule;
import org.evlazo.WHOA.presentation.literature.LiteratureFragment_GeneratedInjector;
import org.evlazo.WHOA.presentation.literature.LiteratureViewModel_HiltModule;
import org.evlazo.WHOA.presentation.login.LoginActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.login.LoginViewModel_HiltModule;
import org.evlazo.WHOA.presentation.onboarding.OnBoardingActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.onboarding.OnBoardingViewModel_HiltModule;
import org.evlazo.WHOA.presentation.profile.ProfileFragment_GeneratedInjector;
import org.evlazo.WHOA.presentation.profile.ProfileViewModel_HiltModule;
import org.evlazo.WHOA.presentation.search.SearchActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.search.SearchViewModel_HiltModule;
import org.evlazo.WHOA.presentation.splash.academy.WHOAActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.splash.academy.WHOAViewModel_HiltModule;
import org.evlazo.WHOA.presentation.splash.who.SplashActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.splash.who.SplashViewModel_HiltModule;
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountEmailFragment_GeneratedInjector;
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountPhoneFragment_GeneratedInjector;
import org.evlazo.WHOA.presentation.verifyAccount.account.VerifyAccountViewModel_HiltModule;
import org.evlazo.WHOA.presentation.verifyAccount.account.country.CountryCodeActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeActivity_GeneratedInjector;
import org.evlazo.WHOA.presentation.verifyAccount.code.VerifyCodeViewModel_HiltModule;

/**
 * Holder for the nested component types; the private constructor prevents instances.
 */
public final class CovidApplication_HiltComponents {
  private CovidApplication_HiltComponents() {}

  /**
   * Root component, one instance per application. Its modules provide the application context and
   * the app-wide bindings from DataModule, MapperModule and NetworkModule, and the two builder
   * modules let it create the retained and service subcomponents. Implementing WorkerEntryPoint is
   * what lets EntryPointAccessors in CovidApplication obtain GetNewContentAvailable for its worker
   * factory. Singleton-scoped bindings are shared by every component below it.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DataModule.class,
          MapperModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent,
      AlarmReceiver_GeneratedInjector,
      CovidApplication_GeneratedInjector,
      CovidApplication.WorkerEntryPoint {
  }

  /**
   * Child of the application component that is retained across activity configuration changes. It
   * carries the ViewModel modules, and each module listed here makes that ViewModel available to
   * the Hilt ViewModel factories used by the activities and fragments below it. Its only child is
   * the activity component, reached through ActivityCBuilderModule.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ARTrainingViewModel_HiltModule.class,
          CardViewModel_HiltModule.class,
          FAQQuestionViewModel_HiltModule.class,
          FaqDetailViewModel_HiltModule.class,
          GeneralViewModel_HiltModule.class,
          HomeViewModel_HiltModule.class,
          LanguageViewModel_HiltModule.class,
          LiteratureViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          OnBoardingViewModel_HiltModule.class,
          ProfileViewModel_HiltModule.class,
          SRHRCourseViewModel_HiltModule.class,
          SRHRIntroViewModel_HiltModule.class,
          ScenarioViewModel_HiltModule.class,
          SearchViewModel_HiltModule.class,
          SplashViewModel_HiltModule.class,
          VerifyAccountViewModel_HiltModule.class,
          VerifyCodeViewModel_HiltModule.class,
          WHOAViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder type that the activity-retained component manager obtains through ApplicationC's
    // lifecycle builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component under the retained component. It adds the default ViewModel factories
   * and the activity module, and through its builder modules it creates fragment and view
   * children. Each activity whose injector interface is listed here can be field-injected from
   * this component, using bindings from it and its ancestors.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      CardActivity_GeneratedInjector,
      ARCourseActivity_GeneratedInjector,
      SRHRCourseActivity_GeneratedInjector,
      SRHRGuideLinesActivity_GeneratedInjector,
      SRHRIntroActivity_GeneratedInjector,
      ScenarioActivity_GeneratedInjector,
      FAQQuestionActivity_GeneratedInjector,
      FaqDetailActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      WHOAActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      VerifyAccountActivity_GeneratedInjector,
      CountryCodeActivity_GeneratedInjector,
      VerifyCodeActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, so the activity component
    // manager can create it by interface.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component under the activity component. It supplies fragment-level ViewModel
   * factories and creates view-with-fragment children. The listed fragment injectors make those
   * fragments injectable from it.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      HomeFragment_GeneratedInjector,
      GeneralFragment_GeneratedInjector,
      LiteratureFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      VerifyAccountEmailFragment_GeneratedInjector,
      VerifyAccountPhoneFragment_GeneratedInjector {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component under an activity; it lists no modules or injectors, so it exposes only what
   * its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View component under a fragment; like ViewC, it adds no bindings of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service component under the application component; no service injectors are listed, so it only
   * exposes inherited bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Makes ActivityRetainedC a subcomponent of ApplicationC, the component that includes this
   * module.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Lets the child's builder be requested as the Hilt interface type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC a subcomponent of ApplicationC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes the service builder under the Hilt interface that ServiceComponentManager asks for.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityC a subcomponent of ActivityRetainedC, which lists this module.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Exposes the activity builder under the Hilt interface type.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ViewC a subcomponent of ActivityC, which lists this module.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes the view builder under the Hilt interface type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes FragmentC a subcomponent of ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes the fragment builder under the Hilt interface type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewWithFragmentC a subcomponent of FragmentC, which lists this module.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the view-with-fragment builder under the Hilt interface type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
