/*
 * Declares the single method that injects dependencies into a WordSuggestionActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface WordSuggestionActivity_GeneratedInjector {
  void injectWordSuggestionActivity(WordSuggestionActivity wordSuggestionActivity);
}
