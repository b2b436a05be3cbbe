/*
 * Declares one method that takes a SpeachToTextFragment so an implementing component can inject
 * it.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment;

public interface SpeachToTextFragment_GeneratedInjector {
  void injectSpeachToTextFragment(SpeachToTextFragment speachToTextFragment);
}
