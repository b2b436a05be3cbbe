/*
 * Launches SelectLanguageActivity from LiveTranscribeActivity with the boolean extra "fromSplash"
 * set to false, and never calls finish on the caller.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

private class LiveTranscribeOpenSelectLanguageAction(
    private val activity: LiveTranscribeActivity
) {

    operator fun invoke() {
        activity.startActivity(
            Intent(activity, SelectLanguageActivity::class.java).apply {
                putExtra("fromSplash", false)
            }
        )
    }
}
