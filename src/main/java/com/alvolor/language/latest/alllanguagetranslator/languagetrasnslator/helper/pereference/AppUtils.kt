/*
 * Writes an error-level log under one fixed tag; a null message throws.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.pereference

import android.util.Log

fun errorLog(msg: String?) {
    Log.e("LOG_TAG", msg!!)
}
