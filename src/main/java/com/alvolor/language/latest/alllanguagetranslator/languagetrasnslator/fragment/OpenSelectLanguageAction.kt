/*
 * When invoked, opens the language-selection screen from the text-to-text fragment with the
 * "fromSplash" extra set to false.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.content.Intent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity

class OpenSelectLanguageAction(private val fragment: TextToTextFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached, so invoke
        // this only while it is.
        val intent = Intent(fragment.requireContext(), SelectLanguageActivity::class.java)
        intent.putExtra("fromSplash", false)
        fragment.startActivity(intent)
    }
}
