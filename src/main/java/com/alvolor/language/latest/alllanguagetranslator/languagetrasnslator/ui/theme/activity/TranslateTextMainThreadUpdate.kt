/*
 * Removes the selected-language card's outline and shows the main layout in place of the warning
 * view; it touches views directly, so callers must be on the main thread.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityDisplayScanTextBinding

class TranslateTextMainThreadUpdate(
    private val binding: ActivityDisplayScanTextBinding,
    private val color: Int,
) {
   operator fun invoke() {
        binding.selectedLangCard.strokeWidth = 0
        binding.selectedLangCard.setStrokeColor(color)
        binding.mainLayout.visibility = View.VISIBLE
        binding.warnning.visibility = View.GONE
    }
}
