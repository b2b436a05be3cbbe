/*
 * Reacts to each dictionary lookup state emitted by a flow by updating the activity's dictionary
 * card. Success shows the card and renders the returned definitions, an error shows a toast and
 * hides the card, and initial and loading states leave the screen as it is.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.core.view.isVisible
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast
import kotlinx.coroutines.flow.FlowCollector

class VoiceConversationUiStateCollector(private val activity: VoiceConversationActivity) :
    FlowCollector<UiState<List<DictionaryResponse>>> {
    override suspend fun emit(value: UiState<List<DictionaryResponse>>) {
        when (value) {
            is UiState.Loading, is UiState.Initial -> {
                // No UI change while loading
            }

            is UiState.Success -> {
                activity.binding.mainCardDictionary.isVisible = true
                activity.displayDefinitions(value.data)
            }

            is UiState.Error -> {
                // An error hides the card even when an earlier success had shown it.
                showToast(activity, "Some Thing Went Wrong")
                activity.binding.mainCardDictionary.isVisible = false
            }
        }
    }
}
