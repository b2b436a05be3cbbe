/*
 * Returns the optional producer's extras, or the activity's default view model creation extras
 * when there is no producer or it yields null.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class TextConversationActivityExtras(
    private val activity: ComponentActivity,
    private val extrasProducer: (() -> CreationExtras)? = null
) : Function0<CreationExtras> {

    public override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
