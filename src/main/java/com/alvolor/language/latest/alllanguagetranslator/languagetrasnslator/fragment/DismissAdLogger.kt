/*
 * A no-argument callback whose only effect, when invoked, is a debug log line saying the ad was
 * dismissed.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.util.Log

internal object DismissAdLogger : () -> Unit {
    override fun invoke() {
        Log.d("TAG", "run: dismiss ad")
    }
}
