/*
 * Suspends for 1100 ms, then restyles the selected-language card, shows the main layout and hides
 * the warning view; if the caller is cancelled during the wait, no view changes.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.view.View
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentTextToTextBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun applyCardStyleDelayed(binding: FragmentTextToTextBinding, color: Int) {
    delay(1100)
    // Views may only be touched on the main thread, whatever dispatcher the caller runs on.
    withContext(Dispatchers.Main) {
        with(binding.selectedLangCard) {
            strokeWidth = 0
            setStrokeColor(color)
        }
        binding.mainLayout.visibility = View.VISIBLE
        binding.warnning.visibility = View.GONE
    }
}
