/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving the Lazy on the first invoke
 * rather than at construction.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
