/*
 * Declares one method that takes a LiveVoiceTrancritorFragment so an implementing component can
 * inject it.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment;

public interface LiveVoiceTrancritorFragment_GeneratedInjector {
  void injectLiveVoiceTrancritorFragment(
      LiveVoiceTrancritorFragment liveVoiceTrancritorFragment);
}
