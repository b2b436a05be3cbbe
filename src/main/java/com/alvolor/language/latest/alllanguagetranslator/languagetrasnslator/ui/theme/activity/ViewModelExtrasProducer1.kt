/*
 * Supplies CreationExtras for view model creation. It uses the given producer's result when a
 * producer exists and falls back to the activity's default extras otherwise. The value is worked
 * out again on every call and not cached.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
    }
}
