/*
 * Acts as a no-argument callback that opens SelectLanguageActivity from the given fragment, with
 * the fromSplash extra set to false.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.content.Intent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity

private class OpenSelectLanguageFromLiveTranslation(
    private val fragment: LiveVoiceTrancritorFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so invoke this only while it is
        // attached.
        val intent = Intent(fragment.requireContext(), SelectLanguageActivity::class.java)
        intent.putExtra("fromSplash", false)
        fragment.startActivity(intent)
    }
}
