package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.content.Intent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity

private class OpenSelectLanguageSecond(
    private val fragment: VoiceToVoiceFragment) : () -> Unit {
        override fun invoke() {
            // requireContext throws IllegalStateException if the fragment has no host, so this
            // must run while the fragment is attached.
            val intent =
                Intent(fragment.requireContext(), SelectLanguageActivity::class.java)
            intent.putExtra("fromSplash", false)
            fragment.startActivity(intent)
        }
    }
