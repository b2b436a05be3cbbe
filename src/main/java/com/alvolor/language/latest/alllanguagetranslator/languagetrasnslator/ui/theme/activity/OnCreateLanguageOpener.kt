/*
 * Starts the language picker when invoked, wrapped as a no-argument function object that
 * openSelectLanguageAfterAd returns for later use. Its body matches LiveTranslationLanguageOpener,
 * including the false fromSplash extra.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

internal class OnCreateLanguageOpener(
    private val activity: TranslateFileTextActivity
) : () -> Unit {
    override fun invoke() {
        val resultIntent = Intent(activity, SelectLanguageActivity::class.java).apply {
            putExtra("fromSplash", false)
        }
        activity.startActivity(resultIntent)
    }
}

// Opens the target-language picker after the interstitial.
internal fun openSelectLanguageAfterAd(activity: TranslateFileTextActivity): () -> Unit = OnCreateLanguageOpener(activity)
