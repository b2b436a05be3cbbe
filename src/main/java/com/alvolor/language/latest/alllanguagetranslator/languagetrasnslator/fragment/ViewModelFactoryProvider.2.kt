package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here, at call time.
        val owner = ownerDelegate.value
        // Uses the owner's factory when it has one, else the fragment's, so a factory is always
        // returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: viewModelsFragment.defaultViewModelProviderFactory
    }
}
