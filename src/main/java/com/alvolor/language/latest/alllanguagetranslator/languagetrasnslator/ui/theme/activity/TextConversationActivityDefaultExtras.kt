/*
 * Supplies the creation extras for building an activity's view model, preferring a caller-given
 * producer over the activity's defaults.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class TextConversationActivityDefaultExtras(
    private val activity: ComponentActivity,
    private val extrasProducer: (() -> CreationExtras)? = null
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        // A producer that returns null falls through to the defaults, as does having no producer.
        extrasProducer?.invoke()?.let {
            return it
        }

        return activity.defaultViewModelCreationExtras
    }
}
