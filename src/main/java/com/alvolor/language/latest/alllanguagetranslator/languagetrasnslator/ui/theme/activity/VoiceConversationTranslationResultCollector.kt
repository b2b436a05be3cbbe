/*
 * Reacts to translation states on the voice conversation screen: a Success result is logged and,
 * unless showLiveDialoge is set, passed to saveTextToDbReceiver with isSender and a language,
 * while an Error becomes a toast. Activity fields are read at the moment each result is emitted.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.util.Log

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState

import kotlinx.coroutines.flow.FlowCollector

internal class VoiceConversationTranslationResultCollector(private val activity: VoiceConversationActivity) :
    FlowCollector<TranslationState<String>?> {
    override suspend fun emit(value: TranslationState<String>?) {
        when (value) {
            is TranslationState.Loading -> {
            }

            is TranslationState.Success -> {
                val result = value.data.toString()
                Log.d("TAG", "translateText: $result")
                // While showLiveDialoge is true, successful results are not saved, and only the
                // log line above records them.
                if (!activity.showLiveDialoge) {
                    // The branches differ only in the language passed: convertedLanguage when
                    // isSender is true, selectedLanguage otherwise.
                    if (activity.isSender) {
                        activity.saveTextToDbReceiver(
                            result,
                            activity.isSender,
                            activity.convertedLanguage
                        )
                    } else {
                        activity.saveTextToDbReceiver(
                            result,
                            activity.isSender,
                            activity.selectedLanguage
                        )
                    }
                }
            }

            is TranslationState.Error -> {
                // Errors are toasted whatever the showLiveDialoge value is.
                activity.showToast(value.message)
            }

            null -> {
            }
        }
    }
}
