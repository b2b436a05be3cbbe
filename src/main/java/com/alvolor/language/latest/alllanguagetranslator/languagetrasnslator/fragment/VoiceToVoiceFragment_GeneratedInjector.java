/*
 * Declares one method that takes a VoiceToVoiceFragment so an implementing component can inject
 * it.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment;

public interface VoiceToVoiceFragment_GeneratedInjector {
  void injectVoiceToVoiceFragment(VoiceToVoiceFragment voiceToVoiceFragment);
}
