/*
 * Closes TranslateFileTextActivity when invoked. Wrapping finish in a function object lets
 * backPressAdAction pass the closing step to code that runs it later rather than at once.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

internal class TranslateFileTextBackPressedFinishAction(
    private val activity: TranslateFileTextActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

// The back-press action TranslateFileTextActivity hands to the interstitial.
internal fun backPressAdAction(activity: TranslateFileTextActivity): () -> Unit =
    TranslateFileTextBackPressedFinishAction(activity)
