/*
 * Swaps the two sides of the scan-text screen. It rotates the given view, exchanges the two
 * language names through the view model, then exchanges the texts of the two fields.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityDisplayScanTextBinding

class OnCreateSwapLanguagesAction(
    private val activity: DisplayScanTextActivity,
    private val view: View,
    private val binding: ActivityDisplayScanTextBinding
) : () -> Unit {
    override fun invoke() {
        activity.rotateImage(view)

        // Both language names are read before either update, so writing one side cannot overwrite
        // the value the other side still needs.
        val tempLang = binding.txtSelectedLang.text.toString()

        val tempLang2 = binding.txtConvertedLang.text.toString()

        activity.viewModel.updateSelectedLanguage(tempLang2)
        activity.viewModel.updateConvertedLanguage(tempLang)

        val tempText = binding.txtScan.text.toString()
        // Both texts are captured first for the same reason, before either field is changed.
        val tempText2 = binding.txtConvertedText.text.toString()

        binding.txtScan.setText(tempText2)
        binding.txtConvertedText.setText(tempText)
    }
}
