/*
 * Reacts to translation states by writing successful results into the activity's converted-text
 * view and toasting error messages, while loading states change nothing.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.Toast

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState

import kotlinx.coroutines.flow.FlowCollector

class TranslateTextAfterConversionStateCollector(private val activity: DisplayScanTextActivity) :
    FlowCollector<TranslationState<String>> {
    override suspend fun emit(value: TranslationState<String>) {
        // Both setting view text and showing a toast need the main thread, so this must be
        // collected from a coroutine running there.
        when (value) {
            is TranslationState.Loading -> {
            }

            is TranslationState.Success -> {
                // Update the TextView with the translated text
                activity.binding.txtConvertedText.text = value.data.toString()
            }

            is TranslationState.Error -> {
                // Handle translation error
                Toast.makeText(activity, "Error: ${value.message}", Toast.LENGTH_SHORT).show()
            }
        }

    }

}
