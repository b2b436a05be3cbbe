/*
 * Opens the language selection screen from the voice conversation activity, passing false under
 * the "fromSplash" extra, each time it is invoked.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

class OpenSelectLanguageLiveTranslation(private val activity: VoiceConversationActivity) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(activity, SelectLanguageActivity::class.java)
        intent.putExtra("fromSplash", false)
        activity.startActivity(intent)
    }

}
