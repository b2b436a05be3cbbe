/*
 * Holds one pronunciation's text and audio string, with a sourceUrl and license that may be null.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network

data class Phonetic(
    val text: String,
    val audio: String,
    val sourceUrl: String?,
    val license: License?
)
