/*
 * Waits 1100 ms, then clears the selected-language card's stroke and shows the main layout in
 * place of the warning.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.core.view.isVisible
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentSpeachToTextBinding
import kotlinx.coroutines.withContext

internal suspend fun flashSelectedLanguage(
    binding: FragmentSpeachToTextBinding,
    color: Int
) {
    kotlinx.coroutines.delay(1100)
    // View changes must run on the main thread, whatever dispatcher the caller uses.
    withContext(kotlinx.coroutines.Dispatchers.Main) {
        binding.selectedLangCard.apply {
            strokeWidth = 0
            setStrokeColor(color)
        }
        binding.mainLayout.isVisible = true
        binding.warnning.isVisible = false
    }
}
