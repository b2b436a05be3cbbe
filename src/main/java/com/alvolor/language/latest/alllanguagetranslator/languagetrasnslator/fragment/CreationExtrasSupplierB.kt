/*
 * Gives the CreationExtras for ViewModel creation. A non-null result from the optional producer
 * wins, then the owner's default extras, and CreationExtras.Empty covers owners without a default
 * factory.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplierB(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is read only once the producer is absent or returned null, so a producer
        // that yields extras skips it.
        val owner = ownerDelegate.value

        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
