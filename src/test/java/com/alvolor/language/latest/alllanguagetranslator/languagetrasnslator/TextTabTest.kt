/*
 * Drives the text tab of HomeActivity under Robolectric against the stub server and checks what
 * ends up in the output field, in toasts and in the language picker. Each test starts with
 * textTab, which starts the stub server, sets connectivity, writes the source and target language
 * names to "MyPrefs", sets ApplicationClass.isFirstTime, builds HomeActivity and takes the
 * TextToTextFragment from its navigation host. Replies come on other threads, so checks go through
 * StubServer.waitUntil, which idles the main looper between polls. pickTarget opens
 * SelectLanguageActivity through the tab's own click and filters it down to one row.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.TextToTextFragment
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.TimeBasedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL

/** The text tab as the first-launch home hosts it, and the language picker it opens. */
@RunWith(RobolectricTestRunner::class)
class TextTabTest {

    private fun textTab(online: Boolean = true, target: String = "Spanish", source: String = "English"): Pair<HomeActivity, TextToTextFragment> {
        StubServer.start()
        StubServer.setOnline(RuntimeEnvironment.getApplication(), online)
        // commit writes synchronously, so the values are stored before HomeActivity is built
        // below.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
            .putString("selectedLanguage", source).putString("convertedLanguage", target).commit()
        ApplicationClass.isFirstTime = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs the main-thread work posted during setup, so the navigation host has its current
        // fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The cast fails the test if the host's primary fragment is not the text tab.
        return home to host.childFragmentManager.primaryNavigationFragment as TextToTextFragment
    }

    @Test
    fun typedEnglishComesBackInSpanish() {
        val (_, text) = textTab()
        // Several words: the whole text must reach the server.
        text.binding.txtInput.setText("good morning")
        // waitUntil gives up after its default 10 seconds with an IllegalStateException.
        StubServer.waitUntil { text.binding.txtConvertedText.text.toString() == "buenos días" }
    }

    @Test
    fun typingKeyByKeyShowsTheTranslationOfTheLastText() {
        val (_, text) = textTab()
        // Between the app and the stub server: the reply for the shorter text comes last.
        val stub = System.getProperty("translate.url")
        // Port 0 lets the system pick a free port, which is read back from slow.address below.
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        slow.createContext("/") { ex ->
            val query = ex.requestURI.rawQuery
            // The request for "thank you very" is held 1.5 s, so its reply comes after the one for
            // "thank you very much".
            if ("much" !in query) Thread.sleep(1500)
            // The proxy passes the raw query on to the stub server's URL, so both replies carry
            // the stub's own translations.
            val body = URL(stub + query).readBytes()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // Without an executor, HttpServer handles exchanges on its single dispatcher thread, and
        // the sleeping request would hold back the other one.
        slow.executor = java.util.concurrent.Executors.newCachedThreadPool()
        slow.start()
        System.setProperty("translate.url", "http://127.0.0.1:${slow.address.port}/?")
        try {
            text.binding.txtInput.setText("thank you very")
            text.binding.txtInput.setText("thank you very much")
            // The first reply to arrive is the one for the longer text; the 2 s sleep then
            // outlasts the 1.5 s hold, and idling lets the late reply reach the screen if the app
            // were to show it.
            StubServer.waitUntil { text.binding.txtConvertedText.text.isNotEmpty() }
            Thread.sleep(2000)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("muchas gracias", text.binding.txtConvertedText.text.toString())
        } finally {
            // The property is restored even on failure, so later tests talk to the stub server
            // directly.
            System.setProperty("translate.url", stub)
            slow.stop(0)
        }
    }

    @Test
    fun offlineWithoutTheTargetModelSaysSo() {
        val (_, text) = textTab(online = false, target = "French")
        text.binding.txtInput.setText("hello")
        // Offline with French as target, the app reports a missing model and leaves the output
        // empty.
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast()?.contains("No offline model") == true }
        assertEquals("", text.binding.txtConvertedText.text.toString())
    }

    @Test
    fun offlineNoModelIsDownloaded() {
        // Spanish to English offline, with no model downloaded in this test.
        val (_, text) = textTab(online = false, target = "English", source = "Spanish")
        text.binding.txtInput.setText("la mesa")
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Offline translation failed." }
        assertEquals("", text.binding.txtConvertedText.text.toString())
    }

    @Test
    fun aPairTheServerCannotTranslateFails() {
        // With the default source English, the pair sent is English to English.
        val (_, text) = textTab(target = "English")
        text.binding.txtInput.setText("hello")
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast() == "Translation failed. Please try again." }
        assertEquals("", text.binding.txtConvertedText.text.toString())
    }

    /** Opens the target picker from the text tab and searches it down to one row. */
    private fun pickTarget(home: HomeActivity, text: TextToTextFragment, search: String): Pair<SelectLanguageActivity, View> {
        // Robolectric only records the started activity; the picker is built by hand from the
        // recorded intent.
        text.binding.convertedLayout.performClick()
        val picker = Robolectric.buildActivity(SelectLanguageActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        picker.requireViewById<TextView>(R.id.txtSearch).setText(search)
        val list = picker.requireViewById<RecyclerView>(R.id.recyclerViewLanguage)
        // Waits until the search has filtered the list to a single item and the RecyclerView has
        // laid out a holder for it.
        StubServer.waitUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        return picker to list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun pickerSearchAndChoiceSetTheTarget() {
        val (home, text) = textTab()
        // The upper-case query "GER" is expected to leave German as the only row.
        val (picker, row) = pickTarget(home, text, "GER")
        row.requireViewById<View>(R.id.mainItem).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)
        // Choosing a row finishes the picker and gives the tab both the name and the code "de".
        assertEquals("German", text.binding.txtConvertedLang.text.toString())
        assertEquals("de", text.convertedLangCode)
    }

    @Test
    fun onlySubscribersDownloadAModelWhichThenTranslatesOffline() {
        val (home, text) = textTab()
        val (picker, row) = pickTarget(home, text, "Spanish")
        row.requireViewById<View>(R.id.imageCheckDownload).performClick()
        // A first download click without a subscription is expected to open a dialog with a yes
        // button.
        StubServer.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.yes) != null }

        // Setting the weekly flag and clicking again is expected to start the download and report
        // it in a toast.
        TimeBasedPreferences(picker).setWeeklyData(true)
        ShadowDialog.getLatestDialog().dismiss()
        row.requireViewById<View>(R.id.imageCheckDownload).performClick()
        StubServer.waitUntil { ShadowToast.getTextOfLatestToast()?.contains("model downloaded successfully") == true }

        // Once offline, "hello" is expected to become "hola" through the downloaded Spanish model.
        StubServer.setOnline(picker, false)
        text.binding.txtInput.setText("hello")
        StubServer.waitUntil { text.binding.txtConvertedText.text.toString() == "hola" }
    }
}
