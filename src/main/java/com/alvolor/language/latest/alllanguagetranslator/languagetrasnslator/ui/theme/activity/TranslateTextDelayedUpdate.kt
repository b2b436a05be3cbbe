/*
 * Waits briefly, then runs the card and layout update with the given color on the main thread, so
 * callers may suspend on any dispatcher.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityDisplayScanTextBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TranslateTextDelayedUpdate(
    private val binding: ActivityDisplayScanTextBinding,
    private val color: Int,
) {
    suspend operator fun invoke() {
        // Pauses 1100 ms before revealing the layout; cancelling during this pause skips the
        // update.
        delay(1100)

        // Switch to the main thread to update the UI
        withContext(Dispatchers.Main) {
            TranslateTextMainThreadUpdate(binding, color).invoke()

        }
    }
}
