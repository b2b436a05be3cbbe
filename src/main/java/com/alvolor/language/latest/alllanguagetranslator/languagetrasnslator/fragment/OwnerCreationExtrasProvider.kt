/*
 * Supplies CreationExtras for ViewModel creation. It uses an explicit producer when one is given,
 * then the lazily resolved owner's default extras when that owner has a default factory, and
 * otherwise CreationExtras.Empty.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner Lazy is forced only when no producer is given, so a supplied producer never
     * touches the owner.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?:(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
