package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the ViewModelProvider.Factory, using the owner's default factory when it has one and
 * otherwise the fragment's default factory.
 */
private class ViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing the lazy value resolves the owner only when invoke first runs.
        val owner = ownerDelegate.value
        // A safe cast yields null for owners without a default factory, which leads to the
        // fallback below.
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        hasDefaultViewModelProviderFactory
            ?.defaultViewModelProviderFactory
            ?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
