/*
 * Resets the fragment's speech recognizer, then sets its recogniser intent, in that order.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

private suspend fun VoiceToVoiceFragment.resetAndSetRecogniser() {
    resetSpeechRecognizer()
    setRecogniserIntent()
}
