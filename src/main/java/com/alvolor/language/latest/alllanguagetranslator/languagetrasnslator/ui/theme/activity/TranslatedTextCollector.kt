/*
 * Writes successful translation results into a TextView, while loading, error and null states are
 * received but leave the shown text unchanged.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState

import kotlinx.coroutines.flow.FlowCollector

internal class TranslatedTextCollector(private val txtConvertedText: TextView) :
    FlowCollector<TranslationState<String>?> {
    override suspend fun emit(value: TranslationState<String>?) {
        when (value) {
            is TranslationState.Loading -> {
            }

            is TranslationState.Success -> {
                // The payload goes through toString() for display, and this text stays until a
                // later Success replaces it.
                txtConvertedText.text = value.data.toString()

            }

            is TranslationState.Error -> {
            }

            null -> {
            }
        }
    }
}
