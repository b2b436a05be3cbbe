/*
 * Wraps a fragment in a no-argument function that always returns that fragment.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.fragment.app.Fragment

private class FragmentOwnerSecond(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
