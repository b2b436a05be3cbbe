/*
 * Opens the language selection activity with fromSplash set to false, leaving the text
 * conversation activity running underneath it in the back stack.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

internal class OpenSelectLanguageAction9(
    private val activity: TextConversationActivity
) : () -> Unit {
    override fun invoke() {
        Intent(activity, SelectLanguageActivity::class.java).also {
            it.putExtra("fromSplash", false)
            activity.startActivity(it)
        }
    }
}
