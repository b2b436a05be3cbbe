/*
 * Rotates the given view and swaps the source and target languages through the view model.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View

internal class RotateAndSwapLanguagesAction(
    private val activity: TextConversationActivity,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        activity.rotateImage(view)
        // Both labels are read before any update, so English/French becomes French/English.
        val selectedLanguage = activity.binding.txtSelectedLang.text.toString()
        val convertedLanguage = activity.binding.txtConvertedLang.text.toString()
        activity.viewModel.updateSelectedLanguage(convertedLanguage)
        activity.viewModel.updateConvertedLanguage(selectedLanguage)
    }
}
