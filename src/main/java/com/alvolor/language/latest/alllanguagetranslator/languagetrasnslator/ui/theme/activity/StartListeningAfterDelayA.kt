package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import kotlinx.coroutines.delay

// Function to start listening after a delay
suspend fun VoiceConversationActivity.startListeningAfterDelayA() {
    // Waits one second, then starts recognition before showing the listening dialog.
    delay(1000)
    startListening()
    showTextListeningDialog()
}
