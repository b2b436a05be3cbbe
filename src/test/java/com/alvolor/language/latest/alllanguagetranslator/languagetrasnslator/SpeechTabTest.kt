/*
 * Tests the speech-to-text fragment inside HomeActivity. speechTab() starts StubServer and stores
 * English as the source and Spanish as the target in MyPrefs. It then grants the microphone
 * permission, builds the home with ApplicationClass.isFirstTime set, taps the second bottom-bar
 * item and returns the navigation host's primary fragment. One test speaks, translates and reads
 * both texts aloud. The other checks the empty-field warning and the swap button.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.SpeachToTextFragment
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.bottom.SSCustomBottomNavigation
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/** The speech tab, reached from the home's bottom bar. */
@RunWith(RobolectricTestRunner::class)
class SpeechTabTest {

    private fun speechTab(): SpeachToTextFragment {
        StubServer.start()
        StubServer.setOnline(RuntimeEnvironment.getApplication())
        // commit writes at once, so the languages are stored before the home is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
            .putString("selectedLanguage", "English").putString("convertedLanguage", "Spanish").commit()
        // Granted up front so no permission request stands in the way when the microphone card is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ApplicationClass.isFirstTime = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Child 1 of the bar is its second item, the speech tab; idling lets the navigation
        // finish.
        home.requireViewById<SSCustomBottomNavigation>(R.id.bottomNavigationCustom).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The cast fails if the tab did not switch to the speech fragment.
        return host.childFragmentManager.primaryNavigationFragment as SpeachToTextFragment
    }

    @Test
    fun spokenWordsAreShownAndTranslated() {
        val speech = speechTab()
        // Tapping the microphone card creates the recogniser that the result is then sent to.
        speech.binding.materialCardView3.performClick()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("hello"))
        })
        // The recognised phrase goes straight into the primary text, before any translation.
        assertEquals("hello", speech.binding.txtPrimaryText.text.toString())
        speech.binding.translateBtn.performClick()
        // hello becoming hola confirms that the stored English-to-Spanish pair is in use.
        StubServer.waitUntil { speech.binding.txtConvertedText.text.toString() == "hola" }

        // Each speaker reads its text in that text's language.
        val voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        speech.binding.imageConvertedVoice.performClick()
        // Each pair checks text and language together; one speech instance serves both buttons and
        // switches language for each call.
        assertEquals("hola" to "es", voice.lastSpokenText to voice.currentLanguage.language)
        speech.binding.speakPrimaryText.performClick()
        assertEquals("hello" to "en", voice.lastSpokenText to voice.currentLanguage.language)
    }

    @Test
    fun emptyFieldWarnsAndSwapExchangesLanguagesAndTexts() {
        val speech = speechTab()
        // Translating with an empty field shows the warning and hides the main layout.
        speech.binding.translateBtn.performClick()
        assertEquals(View.VISIBLE, speech.binding.warnning.visibility)
        assertEquals(View.GONE, speech.binding.mainLayout.visibility)
        // After 1.2 s of looper time the warning is gone, so it hides itself within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertEquals(View.GONE, speech.binding.warnning.visibility)

        // The texts are set directly, with no speech or translation, so only the swap is tested.
        speech.binding.txtPrimaryText.setText("hello")
        speech.binding.txtConvertedText.text = "hola"
        // One tap must exchange both language labels and both texts.
        speech.binding.moveLanguageImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Spanish", speech.binding.txtSelectedLang.text.toString())
        assertEquals("English", speech.binding.txtConvertedLang.text.toString())
        assertEquals("hola", speech.binding.txtPrimaryText.text.toString())
        assertEquals("hello", speech.binding.txtConvertedText.text.toString())
    }
}
