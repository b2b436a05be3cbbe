package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState

import kotlinx.coroutines.flow.FlowCollector

private class TranslationStateCollector(
    private val txtConvertedText: TextView
) : FlowCollector<TranslationState<String>> {

    override suspend fun emit(value: TranslationState<String>) {
        // Only Success writes text; Loading and Error leave it untouched, keeping the previous
        // translation shown.
        when (value) {
            is TranslationState.Loading -> Unit
            is TranslationState.Success -> txtConvertedText.text = value.data.toString()
            is TranslationState.Error -> Unit
        }
    }
}
