package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import kotlinx.coroutines.delay

// Function to start listening after a delay
suspend fun VoiceConversationActivity.startListeningAfterDelayB() {
    // Same one-second wait and call order as startListeningAfterDelayA.
    delay(1000)
    startListening()
    showTextListeningDialog()
}
