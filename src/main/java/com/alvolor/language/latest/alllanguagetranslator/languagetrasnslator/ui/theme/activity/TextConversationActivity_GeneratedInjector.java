/*
 * Declares the single method that injects dependencies into a TextConversationActivity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity;

public interface TextConversationActivity_GeneratedInjector {
  void injectTextConversationActivity(TextConversationActivity textConversationActivity);
}
