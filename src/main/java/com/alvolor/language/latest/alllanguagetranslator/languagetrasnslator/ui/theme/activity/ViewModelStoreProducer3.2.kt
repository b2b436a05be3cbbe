package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's store itself, tying view models to this activity.
 */
class ViewModelStoreProducer3(private val componentActivity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
