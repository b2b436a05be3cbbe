/*
 * Holds a name, language code, flag string and a mutable selected state that also counts in
 * equality.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.model

data class LangModel(var name:String, var selected:Boolean, var lanCode:String, var flag:String )
