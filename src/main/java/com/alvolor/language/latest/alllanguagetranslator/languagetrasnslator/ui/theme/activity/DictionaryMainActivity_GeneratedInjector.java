/*
 * Declares the single method that injects dependencies into a DictionaryMainActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface DictionaryMainActivity_GeneratedInjector {
  void injectDictionaryMainActivity(DictionaryMainActivity dictionaryMainActivity);
}
