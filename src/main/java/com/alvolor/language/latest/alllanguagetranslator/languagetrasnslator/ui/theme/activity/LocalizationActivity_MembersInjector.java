/*
 * Sets LocalizationActivity's localeManager for Dagger: injectMembers asks the stored provider for
 * a LocaleManager and passes it with the activity to the static injectLocaleManager, which assigns
 * the field.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalizationActivity_MembersInjector implements MembersInjector<LocalizationActivity> {
  private final Provider<LocaleManager> localeManagerProvider;

  public LocalizationActivity_MembersInjector(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<LocalizationActivity> create(
      Provider<LocaleManager> localeManagerProvider) {
    return new LocalizationActivity_MembersInjector(localeManagerProvider);
  }

  @Override
  public void injectMembers(LocalizationActivity instance) {
    // Each injection makes a fresh provider call, so whether instances share a LocaleManager
    // depends on the binding's scope.
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectLocaleManager(LocalizationActivity instance,
      LocaleManager localeManager) {
    // Direct assignment from another class means localeManager cannot be private.
    instance.localeManager = localeManager;
  }
}
