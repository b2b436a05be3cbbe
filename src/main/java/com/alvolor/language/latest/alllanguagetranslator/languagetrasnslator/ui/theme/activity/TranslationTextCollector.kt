/*
 * Writes each successful translation result into the given TextView. Loading and every other state
 * leave the text untouched, so the last successful result stays on screen until a new one arrives.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState
import kotlinx.coroutines.flow.FlowCollector

internal class TranslationTextCollector(
    private val txtConvertedText: TextView
) : FlowCollector<TranslationState<String>> {
    override suspend fun emit(value: TranslationState<String>) {
        when (value) {
            is TranslationState.Loading -> {}
            is TranslationState.Success -> {
                txtConvertedText.text = "${value.data}"
            }
            else -> {}
        }
    }
}
