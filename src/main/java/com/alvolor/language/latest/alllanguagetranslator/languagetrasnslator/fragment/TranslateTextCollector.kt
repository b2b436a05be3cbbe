/*
 * Receives translation states from a flow and writes only successful results into the given
 * TextView. Loading and error states leave the view's current text as it was, so the last
 * successful translation stays visible.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.widget.TextView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState
import kotlinx.coroutines.flow.FlowCollector

internal class TranslateTextCollector(
    private val txtConvertedText: TextView
) : FlowCollector<TranslationState<String>> {
    override suspend fun emit(value: TranslationState<String>) {
        when (value) {
            is TranslationState.Loading -> Unit
            is TranslationState.Success -> txtConvertedText.text = value.data.toString()
            is TranslationState.Error -> Unit
        }
    }
}
