/*
 * Logs a fixed debug message when invoked as a no-argument callback.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.util.Log

internal object DismissAdLogAction : () -> Unit {
    override fun invoke() {
        Log.d("TAG", "run: dismiss ad")
    }
}
