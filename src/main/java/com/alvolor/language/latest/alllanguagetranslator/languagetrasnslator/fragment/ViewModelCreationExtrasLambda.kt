/*
 * Supplies CreationExtras for building a ViewModel: a non-null result from the optional producer
 * wins; otherwise the lazily resolved owner's default extras are used, or Empty if the owner has
 * no default factory.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasFromProvider = extrasProducer?.invoke()
        if (extrasFromProvider != null) {
            return extrasFromProvider
        }
        // The Lazy is first read here, so the owner is resolved only when the producer is absent
        // or returns null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
