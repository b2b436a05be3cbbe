/*
 * Lazily gives view-model creation extras for an activity and prefers a caller-supplied producer
 * over the activity's defaults.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(val extrasProducer: (() -> CreationExtras?)?, val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the defaults when no producer was given or the producer itself returns
        // null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }

}
