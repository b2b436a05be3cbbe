package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

internal class BackPressedFinishAction(
    private val activity: TranslateFileTextActivity
) : () -> Unit {
    /**
     * Back press finishes the activity directly, with no confirmation step.
     */
    override fun invoke() {
        activity.finish()
    }
}
