/*
 * Sets RHomeActivity's localeManager for Dagger: injectMembers takes a LocaleManager from the
 * stored provider and passes it to the static injectLocaleManager, which writes the field.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RHomeActivity_MembersInjector implements MembersInjector<RHomeActivity> {
  private final Provider<LocaleManager> localeManagerProvider;

  public RHomeActivity_MembersInjector(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<RHomeActivity> create(
      Provider<LocaleManager> localeManagerProvider) {
    return new RHomeActivity_MembersInjector(localeManagerProvider);
  }

  @Override
  public void injectMembers(RHomeActivity instance) {
    // The provider is called once per injection, so sharing of the LocaleManager follows the
    // binding's scope.
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectLocaleManager(RHomeActivity instance, LocaleManager localeManager) {
    // This cross-class field write requires localeManager to be non-private.
    instance.localeManager = localeManager;
  }
}
