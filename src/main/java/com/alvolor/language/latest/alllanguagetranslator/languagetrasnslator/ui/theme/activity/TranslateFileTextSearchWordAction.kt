/*
 * Runs the dictionary search of TranslateFileTextActivity. After two connectivity checks, it reads
 * the search field, hides the keyboard and asks the activity's dictionary ViewModel for the word's
 * definition. A failure at either check shows the same toast and stops there.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetAvailable
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetConnected
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast

internal class TranslateFileTextSearchWordAction(
    private val activity: TranslateFileTextActivity
) {
    /**
     * Both checks must pass. isInternetConnected looks at the active network's transports, and
     * isInternetAvailable is consulted only after it.
     */
    suspend fun search() {
        if (!activity.isInternetConnected()) {
            activity.showToast("Pleas Check Your Internet Connection")
            return
        }
        if (isInternetAvailable()) {
            val word = activity.binding.searchEditText.text.toString()
            activity.hideKeyboard(activity.binding.searchEditText)
            activity.viewModelDictionary.getWordDefinition(word)
        } else {
            activity.showToast("Pleas Check Your Internet Connection")
        }
    }
}

// The dictionary search of TranslateFileTextActivity's search field.
internal suspend fun searchTranslation(activity: TranslateFileTextActivity) =
    TranslateFileTextSearchWordAction(activity).search()
