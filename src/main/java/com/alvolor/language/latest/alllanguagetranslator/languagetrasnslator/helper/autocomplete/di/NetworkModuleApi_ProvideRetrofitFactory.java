/*
 * Supplies the Retrofit instance from NetworkModuleApi through the Factory interface. create
 * returns one shared factory, kept in a nested holder class that builds it on first use. Each get
 * calls the module again, and checkNotNullFromProvides rejects a null result with a
 * NullPointerException.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModuleApi_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static NetworkModuleApi_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(NetworkModuleApi.INSTANCE.provideRetrofit());
  }

  private static final class InstanceHolder {
    private static final NetworkModuleApi_ProvideRetrofitFactory INSTANCE = new NetworkModuleApi_ProvideRetrofitFactory();
  }
}
