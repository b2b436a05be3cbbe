/*
 * Abstracts fetching suggestions for a word, returning success or failure as a Result instead of
 * throwing.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.repo

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.WordSuggestion

interface WordSuggestionsRepository {
    suspend fun getSuggestions(word: String): Result<List<WordSuggestion>>
}
