/*
 * Acts as a no-argument callback that opens SelectLanguageActivity from the given fragment, with
 * the fromSplash extra set to false.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.content.Intent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity

private class OpenSelectLanguageFromOnCreateView(
    private val fragment: LiveVoiceTrancritorFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws when the fragment is detached, so the callback must run while it
        // is attached.
        val intent = Intent(fragment.requireContext(), SelectLanguageActivity::class.java)
        intent.putExtra("fromSplash", false)
        fragment.startActivity(intent)
    }
}
