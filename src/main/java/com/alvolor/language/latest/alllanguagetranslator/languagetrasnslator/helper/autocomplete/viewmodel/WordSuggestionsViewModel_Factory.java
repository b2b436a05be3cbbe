/*
 * Supplies WordSuggestionsViewModel instances to Dagger and takes the WordSuggestionsRepository
 * through a Provider. get() pulls the repository and passes it to the static newInstance, the only
 * place the constructor is called, so a change to the constructor's parameters only affects that
 * method and the provider field.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.viewmodel;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.repo.WordSuggestionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordSuggestionsViewModel_Factory implements Factory<WordSuggestionsViewModel> {
  private final Provider<WordSuggestionsRepository> repositoryProvider;

  public WordSuggestionsViewModel_Factory(Provider<WordSuggestionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WordSuggestionsViewModel get() {
    // Nothing is cached here: each call resolves the repository again and builds a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static WordSuggestionsViewModel_Factory create(
      Provider<WordSuggestionsRepository> repositoryProvider) {
    return new WordSuggestionsViewModel_Factory(repositoryProvider);
  }

  public static WordSuggestionsViewModel newInstance(WordSuggestionsRepository repository) {
    return new WordSuggestionsViewModel(repository);
  }
}
