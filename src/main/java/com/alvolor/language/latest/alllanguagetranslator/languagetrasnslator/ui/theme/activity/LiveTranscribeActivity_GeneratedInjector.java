/*
 * Declares the single method that injects dependencies into a LiveTranscribeActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface LiveTranscribeActivity_GeneratedInjector {
  void injectLiveTranscribeActivity(LiveTranscribeActivity liveTranscribeActivity);
}
