/*
 * Exposes word suggestions as a StateFlow of UiState that starts at Initial and, on each lookup,
 * moves to Loading and then to Success or Error. getSuggestions starts one coroutine in
 * viewModelScope that asks the repository for a Result and publishes it. suggestionsJob keeps the
 * latest coroutine so that a new call cancels the one before it. Only this class writes
 * _suggestions, and the UI reads it through suggestions.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.WordSuggestion
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.repo.WordSuggestionsRepository
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@HiltViewModel
class WordSuggestionsViewModel @Inject constructor(
    private val repository: WordSuggestionsRepository
) : ViewModel() {
    private val _suggestions = MutableStateFlow<UiState<List<WordSuggestion>>>(UiState.Initial)
    val suggestions: StateFlow<UiState<List<WordSuggestion>>> = _suggestions.asStateFlow()

    /**
     * Holds only the most recent lookup and stays null until the first call.
     */
    private var suggestionsJob: Job? = null

    fun getSuggestions(word: String) {
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch {
            // Every call moves through Loading first. Earlier calls are cancelled, so when
            // calls overlap, only the last started sets the state.
            _suggestions.value = UiState.Loading
            val result = repository.getSuggestions(word) // We pass the word directly
            // If a newer call cancelled this job while the repository was working, this throws
            // CancellationException, so the stale result never reaches the state.
            ensureActive()
            // A Result is either a success or a failure, so exactly one of the two branches below
            // sets the state.
            if (result.isSuccess) {
                val success = result.getOrThrow()
                _suggestions.value = UiState.Success(success)
                Log.d("TAG", "getSuggestions: $success")
            }
            result.onFailure {
                // A failure whose message is null still produces an Error, using fixed text.
                _suggestions.value = UiState.Error(it.message ?: "Unknown error occurred")
            }
        }
    }
}
