/*
 * Returns extrasProducer's CreationExtras when a producer was given, and falls back to the
 * activity's defaultViewModelCreationExtras when it is null.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) {

    operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
