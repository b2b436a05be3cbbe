/*
 * Adapts an activity into a no-argument function that returns its view model store, read afresh on
 * each call.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class TextConversationActivityViewModelStore(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
