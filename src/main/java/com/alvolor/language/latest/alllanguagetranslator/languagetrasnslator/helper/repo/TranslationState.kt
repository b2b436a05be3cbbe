/*
 * Represents a translation as loading, success with data, or error. Nothing-typed Error and
 * Loading fit any TranslationState<T>.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo

sealed class TranslationState<out T> {

    data class Success<out T>(
        val data: T
    ) : TranslationState<T>()

    data class Error(
        val message: String
    ) : TranslationState<Nothing>()

    object Loading : TranslationState<Nothing>()
}
