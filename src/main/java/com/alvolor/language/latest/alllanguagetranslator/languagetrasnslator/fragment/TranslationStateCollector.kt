/*
 * Receives translation states from a flow and shows them in the fragment's UI: success results
 * fill the converted-text field, errors show a short toast, and loading states change nothing.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.widget.Toast
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState
import kotlinx.coroutines.flow.FlowCollector

internal class TranslationStateCollector(
    private val fragment: SpeachToTextFragment
) : FlowCollector<TranslationState<String>> {
    override suspend fun emit(value: TranslationState<String>) {
        when (value) {
            is TranslationState.Loading -> Unit
            is TranslationState.Success -> {
                val data = value.data
                fragment.binding.txtConvertedText.setText(data.toString())
            }
            is TranslationState.Error -> {
                // requireContext throws if the fragment is no longer attached when an error
                // arrives.
                Toast.makeText(
                    fragment.requireContext(),
                    "Error: ${value.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
