/*
 * Supplies CreationExtras for a ViewModel lookup as a plain no-argument function, so it can be
 * passed wherever a () -> CreationExtras lambda is expected.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    // Uses the producer's extras when present, otherwise the activity's defaults
    override fun invoke(): CreationExtras {
        // The producer runs again on every invoke, and nothing is cached between calls.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
