/*
 * Describes one word: phonetic text, Phonetic entries, meanings by part of speech, License and
 * source URLs.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network

data class DictionaryResponse(
    val word: String,
    val phonetic: String,
    val phonetics: List<Phonetic>,
    val meanings: List<Meaning>,
    val license: License,
    val sourceUrls: List<String>
)
