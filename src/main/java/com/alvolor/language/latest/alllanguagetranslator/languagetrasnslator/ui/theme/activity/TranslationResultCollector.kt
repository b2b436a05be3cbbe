/*
 * Handles each translation state: a success is logged and may be saved through the activity with
 * the source text, language code and sender, an error shows its message as a toast, and loading
 * does nothing.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.util.Log
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState
import kotlinx.coroutines.flow.FlowCollector

class TranslationResultCollector(private val activity: TextConversationActivity) :
    FlowCollector<TranslationState<String>> {
    override suspend fun emit(value: TranslationState<String>) {
        when (value) {
            is TranslationState.Loading -> {}

            is TranslationState.Success -> {
                Log.d("TAG", "translateText: ${value.data}")
                // This collector stores nothing while the live dialog flag is true.
                if (!activity.showLiveDialoge) {
                    activity.saveTextToDb(
                        activity.primaryText,
                        "${value.data}",
                        activity.currentLanguageCode,
                        activity.sender
                    )
                }
            }

            is TranslationState.Error -> {
                // The error message goes to the user unchanged.
                activity.showToast(value.message)
            }
        }
    }
}
