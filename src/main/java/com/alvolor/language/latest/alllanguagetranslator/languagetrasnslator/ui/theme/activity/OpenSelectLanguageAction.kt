/*
 * Starts the language selection activity from the dictionary screen as a no-argument function,
 * always putting fromSplash as false in the intent.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

class OpenSelectLanguageAction(private val activity: DictionaryMainActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, SelectLanguageActivity::class.java)
        intent.putExtra("fromSplash", false)
        activity.startActivity(intent)
    }
}
