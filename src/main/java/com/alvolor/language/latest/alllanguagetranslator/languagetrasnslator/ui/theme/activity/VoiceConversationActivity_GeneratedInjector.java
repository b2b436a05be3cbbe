/*
 * Declares the single method through which dependencies are injected into a
 * VoiceConversationActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface VoiceConversationActivity_GeneratedInjector {
  void injectVoiceConversationActivity(VoiceConversationActivity voiceConversationActivity);
}
