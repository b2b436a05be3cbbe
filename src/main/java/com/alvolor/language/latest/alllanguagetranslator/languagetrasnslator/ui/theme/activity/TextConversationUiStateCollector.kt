/*
 * Turns dictionary lookup states from a flow into screen changes: a result reveals the definition
 * card and fills it, an error hides it with a toast.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast

import kotlinx.coroutines.flow.FlowCollector

internal class TextConversationUiStateCollector<T>(private val activity: TextConversationActivity) :
    FlowCollector<UiState<List<DictionaryResponse>>> {

    override suspend fun emit(state: UiState<List<DictionaryResponse>>) {
        // Initial and Loading change nothing, so the card keeps whatever visibility the previous
        // state left.
        when (state) {
            is UiState.Initial -> {}
            is UiState.Loading -> {}
            is UiState.Success -> {
                activity.binding.mainCardDictionary.visibility =
                    View.VISIBLE
                activity.displayDefinitions(state.data)
            }

            is UiState.Error -> {
                // Hiding the card on error keeps an earlier result from staying on screen.
                activity.showToast("Some Thing Went Wrong")
                activity.binding.mainCardDictionary.visibility =
                    View.GONE
            }
        }
    }
}
