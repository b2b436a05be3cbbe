/*
 * Produces a WordSuggestionsRepository by passing a WordSuggestionsApi from apiProvider to
 * NetworkModuleApi.provideWordSuggestionsRepository. Its input type matches the output of the
 * WordSuggestionsApi factory, which in turn takes a Retrofit, so the three factories can be
 * chained to end at the repository.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.di;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.api.WordSuggestionsApi;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.repo.WordSuggestionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModuleApi_ProvideWordSuggestionsRepositoryFactory implements Factory<WordSuggestionsRepository> {
  private final Provider<WordSuggestionsApi> apiProvider;

  public NetworkModuleApi_ProvideWordSuggestionsRepositoryFactory(
      Provider<WordSuggestionsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WordSuggestionsRepository get() {
    // Nothing is cached here: every get pulls an API from the provider and asks the module for a
    // new repository.
    return provideWordSuggestionsRepository(apiProvider.get());
  }

  public static NetworkModuleApi_ProvideWordSuggestionsRepositoryFactory create(
      Provider<WordSuggestionsApi> apiProvider) {
    return new NetworkModuleApi_ProvideWordSuggestionsRepositoryFactory(apiProvider);
  }

  public static WordSuggestionsRepository provideWordSuggestionsRepository(WordSuggestionsApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(NetworkModuleApi.INSTANCE.provideWordSuggestionsRepository(api));
  }
}
