/*
 * Returns the ViewModelStore of the lazily resolved owner, which initialises that owner on the
 * first call.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsDefault8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
