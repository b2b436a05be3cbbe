package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.LiveTranscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Job 13: live transcribe keeps listening and writes each recognised phrase on its own line. */
@RunWith(RobolectricTestRunner::class)
class LiveTranscribeTest {

    @Test
    fun eachPhraseIsANewLineAndClearEmptiesTheText() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A recognition service, so that SpeechRecognizer.isRecognitionAvailable holds.
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(context.packageManager).addServiceIfNotPresent(service)
        shadowOf(context.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        val live = Robolectric.buildActivity(LiveTranscribeActivity::class.java).setup().get()

        live.binding.materialCardViewVoice.performClick()
        for (phrase in listOf("hello there", "good morning")) {
            // Each result restarts the recogniser, so the next phrase goes to the newest one.
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase))
            })
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("hello there\ngood morning\n", live.binding.txtConvertedText.text.toString())

        live.binding.clearText.performClick()
        assertEquals("", live.binding.txtConvertedText.text.toString())
    }
}
