/*
 * Builds a WordSuggestionsApi by taking a Retrofit from the given provider and passing it to
 * NetworkModuleApi.provideWordSuggestionsApi. Unlike the Retrofit factory, create makes a new
 * instance on every call, because each instance wraps the caller's provider.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.di;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.api.WordSuggestionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModuleApi_ProvideWordSuggestionsApiFactory implements Factory<WordSuggestionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModuleApi_ProvideWordSuggestionsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WordSuggestionsApi get() {
    // Each get asks the provider for a Retrofit again; whether it gets the same instance each time
    // depends on that provider. A null result from the module fails with a NullPointerException.
    return provideWordSuggestionsApi(retrofitProvider.get());
  }

  public static NetworkModuleApi_ProvideWordSuggestionsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModuleApi_ProvideWordSuggestionsApiFactory(retrofitProvider);
  }

  public static WordSuggestionsApi provideWordSuggestionsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleApi.INSTANCE.provideWordSuggestionsApi(retrofit));
  }
}
