/*
 * Asks the activity to translate its current text each time it is invoked.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

class OnCreateTranslateAction(private val activity: DisplayScanTextActivity) : () -> Unit {
    override fun invoke() {
        activity.translateText()
    }
}
