/*
 * Shows each successful translation result as text in a TextView; error and loading states are
 * received but leave the view unchanged.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState
import kotlinx.coroutines.flow.FlowCollector

class TranslationStateCollector(
    private val txtConvertedText: TextView
) : FlowCollector<TranslationState<String>> {

    /**
     * Runs in the collecting coroutine's context, so the caller must collect on the main thread
     * for the TextView write to be allowed.
     */
    override suspend fun emit(value: TranslationState<String>) {
        when (value) {
            is TranslationState.Success -> {
                val result = value.data

                txtConvertedText.text = result.toString()
            }

            is TranslationState.Error -> {

            }

            is TranslationState.Loading -> {

            }
        }
    }
}
