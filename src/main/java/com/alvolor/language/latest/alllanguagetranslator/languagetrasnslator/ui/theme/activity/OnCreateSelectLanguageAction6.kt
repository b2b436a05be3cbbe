/*
 * Whenever invoked, opens SelectLanguageActivity from the scan-text activity, with the fromSplash
 * extra set to false.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

class OnCreateSelectLanguageAction6(private val activity: DisplayScanTextActivity) : () -> Unit {
    override fun invoke() {
        val intent1 = Intent(activity, SelectLanguageActivity::class.java)
        intent1.putExtra("fromSplash", false)
        activity.startActivity(intent1)
    }
}
