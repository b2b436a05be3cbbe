/*
 * Asks the fragment's translation view model to translate the captured text, passing
 * convertedLangCode, then selectedLangCode, then the fragment's context.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

internal class TranslateTextAction(
    private val fragment: SpeachToTextFragment,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        fragment.translationViewModel.translateText(
            text,
            fragment.convertedLangCode,
            fragment.selectedLangCode,
            fragment.requireContext()
        )
    }
}
