/*
 * Rotates the given view and swaps the two languages shown in the binding's labels through the
 * ViewModel.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.view.View

private class RotateAndSwapLanguages(
    private val fragment: VoiceToVoiceFragment,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        fragment.rotateImage(view)
        // Both labels are read first, so the swap uses the values shown before either ViewModel
        // update.
        val selectedLang = fragment.binding.txtSelectedLang.text.toString()
        val convertedLang = fragment.binding.txtConvertedLang.text.toString()

        // Swap the languages in the ViewModel
        fragment.viewModel.updateSelectedLanguage(convertedLang)
        fragment.viewModel.updateConvertedLanguage(selectedLang)
    }
}
