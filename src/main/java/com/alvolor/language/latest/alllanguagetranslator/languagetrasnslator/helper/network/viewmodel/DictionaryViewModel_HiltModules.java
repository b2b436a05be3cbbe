/*
 * Registers DictionaryViewModel in Dagger multibindings by its class-name string. BindsModule maps
 * that string to the injected view model in a String-to-ViewModel map, and KeyModule adds the same
 * string to a set of String keys.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DictionaryViewModel_HiltModules {
  private DictionaryViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel.DictionaryViewModel")
    public abstract ViewModel binds(DictionaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, or the set entry and the
      // map entry will no longer line up.
      return "com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel.DictionaryViewModel";
    }
  }
}
