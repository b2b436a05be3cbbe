/*
 * Starts the language selection activity from the text conversation screen with the fromSplash
 * extra set to false; the calling activity is not finished.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

internal class OpenSelectLanguageAction10(
    private val activity: TextConversationActivity
) : () -> Unit {
    override fun invoke() {
        Intent(activity, SelectLanguageActivity::class.java).also {
            it.putExtra("fromSplash", false)
            activity.startActivity(it)
        }
    }
}
