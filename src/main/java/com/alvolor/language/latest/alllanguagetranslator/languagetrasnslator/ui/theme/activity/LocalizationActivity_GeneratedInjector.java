/*
 * Declares the single method that injects dependencies into a LocalizationActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface LocalizationActivity_GeneratedInjector {
  void injectLocalizationActivity(LocalizationActivity localizationActivity);
}
