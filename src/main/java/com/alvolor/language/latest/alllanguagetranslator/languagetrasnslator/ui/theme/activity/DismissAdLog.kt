/*
 * A stateless singleton callback whose only effect is writing one debug log line tagged "TAG".
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.util.Log

internal object DismissAdLog : () -> Unit {
    override fun invoke() {
        Log.d("TAG", "run: dismiss ad")
    }
}
