/*
 * Robolectric tests for the voice-to-voice tab, the text conversation and the voice conversation
 * screens. setUp starts StubServer, marks the device online and allows speech recognition before
 * each test. speak then feeds a recognised phrase to the newest ShadowSpeechRecognizer. Rows are
 * read through helpers that force a layout so view holders exist. Each check waits with
 * StubServer.waitUntil for the row count or toast it expects, since saving and translating finish
 * after the click.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.VoiceToVoiceFragment
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.bottom.SSCustomBottomNavigation
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.TextConversationActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.VoiceConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.time.Duration

/** The voice-to-voice history, the text conversation and the voice conversation, against [StubServer]. */
@RunWith(RobolectricTestRunner::class)
class ConversationsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.setOnline(context)
        allowSpeechRecognition(context)
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun speak(words: String) {
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(words)) }
        // Results go to whichever recognizer was created last, so the screen must already have
        // started listening before speak is called.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        idle()
    }

    /**
     * Counts adapter items rather than laid-out views, so rows that were never drawn are counted
     * too.
     */
    private fun RecyclerView.rows() = adapter!!.itemCount

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun RecyclerView.row(position: Int): View {
        // Robolectric does not lay views out by itself. Measuring and laying out at 1080 by 4000
        // creates holders for the first rows; a position without a holder makes the !! throw.
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Builds a fresh HomeActivity on each call, opens child 4 of the bottom navigation and returns
     * the nav host's primary fragment. The cast throws if that is not the voice-to-voice fragment.
     */
    private fun voiceTab(): VoiceToVoiceFragment {
        ApplicationClass.isFirstTime = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        home.findViewById<SSCustomBottomNavigation>(R.id.bottomNavigationCustom)!!.getChildAt(4).performClick()
        idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return host.childFragmentManager.primaryNavigationFragment as VoiceToVoiceFragment
    }

    @Test
    fun voiceToVoiceSavesSpeaksListsAndDeletesTurns() {
        val fragment = voiceTab()
        // The shadow's init listener is fired by hand with SUCCESS, so speech output counts as
        // ready before anything is spoken.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        fragment.binding.materialCardViewVoice.performClick()
        speak("hello")
        idle(3) // the silence check
        val chat = fragment.binding.chatRecycler
        // Two rows result: the spoken text and its translation, with the translation second.
        StubServer.waitUntil { chat.rows() == 2 }
        assertEquals("hola", shadowOf(tts).lastSpokenText)
        assertEquals("hola", chat.row(1).text(R.id.textMessage))

        // Deleting row 0 leaves exactly one row, so the tap removes a single turn, not the pair.
        chat.row(0).click(R.id.imageDel)
        StubServer.waitUntil { chat.rows() == 1 }

        // A new home reads the history back from Room.
        val again = voiceTab().binding.chatRecycler
        StubServer.waitUntil { again.rows() == 1 }
        assertEquals("hola", again.row(0).text(R.id.textMessage))
    }

    @Test
    fun voiceToVoiceErrorsEndWithTheDialogAndGiveTheVolumesBack() {
        val audio = context.getSystemService(AudioManager::class.java)
        // Alarm volume starts at 5, so each later check can tell whether the saved volume was
        // restored.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 5, 0)
        val fragment = voiceTab()
        fun lastIntent() = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent

        // Silence retries while the dialog shows, without losing the saved volumes; closing it gives them back.
        fragment.binding.materialCardViewVoice.performClick()
        // ERROR_NO_MATCH makes the screen listen again, which shows up as a recognizer intent
        // still being present.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertNotNull(lastIntent())
        fragment.dialog.cancel()
        idle()
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM))

        // A missing permission closes the dialog instead of retrying.
        fragment.binding.materialCardViewVoice.performClick()
        // The permission error is the case that stops: no new intent, the dialog closed and the
        // volume back at 5.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS)
        idle()
        assertNull(lastIntent())
        assertFalse(fragment.dialog.isShowing)
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM))
    }

    @Test
    fun textConversationTranslatesBothWaysAndDeletesSelected() {
        val activity = Robolectric.buildActivity(TextConversationActivity::class.java).setup().get()
        idle()
        activity.binding.messageUserOne.setText("hello")
        activity.binding.sendMessageCardUserOne.performClick()
        val list = activity.binding.coversationRecycler
        // User one's message becomes row 0 and user two's becomes row 1. Each row's txtConverted
        // holds the other side's language.
        StubServer.waitUntil { list.rows() == 1 }
        activity.binding.messageUserTwo.setText("hola")
        activity.binding.sendMessageCardUserTwo.performClick()
        StubServer.waitUntil { list.rows() == 2 }
        assertEquals("hola", list.row(0).text(R.id.txtConverted))
        assertEquals("hello", list.row(1).text(R.id.txtConverted))

        // A long press enters selection mode, shown by the delete icon. imageCheck then marks row
        // 0 before the delete.
        list.row(0).performLongClick()
        idle()
        assertEquals(View.VISIBLE, activity.binding.imageDelete.visibility)
        list.row(0).click(R.id.imageCheck)
        activity.binding.imageDelete.performClick()
        StubServer.waitUntil { list.rows() == 1 }
        // Once row 0 is deleted, user two's row moves to position 0 with its textMessage still
        // hola.
        assertEquals("hola", list.row(0).text(R.id.textMessage))
    }

    @Test
    fun textConversationOfflineToastsTheError() {
        // The device is offline and the target is written to MyPrefs as French before the activity
        // is built, so the send must end in the no-model toast.
        StubServer.setOnline(context, false)
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("convertedLanguage", "French").commit()
        val activity = Robolectric.buildActivity(TextConversationActivity::class.java).setup().get()
        idle()
        activity.binding.messageUserOne.setText("hello")
        activity.binding.sendMessageCardUserOne.performClick()
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast() == "No offline model available, and no Internet connection." }
    }

    @Test
    fun voiceConversationSavesEachPersonsTurnAndDeletes() {
        val activity = Robolectric.buildActivity(VoiceConversationActivity::class.java).setup().get()
        idle()
        val chat = activity.binding.chatRecycler
        activity.binding.userOneVoice.performClick()
        // The one-second idle lets listening start before speak delivers results.
        idle(1)
        speak("hello")
        StubServer.waitUntil { chat.rows() == 2 }
        activity.binding.userTwoVoice.performClick()
        idle(1)
        speak("hola")
        StubServer.waitUntil { chat.rows() == 4 }
        val texts = (0 until 4).map { chat.row(it).text(R.id.textMessage) }
        // Each turn adds its own text and then the translation: hello and hola for user one, then
        // hola and hello for user two.
        assertEquals(listOf("hello", "hola", "hola", "hello"), texts)

        chat.row(0).click(R.id.imageDel)
        StubServer.waitUntil { chat.rows() == 3 }
    }
}
