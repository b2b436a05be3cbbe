/*
 * Routes each translationState value from the activity's translation view model into a
 * TranslatedTextCollector bound to the given TextView.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView

internal class TranslateTextLauncher(
    private val activity: VoiceConversationActivity,
    private val txtConvertedText: TextView
) {
    // Collecting a StateFlow never completes; this suspends until cancelled
    internal suspend fun collectTranslationState() {
        // Each call builds its own collector, so overlapping calls would each update the same
        // view.
        activity.translationViewModel.translationState.collect(TranslatedTextCollector(txtConvertedText = txtConvertedText))
    }
}
