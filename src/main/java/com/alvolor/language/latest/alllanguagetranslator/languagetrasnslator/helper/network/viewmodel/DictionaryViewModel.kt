/*
 * Holds the state of a dictionary lookup as a StateFlow of UiState that screens observe, and only
 * this class writes to it. Each lookup runs in viewModelScope: it first publishes Loading, then
 * awaits the repository's Result and publishes Success with the entry list or Error with the
 * failure's message.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.repos.DictionaryRepository
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DictionaryViewModel @Inject constructor(
    private val repository: DictionaryRepository
) : ViewModel() {
    /**
     * Starts at Initial, so a collector sees no Loading until the first lookup begins.
     */
    private val _wordDefinition = MutableStateFlow<UiState<List<DictionaryResponse>>>(UiState.Initial)
    val wordDefinition: StateFlow<UiState<List<DictionaryResponse>>> = _wordDefinition.asStateFlow()

    fun getWordDefinition(word: String) {
        viewModelScope.launch {
            _wordDefinition.value = UiState.Loading
            // A new lookup does not cancel an earlier one, so after two quick calls the state
            // holds whichever finishes last. A 404 reply arrives here as Error with the message
            // "API call failed with code: 404".
            repository.getWordDefinition(word)
                .onSuccess { _wordDefinition.value = UiState.Success(it) }
                .onFailure { _wordDefinition.value = UiState.Error(it.message ?: "Unknown error occurred") }
        }
    }

    // Some screens call the lookup by this name.
    fun fetchWordDefinition(word: String) = getWordDefinition(word)
}
