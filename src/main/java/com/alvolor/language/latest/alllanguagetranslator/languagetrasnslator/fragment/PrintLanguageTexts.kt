/*
 * Prints the text of each LanguageTextEntity in the list to standard output, one line per entity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextEntity

private object PrintLanguageTexts : (@JvmSuppressWildcards MutableList<LanguageTextEntity>?) -> Unit {
    override fun invoke(it: MutableList<LanguageTextEntity>?) {
        // A null list prints nothing.
        it?.forEach { entity ->
            println("Text: ${entity.text}")
        }
    }
}
