/*
 * Builds TranslationViewModel objects for Dagger: get() takes a TranslationRepository from the
 * stored provider and passes it to newInstance, so each call creates a new view model.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationViewModel_Factory implements Factory<TranslationViewModel> {
  private final Provider<TranslationRepository> repositoryProvider;

  public TranslationViewModel_Factory(Provider<TranslationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TranslationViewModel get() {
    // The repository is fetched on every get(), not once at construction, so the provider's own
    // scope decides whether view models share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static TranslationViewModel_Factory create(
      Provider<TranslationRepository> repositoryProvider) {
    return new TranslationViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point that builds the view model from a repository the caller already has.
   */
  public static TranslationViewModel newInstance(TranslationRepository repository) {
    return new TranslationViewModel(repository);
  }
}
