/*
 * Feeds the view model's live translation state into a TranslationTextCollector bound to the given
 * TextView.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView

internal class TranslationStateObserver(
    private val activity: TranslateFileTextActivity,
    private val txtConvertedText: TextView
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, so it needs its own
     * coroutine tied to the screen's lifetime.
     */
    suspend fun collectTranslationState() {
        activity.translationViewModel.translationStateForLive.collect(
            TranslationTextCollector(txtConvertedText)
        )
    }
}

// The live-translation dialog's results, written into its converted-text view.
internal suspend fun observeConvertedText(activity: TranslateFileTextActivity, txtConvertedText: TextView) =
    TranslationStateObserver(activity, txtConvertedText).collectTranslationState()
