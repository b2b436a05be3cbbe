/*
 * Collects the activity view model's translation state, passing each emission to a collector bound
 * to that same activity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

class TranslateTextAfterConversionCollectionJob(
    private val activity: DisplayScanTextActivity,
) {


   suspend operator fun invoke() {
      activity.translationViewModel.translationState.collect(TranslateTextAfterConversionStateCollector(activity))
   }
}
