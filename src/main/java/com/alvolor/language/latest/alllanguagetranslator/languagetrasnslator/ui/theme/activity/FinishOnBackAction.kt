/*
 * Wraps LiveTranscribeActivity.finish() as a callable object that closes the screen.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

private class FinishOnBackAction(
    private val activity: LiveTranscribeActivity
) {

    operator fun invoke() {
        activity.finish()
    }
}
