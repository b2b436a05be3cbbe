/*
 * Opens the language selection screen from the file translation activity each time it is invoked.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent

private class FileTranslationOpenSelectLanguageAction(val activity: FileTranslationActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, SelectLanguageActivity::class.java)
        // Sets the fromSplash extra to false for the screen being started.
        intent.putExtra("fromSplash", false)
        activity.startActivity(intent)
    }
}
