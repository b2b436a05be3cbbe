/*
 * Wraps the launch of the language picker in a no-argument function object, so
 * openSelectLanguageFromLiveAfterAd can hand it to code that runs it later.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

internal class LiveTranslationLanguageOpener(
    private val activity: TranslateFileTextActivity
) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent(activity, SelectLanguageActivity::class.java).apply {
            // Every launch from here sets fromSplash to false.
            putExtra("fromSplash", false)
        }
        activity.startActivity(resultIntent)
    }
}

// Opens the picker for the live-translation target after the interstitial.
internal fun openSelectLanguageFromLiveAfterAd(activity: TranslateFileTextActivity): () -> Unit =
    LiveTranslationLanguageOpener(activity)
