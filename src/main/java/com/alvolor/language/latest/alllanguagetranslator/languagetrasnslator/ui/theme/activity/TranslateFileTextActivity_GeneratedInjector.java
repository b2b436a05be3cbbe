/*
 * Declares the single method through which dependencies are injected into a
 * TranslateFileTextActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface TranslateFileTextActivity_GeneratedInjector {
  void injectTranslateFileTextActivity(TranslateFileTextActivity translateFileTextActivity);
}
