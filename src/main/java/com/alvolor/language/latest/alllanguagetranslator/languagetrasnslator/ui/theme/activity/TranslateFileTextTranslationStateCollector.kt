/*
 * Turns each translation state it receives into changes on the screen's bound views. A success
 * result writes the translated text into the output field and hides the progress bar. An error
 * result hides the progress bar and shows a toast. A loading result leaves the views as they are.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.view.View

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState

import kotlinx.coroutines.flow.FlowCollector

internal class TranslateFileTextTranslationStateCollector(private val activity: TranslateFileTextActivity) :
    FlowCollector<TranslationState<String>> {
    override suspend fun emit(value: TranslationState<String>) {
        when (value) {

            is TranslationState.Loading -> {}
            is TranslationState.Success -> {

                activity.binding.also {

                    it.txtConvertedText.setText(value.data.toString())
                    it.progressBar.visibility = View.GONE


                }

            }

            is TranslationState.Error -> {

                activity.binding.also {
                    // Hiding the progress bar here as well keeps it from staying visible after a
                    // failed translation.
                    it.progressBar.visibility = View.GONE
                    activity.showToast("Some Thing Went Wrong")


                }

            }
        }
    }
}
