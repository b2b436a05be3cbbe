/*
 * Sets SplashLatestActivity's localeManager for Dagger: injectMembers takes a LocaleManager from
 * the stored provider and hands it, with the activity, to the static injectLocaleManager, which
 * assigns the field.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashLatestActivity_MembersInjector implements MembersInjector<SplashLatestActivity> {
  private final Provider<LocaleManager> localeManagerProvider;

  public SplashLatestActivity_MembersInjector(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<SplashLatestActivity> create(
      Provider<LocaleManager> localeManagerProvider) {
    return new SplashLatestActivity_MembersInjector(localeManagerProvider);
  }

  @Override
  public void injectMembers(SplashLatestActivity instance) {
    // A new provider call happens on each injection, so the binding's scope decides whether the
    // LocaleManager is shared.
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectLocaleManager(SplashLatestActivity instance,
      LocaleManager localeManager) {
    // Writing the field from this class means localeManager must not be private.
    instance.localeManager = localeManager;
  }
}
