/*
 * Registers TranslationViewModel through two Dagger modules, one binding the instance into a map
 * and one adding its key to a set.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TranslationViewModel_HiltModules {
  private TranslationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map of ViewModel bindings keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel")
    public abstract ViewModel binds(TranslationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay equal to the StringKey in BindsModule, or the set entry and the map
      // key no longer match.
      return "com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel";
    }
  }
}
