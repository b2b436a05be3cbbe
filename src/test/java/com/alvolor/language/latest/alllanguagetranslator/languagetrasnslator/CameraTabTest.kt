/*
 * Robolectric tests that drive the camera tab from gallery pick to scan result. A PNG with drawn
 * text is returned as the picked file, cropped, and the scan screen is then checked for the
 * recognised text and its translation. cropScreen and done must run in that order, because each
 * builds the next activity from the Intent the previous one started. Robolectric only records
 * started activities and does not launch them. Native graphics mode makes the canvas drawing
 * produce real pixels, which the recognition assertions depend on.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.bottom.SSCustomBottomNavigation
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.CropImageActivityActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.DisplayScanTextActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The camera tab's gallery pick, the crop screen and the scan result, against [StubServer]. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTabTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper's clock forward by the given seconds and runs whatever falls due, so
     * delayed posts within that span fire.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A PNG file with [text] in large black letters on white. */
    private fun image(text: String): Uri {
        // 900 by 220 pixels. The rotation test expects these sides to come back swapped.
        val bitmap = Bitmap.createBitmap(900, 220, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(text, 40f, 140f, Paint().apply { color = Color.BLACK; textSize = 96f; isAntiAlias = true })
        }
        // Every call writes the same file name, so a later image overwrites an earlier one.
        val file = File(context.cacheDir, "scan.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Home, camera tab, gallery card, [picked] comes back from the picker: the crop screen. */
    private fun cropScreen(picked: Uri): CropImageActivityActivity {
        StubServer.start()
        StubServer.setOnline(context)
        ApplicationClass.isFirstTime = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // Child 3 of the custom bottom navigation opens the camera tab. The ten-second idle then
        // lets its delayed work finish before the gallery card is looked up.
        home.requireViewById<SSCustomBottomNavigation>(R.id.bottomNavigationCustom).getChildAt(3).performClick()
        idle(10)
        home.requireViewById<View>(R.id.galleryCard).performClick()
        // The picker is checked only by its action, then fed an OK result carrying picked as the
        // data Uri.
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // Home may have started other activities first. The sequence drains the started-activity
        // queue until it reaches the crop screen, ends when the queue returns null, and first
        // throws if no crop Intent was found.
        val crop = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == CropImageActivityActivity::class.java.name }
        return Robolectric.buildActivity(CropImageActivityActivity::class.java, crop).setup().get()
    }

    /** Done on the crop screen: the scan result screen. */
    private fun done(crop: CropImageActivityActivity): DisplayScanTextActivity {
        idle()
        crop.requireViewById<View>(R.id.cardDoneImage).performClick()
        idle(10)
        // Pressing done must start the scan screen directly, so the very next started activity is
        // asserted to be it.
        val next = shadowOf(crop).nextStartedActivity
        assertEquals(DisplayScanTextActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(DisplayScanTextActivity::class.java, next).setup().get()
    }

    @Test
    fun pickedImageTextIsRecognisedAndTranslated() {
        val scan = done(cropScreen(image("hello world")))
        // The translated text is polled with a 60-second limit and matched without regard to case.
        // The recognised text is compared trimmed and lowercased.
        StubServer.waitUntil(60_000) { scan.binding.txtConvertedText.text.toString().contains("hola", ignoreCase = true) }
        assertEquals("hello world", scan.binding.txtScan.text.toString().trim().lowercase())

        // The live bubble's language stays in the bubble: the screen still translates from its own source.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at the same point act as a tap that opens the live bubble as a
            // dialog. Clicking the dialog's own imageLive closes it before the screen translates
            // again.
            scan.binding.imageLive.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageLive)!!.performClick()
        idle()
        scan.binding.txtScan.setText("good evening")
        scan.binding.translateBtn.performClick()
        // The screen's own translate button must now give exactly this reply for the new text.
        StubServer.waitUntil { scan.binding.txtConvertedText.text.toString() == "Tarde buena" }
    }

    @Test
    fun rotationTurnsTheImageAndNoTextWarns() {
        val crop = cropScreen(image(""))
        // Each tap turns the image a further 30 degrees: three taps turn it to 90.
        repeat(3) { crop.requireViewById<View>(R.id.selectedCard).performClick() }
        val scan = done(crop)
        val turned = CropImageActivityActivity.croppedImage!!
        // A quarter turn swaps the sides: the 900 by 220 image becomes 220 wide and 900 tall.
        assertEquals(220 to 900, turned.width to turned.height)
        // A blank image yields no text, so the warning shows and the main layout is hidden.
        StubServer.waitUntil(60_000) { scan.binding.warnning.visibility == View.VISIBLE }
        assertEquals(View.GONE, scan.binding.mainLayout.visibility)
    }
}
