/*
 * Reacts to dictionary lookup states on the live-transcribe screen. A success shows the dictionary
 * card and hands the definitions to the activity to display, and an error shows a toast and hides
 * the card. Initial and loading states change nothing, so the card keeps whatever visibility it
 * had.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast

import kotlinx.coroutines.flow.FlowCollector

internal class LiveTranscribeUiStateCollector(
    private val activity: LiveTranscribeActivity
) : FlowCollector<UiState<out List<DictionaryResponse>>> {

    override suspend fun emit(value: UiState<out List<DictionaryResponse>>) {
        when (value) {
            is UiState.Initial -> Unit
            is UiState.Loading -> Unit
            is UiState.Success -> {
                // The binding is force-unwrapped, so this throws if the activity's binding is null
                // when a result arrives.
                activity.binding!!.apply {
                    mainCardDictionary.visibility = View.VISIBLE
                }
                activity.displayDefinitions(value.data)
            }

            is UiState.Error -> {
                showToast(activity, "Some Thing Went Wrong")
                activity.binding!!.apply {
                    mainCardDictionary.visibility = View.GONE
                }
            }
        }
    }
}
