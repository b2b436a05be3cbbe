/*
 * Declares the single method that injects dependencies into a SplashLatestActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface SplashLatestActivity_GeneratedInjector {
  void injectSplashLatestActivity(SplashLatestActivity splashLatestActivity);
}
