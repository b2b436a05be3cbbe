/*
 * Turns a Retrofit instance into a DictionaryApi by passing it to NetworkModule.INSTANCE. get()
 * obtains Retrofit from its provider on every call and null-checks the module's result, so
 * Retrofit has to be available from the provider before an API can be produced.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.di;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.interf.DictionaryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDictionaryApiFactory implements Factory<DictionaryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDictionaryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DictionaryApi get() {
    return provideDictionaryApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDictionaryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDictionaryApiFactory(retrofitProvider);
  }

  public static DictionaryApi provideDictionaryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDictionaryApi(retrofit));
  }
}
