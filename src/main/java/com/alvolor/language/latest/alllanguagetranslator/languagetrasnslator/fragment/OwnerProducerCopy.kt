/*
 * Casts each result of an untyped producer to ViewModelStoreOwner; a null or any other type throws
 * at the cast.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerCopy(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
