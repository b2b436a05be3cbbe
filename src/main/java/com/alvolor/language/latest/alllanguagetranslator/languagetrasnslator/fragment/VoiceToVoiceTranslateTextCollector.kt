/*
 * Collects translation states for a VoiceToVoiceFragment. Loading does nothing, Success hands the
 * translated text back to the fragment to be saved, and Error shows a short toast with the error
 * message.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.util.Log
import android.widget.Toast

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState

import kotlinx.coroutines.flow.FlowCollector

internal class VoiceToVoiceTranslateTextCollector(private val fragment: VoiceToVoiceFragment) : FlowCollector<TranslationState<String>> {
    override suspend fun emit(value: TranslationState<String>) {
        when (value) {
            is TranslationState.Loading -> {

            }

            is TranslationState.Success -> {
                val translatedText = value.data
                Log.d("TAG", "translateText: $translatedText")
                // Success is the only branch that calls back into the fragment; the text is passed
                // on through toString().
                fragment.saveTextToDbReceiver(translatedText.toString())
            }

            is TranslationState.Error -> {
                // requireContext needs the fragment to be attached when an Error arrives, and it
                // throws otherwise.
                Toast.makeText(fragment.requireContext(), "Error: ${value.message}", Toast.LENGTH_SHORT).show()

            }
        }
    }
}
