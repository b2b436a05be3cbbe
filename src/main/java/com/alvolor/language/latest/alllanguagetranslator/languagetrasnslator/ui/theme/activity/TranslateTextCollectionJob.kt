/*
 * Collects the activity's translation state into a collector that updates only the supplied text
 * view; the activity just provides the view model.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.widget.TextView

class TranslateTextCollectionJob(
    private val activity: DisplayScanTextActivity,
    private val txtConvertedText: TextView,
) {


   suspend operator fun invoke() {
      activity.translationViewModel.translationState.collect(TranslateTextStateCollector(txtConvertedText))
   }
}
