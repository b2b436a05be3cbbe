/*
 * Holds a name, flag and code; only name can be reassigned after construction.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.model

data class MainLanguageModel(var name :String,val flag:String, val code: String)
