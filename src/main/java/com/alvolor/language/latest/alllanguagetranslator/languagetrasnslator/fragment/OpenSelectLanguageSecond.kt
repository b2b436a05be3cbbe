/*
 * Starts SelectLanguageActivity with fromSplash set to false from any Fragment, not only the
 * speech-to-text one.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity

internal class OpenSelectLanguageSecond(
    private val fragment: Fragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws when the fragment has no attached context.
        fragment.startActivity(Intent(fragment.requireContext(), SelectLanguageActivity::class.java).apply {
            putExtra("fromSplash", false)
        })
    }
}
