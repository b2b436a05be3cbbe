package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network

/**
 * Gson maps fields by name, so these must match the JSON keys "name" and "url".
 */
data class License(
    val name: String,
    val url: String
)
