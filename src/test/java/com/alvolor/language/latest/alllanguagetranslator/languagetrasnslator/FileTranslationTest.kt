/*
 * Drives file translation end to end under Robolectric. The nested Documents provider answers only
 * MIME-type lookups. pick() registers the picked bytes with the shadow content resolver under a
 * content URI that carries that type, taps the upload card and feeds the picker's result back. The
 * tests then open whichever activity the file screen started. StubServer.start, setOnline and the
 * Documents registration run in setUp before every test, and pick() depends on all three. The
 * tests cover PDF, DOCX and plain text reaching TranslateFileTextActivity, typed text in the live
 * bubble, and a PNG refused with a toast.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.FileTranslationActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.TranslateFileTextActivity
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.apache.poi.xwpf.usermodel.XWPFDocument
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A file picked on FileTranslationActivity comes out translated on TranslateFileTextActivity. */
@RunWith(RobolectricTestRunner::class)
class FileTranslationTest {
    /**
     * The Robolectric application, used by setUp for the server and provider and by pick() for its
     * content resolver.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** The picked documents' provider: only their MIME type (the `mime` parameter) is asked of it. */
    class Documents : ContentProvider() {
        // Returning true reports the provider as loaded; it keeps no state.
        override fun onCreate() = true
        override fun getType(uri: Uri) = uri.getQueryParameter("mime")
        // Queries return no cursor and the writes change nothing; only getType is used, and the
        // bytes come from the shadow content resolver.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.setOnline(context)
        // Binds Documents to the authority in pick()'s URIs, so the activity's type lookup reaches
        // getType.
        Robolectric.setupContentProvider(Documents::class.java, "documents.test")
    }

    /** Clicks the upload card and answers the system picker with [bytes] as a document of type [mime]. */
    private fun pick(bytes: ByteArray, name: String, mime: String): FileTranslationActivity {
        val uri = Uri.parse("content://documents.test/$name?mime=" + Uri.encode(mime))
        // The shadow resolver hands back these bytes when the URI is opened, without going through
        // the provider.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        val files = Robolectric.buildActivity(FileTranslationActivity::class.java).setup().get()
        files.findViewById<View>(R.id.materialCardView8)!!.performClick()
        // Reading nextStartedActivity removes the intent from the queue, so the caller's later
        // read sees only what the file screen starts after the result.
        val picker = shadowOf(files).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // Returns the picked URI as an OK result for the picker intent, as the system picker
        // would.
        shadowOf(files).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        // Runs main-looper work queued by the result, such as a toast or the next start, before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
        return files
    }

    @Test
    fun pdfDocxAndTxtComeOutInSpanish() {
        // Builds a one-page PDF with iText in memory, so the activity's PDF reading gets a real
        // file.
        val pdf = ByteArrayOutputStream().also { out ->
            Document().apply { PdfWriter.getInstance(this, out); open(); add(Paragraph("hello world")); close() }
        }.toByteArray()
        // Builds a DOCX with Apache POI holding one run of the same text.
        val docx = ByteArrayOutputStream().also { out ->
            XWPFDocument().apply { createParagraph().createRun().setText("hello world"); write(out) }
        }.toByteArray()
        val picks = listOf(
            Triple(pdf, "a.pdf", "application/pdf"),
            Triple(docx, "a.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
            Triple("hello world".toByteArray(), "a.txt", "text/plain"),
        )
        // Each pick builds a fresh FileTranslationActivity, so one format's state cannot carry
        // into the next.
        for ((bytes, name, mime) in picks) {
            val next = shadowOf(pick(bytes, name, mime)).nextStartedActivity
            val screen = Robolectric.buildActivity(TranslateFileTextActivity::class.java, next).setup().get()
            // The first argument is the assertion message, so a failure names the file that broke.
            assertEquals(name, "hello world", screen.binding.txtScan.text.toString().trim())
            // apertium gives "hola Mundo" for the PDF's text, which ends in a line break
            StubServer.waitUntil { screen.binding.txtConvertedText.text.toString().trim().equals("hola mundo", true) }
        }
    }

    /** A tap on the floating button opens the live-translation bubble, which translates what is typed. */
    @Test
    fun liveBubbleTranslatesTypedText() {
        val next = shadowOf(pick("hello world".toByteArray(), "a.txt", "text/plain")).nextStartedActivity
        val screen = Robolectric.buildActivity(TranslateFileTextActivity::class.java, next).setup().get()
        // A down event followed by an up event at (5,5) makes a tap. Sending them as touch events
        // lets any touch listener on the button see them.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            screen.binding.imageLive.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        }
        // The bubble is the newest dialog. It reuses the ids txtScan and txtConvertedText of the
        // screen's own views, so the lookups must go through the dialog.
        val bubble = ShadowDialog.getLatestDialog()
        assertTrue(bubble.isShowing)
        // Only text is set here, so the translation in the check below has to follow from the text
        // change.
        bubble.findViewById<EditText>(R.id.txtScan)!!.setText("good morning")
        val converted = bubble.findViewById<TextView>(R.id.txtConvertedText)!!
        StubServer.waitUntil { converted.text.toString() == "buenos días" }
    }

    @Test
    fun unsupportedFileShowsItsToast() {
        // The three bytes are not a real image. The refusal is shown by the toast and by no
        // activity being started.
        val files = pick(byteArrayOf(1, 2, 3), "a.png", "image/png")
        assertEquals("File Format Not Supported", ShadowToast.getTextOfLatestToast())
        // A null next intent means the file screen did not open the translation screen.
        assertNull(shadowOf(files).nextStartedActivity)
    }
}
