package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) {

    /**
     * Returns the activity's default factory; no custom ViewModel construction happens here.
     */
    operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
