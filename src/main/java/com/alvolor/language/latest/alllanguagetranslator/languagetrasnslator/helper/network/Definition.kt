/*
 * Holds one definition text with an optional example plus synonym and antonym lists, nested inside
 * Meaning.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network

data class Definition(
    val definition: String,
    val example: String?,
    val synonyms: List<String>,
    val antonyms: List<String>
)
