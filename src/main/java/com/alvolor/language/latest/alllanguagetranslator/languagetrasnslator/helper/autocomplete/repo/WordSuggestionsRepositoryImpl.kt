/*
 * Calls the suggestions API and turns every outcome into a Result. A 2xx response gives the parsed
 * list, any other response gives an exception carrying the HTTP code, and any thrown exception is
 * returned as it is.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.repo

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.WordSuggestion
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.api.WordSuggestionsApi
import javax.inject.Inject

class WordSuggestionsRepositoryImpl @Inject constructor(
    private val api: WordSuggestionsApi
) : WordSuggestionsRepository {
    override suspend fun getSuggestions(word: String): Result<List<WordSuggestion>> {
        return try {
            val response = api.getSuggestions(word)
            if (response.isSuccessful) {
                // A 2xx reply with no body makes the !! throw, and the catch below turns that into
                // a failure.
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("API call failed with code: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
