/*
 * Feeds a fragment's translation view model state flow into a collector that renders the results;
 * each call suspends until the flow completes or the calling coroutine is cancelled.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.widget.TextView

private suspend fun collectTranslationState(
    fragment: LiveVoiceTrancritorFragment,
    txtConvertedText: TextView
) {
    fragment.translationViewModel.translationState.collect(
        TranslateTextCollector(txtConvertedText)
    )
}

suspend fun collectTranslationState(fragment: TextToTextFragment) {
    fragment.translationViewModel.translationState.collect(
        collector = TextToTextStateCollector(fragment)
    )
}
