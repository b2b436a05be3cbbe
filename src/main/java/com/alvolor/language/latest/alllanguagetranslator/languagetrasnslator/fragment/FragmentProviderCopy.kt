/*
 * Wraps one fragment as a no-argument function that returns that same fragment on every call.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.fragment.app.Fragment

class FragmentProviderCopy(private val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
