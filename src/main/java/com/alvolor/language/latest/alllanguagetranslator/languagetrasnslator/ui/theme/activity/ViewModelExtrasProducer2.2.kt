package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Caller-provided extras win; when no producer is given, the activity's defaults are returned.
     */
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
    }
}
