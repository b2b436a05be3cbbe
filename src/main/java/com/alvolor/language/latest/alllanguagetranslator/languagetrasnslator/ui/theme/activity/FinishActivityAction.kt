/*
 * Wraps finishing the given dictionary activity as a no-argument function.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

class FinishActivityAction(private val activity: DictionaryMainActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
