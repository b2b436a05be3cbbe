/*
 * Robolectric tests for the dictionary lookups. They cover suggestions from typing or the mic,
 * meanings for a word passed in the value extra, the live translation bubble, the offline toast,
 * the word picker's result and the inline panel on the home screen. setUp starts StubServer and
 * marks the device online before each test, and the offline test turns that off again. Assertions
 * poll with StubServer.waitUntil because lists and toasts appear only after the replies arrive.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.DictionaryMainActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.WordSuggestionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

/** The dictionary screen, the inline dictionary panel and the word picker, against [StubServer]. */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    /**
     * A getter, so each access asks Robolectric for the current test's application instead of
     * keeping one from construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.setOnline(context)
    }

    /**
     * Returns null until that row's holder exists, so the same call serves as both the wait
     * condition and the value checked.
     */
    private fun RecyclerView.text(position: Int, id: Int): String? =
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun typingListsSuggestions() {
        val activity = Robolectric.buildActivity(DictionaryMainActivity::class.java).setup().get()
        // Setting the text alone starts the suggestion lookup; no search action is sent.
        activity.binding.searchEditText.setText("cano")
        StubServer.waitUntil { activity.binding.suggestionsRecyclerView.text(0, R.id.txtText) != null }
        assertEquals("Canon", activity.binding.suggestionsRecyclerView.text(0, R.id.txtText))
    }

    @Test
    fun arrivingWithValueShowsMeanings() {
        // The value extra makes the screen look the word up at once, with no typing.
        val intent = Intent(context, DictionaryMainActivity::class.java).putExtra("value", "canoe")
        val activity = Robolectric.buildActivity(DictionaryMainActivity::class.java, intent).setup().get()
        val meanings = activity.binding.recyclerDictionary
        StubServer.waitUntil { meanings.text(0, R.id.txtPartOfSpeech) != null }
        assertEquals("canoe", activity.binding.txtWord.text.toString())
        assertEquals("noun", meanings.text(0, R.id.txtPartOfSpeech))
        assertEquals("small and light boat; pointed at both ends; propelled with a paddle", meanings.text(0, R.id.txtDef))
        // One adapter row is made per meaning, so two rows means two parts of speech.
        assertEquals(2, meanings.adapter!!.itemCount) // noun and verb
    }

    @Test
    fun arrivingWithAnUnknownWordSaysSo() {
        val intent = Intent(context, DictionaryMainActivity::class.java).putExtra("value", "blorptangle")
        val activity = Robolectric.buildActivity(DictionaryMainActivity::class.java, intent).setup().get()
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Some Thing Went Wrong" }
        // After the failure, the progress bar must be gone rather than left spinning.
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
    }

    @Test
    fun micResultListsSuggestions() {
        allowSpeechRecognition(context)
        val activity = Robolectric.buildActivity(DictionaryMainActivity::class.java).setup().get()
        activity.binding.imageView32.performClick()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("harbor"))
        })
        StubServer.waitUntil { activity.binding.suggestionsRecyclerView.text(0, R.id.txtText) != null }
        // The recognised word itself comes back as the first suggestion.
        assertEquals("harbor", activity.binding.suggestionsRecyclerView.text(0, R.id.txtText))
    }

    @Test
    fun liveBubbleTranslatesIntoTheLanguageItShows() {
        val controller = Robolectric.buildActivity(DictionaryMainActivity::class.java).setup()
        val activity = controller.get()
        // A down and an up on imageLive open the bubble as a dialog, whose target label must read
        // Spanish.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.binding.imageLive.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        }
        val bubble = ShadowDialog.getLatestDialog()
        assertEquals("Spanish", bubble.findViewById<TextView>(R.id.txtLanguageConverted)!!.text.toString())
        bubble.findViewById<EditText>(R.id.txtScan)!!.setText("good evening")
        // Typing into the bubble's field is enough to get a translation, with no button press.
        StubServer.waitUntil { bubble.findViewById<TextView>(R.id.txtConvertedText)!!.text.toString() == "Tarde buena" }

        // Closed, the bubble leaves no observer that a return to the screen would run against the mic's dialog.
        bubble.findViewById<View>(R.id.imageLive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        allowSpeechRecognition(context)
        activity.binding.imageView32.performClick()
        // The activity is cycled through pause, stop, restart, start and resume with the mic
        // started. The test has no later assertion, so it passes if nothing throws on that return.
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun typingOfflineShowsToast() {
        StubServer.setOnline(context, false)
        val activity = Robolectric.buildActivity(DictionaryMainActivity::class.java).setup().get()
        activity.binding.searchEditText.setText("cano")
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Pleas Check Your Internet Connection" }
    }

    @Test
    fun pickerReturnsChosenWord() {
        val activity = Robolectric.buildActivity(WordSuggestionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.suggestionsRecyclerView)!!
        // The typed text differs from the suggested word, so the word returned must come from the
        // tapped row and not from the field.
        activity.findViewById<TextView>(R.id.searchEditText)!!.setText("canoei")
        StubServer.waitUntil { list.text(0, R.id.txtText) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a row finishes the picker with RESULT_OK and puts the chosen word in the word
        // extra.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("canoeing", shadowOf(activity).resultIntent.getStringExtra("word"))
    }

    @Test
    fun homePanelShowsMeaningsOrTheErrorToast() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val search = home.findViewById<EditText>(R.id.searchEditText)!!
        search.setText("xyzzyq")
        // The home panel looks a word up on the IME search action, so each word is typed and then
        // submitted.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An unknown word comes first, so the card's visibility is checked after a failure has
        // already been handled.
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Some Thing Went Wrong" }
        search.setText("canoe")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StubServer.waitUntil { home.findViewById<RecyclerView>(R.id.recyclerDictionary)!!.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.mainCardDictionary)!!.visibility)
        // imageNextMove opens the full dictionary screen with the looked-up word as its value
        // extra.
        home.findViewById<View>(R.id.imageNextMove)!!.performClick()
        assertEquals("canoe", shadowOf(home).nextStartedActivity.getStringExtra("value"))
    }
}
