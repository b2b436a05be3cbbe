/*
 * Writes each successful translation string into the text-to-text screen's txtConvertedText. Every
 * other TranslationState is ignored, so loading and errors leave the previous text in place.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState
import kotlinx.coroutines.flow.FlowCollector

internal class TextToTextStateCollector(private val fragment: TextToTextFragment) :
    FlowCollector<TranslationState<String>> {
    override suspend fun emit(value: TranslationState<String>) {
        if (value is TranslationState.Success) {
            fragment.binding.txtConvertedText.text = value.data.toString()
        }
    }

}
