/*
 * Turns each definition-search state from a flow into changes on the dictionary screen's views.
 * Loading shows the progress bar and every other state hides it. Success passes the definition
 * list to the activity for display. Error shows the message in the result text, hides the
 * definitions area and shows a generic toast.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val activity: DictionaryMainActivity) :
    FlowCollector<UiState<List<DictionaryResponse>>> {
    override suspend fun emit(value: UiState<List<DictionaryResponse>>) {
        when (value) {
            is UiState.Initial -> {
                activity.binding.progressBar.visibility = View.GONE
            }

            is UiState.Loading -> {
                activity.binding.progressBar.visibility = View.VISIBLE
            }

            is UiState.Success -> {
                activity.binding.progressBar.visibility = View.GONE
                // Rendering the list is left to the activity; this branch only hides the progress
                // bar first.
                activity.displayDefinitions(value.data)
            }

            is UiState.Error -> {
                // The error branch reveals txtResult with the state's message and sets
                // dictionaryParent to GONE. It sets imageLive to INVISIBLE rather than GONE, so
                // that view still keeps its layout space.
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.txtResult.visibility = View.VISIBLE
                activity.binding.txtResult.text = value.message
                showToast(activity, "Some Thing Went Wrong")
                activity.binding.dictionaryParent.visibility = View.GONE
                activity.binding.imageLive.visibility = View.INVISIBLE
            }
        }
    }
}
