/*
 * Groups the Definition entries that share one part of speech within DictionaryResponse.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network

data class Meaning(
    val partOfSpeech: String,
    val definitions: List<Definition>
)
