/*
 * Holds one suggested word and its numeric score, as parsed from JSON.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete

data class WordSuggestion(
    val word: String,
    val score: Int
)
