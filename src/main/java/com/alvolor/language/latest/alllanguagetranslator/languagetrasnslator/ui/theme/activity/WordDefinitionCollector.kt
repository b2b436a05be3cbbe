/*
 * Applies dictionary lookup states to TranslateFileTextActivity. Initial and Loading change
 * nothing. Success shows the dictionary card and passes the response list to displayDefinitions.
 * Error shows a toast and hides the card.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class WordDefinitionCollector(
    private val activity: TranslateFileTextActivity
) : FlowCollector<UiState<out List<DictionaryResponse>>> {
    override suspend fun emit(value: UiState<out List<DictionaryResponse>>) {
        when (value) {
            is UiState.Initial, is UiState.Loading -> {}
            is UiState.Success -> {
                // Visibility is set on every Success, so a card hidden by an earlier Error
                // reappears before displayDefinitions fills it.
                activity.binding.mainCardDictionary.visibility = View.VISIBLE
                activity.displayDefinitions(value.data)
            }
            is UiState.Error -> {
                activity.showToast("Some Thing Went Wrong")
                activity.binding.mainCardDictionary.visibility = View.GONE
            }
        }
    }
}
