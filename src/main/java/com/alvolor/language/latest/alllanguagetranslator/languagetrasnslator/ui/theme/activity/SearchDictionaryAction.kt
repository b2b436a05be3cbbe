/*
 * Runs a dictionary lookup for the search field's text, but only after two internet checks pass.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetAvailable
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetConnected
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast

internal class SearchDictionaryAction(private val activity: TextConversationActivity) {

    // Checks the network state first, then verifies real connectivity before looking up the word
    suspend fun invoke() {
        // Either failed check shows the same toast and returns without hiding the keyboard or
        // touching the view model.
        if (!activity.isInternetConnected()) {
            activity.showToast("Pleas Check Your Internet Connection")
            return
        }
        if (isInternetAvailable()) {
            // The text is sent as typed, so an empty field still reaches getWordDefinition.
            val word = activity.binding.searchEditText.text.toString()
            activity.hideKeyboard(activity.binding.searchEditText)
            activity.viewModelDictionary.getWordDefinition(word)
        } else {
            activity.showToast("Pleas Check Your Internet Connection")
        }
    }

}
