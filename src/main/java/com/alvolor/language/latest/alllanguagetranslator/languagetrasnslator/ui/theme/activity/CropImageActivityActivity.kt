/*
 * Shows the picture whose Uri is held in CameraScanToTextFragment.imageUri in a crop view, lets
 * the user rotate it, and on Done crops it asynchronously into the companion field croppedImage.
 * That field is first filled with the full decoded image, so it still holds a bitmap if cropping
 * fails. After cropping, the activity opens DisplayScanTextActivity and finishes, sometimes after
 * an interstitial ad. Back presses log analytics and may also show an ad before closing.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.card.MaterialCardView
import com.theartofdev.edmodo.cropper.CropImageView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.CameraScanToTextFragment
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass

class CropImageActivityActivity : AppCompatActivity() {
    /**
     * Assigned in initActivity, which onCreate calls before any click listener can fire.
     */
    private lateinit var cropImageView: CropImageView
    private var uriImage: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_image_activity)
        AnalyticsEvent.analyticsForUserClicks(
            "crop_activity_every_time",
            this
        )
        // Each analytics event has a separate name when ApplicationClass.isFirstTime() is true.
        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks(
                "crop_activity_create_first",
                this
            )
        } else {
            AnalyticsEvent.analyticsForUserClicks(
                "crop_activity_create",
                this
            )
        }
        initActivity()
        // The toolbar arrow goes through the dispatcher, so it runs the same logging and ad path
        // as the system back button.
        findViewById<ImageView>(R.id.imageView2)
            .setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

        // This callback is always enabled and takes over back handling, so it must call finish()
        // itself, or back would do nothing.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks(
                            "crop_activity_back_first",
                            this@CropImageActivityActivity
                        )
                    } else {
                        AnalyticsEvent.analyticsForUserClicks(
                            "crop_activity_back",
                            this@CropImageActivityActivity
                        )
                    }
                    // finish is passed as the ad's completion lambda, so the activity closes only
                    // once InterAd calls it back.
                    if (ApplicationClass.showBackPressAd) {
                        InterAd.showAdForDownload(
                            this@CropImageActivityActivity
                        ) { this@CropImageActivityActivity.finish() }
                    } else {
                        this@CropImageActivityActivity.finish()
                    }
                }
            }
        )
    }

    private fun initActivity() {
        cropImageView = findViewById(R.id.cropImageView)
        // Loads asynchronously, so the view can be empty for a moment after onCreate.
        cropImageView.setImageUriAsync(CameraScanToTextFragment.imageUri)
        cropImageView.setAutoZoomEnabled(true)

        findViewById<MaterialCardView>(R.id.cardDoneImage).setOnClickListener {
            onClick()
        }
        uriImage = CameraScanToTextFragment.imageUri
        // Decodes the full image synchronously on the main thread to give croppedImage a fallback
        // value; it stays null if the Uri is null or decoding fails.
        croppedImage = getBitmapFromUri(uriImage)

        cropImageView.setVisibility(View.VISIBLE)
        findViewById<MaterialCardView>(R.id.selectedCard).setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks(
                    "crop_activity_click_rotate_button_f",
                    this
                )
            } else {
                AnalyticsEvent.analyticsForUserClicks(
                    "crop_activity_click_rotate_button",
                    this
                )
            }
            // Each tap rotates the image itself by a further 30 degrees, so the crop includes it.
            cropImageView.rotateImage(30)
        }
    }

    private fun getBitmapFromUri(imageUri: Uri?): Bitmap? {
        // A null Uri skips opening the stream, so the function returns null.
        val inputStream = imageUri?.let { contentResolver.openInputStream(it) }

        // use closes the stream even when decoding fails; decodeStream returns null for unreadable
        // data.
        return inputStream?.use { BitmapFactory.decodeStream(it) }
    }

    private fun onClick() {

        // Each tap sets a new listener, which replaces the previous one, so only one listener
        // handles the crop result.
        cropImageView.setOnCropImageCompleteListener { _, result ->
            // A failed crop keeps the uncropped image loaded at start.
            if (result.isSuccessful) croppedImage = result.bitmap
            nextStep()
        }
        // The result arrives later on the listener above, which then calls nextStep.
        cropImageView.getCroppedImageAsync()
    }

    private fun nextStep() {
        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks(
                "crop_activity_click_crop_button_f",
                this
            )
        } else {
            AnalyticsEvent.analyticsForUserClicks(
                "crop_activity_click_crop_button",
                this
            )
        }
        // Both branches start DisplayScanTextActivity before finishing, so this crop screen leaves
        // the back stack.
        if (ApplicationClass.showDoneBtnAd) {
            InterAd.showAdForDownload(
                this
            ) {
                startActivity(
                    Intent(
                        this,
                        DisplayScanTextActivity::class.java
                    )
                )
                finish()
            }
        } else {
            startActivity(
                Intent(
                    this,
                    DisplayScanTextActivity::class.java
                )
            )
            finish()
        }
    }

    companion object {
        /**
         * Companion storage lives beyond this activity instance and keeps the last bitmap until
         * something overwrites it.
         */
        var croppedImage: Bitmap? = null
    }
}
