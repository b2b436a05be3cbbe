/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function, read from
 * the activity on each invoke call.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
