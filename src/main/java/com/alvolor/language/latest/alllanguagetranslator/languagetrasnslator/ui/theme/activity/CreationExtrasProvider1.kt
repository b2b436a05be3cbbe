/*
 * Supplies ViewModel creation extras on each call, preferring a producer passed in by the caller.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider1(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back only when no producer was passed, because the producer's own result is never
        // null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
