/*
 * A producer lambda that always hands back the fragment it captured.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.fragment.app.Fragment

private class ViewModelsDefault6(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
