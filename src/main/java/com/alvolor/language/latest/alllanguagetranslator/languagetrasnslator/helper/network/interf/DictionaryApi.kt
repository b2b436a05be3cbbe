package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.interf

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * An unknown word comes back as a non-2xx Response (404), so callers must check isSuccessful.
 */
interface DictionaryApi {
    @GET("entries/en/{word}")
    suspend fun getWordDefinition(@Path("word") word: String): Response<List<DictionaryResponse>>
}
