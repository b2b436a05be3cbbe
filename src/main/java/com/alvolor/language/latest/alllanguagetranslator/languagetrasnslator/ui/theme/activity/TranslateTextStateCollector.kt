/*
 * Writes each successful translation into the given text view and ignores loading and error
 * states, so the view keeps its last text when a translation fails.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState

import kotlinx.coroutines.flow.FlowCollector

class TranslateTextStateCollector(private val txtConvertedText: TextView) :
    FlowCollector<TranslationState<String>> {
    override suspend fun emit(value: TranslationState<String>) {
        // Must be collected on the main thread, because it sets view text.
        when (value) {
            is TranslationState.Loading -> {
            }

            is TranslationState.Success -> {
                txtConvertedText.text = value.data.toString()
            }

            is TranslationState.Error -> {

            }
        }

    }

}
