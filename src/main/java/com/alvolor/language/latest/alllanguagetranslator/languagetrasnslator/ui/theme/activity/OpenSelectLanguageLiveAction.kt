/*
 * Launches the language selection activity with the fromSplash extra false; the text conversation
 * activity stays open beneath it rather than finishing.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

internal class OpenSelectLanguageLiveAction(
    private val activity: TextConversationActivity
) : () -> Unit {
    override fun invoke() {
        Intent(activity, SelectLanguageActivity::class.java).also {
            it.putExtra("fromSplash", false)
            activity.startActivity(it)
        }
    }
}
