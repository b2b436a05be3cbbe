/*
 * Starts SelectLanguageActivity from the speech-to-text fragment when invoked, passing fromSplash
 * set to false.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.content.Intent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity

internal class OpenSelectLanguage(
    private val fragment: SpeachToTextFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so invoke this only while it is.
        fragment.startActivity(Intent(fragment.requireContext(), SelectLanguageActivity::class.java).apply {
            putExtra("fromSplash", false)
        })
    }
}
