/*
 * Declares the single method that injects dependencies into a DisplayScanTextActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface DisplayScanTextActivity_GeneratedInjector {
  void injectDisplayScanTextActivity(DisplayScanTextActivity displayScanTextActivity);
}
