/*
 * Closes the text conversation activity when invoked, as a no-argument function value.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

internal class FinishOnBackPressed(private val activity: TextConversationActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
