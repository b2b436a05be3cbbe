/*
 * Chooses the factory for ViewModel creation. It uses the owner's default factory if the owner
 * provides one, and otherwise falls back to the fragment's default factory.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplierB(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value

        // For an owner that is not a HasDefaultViewModelProviderFactory, the cast yields null and
        // the fragment's factory is returned.
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        val factory = hasDefault?.defaultViewModelProviderFactory
        return factory ?: viewModelsFragment.defaultViewModelProviderFactory
    }
}
