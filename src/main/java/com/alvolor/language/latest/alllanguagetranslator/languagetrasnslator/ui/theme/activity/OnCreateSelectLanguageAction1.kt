/*
 * Starts SelectLanguageActivity from the scan-text activity on every invocation, putting false
 * into the fromSplash extra.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

class OnCreateSelectLanguageAction1(private val activity: DisplayScanTextActivity) : () -> Unit {
    override fun invoke() {
        val intent1 = Intent(activity, SelectLanguageActivity::class.java)
        intent1.putExtra("fromSplash", false)

        activity.startActivity(intent1)
    }
}
