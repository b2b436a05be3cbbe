/*
 * Shows the text read from a cropped image, translates it, and lets the user hear, copy, share,
 * swap and look up words. On creation, ML Kit recognition is queued for the bitmap in
 * CropImageActivityActivity.croppedImage. Each recognized block is appended to txtScan and passed
 * to TranslationViewModel, and a lifecycle-bound collector of translationResult writes each result
 * into txtConvertedText. Two MainViewModel observers turn language names into codes and flag
 * images. Those codes, selectedLangCode and convertedLangCode, choose the recognizer, fill the
 * translation call and set the speech language. A full-screen live dialog reuses the same
 * translation flow through its own observer and collector, both removed on dismiss, and a
 * main-thread handler polls every 3 s to reset the speaker icons once speech stops.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityDisplayScanTextBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.getBooleanForLive
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel.DictionaryViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.PremiumActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.DictionaryAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point: the Hilt_DisplayScanTextActivity base extends the AppCompatActivity named in
 * the annotation and performs injection, so the view models requested with viewModels() below come
 * from the activity's ViewModelStore. The class is also its own TextToSpeech.OnInitListener, so
 * each engine created by onCreate or initializeTTS reports back through onInit.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DisplayScanTextActivity : Hilt_DisplayScanTextActivity(), TextToSpeech.OnInitListener {
    /**
     * True while selectedLangCard is hidden. It starts false with the card visible, and only the
     * imageExpand listener flips it, swapping the card's visibility and the button icon in step.
     */
    private var expendView: Boolean = false
    /**
     * Lazily inflated on first access, which is the setContentView call in onCreate. Every later
     * access returns that same instance, so each listener and coroutine below touches the views
     * actually on screen.
     */
    internal val binding: ActivityDisplayScanTextBinding by lazy {
        ActivityDisplayScanTextBinding.inflate(layoutInflater)
    }
    /**
     * One engine serves both speak buttons, so starting speech on one side stops the other.
     * onCreate creates it, every onResume shuts it down and creates a new one through
     * reinitializeTTS, and onDestroy shuts it down.
     */
    private var tts: TextToSpeech? = null
    /**
     * Toggle state of the source-side speak button: true after a tap that started speech. It is
     * cleared by the next tap on the same button or by checkPlayingRunnable once the engine
     * reports it is no longer speaking.
     */
    private var playAudio: Boolean = false
    /**
     * Same toggle as playAudio, for the converted-side speak button and its imageConvertedVoice
     * icon. Each flag changes only its own button's icon.
     */
    private var playAudioConverted: Boolean = false
    internal val translationViewModel: TranslationViewModel by viewModels()
    internal val viewModel: MainViewModel by viewModels()
    /**
     * Source-language code. It starts as "en" until the selectedLanguage observer first runs. It
     * is written by that observer and briefly by the live dialog's observer, which restores it. It
     * is read by getTextRecognizerByLanguage, the main translateText and the source speak button.
     */
    private var selectedLangCode: String = "en"
    /**
     * Target-language code, written only by the convertedLanguage observer; a name that matches no
     * branch leaves it as an empty string. It is passed to translateText, used for the converted
     * speak button, and copied into liveLangCode when the live dialog opens.
     */
    private var convertedLangCode: String = "en"
    internal val viewModelDictionary: DictionaryViewModel by viewModels()
    /**
     * Assigned a new Dialog on each liveTranslation call. It stays uninitialized if the live
     * button is never tapped, which is why onDestroy checks isInitialized before touching it.
     */
    lateinit var dialog: Dialog
    /**
     * Holds the translationResult collector started for the live dialog. The dismiss listener
     * cancels it, and each new dialog overwrites it with a fresh job.
     */
    private var liveTranslationJob: Job? = null

    /**
     * Builds the whole screen in one pass. setContentView must come first so the bound views
     * exist, then the speech engine, the queued recognition, the result collector and the speaker
     * poll are started. All listeners and observers are registered after that. Recognition is
     * queued rather than run here, and the collector starts in the same pass, before recognition
     * can produce any text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.let {
            // The live translation button is shown only when getBooleanForLive returns true for
            // "liveTrans". The touch listener below is the only caller of liveTranslation, so
            // hiding the button leaves the dialog unreachable from this screen.
            if (getBooleanForLive(this, this, "liveTrans", true)) {
                binding.imageLive.visibility = View.VISIBLE
            } else {
                binding.imageLive.visibility = View.GONE
            }

            // ApplicationClass.showBanner is read once at creation and picks what fills
            // flAdsNative: a banner through BannerAddd, or a small native ad through
            // SmallNativeAdmob.
            if (ApplicationClass.showBanner) {
                BannerAddd.loadVDBannerAdMob(binding.flAdsNative, this)
            } else {
                SmallNativeAdmob.loadAdmobSmallNativeForBanner(this, binding.flAdsNative)
            }
            // Every creation logs the every-time event plus exactly one of two creation events,
            // chosen by ApplicationClass.isFirstTime. The same first-time split is repeated by
            // most click handlers below.
            AnalyticsEvent.analyticsForUserClicks("display_scan_text_every_time", this)

            if (ApplicationClass.isFirstTime) {

                AnalyticsEvent.analyticsForUserClicks("display_scan_text_create_f", this)
            } else {

                AnalyticsEvent.analyticsForUserClicks("display_scan_text_create", this)

            }
        }

        // TextToSpeech initializes asynchronously and calls onInit on this activity when it is
        // ready. onResume replaces this instance almost at once, so the engine actually used for
        // speaking is the one created there.
        tts = TextToSpeech(this@DisplayScanTextActivity, this)

        // Queued on the root view's message queue instead of run inline, so the recognizer is
        // picked from selectedLangCode only after onCreate has returned.
        binding.root.post { recognizeTextFromImageBitmap() }
        // Sets up the collector that writes each translationResult into txtConvertedText. It must
        // exist before recognition finishes, because processRecognizedText triggers the first
        // translation on its own.
        translateTextAfterConversion()
        // Starts the repeating 3 s check that puts both speaker icons back to the idle image once
        // the engine falls silent.
        checkPlaying()

        // The back arrow goes through the dispatcher rather than calling finish, so the callback
        // registered further down also handles this tap, with its analytics and optional
        // interstitial.
        binding.imageView2.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }

        // Drag state shared across the events of one gesture. The lambda captures these locals, so
        // values set on ACTION_DOWN are still there on MOVE and UP.
        var dX = 0f
        var dY = 0f
        var startX = 0f
        var startY = 0f

        // The screen size is read once, in pixels, through the deprecated defaultDisplay. These
        // bounds stay fixed for as long as the touch listener lives and are used only to clamp the
        // drag.
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val screenWidth = size.x
        val screenHeight = size.y

        // Drag the live button around; a short tap opens live translation
        binding.imageLive.setOnTouchListener { view, event ->
            when (event.action) {
                // Stores the offset between the view's position and the finger. For example, with
                // view.x 900 and rawX 950, dX is -50; a later MOVE at rawX 700 then places the
                // view at 650, so the view keeps its grip point under the finger.
                MotionEvent.ACTION_DOWN -> {
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    startX = event.rawX
                    startY = event.rawY
                }

                // The new position is clamped so the button stays fully on screen. For example,
                // with screenWidth 1080 and a view 150 wide, x is held within 0..930, so dragging
                // past the right edge pins the view at 930.
                MotionEvent.ACTION_MOVE -> {
                    val newX = event.rawX + dX
                    val newY = event.rawY + dY

                    val clampedX = newX.coerceIn(0f, (screenWidth - view.width).toFloat())
                    val clampedY = newY.coerceIn(0f, (screenHeight - view.height).toFloat())

                    // A zero-duration ViewPropertyAnimator moves the view to the clamped
                    // coordinates at once, frame by frame with the finger.
                    view.animate()
                        .x(clampedX)
                        .y(clampedY)
                        .setDuration(0)
                        .start()
                }

                // On release, only the start and end points are compared. A drag that wanders away
                // and returns near where it began still counts as a tap.
                MotionEvent.ACTION_UP -> {
                    val endX = event.rawX
                    val endY = event.rawY

                    val deltaX = Math.abs(endX - startX)
                    val deltaY = Math.abs(endY - startY)

                    // Tap rule: both axes must move under 10 px. Down at (500, 800) and up at
                    // (506, 803) gives deltas 6 and 3, so it is a tap and the dialog opens; an end
                    // at (520, 803) gives deltaX 20, so it is a drag and nothing opens.
                    if (deltaX < 10 && deltaY < 10) {
                        if (ApplicationClass.isFirstTime) {

                            AnalyticsEvent.analyticsForUserClicks("live_translation_short_first", this)


                        } else {
                            AnalyticsEvent.analyticsForUserClicks("live_translation_short", this)

                        }

                        // The floating button is hidden while the dialog is up. The dialog's own
                        // imageLive card makes it visible again when it closes the dialog.
                        binding.imageLive.visibility = View.INVISIBLE
                        liveTranslation()
                    }
                }
            }
            // Returning true consumes every event, including ones not handled above such as
            // ACTION_CANCEL, so the tap detection here stands in for a click listener.
            true
        }

        // Runs for each new source-language name, and once more with the current value whenever
        // the activity becomes active again, as LiveData redelivers. Each branch sets
        // selectedLangCode and loads a flag image into selectedImageFlag with Glide; both labels
        // are written after the when.
        viewModel.selectedLanguage.observe(this) { language ->
            Log.d("TAG", "onCreateView:  selectedLanguage $language")

            // Names are matched exactly and case-sensitively against display strings such as
            // "Myanmar (Burmese)". Any name not listed falls to the else branch at the bottom.
            when (language) {
                "Afrikaans" -> {
                    selectedLangCode = "af"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }

                "Albanian" -> {
                    selectedLangCode = "sq"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(binding.selectedImageFlag)
                }

                "Amharic" -> {
                    selectedLangCode = "am"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(binding.selectedImageFlag)
                }

                "Arabic" -> {
                    selectedLangCode = "ar"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(binding.selectedImageFlag)
                }

                "Armenian" -> {
                    selectedLangCode = "hy"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(binding.selectedImageFlag)
                }

                "Azerbaijani" -> {
                    selectedLangCode = "az"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(binding.selectedImageFlag)
                }

                "Basque" -> {
                    selectedLangCode = "eu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.selectedImageFlag)
                }

                "Belarusian" -> {
                    selectedLangCode = "be"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/by.png")
                        .into(binding.selectedImageFlag)
                }

                "Bengali" -> {
                    selectedLangCode = "bn"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bd.png")
                        .into(binding.selectedImageFlag)
                }

                "Bosnian" -> {
                    selectedLangCode = "bs"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(binding.selectedImageFlag)
                }

                "Bulgarian" -> {
                    selectedLangCode = "bg"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(binding.selectedImageFlag)
                }

                "Catalan" -> {
                    selectedLangCode = "ca"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(binding.selectedImageFlag)
                }

                "Cebuano" -> {
                    // Three-letter codes such as "ceb" and "fil" are passed unchanged to
                    // translation and to Locale.forLanguageTag when speaking.
                    selectedLangCode = "ceb"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.selectedImageFlag)
                }

                "Chinese" -> {
                    // "zh-CN" is the one code getTextRecognizerByLanguage maps to the Chinese
                    // recognizer, so this branch changes how the scan is read as well as the
                    // translation source. For speech, Locale.forLanguageTag turns it into Chinese
                    // with region CN.
                    selectedLangCode = "zh-CN"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(binding.selectedImageFlag)
                }

                "Croatian" -> {
                    selectedLangCode = "hr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(binding.selectedImageFlag)
                }

                "Czech" -> {
                    selectedLangCode = "cs"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(binding.selectedImageFlag)
                }

                "Danish" -> {
                    selectedLangCode = "da"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
                        .into(binding.selectedImageFlag)
                }

                "Dutch" -> {
                    selectedLangCode = "nl"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(binding.selectedImageFlag)
                }

                "English" -> {
                    // Same code and flag as the else branch. An unlisted name therefore behaves
                    // like English, yet its own text still appears in the labels, because those
                    // are written from language after the when.
                    selectedLangCode = "en"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)
                }

                "Estonian" -> {
                    selectedLangCode = "et"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(binding.selectedImageFlag)
                }

                "Filipino" -> {
                    selectedLangCode = "fil"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.selectedImageFlag)
                }

                "Finnish" -> {
                    selectedLangCode = "fi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(binding.selectedImageFlag)
                }

                "French" -> {
                    selectedLangCode = "fr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(binding.selectedImageFlag)
                }

                "Georgian" -> {
                    selectedLangCode = "ka"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(binding.selectedImageFlag)
                }

                "German" -> {
                    selectedLangCode = "de"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/de.png")
                        .into(binding.selectedImageFlag)
                }

                "Greek" -> {
                    selectedLangCode = "el"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(binding.selectedImageFlag)
                }

                "Gujarati" -> {
                    selectedLangCode = "gu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Haitian Creole" -> {
                    selectedLangCode = "ht"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(binding.selectedImageFlag)
                }

                "Hebrew" -> {
                    selectedLangCode = "he"

                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(binding.selectedImageFlag)
                }

                "Hindi" -> {
                    // "hi" is one of three codes, with "mr" and "ne", that select the Devanagari
                    // recognizer. Several Indian languages here, Hindi among them, share the same
                    // flag image and differ only in code.
                    selectedLangCode = "hi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Hungarian" -> {
                    selectedLangCode = "hu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(binding.selectedImageFlag)
                }

                "Icelandic" -> {
                    selectedLangCode = "is"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
                        .into(binding.selectedImageFlag)
                }

                "Indonesian" -> {
                    selectedLangCode = "id"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }

                "Irish" -> {
                    selectedLangCode = "ga"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(binding.selectedImageFlag)
                }

                "Italian" -> {
                    selectedLangCode = "it"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(binding.selectedImageFlag)
                }

                "Japanese" -> {
                    // "ja" and "ko" (Korean, below) each select their own ML Kit recognizer. Every
                    // code without its own recognizer falls back to the default Latin one.
                    selectedLangCode = "ja"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(binding.selectedImageFlag)
                }

                "Javanese" -> {
                    selectedLangCode = "jv"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }

                "Kannada" -> {
                    selectedLangCode = "kn"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Kazakh" -> {
                    selectedLangCode = "kk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(binding.selectedImageFlag)
                }

                "Khmer" -> {
                    selectedLangCode = "km"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(binding.selectedImageFlag)
                }

                "Korean" -> {
                    selectedLangCode = "ko"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(binding.selectedImageFlag)
                }

                "Kurdish" -> {
                    selectedLangCode = "ku"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.selectedImageFlag)
                }

                "Kyrgyz" -> {
                    selectedLangCode = "ky"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(binding.selectedImageFlag)
                }

                "Lao" -> {
                    selectedLangCode = "lo"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(binding.selectedImageFlag)
                }

                "Latvian" -> {
                    selectedLangCode = "lv"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(binding.selectedImageFlag)
                }

                "Lithuanian" -> {
                    selectedLangCode = "lt"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(binding.selectedImageFlag)
                }

                "Luxembourgish" -> {
                    selectedLangCode = "lb"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(binding.selectedImageFlag)
                }

                "Macedonian" -> {
                    selectedLangCode = "mk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(binding.selectedImageFlag)
                }

                "Malagasy" -> {
                    selectedLangCode = "mg"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(binding.selectedImageFlag)
                }

                "Malay" -> {
                    selectedLangCode = "ms"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(binding.selectedImageFlag)
                }

                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ml"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Maltese" -> {
                    selectedLangCode = "mt"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(binding.selectedImageFlag)
                }

                "Maori" -> {
                    selectedLangCode = "mi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(binding.selectedImageFlag)
                }

                "Marathi" -> {
                    selectedLangCode = "mr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Mongolian" -> {
                    selectedLangCode = "mn"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mn.png")
                        .into(binding.selectedImageFlag)
                }

                "Myanmar (Burmese)" -> {
                    selectedLangCode = "my"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(binding.selectedImageFlag)
                }

                "Nepali" -> {
                    selectedLangCode = "ne"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(binding.selectedImageFlag)
                }

                "Norwegian" -> {
                    selectedLangCode = "no"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(binding.selectedImageFlag)
                }

                "Persian" -> {
                    selectedLangCode = "fa"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(binding.selectedImageFlag)
                }

                "Polish" -> {
                    selectedLangCode = "pl"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(binding.selectedImageFlag)
                }

                "Portuguese" -> {
                    selectedLangCode = "pt"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(binding.selectedImageFlag)
                }

                "Punjabi" -> {
                    selectedLangCode = "pa"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Romanian" -> {
                    selectedLangCode = "ro"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(binding.selectedImageFlag)
                }

                "Russian" -> {
                    selectedLangCode = "ru"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(binding.selectedImageFlag)
                }

                "Serbian" -> {
                    selectedLangCode = "sr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(binding.selectedImageFlag)
                }

                "Slovak" -> {
                    selectedLangCode = "sk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(binding.selectedImageFlag)
                }

                "Slovenian" -> {
                    selectedLangCode = "sl"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(binding.selectedImageFlag)
                }

                "Somali" -> {
                    selectedLangCode = "so"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(binding.selectedImageFlag)
                }

                "Spanish" -> {
                    selectedLangCode = "es"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.selectedImageFlag)
                }

                "Sundanese" -> {
                    selectedLangCode = "su"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }

                "Swahili" -> {
                    selectedLangCode = "sw"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(binding.selectedImageFlag)
                }

                "Swedish" -> {
                    selectedLangCode = "sv"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(binding.selectedImageFlag)
                }

                "Tamil" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ta"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Telugu" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "te"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Thai" -> {
                    selectedLangCode = "th"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(binding.selectedImageFlag)
                }

                "Turkish" -> {
                    selectedLangCode = "tr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.selectedImageFlag)
                }

                "Ukrainian" -> {
                    selectedLangCode = "uk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(binding.selectedImageFlag)
                }

                "Urdu" -> {
                    selectedLangCode = "ur"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(binding.selectedImageFlag)
                }

                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "uz"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(binding.selectedImageFlag)
                }

                "Vietnamese" -> {
                    selectedLangCode = "vi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(binding.selectedImageFlag)
                }

                "Welsh" -> {
                    selectedLangCode = "cy"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(binding.selectedImageFlag)
                }

                "Xhosa" -> {
                    selectedLangCode = "xh"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }

                "Yoruba" -> {
                    selectedLangCode = "yo"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(binding.selectedImageFlag)
                }

                "Zulu" -> {
                    selectedLangCode = "zu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }

                else -> {
                    // Fallback for any unlisted name: the source code becomes "en" with the
                    // English flag. Translation and the recognizer then proceed as for English.
                    selectedLangCode = "en"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)
                }
            }
            // Both source labels take the incoming name as given, so they match it even when the
            // else branch picked the English code and flag.
            binding.txtSelectedLang.text = language
            binding.textView4.text = language

        }

        // Target-side counterpart of the observer above, writing convertedLangCode and
        // convertedImageFlag. Here the two labels are set before the when, and unmatched names get
        // their own fallback rather than English.
        viewModel.convertedLanguage.observe(this) { language ->
            Log.d("TAG", "onCreateView:  convertedLanguage $language")


            binding.txtConvertedLang.text = language
            binding.txtLanguageConverted.text = language
            when (language) {

                "Afrikaans" -> {
                    convertedLangCode = "af"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }

                "Albanian" -> {
                    convertedLangCode = "sq"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(binding.convertedImageFlag)
                }

                "Amharic" -> {
                    convertedLangCode = "am"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(binding.convertedImageFlag)
                }

                "Arabic" -> {
                    convertedLangCode = "ar"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(binding.convertedImageFlag)
                }

                "Armenian" -> {
                    convertedLangCode = "hy"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(binding.convertedImageFlag)
                }

                "Azerbaijani" -> {
                    convertedLangCode = "az"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(binding.convertedImageFlag)
                }

                "Basque" -> {
                    convertedLangCode = "eu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.convertedImageFlag)
                }

                "Belarusian" -> {
                    convertedLangCode = "be"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/by.png")
                        .into(binding.convertedImageFlag)
                }

                "Bengali" -> {
                    convertedLangCode = "bn"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bd.png")
                        .into(binding.convertedImageFlag)
                }

                "Bosnian" -> {
                    convertedLangCode = "bs"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(binding.convertedImageFlag)
                }

                "Bulgarian" -> {
                    convertedLangCode = "bg"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(binding.convertedImageFlag)
                }

                "Catalan" -> {
                    convertedLangCode = "ca"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(binding.convertedImageFlag)
                }

                "Cebuano" -> {
                    convertedLangCode = "ceb"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.convertedImageFlag)
                }

                "Chinese" -> {
                    // Unlike the source side, this code never chooses a recognizer. It only
                    // reaches translateText, the converted speak button, and the starting
                    // liveLangCode of the dialog.
                    convertedLangCode = "zh-CN"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(binding.convertedImageFlag)
                }

                "Croatian" -> {
                    convertedLangCode = "hr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(binding.convertedImageFlag)
                }

                "Czech" -> {
                    convertedLangCode = "cs"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(binding.convertedImageFlag)
                }

                "Danish" -> {
                    convertedLangCode = "da"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
                        .into(binding.convertedImageFlag)
                }

                "Dutch" -> {
                    convertedLangCode = "nl"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(binding.convertedImageFlag)
                }

                "English" -> {
                    convertedLangCode = "en"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.convertedImageFlag)
                }

                "Estonian" -> {
                    convertedLangCode = "et"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(binding.convertedImageFlag)
                }

                "Filipino" -> {
                    convertedLangCode = "fil"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.convertedImageFlag)
                }

                "Finnish" -> {
                    convertedLangCode = "fi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(binding.convertedImageFlag)
                }

                "French" -> {
                    convertedLangCode = "fr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(binding.convertedImageFlag)
                }

                "Georgian" -> {
                    convertedLangCode = "ka"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(binding.convertedImageFlag)
                }

                "German" -> {
                    convertedLangCode = "de"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/de.png")
                        .into(binding.convertedImageFlag)
                }

                "Greek" -> {
                    convertedLangCode = "el"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(binding.convertedImageFlag)
                }

                "Gujarati" -> {
                    convertedLangCode = "gu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Haitian Creole" -> {
                    convertedLangCode = "ht"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(binding.convertedImageFlag)
                }

                "Hebrew" -> {
                    convertedLangCode = "he"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(binding.convertedImageFlag)
                }

                "Hindi" -> {
                    convertedLangCode = "hi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }


                "Hungarian" -> {
                    convertedLangCode = "hu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(binding.convertedImageFlag)
                }

                "Icelandic" -> {
                    convertedLangCode = "is"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
                        .into(binding.convertedImageFlag)
                }

                "Indonesian" -> {
                    convertedLangCode = "id"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }

                "Irish" -> {
                    convertedLangCode = "ga"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(binding.convertedImageFlag)
                }

                "Italian" -> {
                    convertedLangCode = "it"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(binding.convertedImageFlag)
                }

                "Japanese" -> {
                    convertedLangCode = "ja"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(binding.convertedImageFlag)
                }

                "Javanese" -> {
                    convertedLangCode = "jv"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }

                "Kannada" -> {
                    convertedLangCode = "kn"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Kazakh" -> {
                    convertedLangCode = "kk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(binding.convertedImageFlag)
                }

                "Khmer" -> {
                    convertedLangCode = "km"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(binding.convertedImageFlag)
                }

                "Korean" -> {
                    convertedLangCode = "ko"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(binding.convertedImageFlag)
                }

                "Kurdish" -> {
                    convertedLangCode = "ku"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.convertedImageFlag)
                }

                "Kyrgyz" -> {
                    convertedLangCode = "ky"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(binding.convertedImageFlag)
                }

                "Lao" -> {
                    convertedLangCode = "lo"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(binding.convertedImageFlag)
                }

                "Latvian" -> {
                    convertedLangCode = "lv"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(binding.convertedImageFlag)
                }

                "Lithuanian" -> {
                    convertedLangCode = "lt"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(binding.convertedImageFlag)
                }

                "Luxembourgish" -> {
                    convertedLangCode = "lb"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(binding.convertedImageFlag)
                }

                "Macedonian" -> {
                    convertedLangCode = "mk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(binding.convertedImageFlag)
                }

                "Malagasy" -> {
                    convertedLangCode = "mg"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(binding.convertedImageFlag)
                }

                "Malay" -> {
                    convertedLangCode = "ms"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(binding.convertedImageFlag)
                }

                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "ml"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Maltese" -> {
                    convertedLangCode = "mt"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(binding.convertedImageFlag)
                }

                "Maori" -> {
                    convertedLangCode = "mi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(binding.convertedImageFlag)
                }

                "Marathi" -> {
                    convertedLangCode = "mr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Mongolian" -> {
                    convertedLangCode = "mn"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mn.png")
                        .into(binding.convertedImageFlag)
                }

                "Myanmar (Burmese)" -> {
                    convertedLangCode = "my"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(binding.convertedImageFlag)
                }

                "Nepali" -> {
                    convertedLangCode = "ne"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(binding.convertedImageFlag)
                }

                "Norwegian" -> {
                    convertedLangCode = "no"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(binding.convertedImageFlag)
                }

                "Persian" -> {
                    convertedLangCode = "fa"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(binding.convertedImageFlag)
                }

                "Polish" -> {
                    convertedLangCode = "pl"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(binding.convertedImageFlag)
                }

                "Portuguese" -> {
                    convertedLangCode = "pt"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(binding.convertedImageFlag)
                }

                "Punjabi" -> {
                    convertedLangCode = "pa"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Romanian" -> {
                    convertedLangCode = "ro"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(binding.convertedImageFlag)
                }

                "Russian" -> {
                    convertedLangCode = "ru"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(binding.convertedImageFlag)
                }

                "Serbian" -> {
                    convertedLangCode = "sr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(binding.convertedImageFlag)
                }

                "Slovak" -> {
                    convertedLangCode = "sk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(binding.convertedImageFlag)
                }

                "Slovenian" -> {
                    convertedLangCode = "sl"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(binding.convertedImageFlag)
                }

                "Somali" -> {
                    convertedLangCode = "so"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(binding.convertedImageFlag)
                }

                "Spanish" -> {
                    convertedLangCode = "es"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.convertedImageFlag)
                }

                "Sundanese" -> {
                    convertedLangCode = "su"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }

                "Swahili" -> {
                    convertedLangCode = "sw"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(binding.convertedImageFlag)
                }

                "Swedish" -> {
                    convertedLangCode = "sv"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(binding.convertedImageFlag)
                }

                "Tamil" -> {
                    convertedLangCode = "ta"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Telugu" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "te"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Thai" -> {
                    convertedLangCode = "th"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(binding.convertedImageFlag)
                }

                "Turkish" -> {
                    convertedLangCode = "tr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.convertedImageFlag)
                }

                "Ukrainian" -> {
                    convertedLangCode = "uk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(binding.convertedImageFlag)
                }

                "Urdu" -> {
                    convertedLangCode = "ur"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(binding.convertedImageFlag)
                }

                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "uz"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(binding.convertedImageFlag)
                }

                "Vietnamese" -> {
                    convertedLangCode = "vi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(binding.convertedImageFlag)
                }

                "Welsh" -> {
                    convertedLangCode = "cy"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(binding.convertedImageFlag)
                }

                "Xhosa" -> {
                    convertedLangCode = "xh"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }

                "Yoruba" -> {
                    convertedLangCode = "yo"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(binding.convertedImageFlag)
                }

                "Zulu" -> {
                    convertedLangCode = "zu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }

                else -> {
                    // No branch matched, so the target code is cleared to an empty string and a
                    // placeholder flag image is loaded. A later translateText call passes that
                    // value on unchanged.
                    convertedLangCode = ""
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/unknown.png")
                        .into(binding.convertedImageFlag)
                }

            }
        }

        // Source-language picker. txtSelectedLang, imageView8 and materialCardView2 share this
        // behaviour. HomeActivity.selectedOrConverted = true marks the choice as the source side,
        // and HomeActivity.selectedLanguage carries the current name. Both statics are set before
        // launch because the intent's only extra is fromSplash = false.
        binding.txtSelectedLang.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("camera_change_s_lang_first", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("camera_change_c_lang_first", this)

            }
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            HomeActivity.selectedOrConverted = true


            // When ApplicationClass.adChangeLanguageCameraText is on, the picker is started from
            // the callback given to InterAd.showAdForDownload rather than directly. Otherwise the
            // same intent is started at once.
            if (ApplicationClass.adChangeLanguageCameraText) {
                InterAd.showAdForDownload(this@DisplayScanTextActivity) {
                    val intent = Intent(this, SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }


        }

        // Same source-side picker flow as txtSelectedLang, attached to imageView8.
        binding.imageView8.setOnClickListener {

            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("camera_change_s_lang_first", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("camera_change_c_lang_first", this)

            }
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            HomeActivity.selectedOrConverted = true


            if (ApplicationClass.adChangeLanguageCameraText) {
                InterAd.showAdForDownload(this@DisplayScanTextActivity) {
                    val intent = Intent(this, SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }
        }
        // Same source-side picker flow, attached to materialCardView2. The two statics are set in
        // the opposite order here, which makes no difference because both are set before the
        // activity starts.
        binding.materialCardView2.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("camera_change_s_lang_first", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("camera_change_c_lang_first", this)

            }
            HomeActivity.selectedOrConverted = true
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            if (ApplicationClass.adChangeLanguageCameraText) {
                InterAd.showAdForDownload(this@DisplayScanTextActivity) {
                    val intent = Intent(this, SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }
        }

        // Target-language picker. materialCardView3, txtConvertedLang and imageView18 share this
        // behaviour. selectedOrConverted = false marks the target side, and selectedLanguage
        // carries the current target name, under the same adChangeLanguageCameraText gate as the
        // source pickers.
        binding.materialCardView3.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("display_scan_click_converted_lang_f", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("display_scan_click_converted_lang", this)

            }
            HomeActivity.selectedOrConverted = false
            HomeActivity.selectedLanguage = binding.txtConvertedLang.text.toString()


            if (ApplicationClass.adChangeLanguageCameraText) {
                InterAd.showAdForDownload(this@DisplayScanTextActivity) {
                    val intent = Intent(this, SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }


        }
        // Same target-side picker flow as materialCardView3, attached to txtConvertedLang.
        binding.txtConvertedLang.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("display_scan_click_converted_lang_f", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("display_scan_click_converted_lang", this)

            }
            HomeActivity.selectedLanguage = binding.txtConvertedLang.text.toString()
            HomeActivity.selectedOrConverted = false

            if (ApplicationClass.adChangeLanguageCameraText) {
                InterAd.showAdForDownload(this@DisplayScanTextActivity) {
                    val intent = Intent(this, SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }
        }
        // Same target-side picker flow, attached to imageView18.
        binding.imageView18.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("display_scan_click_converted_lang_f", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("display_scan_click_converted_lang", this)

            }
            HomeActivity.selectedLanguage = binding.txtConvertedLang.text.toString()
            HomeActivity.selectedOrConverted = false
            if (ApplicationClass.adChangeLanguageCameraText) {
                InterAd.showAdForDownload(this@DisplayScanTextActivity) {
                    val intent = Intent(this, SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }
        }
        // Manual translate. An empty txtScan only shows a toast, so the blinking warning in
        // translateText is not reached from this button. That path is reached when recognition
        // leaves txtScan empty. Text the user edited into txtScan is translated as it now reads.
        binding.translateBtn.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_trans_btn_f", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_trans_btn", this)

            }

            if (binding.txtScan.text.toString().isEmpty()) {
                Toast.makeText(this@DisplayScanTextActivity, "text not found", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // ApplicationClass.adRemoteForTranslate decides whether translateText runs inside
                // the interstitial callback or straight away.
                if (ApplicationClass.adRemoteForTranslate) {
                    InterAd.showAdForDownload(this@DisplayScanTextActivity) {
                        translateText()
                    }

                } else {
                    translateText()
                }
            }

        }
        // Toggles the source card. The first tap hides selectedLangCard and shows the unexpand
        // icon, and the next tap restores both. expendView tracks which state is current.
        binding.imageExpand.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_expand_btn_f", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_expand_btn", this)

            }

            if (expendView) {
                expendView = false
                binding.selectedLangCard.visibility = View.VISIBLE
                binding.imageExpand.setImageResource(R.drawable.use_case_one)
            } else {
                expendView = true
                binding.selectedLangCard.visibility = View.GONE
                binding.imageExpand.setImageResource(R.drawable.unexpand)
            }

        }
        // Swaps languages and texts. The view rotates, both language names are read, the view
        // model gets them crossed, and the two text fields trade contents. No new translation is
        // requested, so the panes simply exchange what they already show.
        binding.moveLanguageImage.setOnClickListener { view ->
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_rotate_lang_f", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_rotate_lang", this)

            }
            // When ApplicationClass.showLanguageShuffleAd is on, this path sets InterAd.canShowAd
            // to true before asking for the interstitial, which the other ad gates here do not do.
            // The swap then runs in the callback.
            if (ApplicationClass.showLanguageShuffleAd) {
                InterAd.canShowAd = true
                InterAd.showAdForDownload(this@DisplayScanTextActivity) {
                    rotateImage(view)
                    // Both names are read before either update, so each value is the pre-swap one
                    // even if an observer rewrites a label as soon as the first update lands.
                    val temp1 = binding.txtSelectedLang.text.toString()
                    val temp2 = binding.txtConvertedLang.text.toString()
                    // Names go to MainViewModel crossed. Once the observers receive them, the
                    // codes follow: English to French becomes French to English, giving
                    // selectedLangCode "fr" and convertedLangCode "en".
                    viewModel.updateSelectedLanguage(temp2)
                    viewModel.updateConvertedLanguage(temp1)

                    // Plain text exchange. For example, "Hello" in txtScan and "Bonjour" in
                    // txtConvertedText become "Bonjour" and "Hello".
                    val selected = binding.txtScan.text.toString()
                    val converted = binding.txtConvertedText.text.toString()
                    binding.txtScan.setText(converted)
                    binding.txtConvertedText.setText(selected)
                }
            } else {
                // Same swap as in the ad callback above, run directly when the shuffle ad is off.
                rotateImage(view)
                val temp1 = binding.txtSelectedLang.text.toString()
                val temp2 = binding.txtConvertedLang.text.toString()
                viewModel.updateSelectedLanguage(temp2)
                viewModel.updateConvertedLanguage(temp1)


                val selected = binding.txtScan.text.toString()
                val converted = binding.txtConvertedText.text.toString()
                binding.txtScan.setText(converted)
                binding.txtConvertedText.setText(selected)
            }

        }




        // Copies the translated text. The clipboard work and any user feedback are done by
        // TranslationViewModel.copyTextToClipboard.
        binding.imageConvertedCopy.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_copy_conv_f", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_copy_conv", this)

            }
            translationViewModel.copyTextToClipboard(
                binding.txtConvertedText.text.toString(), this@DisplayScanTextActivity
            )
        }
        // Copies the recognized or edited source text from txtScan through the same view-model
        // helper.
        binding.copyPrimaryText.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_copy_select_f", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_copy_select", this)

            }
            translationViewModel.copyTextToClipboard(
                binding.txtScan.text.toString(), this@DisplayScanTextActivity
            )
        }
        // Hands the translated text to TranslationViewModel.shareText together with this activity.
        binding.imageShareConvertedText.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_share_conv_f", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_share_conv", this)

            }
            translationViewModel.shareText(
                binding.txtConvertedText.text.toString(), this
            )
        }
        // Source speak toggle. Any speech in progress is stopped first, including speech started
        // by the converted button. When playAudio was true, the tap only stops speech and resets
        // the icon. Otherwise the engine language is set from selectedLangCode (for example
        // "zh-CN" gives Locale zh_CN) and txtScan is spoken. The setLanguage result is not
        // checked.
        binding.speakPrimaryText.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_speak_select_f", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_speak_select", this)

            }


            // The stop does not reset the other button's flag or icon. checkPlayingRunnable does
            // that within 3 s once the engine is idle.
            if (tts != null && tts!!.isSpeaking()) {
                tts!!.stop()

            }
            if (playAudio) {
                playAudio = false
                binding.speakPrimaryText.setImageResource(R.drawable.voice)
            } else {
                playAudio = true
                tts?.setLanguage(Locale.forLanguageTag(selectedLangCode))
                speakOut(binding.txtScan.text.toString())
                binding.speakPrimaryText.setImageResource(R.drawable.volum_off)
            }
        }
        // Converted speak toggle. It works like the source button but reads convertedLangCode and
        // txtConvertedText, and logs a single analytics event with no first-time split.
        binding.imageConvertedVoice.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_speak_conv", this)

            if (tts != null && tts!!.isSpeaking()) {
                tts!!.stop()

            }
            if (playAudioConverted) {
                playAudioConverted = false
                binding.imageConvertedVoice.setImageResource(R.drawable.voice)
            } else {
                playAudioConverted = true
                tts?.setLanguage(Locale.forLanguageTag(convertedLangCode))
                speakOut(binding.txtConvertedText.text.toString())
                binding.imageConvertedVoice.setImageResource(R.drawable.volum_off)
            }
        }
        // Intercepts system back and the back arrow. It finishes either straight away or from the
        // interstitial callback when ApplicationClass.showBackPressAd is on. While the live dialog
        // is showing, back goes to the dialog, which is not cancelable, so it does not reach this
        // callback.
        onBackPressedDispatcher.addCallback(this@DisplayScanTextActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsEvent.analyticsForUserClicks("display_scan_text_click_back", this@DisplayScanTextActivity)
                if (ApplicationClass.showBackPressAd) {

                    InterAd.showAdForDownload(this@DisplayScanTextActivity) {
                        this@DisplayScanTextActivity.finish()
                    }
                } else {
                    this@DisplayScanTextActivity.finish()

                }
            }


        })
        // Opens only parentLayout. dictionaryParent becomes visible later, when displayDefinitions
        // receives a successful lookup.
        binding.imageDictionary.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("short_dictionary_first", this)

            } else {
                AnalyticsEvent.analyticsForUserClicks("short_dictionary", this)

            }

            binding.parentLayout.visibility = View.VISIBLE
        }
        // The adapter starts empty. displayDefinitions reaches it through a safe cast to submit
        // meanings, so replacing it with another adapter type would make that submit do nothing.
        val dictionaryAdapter = DictionaryAdapter(this, emptyList())
        binding.recyclerDictionary.layoutManager = LinearLayoutManager(this)
        binding.recyclerDictionary.adapter = dictionaryAdapter
        // Closing hides both dictionary containers and clears the search field, but leaves
        // dictionaryParent and the last results as they were.
        binding.imageClose.setOnClickListener {
            binding.mainCardDictionary.visibility = View.GONE
            binding.parentLayout.visibility = View.GONE
            binding.searchEditText.setText("")

        }
        // Hands the looked-up word to DictionaryMainActivity as the "value" extra. That word is
        // whatever txtWord shows, which is set only by a successful lookup.
        binding.imageNextMove.setOnClickListener {
            binding.parentLayout.visibility = View.GONE
            binding.mainCardDictionary.visibility = View.GONE
            binding.searchEditText.setText("")
            Log.d("TAG", "onCreate: imageNextMove")
            val intent =
                Intent(this@DisplayScanTextActivity, DictionaryMainActivity::class.java).apply {
                    putExtra("value", binding.txtWord.text.toString())
                }
            startActivity(intent)

        }

        // Opens PremiumActivity directly, with no ad gate and no extras.
        binding.premiumIcon.setOnClickListener {
            startActivity(
                Intent(
                    this@DisplayScanTextActivity, PremiumActivity::class.java
                )
            )
        }
        // Only the IME search action is handled and consumed. Any other editor action returns
        // false so the default handling applies. The lookup runs in a lifecycleScope coroutine,
        // and its result arrives through wordDefinition rather than from this call.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                lifecycleScope.launch {
                    viewModelDictionary.fetchWordDefinition(binding.searchEditText.text.toString())
                }

                true
            } else {
                false
            }
        }
        // Called last, after the dictionary adapter is attached, so a result that arrives
        // immediately has a list to fill.
        setupObservers()
    }

    /**
     * Collects wordDefinition in lifecycleScope without repeatOnLifecycle, so collection continues
     * while the activity is stopped and ends only when it is destroyed. Only UiState.Success is
     * acted on; any other state is ignored here.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            viewModelDictionary.wordDefinition.collect { state ->
                if (state is UiState.Success) {
                    displayDefinitions(state.data)
                }
            }
        }
    }

    /**
     * Shows dictionaryParent, then uses only the first response. Given two responses, the second
     * is ignored. Given an empty list, the container becomes visible but txtWord and the list keep
     * their previous contents.
     */
    internal fun displayDefinitions(definitions: List<DictionaryResponse>) {
        binding.dictionaryParent.visibility = View.VISIBLE
        definitions.firstOrNull()?.let {
            binding.txtWord.text = it.word
        }
        definitions.firstOrNull()?.let {
            (binding.recyclerDictionary.adapter as? DictionaryAdapter)?.submitList(it.meanings)
        }
    }

    /**
     * Opens the full-screen live translation dialog. Its field translates on every edit into
     * liveLangCode, its result box is fed by a separate collector, and its language picker reports
     * back through convertedLanguageForLive. Each call builds a new Dialog and job and registers a
     * new observer. All of these are torn down by the dismiss listener.
     */
    private fun liveTranslation() {


        // The full-screen theme, together with the transparent background and MATCH_PARENT layout
        // set below, makes the dialog cover the whole activity.
        dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so neither back nor an outside tap closes it. The imageLive card inside
        // the dialog is its only close control.
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.live_translation_dialog)


        val window = dialog.window!!


        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
        // dismiss() triggers the dismiss listener set further down, which removes the observer and
        // cancels the collector. The floating button on the main screen is then shown again.
        dialog.findViewById<MaterialCardView>(R.id.imageLive).setOnClickListener {
            dialog.dismiss()
            binding.imageLive.visibility = View.VISIBLE
        }
        // A local captured by both the TextWatcher and the language observer, so an update from
        // the observer changes the code used by the next edit. It starts from convertedLangCode as
        // it was when the dialog opened and is never written back to the activity fields.
        var liveLangCode = convertedLangCode
        dialog.findViewById<EditText>(R.id.txtScan).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {


                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                override fun afterTextChanged(s: Editable?) {
                    val textToTranslate = s.toString()
                    // This fires after every edit, each typed character included, and sends the
                    // whole current text with liveLangCode and a fixed "en". The result comes
                    // back through translationResult, not from this call.
                    translationViewModel.translateText(
                        textToTranslate, liveLangCode, "en", this@DisplayScanTextActivity
                    )
                }
            }
        )
        // Dialog views are looked up once here and captured by the observer and the collector.
        // They belong to this dialog instance only.
        val convertedImageFlag = dialog.findViewById<ImageView>(R.id.convertedImageFlag)
        val txtLanguageConverted = dialog.findViewById<TextView>(R.id.txtLanguageConverted)
        val txtSelectedLang = dialog.findViewById<TextView>(R.id.txtSelectedLang)
        val txtConvertedText = dialog.findViewById<TextView>(R.id.txtConvertedText)

        // The dialog's language card marks the choice as target side and sets
        // ApplicationClass.changeLanguageForLive to true before opening the picker. It is gated by
        // adChangeLanguageText, a different flag from the main screen's pickers. The dialog stays
        // open underneath, and onResume clears changeLanguageForLive when this activity returns.
        dialog.findViewById<MaterialCardView>(R.id.selectedCard).setOnClickListener {
            HomeActivity.selectedOrConverted = false
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("live_trans_change_lang_live_first", this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("live_trans_change_lang_live", this)
            }
            ApplicationClass.changeLanguageForLive = true

            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(this@DisplayScanTextActivity) {
                    val intent = Intent(this, SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }
        }






        // The when writes selectedLangCode, so its value is moved into liveLangCode and the main
        // screen's code is put back afterwards. The flag image goes into the dialog's
        // convertedImageFlag.
        val languageObserver = Observer<String> { language ->
            Log.d("TAG", "onCreateView: $language")
            // Worked case: with the main source at "en" and "German" arriving, the when sets
            // selectedLangCode to "de". liveLangCode then takes "de" and selectedLangCode goes
            // back to "en", so the main screen's recognizer choice and speech are unaffected.
            val mainLangCode = selectedLangCode


            // Both dialog labels show the incoming name, before the when runs.
            txtSelectedLang.text = language
            txtLanguageConverted.text = language
            when (language) {
                "Afrikaans" -> {
                    selectedLangCode = "af"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(convertedImageFlag)
                }

                "Albanian" -> {
                    selectedLangCode = "sq"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(convertedImageFlag)
                }

                "Amharic" -> {
                    selectedLangCode = "am"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(convertedImageFlag)
                }

                "Arabic" -> {
                    selectedLangCode = "ar"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(convertedImageFlag)
                }

                "Armenian" -> {
                    selectedLangCode = "hy"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(convertedImageFlag)
                }

                "Azerbaijani" -> {
                    selectedLangCode = "az"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(convertedImageFlag)
                }

                "Basque" -> {
                    selectedLangCode = "eu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(convertedImageFlag)
                }

                "Belarusian" -> {
                    selectedLangCode = "be"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/by.png")
                        .into(convertedImageFlag)
                }

                "Bengali" -> {
                    selectedLangCode = "bn"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bd.png")
                        .into(convertedImageFlag)
                }

                "Bosnian" -> {
                    selectedLangCode = "bs"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(convertedImageFlag)
                }

                "Bulgarian" -> {
                    selectedLangCode = "bg"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(convertedImageFlag)
                }

                "Catalan" -> {
                    selectedLangCode = "ca"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(convertedImageFlag)
                }

                "Cebuano" -> {
                    selectedLangCode = "ceb"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(convertedImageFlag)
                }

                "Chinese" -> {
                    selectedLangCode = "zh-CN"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(convertedImageFlag)
                }

                "Croatian" -> {
                    selectedLangCode = "hr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(convertedImageFlag)
                }

                "Czech" -> {
                    selectedLangCode = "cs"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(convertedImageFlag)
                }

                "Danish" -> {
                    selectedLangCode = "da"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
                        .into(convertedImageFlag)
                }

                "Dutch" -> {
                    selectedLangCode = "nl"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(convertedImageFlag)
                }

                "English" -> {
                    selectedLangCode = "en"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(convertedImageFlag)
                }

                "Estonian" -> {
                    selectedLangCode = "et"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(convertedImageFlag)
                }

                "Filipino" -> {
                    selectedLangCode = "fil"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(convertedImageFlag)
                }

                "Finnish" -> {
                    selectedLangCode = "fi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(convertedImageFlag)
                }

                "French" -> {
                    selectedLangCode = "fr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(convertedImageFlag)
                }

                "Georgian" -> {
                    selectedLangCode = "ka"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(convertedImageFlag)
                }

                "German" -> {
                    selectedLangCode = "de"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/de.png")
                        .into(convertedImageFlag)
                }

                "Greek" -> {
                    selectedLangCode = "el"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(convertedImageFlag)
                }

                "Gujarati" -> {
                    selectedLangCode = "gu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Haitian Creole" -> {
                    selectedLangCode = "ht"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(convertedImageFlag)
                }

                "Hebrew" -> {
                    selectedLangCode = "he"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(convertedImageFlag)
                }

                "Hindi" -> {
                    selectedLangCode = "hi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Hungarian" -> {
                    selectedLangCode = "hu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(convertedImageFlag)
                }

                "Icelandic" -> {
                    selectedLangCode = "is"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
                        .into(convertedImageFlag)
                }

                "Indonesian" -> {
                    selectedLangCode = "id"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(convertedImageFlag)
                }

                "Irish" -> {
                    selectedLangCode = "ga"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(convertedImageFlag)
                }

                "Italian" -> {
                    selectedLangCode = "it"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(convertedImageFlag)
                }

                "Japanese" -> {
                    selectedLangCode = "ja"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(convertedImageFlag)
                }

                "Javanese" -> {
                    selectedLangCode = "jv"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(convertedImageFlag)
                }

                "Kannada" -> {
                    selectedLangCode = "kn"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Kazakh" -> {
                    selectedLangCode = "kk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(convertedImageFlag)
                }

                "Khmer" -> {
                    selectedLangCode = "km"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(convertedImageFlag)
                }

                "Korean" -> {
                    selectedLangCode = "ko"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(convertedImageFlag)
                }

                "Kurdish" -> {
                    selectedLangCode = "ku"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(convertedImageFlag)
                }

                "Kyrgyz" -> {
                    selectedLangCode = "ky"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(convertedImageFlag)
                }

                "Lao" -> {
                    selectedLangCode = "lo"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(convertedImageFlag)
                }

                "Latvian" -> {
                    selectedLangCode = "lv"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(convertedImageFlag)
                }

                "Lithuanian" -> {
                    selectedLangCode = "lt"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(convertedImageFlag)
                }

                "Luxembourgish" -> {
                    selectedLangCode = "lb"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(convertedImageFlag)
                }

                "Macedonian" -> {
                    selectedLangCode = "mk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(convertedImageFlag)
                }

                "Malagasy" -> {
                    selectedLangCode = "mg"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(convertedImageFlag)
                }

                "Malay" -> {
                    selectedLangCode = "ms"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(convertedImageFlag)
                }

                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")

                    selectedLangCode = "ml"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Maltese" -> {
                    selectedLangCode = "mt"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(convertedImageFlag)
                }

                "Maori" -> {
                    selectedLangCode = "mi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(convertedImageFlag)
                }

                "Marathi" -> {
                    selectedLangCode = "mr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Mongolian" -> {
                    selectedLangCode = "mn"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mn.png")
                        .into(convertedImageFlag)
                }

                "Myanmar (Burmese)" -> {
                    selectedLangCode = "my"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(convertedImageFlag)
                }

                "Nepali" -> {
                    selectedLangCode = "ne"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(convertedImageFlag)
                }

                "Norwegian" -> {
                    selectedLangCode = "no"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(convertedImageFlag)
                }

                "Persian" -> {
                    selectedLangCode = "fa"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(convertedImageFlag)
                }

                "Polish" -> {
                    selectedLangCode = "pl"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(convertedImageFlag)
                }

                "Portuguese" -> {
                    selectedLangCode = "pt"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(convertedImageFlag)
                }

                "Punjabi" -> {
                    selectedLangCode = "pa"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Romanian" -> {
                    selectedLangCode = "ro"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(convertedImageFlag)
                }

                "Russian" -> {
                    selectedLangCode = "ru"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(convertedImageFlag)
                }

                "Serbian" -> {
                    selectedLangCode = "sr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(convertedImageFlag)
                }

                "Slovak" -> {
                    selectedLangCode = "sk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(convertedImageFlag)
                }

                "Slovenian" -> {
                    selectedLangCode = "sl"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(convertedImageFlag)
                }

                "Somali" -> {
                    selectedLangCode = "so"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(convertedImageFlag)
                }

                "Spanish" -> {
                    selectedLangCode = "es"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(convertedImageFlag)
                }

                "Sundanese" -> {
                    selectedLangCode = "su"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(convertedImageFlag)
                }

                "Swahili" -> {
                    selectedLangCode = "sw"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(convertedImageFlag)
                }

                "Swedish" -> {
                    selectedLangCode = "sv"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(convertedImageFlag)
                }

                "Tamil" -> {
                    Log.d("TAG", "onCreateView: here Kannada")

                    selectedLangCode = "ta"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Telugu" -> {
                    Log.d("TAG", "onCreateView: here Kannada")

                    selectedLangCode = "te"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Thai" -> {
                    selectedLangCode = "th"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(convertedImageFlag)
                }

                "Turkish" -> {
                    selectedLangCode = "tr"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(convertedImageFlag)
                }

                "Ukrainian" -> {
                    selectedLangCode = "uk"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(convertedImageFlag)
                }

                "Urdu" -> {
                    selectedLangCode = "ur"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(convertedImageFlag)
                }

                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")

                    selectedLangCode = "uz"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(convertedImageFlag)
                }

                "Vietnamese" -> {
                    selectedLangCode = "vi"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(convertedImageFlag)
                }

                "Welsh" -> {
                    selectedLangCode = "cy"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(convertedImageFlag)
                }

                "Xhosa" -> {
                    selectedLangCode = "xh"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(convertedImageFlag)
                }

                "Yoruba" -> {
                    selectedLangCode = "yo"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(convertedImageFlag)
                }

                "Zulu" -> {
                    selectedLangCode = "zu"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(convertedImageFlag)
                }

                else -> {
                    // An unlisted name gives the live dialog "en" and the English flag, unlike the
                    // main target observer, which clears its code.
                    selectedLangCode = "en"
                    Glide.with(this@DisplayScanTextActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(convertedImageFlag)
                }
            }
            // Only the next edit of the dialog's text uses the new code. Text already in the field
            // is not retranslated until it changes.
            liveLangCode = selectedLangCode
            selectedLangCode = mainLangCode
        }

        // The activity owns this observer, not the dialog, and it is removed when the dialog is
        // dismissed.
        viewModel.convertedLanguageForLive.observe(this, languageObserver)
        // Also fires when onDestroy dismisses a showing dialog, so the observer and collector are
        // released on that path too.
        dialog.setOnDismissListener {
            viewModel.convertedLanguageForLive.removeObserver(languageObserver)
            liveTranslationJob?.cancel()
        }

        // Starts the dialog's result collector against its own txtConvertedText before the box is
        // cleared.
        translateText(txtConvertedText)
        // Clearing comes after the collector is launched, so a value written while it starts is
        // wiped. A later emission fills the box again.
        txtConvertedText.setText("")

        dialog.show()
    }


    /**
     * Despite its name, this overload does not request a translation; it only displays results.
     * repeatOnLifecycle pauses collection while the activity is stopped, for example under
     * SelectLanguageActivity, and restarts it on return. Each call overwrites liveTranslationJob.
     */
    private fun translateText(txtConvertedText: TextView) {
        liveTranslationJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both this collector and the one in translateTextAfterConversion collect
                // translationResult, so while the dialog is open a result is written to both
                // txtConvertedText fields. The coroutine lives in the activity's lifecycleScope
                // and is cancelled when the dialog is dismissed.
                translationViewModel.translationResult.collect { result ->
                    txtConvertedText.setText(result)
                }
            }
        }
    }


    /**
     * Each call animates rotation from 0 to 180 degrees over 500 ms. The view is left at 180, so
     * the next call first jumps back to 0 and turns again.
     */
    internal fun rotateImage(view: View) {
        // Apply rotation animation to the view
        val rotateAnim =
            ObjectAnimator.ofFloat(view, "rotation", 0f, 180f).apply {
                duration = 500 // Animation duration in milliseconds
            }
        rotateAnim.start()
    }

    /**
     * Runs recognition on the cropped bitmap. It picks an ML Kit recognizer from the source code,
     * hands the result to processRecognizedText on success, and shows a toast on failure or when
     * there is no image.
     */
    private fun recognizeTextFromImageBitmap() {


        // A static handed over by CropImageActivityActivity. When it is null, no recognition runs
        // and the else branch shows the "text not found" toast.
        val croppedBitmap = CropImageActivityActivity.croppedImage

        // Rotation 0 means the bitmap is treated as already upright, so a sideways crop is read
        // sideways.
        val inputImage = croppedBitmap?.let { InputImage.fromBitmap(it, 0) }

        // This is posted from onCreate, so it runs after the activity has started and the
        // language observers have set selectedLangCode for the source language.
        val textRecognizer = getTextRecognizerByLanguage(selectedLangCode)

        if (inputImage != null) {
            // process() is asynchronous. The success and failure listeners run later on the main
            // thread, so view updates inside them need no thread switch.
            textRecognizer.process(inputImage).addOnSuccessListener { visionText ->

                Log.d("TAG", "Recognized text: ${visionText.text}")
                processRecognizedText(visionText)
            }.addOnFailureListener { e ->

                Log.e("TAG", "Text recognition failed: ${e.message}")
                Toast.makeText(
                    this@DisplayScanTextActivity, "some thing went wrong try again", Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                this@DisplayScanTextActivity, "text not found", Toast.LENGTH_SHORT
            ).show()
        }


    }

    /**
     * Maps a code to a recognizer: "zh-CN", "ja" and "ko" get their own scripts, "hi", "mr" and
     * "ne" share Devanagari, and any other code, such as "ar", gets the default Latin options. A
     * new client is created on every call.
     */
    private fun getTextRecognizerByLanguage(languageCode: String): TextRecognizer {
        return when (languageCode) {
            "zh-CN" -> TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
            "ja" -> TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
            "ko" -> TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
            "hi" -> TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
            "mr" -> TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
            "ne" -> TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
            else -> TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        }
    }


    /**
     * Appends each recognized block to txtScan, after any text already there, then triggers one
     * translation. For blocks "Hello" and "World", "Hello\nWorld\n" is appended, since trimIndent
     * drops the raw string's first and last blank lines and leaves each block followed by one line
     * break.
     */
    private fun processRecognizedText(visionText: Text) {

        for (block in visionText.textBlocks) {
            val blockText = block.text
            Log.d("TAG", "Block text: $blockText")

            binding.txtScan.append(
                """
                $blockText
                
                """.trimIndent()
            )

        }

        // Called even when no block was found. An empty txtScan then takes translateText into the
        // warning path instead of requesting a translation.
        translateText()

    }

    /**
     * Either requests a translation of txtScan or, when it is empty, switches to the warning
     * state. The translated text is not returned here; it arrives through the translationResult
     * collector. Both branches hide the progress bar right away.
     */
    internal fun translateText() {
        val card = binding
        val scan = binding.txtScan.text.toString()

        // Empty-source path. The language card gets a 5 px stroke in stroke_color, mainLayout is
        // hidden and warnning is shown.
        if (scan.isEmpty()) {
            val strokeColor = ContextCompat.getColor(this, R.color.stroke_color)
            val strokeWidthPx = 5
            val materialCard = card
            materialCard.selectedLangCard.strokeWidth = strokeWidthPx
            materialCard.selectedLangCard.setStrokeColor(strokeColor)
            // Nothing in this class makes mainLayout visible again or hides warnning, so the
            // warning state lasts as long as this activity.
            binding.mainLayout.visibility = View.GONE
            card.warnning.visibility = View.VISIBLE

            // Blink the language card border to point at the missing text
            lifecycleScope.launch {
                // One cycle is 500 ms on plus 500 ms off, so the border blinks once a second. The
                // loop has no exit condition and runs in lifecycleScope, so it ends when the
                // activity is destroyed.
                while (true) {
                    card.selectedLangCard.strokeWidth = 5

                    card.selectedLangCard.setStrokeColor(strokeColor)
                    delay(500)
                    card.selectedLangCard.strokeWidth = 0
                    card.selectedLangCard.setStrokeColor(Color.TRANSPARENT)
                    delay(500)

                }
            }
        } else {
            // The converted code goes in the second slot and the selected code in the third. These
            // are the slots the live dialog fills with liveLangCode and "en". The whole current
            // txtScan text is sent, including any user edits.
            translationViewModel.translateText(
                scan,
                convertedLangCode,
                selectedLangCode,
                this@DisplayScanTextActivity
            )
        }
        // Hidden as soon as the request is issued or the warning shown. It does not wait for a
        // result.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Main result collector. It writes each translationResult into txtConvertedText while the
     * activity is at least STARTED, and repeatOnLifecycle restarts collection each time the
     * activity starts again.
     */
    private fun translateTextAfterConversion() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                translationViewModel.translationResult.collect { result ->
                    binding.txtConvertedText.setText(result)
                }
            }
        }
    }

    /**
     * Called once per engine, including each one made in onResume. It sets US English as the
     * default voice. A missing or unsupported language and a failed initialization are only
     * printed, and each speak button sets its own language before speaking anyway.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {

            val result = tts?.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                println("TTS: Language not supported or missing data")
            }
        } else {
            println("TTS: Initialization failed")
        }
    }

    /**
     * QUEUE_FLUSH drops anything still queued, so a new tap replaces speech rather than adding to
     * it. For empty text only a toast appears, and the caller's flag and icon stay in speaking
     * mode until the 3 s check resets them.
     */
    private fun speakOut(text: String) {

        if (text.isNotEmpty()) {
            tts?.speak(
                text, TextToSpeech.QUEUE_FLUSH, null, ""
            )
        } else {
            Toast.makeText(
                this@DisplayScanTextActivity, "No Text Found", Toast.LENGTH_SHORT
            ).show()

        }
    }

    /**
     * Shuts down the current engine before replacing it, so only one engine is held at a time. The
     * new one reports through onInit again.
     */
    private fun reinitializeTTS() {
        tts?.shutdown() // Shutdown the current instance

        initializeTTS() // Initialize a new instance
    }

    private fun initializeTTS() {
        tts = TextToSpeech(this@DisplayScanTextActivity, this)
    }

    /**
     * Clears the live-dialog language flag set before opening the picker from the dialog. The
     * speech engine is rebuilt on every resume, including the first one right after onCreate.
     */
    override fun onResume() {
        super.onResume()
        ApplicationClass.changeLanguageForLive = false
        reinitializeTTS()
    }

    /**
     * The dialog is dismissed first, so its listener unregisters the observer and cancels the
     * collector. The poll is then removed and the engine shut down before the superclass teardown.
     */
    override fun onDestroy() {
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        handler.removeCallbacks(checkPlayingRunnable)
        tts?.shutdown()

        super.onDestroy()
    }

    /**
     * Declared last but initialized with the other properties when the activity object is
     * constructed, so it already exists when onCreate calls checkPlaying. Posting to the main
     * looper means the runnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Every 3 s, if the engine is silent, both speaker flags go back to false and both icons to
     * the idle image. When speech is still playing, nothing changes until a later check.
     */
    private val checkPlayingRunnable = object : Runnable {
        override fun run() {
            if (!tts!!.isSpeaking) {
                this@DisplayScanTextActivity.playAudio = false
                this@DisplayScanTextActivity.playAudioConverted = false
                binding.speakPrimaryText.setImageResource(R.drawable.voice)
                binding.imageConvertedVoice.setImageResource(R.drawable.voice)
            }
            // The runnable reposts itself every 3000 ms for as long as the handler runs it, until
            // onDestroy removes it.
            handler.postDelayed(this, 3000)
        }
    }

    /**
     * The first check runs 3000 ms after onCreate, and after that the runnable schedules itself.
     */
    private fun checkPlaying() {
        handler.postDelayed(checkPlayingRunnable, 3000) // Start the repeating task
    }


}
