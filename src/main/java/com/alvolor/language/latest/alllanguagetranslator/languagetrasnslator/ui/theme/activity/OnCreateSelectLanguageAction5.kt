/*
 * Launches SelectLanguageActivity from the scan-text activity each time it runs, with false stored
 * under fromSplash.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

class OnCreateSelectLanguageAction5(private val activity: DisplayScanTextActivity) : () -> Unit {
    override fun invoke() {
        val intent1 = Intent(activity, SelectLanguageActivity::class.java)
        intent1.putExtra("fromSplash", false)
        activity.startActivity(intent1)
    }
}
