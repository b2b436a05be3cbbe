/*
 * Registers WordSuggestionsViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the injected view model into a map from String to ViewModel, and
 * KeyModule adds the same string to a set of String keys.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WordSuggestionsViewModel_HiltModules {
  private WordSuggestionsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.viewmodel.WordSuggestionsViewModel")
    public abstract ViewModel binds(WordSuggestionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This text must stay identical to the @StringKey in BindsModule, and renaming or moving the
      // class means updating both strings.
      return "com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.viewmodel.WordSuggestionsViewModel";
    }
  }
}
