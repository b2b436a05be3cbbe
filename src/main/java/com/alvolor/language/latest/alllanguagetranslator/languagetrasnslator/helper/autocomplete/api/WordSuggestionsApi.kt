/*
 * Declares the Retrofit GET call that sends the typed word as query parameter s to the relative
 * path sug and decodes the reply as a JSON list of suggestions.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.api

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.WordSuggestion
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WordSuggestionsApi {
    @GET("sug")
    suspend fun getSuggestions(@Query("s") word: String): Response<List<WordSuggestion>>
}
