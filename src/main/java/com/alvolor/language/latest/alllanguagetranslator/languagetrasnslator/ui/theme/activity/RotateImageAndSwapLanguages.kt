/*
 * Rotates the given view, then swaps the two chosen languages: it reads both label texts first and
 * then passes them to the view model crossed over.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View

class RotateImageAndSwapLanguages(
    private val activity: VoiceConversationActivity,
    private val view: View
) : Function0<Unit> {
    override fun invoke() {
        activity.rotateImage(view)
        val first=activity.binding.txtSelectedLang.text.toString()
        val second=activity.binding.txtConvertedLang.text.toString()
        activity.viewModel.updateSelectedLanguage(second)
        activity.viewModel.updateConvertedLanguage(first)

    }
}
