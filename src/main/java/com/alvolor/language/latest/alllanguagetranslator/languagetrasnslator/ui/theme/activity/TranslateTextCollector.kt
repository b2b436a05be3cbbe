/*
 * Suspends while collecting the activity's translation state, writing each successful result into
 * the given text view and ignoring loading and error states.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState

internal suspend fun collectTranslationState(
    activity: TextConversationActivity,
    txtConvertedText: TextView
) {
    activity.translationViewModel.translationState.collect { state ->
        when (state) {
            is TranslationState.Loading -> Unit
            is TranslationState.Success -> {
                // The string template turns the data into text, so a null value would show as the
                // word "null".
                txtConvertedText.text = "${state.data}"
            }

            is TranslationState.Error -> Unit
        }
    }
}
