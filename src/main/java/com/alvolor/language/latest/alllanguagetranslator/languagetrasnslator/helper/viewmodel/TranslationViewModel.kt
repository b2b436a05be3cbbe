package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationRepository
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Results are shared flows without replay: each result reaches the collectors present when it
 * arrives, and a collector that starts again later (some save or speak each result) does not get an
 * old one a second time.
 */
@HiltViewModel
class TranslationViewModel @Inject constructor(
    private val repository: TranslationRepository
) : ViewModel() {

    private val _translationState = MutableSharedFlow<TranslationState<String>>()
    val translationState: SharedFlow<TranslationState<String>> = _translationState.asSharedFlow()

    private val _translationStateForLive = MutableSharedFlow<TranslationState<String>>()
    val translationStateForLive: SharedFlow<TranslationState<String>> = _translationStateForLive.asSharedFlow()

    // The text of each successful translateText result; screens read it under three names.
    private val _translatedText = MutableSharedFlow<String>()
    val translatedText: SharedFlow<String> = _translatedText.asSharedFlow()
    val translation: SharedFlow<String> = translatedText
    val translationResult: SharedFlow<String> = translatedText

    // A new request of each kind cancels the one before, so the result shown is that of the latest text.
    private var translateJob: Job? = null
    private var liveJob: Job? = null

    fun translateText(text: String, targetCode: String, sourceCode: String, context: Context) {
        translateJob?.cancel()
        translateJob = viewModelScope.launch {
            repository.languageTranslateText(targetCode, context, sourceCode, text).collect { state ->
                _translationState.emit(state)
                if (state is TranslationState.Success) {
                    _translatedText.emit(state.data)
                }
            }
        }
    }

    // The live-translation bubble's requests, kept apart from the screen's own results.
    fun translateTextForLive(text: String, targetCode: String, sourceCode: String, context: Context) {
        liveJob?.cancel()
        liveJob = viewModelScope.launch {
            repository.languageTranslateText(targetCode, context, sourceCode, text).collect { state ->
                _translationStateForLive.emit(state)
            }
        }
    }

    fun copyTextToClipboard(text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }

    fun shareText(text: String, context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, "Share via"))
    }
}
