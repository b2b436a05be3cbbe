package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.FileTranslationActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.TranslateFileTextActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TmpBubbleTest {
    @Test
    fun bubbleAndDictionary() {
        StubServer.start(); StubServer.setOnline(RuntimeEnvironment.getApplication())
        FileTranslationActivity.extractedText = "hello world"
        val screen = Robolectric.buildActivity(TranslateFileTextActivity::class.java).setup().get()
        try { StubServer.waitUntil { screen.binding.txtConvertedText.text.toString().equals("hola mundo", true) } } catch (e: Exception) { println("DBG main=[" + screen.binding.txtConvertedText.text + "] " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); throw e }
        val t = SystemClock.uptimeMillis()
        screen.binding.imageLive.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        screen.binding.imageLive.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.txtScan)!!.setText("good morning")
        StubServer.waitUntil { dialog.findViewById<TextView>(R.id.txtConvertedText)!!.text.isNotEmpty() }
        println("DBG bubble=" + dialog.findViewById<TextView>(R.id.txtConvertedText)!!.text + " main=" + screen.binding.txtConvertedText.text)
        screen.binding.searchEditText.setText("canoe")
        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StubServer.waitUntil { screen.binding.txtWord.text.toString() == "canoe" }
        println("DBG dict ok " + screen.binding.mainCardDictionary.visibility)
    }
}
