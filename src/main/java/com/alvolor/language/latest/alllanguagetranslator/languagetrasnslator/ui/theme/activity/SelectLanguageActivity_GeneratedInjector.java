/*
 * Declares the single method that injects dependencies into a SelectLanguageActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface SelectLanguageActivity_GeneratedInjector {
  void injectSelectLanguageActivity(SelectLanguageActivity selectLanguageActivity);
}
