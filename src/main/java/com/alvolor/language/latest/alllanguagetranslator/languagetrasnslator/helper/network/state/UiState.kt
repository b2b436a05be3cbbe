package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state

/**
 * Initial, Loading and Error carry no data, so they are UiState<Nothing> and fit a flow of any
 * UiState<T>.
 */
sealed class UiState<out T> {
    object Initial : UiState<Nothing>()
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}
