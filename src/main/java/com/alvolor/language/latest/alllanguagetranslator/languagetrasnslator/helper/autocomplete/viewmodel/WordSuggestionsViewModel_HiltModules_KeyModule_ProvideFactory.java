/*
 * Dagger factory for the class-name String that KeyModule adds to the key set. get() and the
 * static provide() both return that name, and a null result would throw an exception instead of
 * being injected.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WordSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WordSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WordSuggestionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on the first create() call, so every caller shares this one
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final WordSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WordSuggestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
