/*
 * Requests a definition of the search box text. It checks connectivity twice, first with
 * isInternetConnected and then with isInternetAvailable. If either check fails, it shows a toast
 * and never calls the view model.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetAvailable
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetConnected
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast

internal suspend fun LiveTranscribeActivity.searchWordDefinition() {
    if (!isInternetConnected(this)) {
        showToast(this, "Pleas Check Your Internet Connection")
    } else {
        val isInternetAvailable = isInternetAvailable()
        if (isInternetAvailable) {
            // binding must be non-null by this point, or the !! throws.
            val text = binding!!.searchEditText.text.toString()
            viewModelDictionary.getWordDefinition(text)
        } else {
            showToast(this, "Pleas Check Your Internet Connection")
        }
    }
}
