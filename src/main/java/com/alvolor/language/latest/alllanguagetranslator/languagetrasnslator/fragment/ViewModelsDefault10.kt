/*
 * Supplies the ViewModelProvider.Factory, preferring the owner's own default factory and falling
 * back to the fragment's default factory.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsDefault10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first invoke, not at construction.
        val owner = ownerDelegate.value
        // An owner that lacks a default factory casts to null and skips to the fragment fallback.
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        hasDefaultViewModelProviderFactory
            ?.defaultViewModelProviderFactory
            ?.let { return it }
        return fragment.defaultViewModelProviderFactory
    }
}
