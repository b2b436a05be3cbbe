/*
 * A no-argument action that asks translationViewModel to translate the text, with
 * convertedLangCode as the target and selectedLangCode as the source, both read at invoke time.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

class TextToTextTranslateAction(private val fragment: TextToTextFragment, private val text: String) : () -> Unit {
    override fun invoke() {
        fragment.translationViewModel.translateText(text, fragment.convertedLangCode, fragment.selectedLangCode, fragment.requireContext())
    }
}
