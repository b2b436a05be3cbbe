package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Hands back the activity's default factory each time it is invoked, never a stored one.
 */
class ViewModelFactoryProducer3(private val componentActivity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
