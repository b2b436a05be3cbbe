/*
 * Wraps the voice conversation activity in a no-argument callback that finishes it when invoked.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

class HandleOnBackPressedFinish(private val activity: VoiceConversationActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
