/*
 * Looks up the dictionary definition of the word typed in the scan screen's search field, but only
 * after two connectivity checks pass. If either check fails, it shows the same toast and makes no
 * request.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetAvailable
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetConnected
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast

class DisplayScanTextSearchWordAction(private val activity: DisplayScanTextActivity) {
    suspend fun searchWord() {
        if (!isInternetConnected(activity)) {
            showToast(activity, "Pleas Check Your Internet Connection")
            return
        }
        // This second check runs only after the first one has passed.
        if (isInternetAvailable()) {
            // The field text is passed as is, so an empty field still starts a lookup.
            val word = activity.binding.searchEditText.text.toString()
            activity.viewModelDictionary.getWordDefinition(word)
        } else {
            showToast(activity, "Pleas Check Your Internet Connection")

        }
    }
}
