/*
 * Resolves the CreationExtras used when building a view model, preferring a supplied producer over
 * the owner's own defaults.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.also { return it }
        // The lazy owner is read only here, so it is resolved only when no producer is given.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
