/*
 * Builds WordSuggestionsRepositoryImpl objects for Dagger from a WordSuggestionsApi that arrives
 * through a Provider. get() resolves the API when it is called and hands it to newInstance, which
 * makes the constructor call, while create() wraps a provider so the factory can be wired into the
 * graph.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.repo;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.api.WordSuggestionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordSuggestionsRepositoryImpl_Factory implements Factory<WordSuggestionsRepositoryImpl> {
  private final Provider<WordSuggestionsApi> apiProvider;

  public WordSuggestionsRepositoryImpl_Factory(Provider<WordSuggestionsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WordSuggestionsRepositoryImpl get() {
    // The API is fetched on every call, and newInstance uses new each time, so each get() returns
    // a separate repository.
    return newInstance(apiProvider.get());
  }

  public static WordSuggestionsRepositoryImpl_Factory create(
      Provider<WordSuggestionsApi> apiProvider) {
    return new WordSuggestionsRepositoryImpl_Factory(apiProvider);
  }

  public static WordSuggestionsRepositoryImpl newInstance(WordSuggestionsApi api) {
    return new WordSuggestionsRepositoryImpl(api);
  }
}
