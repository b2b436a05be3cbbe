/*
 * Supplies CreationExtras for view model creation only when invoked, using the optional producer's
 * result if present and non-null, otherwise the activity's default extras.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    val activity: ComponentActivity,
    val extrasProducer: (() -> CreationExtras)?,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return ((extrasProducer?.invoke()) ?: activity.defaultViewModelCreationExtras)
    }
}
