/*
 * Finishes the given activity each time it is invoked, ending that screen.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

class DisplayScanTextBackPressedFinishAction(private val activity: DisplayScanTextActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
