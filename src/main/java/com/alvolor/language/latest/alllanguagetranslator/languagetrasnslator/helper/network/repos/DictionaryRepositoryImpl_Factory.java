/*
 * Constructs DictionaryRepositoryImpl directly from a DictionaryApi supplied by a Provider,
 * calling the constructor instead of a module method. A constructor cannot return null, so unlike
 * the module-backed factories this one has no null check, and each get() builds a new repository.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.repos;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.interf.DictionaryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictionaryRepositoryImpl_Factory implements Factory<DictionaryRepositoryImpl> {
  private final Provider<DictionaryApi> apiProvider;

  public DictionaryRepositoryImpl_Factory(Provider<DictionaryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DictionaryRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static DictionaryRepositoryImpl_Factory create(Provider<DictionaryApi> apiProvider) {
    return new DictionaryRepositoryImpl_Factory(apiProvider);
  }

  public static DictionaryRepositoryImpl newInstance(DictionaryApi api) {
    return new DictionaryRepositoryImpl(api);
  }
}
