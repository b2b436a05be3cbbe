package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.LiveTranscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

/** Job 13: live transcribe keeps listening and writes each recognised phrase on its own line; its dictionary panel. */
@RunWith(RobolectricTestRunner::class)
class LiveTranscribeTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.setOnline(context)
        allowSpeechRecognition(context)
    }

    @Test
    fun eachPhraseIsANewLineAndClearEmptiesTheText() {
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

    @Test
    fun dictionarySearchShowsErrorsAndNeedsTheInternet() {
        val live = Robolectric.buildActivity(LiveTranscribeActivity::class.java).setup().get()
        val search = live.binding.searchEditText
        search.setText("canoe")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StubServer.waitUntil { live.binding.txtWord.text.toString() == "canoe" }
        search.setText("zzqxj")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Some Thing Went Wrong" }
        assertEquals(View.GONE, live.binding.mainCardDictionary.visibility)

        StubServer.setOnline(context, false)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Pleas Check Your Internet Connection" }
    }
}
