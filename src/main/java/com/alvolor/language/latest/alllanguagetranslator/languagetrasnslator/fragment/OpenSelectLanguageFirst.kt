/*
 * Opens SelectLanguageActivity from the fragment, passing a fromSplash extra of false.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.content.Intent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity

private class OpenSelectLanguageFirst(
    private val fragment: VoiceToVoiceFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached, so invoke
        // this only while it is attached.
        val intent =
            Intent(fragment.requireContext(), SelectLanguageActivity::class.java)
        intent.putExtra("fromSplash", false)
        fragment.startActivity(intent)
    }
}
