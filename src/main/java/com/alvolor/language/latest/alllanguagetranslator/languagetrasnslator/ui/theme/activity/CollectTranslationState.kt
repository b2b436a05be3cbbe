/*
 * Suspends while collecting the view model's translation states, handing each one to a collector
 * that writes successful results into the given TextView.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView

internal suspend fun DictionaryMainActivity.collectTranslationState(txtConvertedText: TextView) {
    translationViewModel.translationState.collect(TranslationStateCollector(txtConvertedText))
}
