/*
 * Reacts to dictionary lookup states collected from a flow. On error it shows a toast and hides
 * the dictionary card. On success it shows the card and hands the list to the activity for
 * rendering. Initial and loading states leave the screen as it is.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState

import kotlinx.coroutines.flow.FlowCollector

class DisplayScanTextDictionaryStateCollector(private val activity: DisplayScanTextActivity) : FlowCollector<UiState<out List<DictionaryResponse>>> {
    override suspend fun emit(value: UiState<out List<DictionaryResponse>>) {
        when (value) {
            is UiState.Initial -> {
            }

            is UiState.Error -> {
                // Handle error state
                showToast(activity, "Some Thing Went Wrong")
                // Hiding the card keeps an earlier successful result from staying visible after a
                // failed lookup.
                activity.binding.mainCardDictionary.visibility = View.GONE

            }

            is UiState.Loading -> {
            }

            is UiState.Success -> {
                // Handle success state
                activity.binding.mainCardDictionary.visibility = View.VISIBLE

                activity.displayDefinitions(value.data)
            }
        }
    }
}
