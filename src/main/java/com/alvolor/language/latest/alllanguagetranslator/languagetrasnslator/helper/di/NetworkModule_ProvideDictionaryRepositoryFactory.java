/*
 * Produces the DictionaryRepository binding from a DictionaryApi obtained through a Provider.
 * get() resolves the API, passes it to NetworkModule.INSTANCE.provideDictionaryRepository, and
 * null-checks what comes back, throwing an exception rather than handing null to consumers.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.di;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.interf.DictionaryApi;
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.repos.DictionaryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDictionaryRepositoryFactory implements Factory<DictionaryRepository> {
  private final Provider<DictionaryApi> apiProvider;

  public NetworkModule_ProvideDictionaryRepositoryFactory(Provider<DictionaryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DictionaryRepository get() {
    return provideDictionaryRepository(apiProvider.get());
  }

  public static NetworkModule_ProvideDictionaryRepositoryFactory create(
      Provider<DictionaryApi> apiProvider) {
    return new NetworkModule_ProvideDictionaryRepositoryFactory(apiProvider);
  }

  public static DictionaryRepository provideDictionaryRepository(DictionaryApi api) {
    // Whatever concrete repository the module returns is exposed only as the DictionaryRepository
    // interface, so the implementation type is chosen inside NetworkModule and not in this
    // factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDictionaryRepository(api));
  }
}
