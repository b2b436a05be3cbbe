/*
 * Suspends while passing each emitted translation state to a TranslationStateCollector built
 * around the given TextView.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView

private suspend fun LiveTranscribeActivity.collectTranslationState(txtConvertedText: TextView) {
    translationViewModel.translationState.collect(TranslationStateCollector(txtConvertedText))
}
