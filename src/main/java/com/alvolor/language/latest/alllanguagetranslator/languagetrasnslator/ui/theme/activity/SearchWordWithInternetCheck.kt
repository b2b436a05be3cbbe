/*
 * Looks up a dictionary definition for the search field's text only after two connectivity checks
 * pass; if either fails, the same toast is shown and no lookup starts.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetAvailable
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetConnected
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast

suspend fun VoiceConversationActivity.searchWordWithInternetCheck() {
    if (!isInternetConnected(this)) {
        showToast(this, "Pleas Check Your Internet Connection")
        return
    }

    val isConnected = isInternetAvailable()
    if (isConnected) {
        val word = binding.searchEditText.text.toString()
        // The keyboard is hidden only on the lookup path, so a failed check leaves it open.
        hideKeyboard(binding.searchEditText)
        viewModelDictionary.getWordDefinition(word)
    } else {
        showToast(this, "Pleas Check Your Internet Connection")
    }
}
