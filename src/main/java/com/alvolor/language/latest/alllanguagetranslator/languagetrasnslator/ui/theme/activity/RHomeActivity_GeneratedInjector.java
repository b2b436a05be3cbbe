/*
 * Declares the one method that injects dependencies into RHomeActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface RHomeActivity_GeneratedInjector {
  void injectRHomeActivity(RHomeActivity rHomeActivity);
}
