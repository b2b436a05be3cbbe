/*
 * Declares the single method that injects dependencies into a FileTranslationActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface FileTranslationActivity_GeneratedInjector {
  void injectFileTranslationActivity(FileTranslationActivity fileTranslationActivity);
}
