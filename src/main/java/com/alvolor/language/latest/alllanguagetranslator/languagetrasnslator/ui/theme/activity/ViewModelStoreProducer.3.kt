package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    private val activity: ComponentActivity
) {

    /**
     * ViewModels kept in this store outlive configuration changes of the activity.
     */
    operator fun invoke(): ViewModelStore = activity.viewModelStore
}
