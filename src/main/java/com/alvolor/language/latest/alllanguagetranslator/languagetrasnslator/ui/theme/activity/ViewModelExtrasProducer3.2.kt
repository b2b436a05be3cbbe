package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity
) : () -> CreationExtras {
    /**
     * With a null producer this returns the activity's default creation extras; otherwise the
     * producer's.
     */
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
    }
}
