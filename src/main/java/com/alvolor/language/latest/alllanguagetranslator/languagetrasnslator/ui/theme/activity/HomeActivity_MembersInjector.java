/*
 * Sets HomeActivity's localeManager field for Dagger: injectMembers takes a LocaleManager from the
 * stored provider and passes it to the static injectLocaleManager, which writes the field
 * directly.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<LocaleManager> localeManagerProvider;

  public HomeActivity_MembersInjector(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<LocaleManager> localeManagerProvider) {
    return new HomeActivity_MembersInjector(localeManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The provider is asked again on each injection, so the binding's scope decides whether
    // activities share one LocaleManager.
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectLocaleManager(HomeActivity instance, LocaleManager localeManager) {
    // Assigning from this class requires the field to be non-private.
    instance.localeManager = localeManager;
  }
}
