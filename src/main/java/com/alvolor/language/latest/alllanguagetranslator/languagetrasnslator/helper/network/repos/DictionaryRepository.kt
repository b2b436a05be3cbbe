/*
 * Contract for looking up a word's dictionary entries, where failure is reported inside a Result
 * instead of thrown.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.repos

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse

interface DictionaryRepository {
    suspend fun getWordDefinition(word: String): Result<List<DictionaryResponse>>
}
