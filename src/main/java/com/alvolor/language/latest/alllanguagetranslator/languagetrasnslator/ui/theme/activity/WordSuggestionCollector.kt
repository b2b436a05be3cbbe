/*
 * Reacts to each autocomplete suggestion state from a flow. Only Success changes the screen, by
 * passing the suggestion list to the activity. Initial, Loading and Error states are only written
 * to the debug log under the tag TAG.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.util.Log
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.WordSuggestion
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import kotlinx.coroutines.flow.FlowCollector

class WordSuggestionCollector(private val activity: DictionaryMainActivity) :
    FlowCollector<UiState<List<WordSuggestion>>> {
    override suspend fun emit(value: UiState<List<WordSuggestion>>) {
        when (value) {
            is UiState.Initial -> {
                Log.d("TAG", "setupObserversWord: initial state")
            }

            is UiState.Loading -> {
                Log.d("TAG", "setupObserversWord: start loading")
            }

            is UiState.Success -> {
                activity.displaySuggestions(value.data)
            }

            is UiState.Error -> {
                // Unlike the definition-search collector, an error here shows nothing to the user,
                // and the message reaches only the log.
                Log.d("TAG", "setupObserversWord: ${value.message}")
            }
        }
    }
}
