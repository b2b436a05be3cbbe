/*
 * Opens SelectLanguageActivity from the scan-text activity each time it is invoked, with the
 * fromSplash extra set to false.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

class LiveTranslationSelectLanguageAction(private val activity: DisplayScanTextActivity): () -> Unit {
    override fun invoke() {
        val intent1 = Intent(activity, SelectLanguageActivity::class.java)
        intent1.putExtra("fromSplash", false)
        activity.startActivity(intent1)
    }
}
