/*
 * Defines the Dagger component tree the app runs on under Hilt, with SingletonC as the root. Each
 * @Module here names one subcomponent and binds that subcomponent's Builder to the matching Hilt
 * builder interface. A parent gains a child only by listing the child's builder module. That gives
 * SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC,
 * ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. The injector and
 * entry-point interfaces each component implements decide which activities, fragments and Hilt
 * manager classes can pull objects from it.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.LiveVoiceTrancritorFragment_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.SpeachToTextFragment_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.TextToTextFragment_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.VoiceToVoiceFragment_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.di.NetworkModuleApi;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.viewmodel.WordSuggestionsViewModel_HiltModules;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.di.DatabaseModule;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.di.NetworkModule;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel.DictionaryViewModel_HiltModules;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageViewModel_HiltModules;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel_HiltModules;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.DictionaryMainActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.DisplayScanTextActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.FileTranslationActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.LiveTranscribeActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.LocalizationActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.RHomeActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SplashLatestActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.TextConversationActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.TranslateFileTextActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.VoiceConversationActivity_GeneratedInjector;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.WordSuggestionActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class ApplicationClass_HiltComponents {
  /**
   * Private so the outer class is never instantiated; it only groups the nested components and
   * modules.
   */
  private ApplicationClass_HiltComponents() {
  }

  @Component(modules = {
      ApplicationContextModule.class,
      ApplicationClass_HiltComponents.ActivityRetainedCBuilderModule.class,
      ApplicationClass_HiltComponents.ServiceCBuilderModule.class,
      DatabaseModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      NetworkModule.class,
      NetworkModuleApi.class
  })
  @Singleton
  public abstract static class SingletonC implements ApplicationClass_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Per-activity component; the thirteen activity injector interfaces give it one inject method
   * per listed activity, so an activity missing from this list cannot be injected here. Its
   * modules make FragmentC and ViewC its children. The entry points let Hilt's managers fetch
   * fragment and view builders and the default view-model factories from an activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements DictionaryMainActivity_GeneratedInjector,
      DisplayScanTextActivity_GeneratedInjector,
      FileTranslationActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      LiveTranscribeActivity_GeneratedInjector,
      LocalizationActivity_GeneratedInjector,
      RHomeActivity_GeneratedInjector,
      SelectLanguageActivity_GeneratedInjector,
      SplashLatestActivity_GeneratedInjector,
      TextConversationActivity_GeneratedInjector,
      TranslateFileTextActivity_GeneratedInjector,
      VoiceConversationActivity_GeneratedInjector,
      WordSuggestionActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder; ActivityCBuilderModule binds it to ActivityComponentBuilder
    // so callers can ask for the generic type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component injecting the four listed fragments. ViewWithFragmentCBuilderModule
   * makes ViewWithFragmentC its only child. The entry points expose the fragment's default
   * view-model factories and the builder for views inside fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements LiveVoiceTrancritorFragment_GeneratedInjector,
      SpeachToTextFragment_GeneratedInjector,
      TextToTextFragment_GeneratedInjector,
      VoiceToVoiceFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed by ActivityC, so ViewC becomes a child of the activity component rather than of a
   * fragment.
   */
  @Module(
      subcomponents = ApplicationClass_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only by FragmentC, so ViewWithFragmentC sits under a fragment and can see fragment
   * bindings as well as activity ones.
   */
  @Module(
      subcomponents = ApplicationClass_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the Hilt builder type to ViewWithFragmentC.Builder, following the same pattern as
     * every other bind method in this class.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than its
   * child. As a result, view models cannot reach bindings that exist only in ActivityC.
   */
  @Module(
      subcomponents = ApplicationClass_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder within ActivityRetainedC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by SingletonC, the only place ActivityRetainedC is declared as a child.
   */
  @Module(
      subcomponents = ApplicationClass_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder from the root under the generic
     * ActivityRetainedComponentBuilder type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC's modules, so every ActivityC is built from a retained component
   * and can use its bindings.
   */
  @Module(
      subcomponents = ApplicationClass_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in ActivityC's modules; removing it would leave FragmentC without a parent, and the
   * fragment injectors would be unreachable.
   */
  @Module(
      subcomponents = ApplicationClass_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services get their component straight from the root with no
   * retained or activity level in between.
   */
  @Module(
      subcomponents = ApplicationClass_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Component built per view model. The BindsModule of each of the four view-model holders,
   * together with Hilt's view-model factory module, supply its bindings.
   * ViewModelFactoriesEntryPoint is the route through which the factory reads those bindings back.
   */
  @Subcomponent(
      modules = {
          DictionaryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          TranslationViewModel_HiltModules.BindsModule.class,
          WordSuggestionsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component that parents ActivityC and ViewModelC. It holds the KeyModule of each of the four
   * view-model holders, while their BindsModule entries live in ViewModelC. It also installs the
   * lifecycle module that backs its retained-lifecycle entry point.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DictionaryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          TranslationViewModel_HiltModules.KeyModule.class,
          WordSuggestionsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Leaf component for views hosted by an activity. It declares no modules and no injector
   * interfaces, so it only passes down bindings from ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Leaf component directly under SingletonC; it implements no injector interface, so no service
   * in this app is injected through it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Leaf component for views inside a fragment; beyond ActivityC and its ancestors, it also sees
   * FragmentC bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
