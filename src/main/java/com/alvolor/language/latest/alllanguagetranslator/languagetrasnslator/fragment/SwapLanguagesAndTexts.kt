/*
 * Swaps the two sides of the speech-to-text screen: it rotates the given view, gives the view
 * model each language label as the opposite side, and exchanges the two text fields.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentSpeachToTextBinding

internal class SwapLanguagesAndTexts(
    private val fragment: SpeachToTextFragment,
    private val view: android.view.View,
    private val binding: FragmentSpeachToTextBinding
) : () -> Unit {
    override fun invoke() {
        fragment.rotateImage(view)
        val selectedLang = fragment.binding.txtSelectedLang.text.toString()
        val convertedLang = fragment.binding.txtConvertedLang.text.toString()
        fragment.viewModel.updateSelectedLanguage(convertedLang)
        fragment.viewModel.updateConvertedLanguage(selectedLang)
        // Both texts are read before either is set, otherwise the first set would overwrite a
        // value still needed.
        val primaryText = binding.txtPrimaryText.text.toString()
        val convertedText = binding.txtConvertedText.text.toString()
        binding.txtPrimaryText.setText(convertedText)
        binding.txtConvertedText.setText(primaryText)
    }
}
