/*
 * When invoked, starts the swap icon's rotation, then exchanges the source and target languages in
 * the view model and the input and output texts on screen. Both language labels are read before
 * either update, and both texts before either field is rewritten, so neither value is overwritten
 * before it is copied.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.view.View
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentTextToTextBinding

class SwapLanguagesAction(
    private val fragment: TextToTextFragment,
    private val view: View,
    private val binding: FragmentTextToTextBinding
) : () -> Unit {
    override fun invoke() {
        fragment.rotateImage(view)

        val selectedLang = fragment.binding.txtSelectedLang.text.toString()
        val convertedLang = fragment.binding.txtConvertedLang.text.toString()

        fragment.viewModel.updateSelectedLanguage(convertedLang)
        fragment.viewModel.updateConvertedLanguage(selectedLang)

        val selectedLangText = binding.txtInput.text.toString()
        val convertedText = binding.txtConvertedText.text.toString()

        // For example, input "hello" with output "hola" becomes input "hola" with output "hello".
        binding.txtInput.setText(convertedText)
        binding.txtConvertedText.setText(selectedLangText)
    }
}
