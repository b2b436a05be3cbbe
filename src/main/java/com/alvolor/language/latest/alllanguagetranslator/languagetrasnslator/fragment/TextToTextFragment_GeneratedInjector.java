/*
 * Declares one method that takes a TextToTextFragment so an implementing component can inject it.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment;

public interface TextToTextFragment_GeneratedInjector {
  void injectTextToTextFragment(TextToTextFragment textToTextFragment);
}
