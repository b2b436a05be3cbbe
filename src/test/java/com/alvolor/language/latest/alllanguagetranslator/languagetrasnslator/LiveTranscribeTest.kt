/*
 * Exercises LiveTranscribeActivity under Robolectric. One test checks that repeated speech results
 * are appended line by line and then cleared. Another checks that listening mutes the alarm and
 * music streams and gives them back on pause and on a permission error, and that the speech engine
 * shuts down on destroy. The third covers the dictionary search with a known word, an unknown word
 * and no connection. setUp starts StubServer, marks the app online and calls
 * allowSpeechRecognition before any activity is built.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.LiveTranscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Live transcribe keeps listening and writes each recognised phrase on its own line; its dictionary panel. */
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

        // Tapping the voice card starts listening; results are sent only to whichever recogniser
        // is newest when they are triggered.
        live.binding.materialCardViewVoice.performClick()
        for (phrase in listOf("hello there", "good morning")) {
            // Each result restarts the recogniser, so the next phrase goes to the newest one.
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase))
            })
            // Idling runs the work queued by each result before the next phrase looks up the
            // latest recogniser.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Every phrase is followed by a newline, the last one included, so two phrases give two
        // complete lines.
        assertEquals("hello there\ngood morning\n", live.binding.txtConvertedText.text.toString())

        live.binding.clearText.performClick()
        // Clearing leaves an empty string, not a blank line.
        assertEquals("", live.binding.txtConvertedText.text.toString())
    }

    @Test
    fun listeningStopsWhileAwayAndGivesTheVolumesBack() {
        val audio = context.getSystemService(AudioManager::class.java)
        // The starting volumes 5 and 7 differ, so a restore that swapped the two streams would
        // fail.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 5, 0)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        fun volumes() = audio.getStreamVolume(AudioManager.STREAM_ALARM) to audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        val controller = Robolectric.buildActivity(LiveTranscribeActivity::class.java).setup()
        controller.get().binding.materialCardViewVoice.performClick()
        // Once listening starts, both streams read 0.
        assertEquals(0 to 0, volumes())
        controller.pause()
        // Pausing gives back exactly 5 and 7, and resuming takes both back to 0.
        assertEquals(5 to 7, volumes())
        controller.resume()
        assertEquals(0 to 0, volumes())

        // A missing permission ends the loop instead of retrying at once.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        // A null intent on the newest recogniser shows that no new listening request followed the
        // error.
        assertNull(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent)
        // Ending the loop also gives back the saved volumes.
        assertEquals(5 to 7, volumes())

        // The text-to-speech instance is captured before teardown so its shutdown can be checked
        // afterwards.
        val voice = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Pause, stop and destroy run in lifecycle order, and destroy must leave the speech engine
        // shut down.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(voice).isShutdown)
    }

    @Test
    fun dictionarySearchShowsErrorsAndNeedsTheInternet() {
        val live = Robolectric.buildActivity(LiveTranscribeActivity::class.java).setup().get()
        val search = live.binding.searchEditText
        search.setText("canoe")
        // onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The looked-up word appears in txtWord once the answer has been shown.
        StubServer.waitUntil { live.binding.txtWord.text.toString() == "canoe" }
        // A nonsense word must make the lookup fail: the error toast shows and the result card is
        // GONE.
        search.setText("zzqxj")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Some Thing Went Wrong" }
        assertEquals(View.GONE, live.binding.mainCardDictionary.visibility)

        // The text stays the same while the app goes offline, so the connection toast is the only
        // expected difference.
        StubServer.setOnline(context, false)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Pleas Check Your Internet Connection" }
    }
}
