/*
 * Wraps DictionaryApi so each lookup returns a Result: a 2xx response becomes a success with its
 * body, any other status a failure naming the code, and any thrown exception a failure carrying
 * that exception.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.repos

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.interf.DictionaryApi
import javax.inject.Inject

class DictionaryRepositoryImpl @Inject constructor(
    private val api: DictionaryApi
) : DictionaryRepository {
    override suspend fun getWordDefinition(word: String): Result<List<DictionaryResponse>> {
        return try {
            val response = api.getWordDefinition(word)
            if (response.isSuccessful) {
                // A 2xx response with no body makes !! throw, and the catch below turns that into
                // a failure.
                Result.success(response.body()!!)
            } else {
                // For example, an unknown word answered with 404 gives the message "API call
                // failed with code: 404".
                Result.failure(Exception("API call failed with code: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Exceptions from the call or from parsing are returned as failures.
            Result.failure(e)
        }
    }
}
