/*
 * Runs a speech-to-text screen. An Android SpeechRecognizer transcribes speech in the chosen
 * source language and appends each result to a text view. It is rebuilt and restarted after every
 * result and after most errors, so transcription keeps going while the activity is resumed.
 * Language names from MainViewModel.selectedLanguage are mapped to a code and a flag, and each
 * change rebuilds the recognizer and its intent. A TextToSpeech engine reads the transcript aloud,
 * and a main-thread handler polls every three seconds to reset the speaker icon. A draggable
 * button opens a full-screen dialog that translates typed text, and system streams are muted while
 * listening and restored from saved volumes before speaking, on pause and on the two errors that
 * stop the loop.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityLiveTranscribeBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.getBooleanForLive
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel.DictionaryViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.pereference.errorLog
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.PremiumActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.DictionaryAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The annotation names AppCompatActivity as the real superclass while the class extends the Hilt_
 * base, which lets the viewModels() delegates below obtain Hilt-provided view models. Implementing
 * TextToSpeech.OnInitListener lets onCreate pass this activity as the listener, so the engine
 * reports its start-up status to onInit.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LiveTranscribeActivity : Hilt_LiveTranscribeActivity(), TextToSpeech.OnInitListener {
    /**
     * Passed as EXTRA_MAX_RESULTS, so the recognizer is asked for at most one candidate per
     * utterance. onResults still loops over the whole match list, so a larger value would append
     * every candidate, one per line.
     */
    private val RESULTS_LIMIT = 1
    /**
     * Stays null until resetSpeechRecognizer runs in onCreate. It is then destroyed and recreated
     * on every language change, after every result and after every error, and destroyed for good
     * in onDestroy. startListening dereferences it with !!, so nothing may call startListening
     * before the first reset.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * Built by setRecogniserIntent from selectedLangCode and handed to every startListening call.
     * It is rebuilt only in onCreate and in the language observer, so the restart loop keeps
     * reusing the same language until one of those runs again.
     */
    private var recognizerIntent: Intent? = null
    /**
     * Internal, so other classes in the same module that receive this activity, such as the
     * dictionary collector, can reach its views.
     */
    internal lateinit var binding: ActivityLiveTranscribeBinding
    /**
     * Created in onCreate before checkPlaying is first called. checkPlayingRunnable uses tts!!, so
     * the poll must never be posted before this field is assigned.
     */
    private var tts: TextToSpeech? = null
    /**
     * Tracks the speaker toggle. It becomes true when a tap starts speech. It goes back to false
     * on a second tap, or when the poll finds the engine idle, and then the voice icon is shown
     * again.
     */
    private var playAudioConverted = false
    internal val translationViewModel: TranslationViewModel by viewModels()
    /**
     * The source language code for recognition. The default "en" is used for the first recognizer
     * built in onCreate, before the LiveData observer delivers a value. It is read only by
     * setRecogniserIntent, so changing it alone does not affect a recognizer that is already
     * listening.
     */
    private var selectedLangCode = "en"
    private val viewModel: MainViewModel by viewModels()
    /**
     * The language code chosen in the live dialog's observer. It is sent, together with the fixed
     * "en", to translateText on every edit of the dialog's input. The observer's else branch sets
     * it back to "en" for any name it does not list.
     */
    private var convertedLangCode = "en"
    /**
     * Reassigned each time liveTranslation runs. onDestroy checks isInitialized first, because the
     * dialog may never have been opened.
     */
    lateinit var dialog: Dialog
    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread and may update views
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs every 3000 ms while posted. When the engine is silent and the activity is not
     * destroyed, it clears playAudioConverted and restores the voice icon. Because it reposts
     * itself on every run, only handler.removeCallbacks stops it. onPause, onResume and onDestroy
     * all call removeCallbacks for that reason.
     */
    private val checkPlayingRunnable = object : Runnable {
        override fun run() {
            if (!tts!!.isSpeaking && !isDestroyed) {
                playAudioConverted = false
                binding.imageConvertedVoice.setImageResource(R.drawable.voice)
            }
            // The self-post makes the loop. A post at t = 0 runs at about 3 s, 6 s, 9 s and so on,
            // until the callbacks are removed.
            handler.postDelayed(this, 3000)
        }
    }
    /**
     * Assigned in onCreate, because registerForActivityResult has to be called before the activity
     * reaches STARTED. It is nullable, so requestAudioPermission uses a safe call on it.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Holds the coroutine that collects translations into the dialog. The dialog's close button
     * cancels it. Without that cancel, every reopening would add another collector that writes
     * into a dialog view no longer on screen.
     */
    private var translationJob: Job? = null
    /**
     * Maps an AudioManager stream to the volume it had before muting. muteSystemSounds records a
     * stream only if its key is absent, so the restart loop's repeated mutes cannot save zero as
     * the value to restore. For example, music at 7 is recorded as 7 and set to 0; the next
     * startListening keeps the 7; unmuteSystemSounds restores 7 and clears the map.
     */
    private val originalVolumes = HashMap<Int, Int>()
    /**
     * Set to true by startListening and back to false only for the two error codes in onError that
     * stop the loop. onPause cancels the recognizer only when it is true, and onResume restarts
     * listening only when it is true, so the flag survives a pause.
     */
    private var listening = false
    internal val viewModelDictionary: DictionaryViewModel by viewModels()
    /**
     * Sets up the screen in a fixed order. The binding comes first, because every later step uses
     * its views. The TTS engine is created before checkPlaying posts the poll. The permission
     * launcher is registered before the activity starts. The recognizer and its intent are built
     * before any listener can call startListening. setupObservers runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveTranscribeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Logs one event on every creation. It then logs one of two event names depending on
        // ApplicationClass.isFirstTime(); most handlers below use the same two-name pattern.
        AnalyticsEvent.analyticsForUserClicks("live_transcribe_every_time",this)
        if (ApplicationClass.isFirstTime())
        {
            AnalyticsEvent.analyticsForUserClicks("live_transcribe_create_first",this)
        }
        else{
            AnalyticsEvent.analyticsForUserClicks("live_transcribe_create",this)
        }
        // The callback is created enabled, so it handles every back press. When
        // ApplicationClass.showAdMoreFeatureBack is set, finish runs inside the lambda handed to
        // InterAd.showAdForDownload, so the screen closes only when that helper calls the lambda.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (ApplicationClass.isFirstTime())
                    {
                        AnalyticsEvent.analyticsForUserClicks("live_transcribe_back_first",this@LiveTranscribeActivity)
                    }
                    else{
                        AnalyticsEvent.analyticsForUserClicks("live_transcribe_back",this@LiveTranscribeActivity)
                    }
                    if (ApplicationClass.showAdMoreFeatureBack) {
                        InterAd.showAdForDownload(this@LiveTranscribeActivity) {
                            finish()
                        }
                    } else {
                        finish()
                    }

                }
            })


        // The floating live button is shown only when getBooleanForLive returns true for the
        // "liveTrans" key, with true as its last argument. When it is GONE, the drag handler and
        // the live dialog cannot be reached.
        binding.imageLive.visibility =
            if (getBooleanForLive(this, this, "liveTrans", true)) View.VISIBLE else View.GONE
        // Initialize TTS object
        tts = TextToSpeech(this, this)
        // Sends the tap through onBackPressedDispatcher, so the arrow goes through the same
        // callback as the system back key, including the optional ad.
        binding.imageView2.setOnClickListener {
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_back_first",this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_back",this)
            }
            onBackPressedDispatcher.onBackPressed()
        }
        // The same container holds either a banner or a small native ad, chosen by
        // ApplicationClass.showBanner.
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative, this)
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(this, binding.flAdsNative)
        }


        // Only a denial produces feedback, a short toast. A grant changes nothing here, because
        // the recognizer is built in onCreate whether or not the permission is held.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (!isGranted) {
                    Toast.makeText(
                        this,
                        "Permission denied. Cannot use speech recognition.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        // LiveData calls this once the activity is started and again on every change of the name.
        // The name is matched exactly and case-sensitively against the list below. Each branch
        // sets selectedLangCode and loads a flag into selectedImageFlag, and any name not listed
        // falls back to "en" with the English flag. The recognizer and intent are then rebuilt, so
        // the new code applies from the next startListening.
        viewModel.selectedLanguage.observe(this@LiveTranscribeActivity) { selectedLanguage ->
            Log.d("TAG", "onCreateView:  selectedLanguage $selectedLanguage")
            // Both labels receive the same language name here; the live dialog later writes its
            // own labels separately.
            binding.txtSelectedLang.text = selectedLanguage
            binding.txtLanguageConverted.text = selectedLanguage
            // Several names share one flag image. For example, Tamil, Telugu, Malayalam, Kannada,
            // Marathi, Gujarati, Punjabi and Hindi all load the same image and differ only in the
            // code they set.
            when (selectedLanguage) {
                "English" -> {
                    selectedLangCode = "en"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)
                }

                "Cebuano" -> {
                    selectedLangCode = "ceb"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.selectedImageFlag)
                }

                "Filipino" -> {
                    selectedLangCode = "fil"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.selectedImageFlag)
                }

                "Azerbaijani" -> {
                    selectedLangCode = "az"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(binding.selectedImageFlag)
                }

                "Sundanese" -> {
                    selectedLangCode = "su"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }

                "Javanese" -> {
                    selectedLangCode = "jv"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }

                "Indonesian" -> {
                    selectedLangCode = "id"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }

                "Chinese" -> {
                    // This is the only code in the table with a region suffix; all the others are
                    // bare language codes.
                    selectedLangCode = "zh-CN"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(binding.selectedImageFlag)
                }

                "Japanese" -> {
                    selectedLangCode = "ja"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(binding.selectedImageFlag)
                }

                "Korean" -> {
                    selectedLangCode = "ko"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(binding.selectedImageFlag)
                }

                "Malay" -> {
                    selectedLangCode = "ms"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(binding.selectedImageFlag)
                }

                "Myanmar (Burmese)" -> {
                    selectedLangCode = "my"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(binding.selectedImageFlag)
                }

                "Lao" -> {
                    selectedLangCode = "lo"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(binding.selectedImageFlag)
                }

                "Thai" -> {
                    selectedLangCode = "th"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(binding.selectedImageFlag)
                }

                "Vietnamese" -> {
                    selectedLangCode = "vi"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(binding.selectedImageFlag)
                }

                "Swedish" -> {
                    selectedLangCode = "sv"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(binding.selectedImageFlag)
                }

                "Danish" -> {
                    selectedLangCode = "da"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
                        .into(binding.selectedImageFlag)
                }

                "Norwegian" -> {
                    selectedLangCode = "no"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(binding.selectedImageFlag)
                }

                "Hungarian" -> {
                    selectedLangCode = "hu"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(binding.selectedImageFlag)
                }

                "Haitian Creole" -> {
                    selectedLangCode = "ht"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(binding.selectedImageFlag)
                }

                "Russian" -> {
                    selectedLangCode = "ru"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(binding.selectedImageFlag)
                }

                "Bengali" -> {
                    selectedLangCode = "bn"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bd.png")
                        .into(binding.selectedImageFlag)
                }

                "Urdu" -> {
                    selectedLangCode = "ur"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(binding.selectedImageFlag)
                }

                "Hebrew" -> {
                    selectedLangCode = "he"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(binding.selectedImageFlag)
                }

                "Persian" -> {
                    selectedLangCode = "fa"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(binding.selectedImageFlag)
                }

                "Swahili" -> {
                    selectedLangCode = "sw"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(binding.selectedImageFlag)
                }

                "Somali" -> {
                    selectedLangCode = "so"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(binding.selectedImageFlag)
                }

                "Yoruba" -> {
                    selectedLangCode = "yo"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(binding.selectedImageFlag)
                }

                "Zulu" -> {
                    selectedLangCode = "zu"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }

                "Xhosa" -> {
                    selectedLangCode = "xh"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }

                "Slovenian" -> {
                    selectedLangCode = "sl"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(binding.selectedImageFlag)
                }

                "Slovak" -> {
                    selectedLangCode = "sk"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(binding.selectedImageFlag)
                }

                "Macedonian" -> {
                    selectedLangCode = "mk"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(binding.selectedImageFlag)
                }

                "Polish" -> {
                    selectedLangCode = "pl"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(binding.selectedImageFlag)
                }

                "Latvian" -> {
                    selectedLangCode = "lv"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(binding.selectedImageFlag)
                }

                "Lithuanian" -> {
                    selectedLangCode = "lt"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(binding.selectedImageFlag)
                }

                "Kyrgyz" -> {
                    selectedLangCode = "ky"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(binding.selectedImageFlag)
                }

                "Kazakh" -> {
                    selectedLangCode = "kk"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(binding.selectedImageFlag)
                }

                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "uz"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(binding.selectedImageFlag)
                }

                "Mongolian" -> {
                    selectedLangCode = "mn"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mn.png")
                        .into(binding.selectedImageFlag)
                }

                "Serbian" -> {
                    selectedLangCode = "sr"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(binding.selectedImageFlag)
                }

                "Croatian" -> {
                    selectedLangCode = "hr"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(binding.selectedImageFlag)
                }

                "Bosnian" -> {
                    selectedLangCode = "bs"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(binding.selectedImageFlag)
                }

                "Bulgarian" -> {
                    selectedLangCode = "bg"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(binding.selectedImageFlag)
                }

                "Belarusian" -> {
                    selectedLangCode = "be"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/by.png")
                        .into(binding.selectedImageFlag)
                }

                "Albanian" -> {
                    selectedLangCode = "sq"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(binding.selectedImageFlag)
                }

                "Armenian" -> {
                    selectedLangCode = "hy"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(binding.selectedImageFlag)
                }

                "Georgian" -> {
                    selectedLangCode = "ka"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(binding.selectedImageFlag)
                }

                "Nepali" -> {
                    selectedLangCode = "ne"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(binding.selectedImageFlag)
                }

                "Tamil" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ta"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Telugu" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "te"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ml"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Kannada" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "kn"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Marathi" -> {
                    selectedLangCode = "mr"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Gujarati" -> {
                    selectedLangCode = "gu"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Punjabi" -> {
                    selectedLangCode = "pa"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "French" -> {
                    selectedLangCode = "fr"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(binding.selectedImageFlag)
                }

                "German" -> {
                    selectedLangCode = "de"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/de.png")
                        .into(binding.selectedImageFlag)
                }

                "Dutch" -> {
                    selectedLangCode = "nl"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(binding.selectedImageFlag)
                }

                "Spanish" -> {
                    selectedLangCode = "es"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.selectedImageFlag)
                }

                "Portuguese" -> {
                    selectedLangCode = "pt"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(binding.selectedImageFlag)
                }

                "Ukrainian" -> {
                    selectedLangCode = "uk"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(binding.selectedImageFlag)
                }

                "Romanian" -> {
                    selectedLangCode = "ro"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(binding.selectedImageFlag)
                }

                "Italian" -> {
                    selectedLangCode = "it"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(binding.selectedImageFlag)
                }

                "Czech" -> {
                    selectedLangCode = "cs"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(binding.selectedImageFlag)
                }

                "Catalan" -> {
                    selectedLangCode = "ca"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(binding.selectedImageFlag)
                }

                "Estonian" -> {
                    selectedLangCode = "et"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(binding.selectedImageFlag)
                }

                "Finnish" -> {
                    selectedLangCode = "fi"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(binding.selectedImageFlag)
                }

                "Greek" -> {
                    selectedLangCode = "el"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(binding.selectedImageFlag)
                }

                "Hindi" -> {
                    selectedLangCode = "hi"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Irish" -> {
                    selectedLangCode = "ga"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(binding.selectedImageFlag)
                }

                "Khmer" -> {
                    selectedLangCode = "km"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(binding.selectedImageFlag)
                }

                "Malagasy" -> {
                    selectedLangCode = "mg"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(binding.selectedImageFlag)
                }

                "Icelandic" -> {
                    selectedLangCode = "is"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
                        .into(binding.selectedImageFlag)
                }

                "Luxembourgish" -> {
                    selectedLangCode = "lb"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(binding.selectedImageFlag)
                }

                "Maltese" -> {
                    selectedLangCode = "mt"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(binding.selectedImageFlag)
                }

                "Maori" -> {
                    selectedLangCode = "mi"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(binding.selectedImageFlag)
                }

                "Welsh" -> {
                    selectedLangCode = "cy"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(binding.selectedImageFlag)
                }

                "Turkish" -> {
                    selectedLangCode = "tr"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.selectedImageFlag)
                }

                "Kurdish" -> {
                    selectedLangCode = "ku"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.selectedImageFlag)
                }

                "Afrikaans" -> {
                    selectedLangCode = "af"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }

                "Amharic" -> {
                    selectedLangCode = "am"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(binding.selectedImageFlag)
                }

                "Arabic" -> {
                    selectedLangCode = "ar"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(binding.selectedImageFlag)
                }

                "Basque" -> {
                    selectedLangCode = "eu"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.selectedImageFlag)
                }

                else -> {
                    // Reached for any name not matched above, including an empty string.
                    // Recognition then uses "en", and the English flag is shown.
                    selectedLangCode = "en"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)
                }
            }
            binding.txtSelectedLang.text = selectedLanguage
            // The old recognizer is destroyed and a new one created before the intent is rebuilt.
            // An ongoing session ends here without a restart, but listening stays true, so
            // onResume, which follows onStart when returning from the language screen, starts
            // listening again with the new code.
            resetSpeechRecognizer()
            setRecogniserIntent()
        }
        // The first tap swaps the voice card for the text card and starts the recognition loop.
        // Nothing in this activity makes the voice card visible again, so later starts go through
        // startAgain.
        binding.materialCardViewVoice.setOnClickListener {
            binding.textCard.visibility = View.VISIBLE
            binding.materialCardViewVoice.visibility = View.INVISIBLE
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_first_speaking",this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_speaking",this)
            }
            startListening()
        }

        // The check runs only once, at creation. If the permission is still missing when listening
        // starts and the recognizer reports ERROR_INSUFFICIENT_PERMISSIONS, onError stops the loop
        // and restores volumes.
        if (checkAudioPermission()) {
            // Permission granted, you can use speech recognition
            Log.d("TAG", "onCreateView: granted")
        } else {
            // Permission not granted, request it
            requestAudioPermission()
        }
        // Builds the first recognizer and intent with the default "en". LiveData delivers its
        // value only once the activity is started, so the language observer may replace both
        // shortly afterwards.
        resetSpeechRecognizer()
        setRecogniserIntent()

        // Restarts listening by the same path as the voice card, without rebuilding the recognizer
        // or the intent.
        binding.startAgain.setOnClickListener {
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_first_again_speaking",this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_again_speaking",this)
            }
            startListening()
        }

        // Schedule the periodic check

        checkPlaying()

        // These four values are captured by the touch lambda and live as long as it does. dX and
        // dY hold the offset between the view's position and the finger. startX and startY hold
        // the press point, which ACTION_UP uses to tell a tap from a drag.
        var dX =  0f
        var dY =  0f
        var startX =0f
        var startY =0f
        // The screen size is read once here, so the clamp bounds in ACTION_MOVE keep the values
        // measured at creation.
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val screenWidth = size.x
        val screenHeight = size.y

        // Returns true for every event, so the view takes the whole gesture. There is no click
        // listener: a tap is detected in ACTION_UP by how far the finger moved.
        binding.imageLive.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // With view.x = 100 and rawX = 130, dX is -30. Moving the finger to rawX = 200
                    // then gives x = 170, so the view keeps the same point under the finger.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    startX = event.rawX
                    startY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    var x = event.rawX + dX
                    var y = event.rawY + dY

                    // Constrain the X and Y coordinates within the screen's dimensions
                    x = x.coerceIn(0f, (screenWidth - view.width).toFloat())
                    // With screenWidth 1080 and a view 180 wide, x is limited to 0..900, so the
                    // button cannot be dragged past the screen edges. The y limit works the same
                    // way with screenHeight and the view's height.
                    y = y.coerceIn(0f, (screenHeight - view.height).toFloat())

                    // A zero-duration animation moves the view at once to the clamped position on
                    // each move event.
                    view.animate()
                        .x(x)
                        .y(y)
                        .setDuration(0)
                        .start()
                }

                // A release counts as a tap only if the finger moved under 10 pixels on both axes
                // since ACTION_DOWN. Moving 6 and 4 opens the live dialog; moving 12 horizontally
                // counts as a drag and does nothing more. A tap hides the floating button, and the
                // dialog's close button shows it again.
                MotionEvent.ACTION_UP -> {
                    // Check if the movement was minimal (a click rather than a drag)
                    val deltaX = Math.abs(event.rawX - startX)
                    val deltaY = Math.abs(event.rawY - startY)

                    if (deltaX < 10 && deltaY < 10) {
                        // If movement was minimal, treat it as a click
                        binding.imageLive.visibility = View.INVISIBLE
                        if (ApplicationClass.isFirstTime())
                        {
                            AnalyticsEvent.analyticsForUserClicks("live_translation_short_first", this)
                        }
                        else{
                            AnalyticsEvent.analyticsForUserClicks("live_translation_short", this)
                        }

                        liveTranslation()
                    }
                }
            }
            true
        }


        // Writes the current source name into HomeActivity.selectedLanguage and sets
        // selectedOrConverted to true, then opens SelectLanguageActivity with fromSplash set to
        // false. The intermediate ad is shown only when ApplicationClass.adChangeLanguageLive is
        // set; otherwise the same intent starts directly.
        binding.materialCardView.setOnClickListener {
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("transcribe_language_click_f",this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("transcribe_language_click",this)
            }
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            HomeActivity.selectedOrConverted = true
            if (ApplicationClass.adChangeLanguageLive)
            {
                InterAd.showAdForDownload(this) {
                    val intent = Intent(this, SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            }
            else{
                val intent = Intent(this, SelectLanguageActivity::class.java)
                // Pass any necessary arguments via intent
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }
        }


        // Clears only the view. If the recognizer is still looping, later results are appended to
        // the empty text.
        binding.clearText.setOnClickListener {
            binding.txtConvertedText.text = ""
        }
        binding.imageShareConvertedText.setOnClickListener {
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_first_share",this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_share",this)
            }

            // Reads the transcript at tap time, so sharing sends exactly what is shown, including
            // the trailing newline of each appended result.
            translationViewModel.shareText(binding.txtConvertedText.text.toString(), this)
        }
        binding.imageConvertedCopy.setOnClickListener {
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_first_copy",this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_copy",this)
            }

            translationViewModel.copyTextToClipboard(binding.txtConvertedText.text.toString(), this)
        }
        // Any speech in progress is stopped first, so a tap while speaking always silences the
        // engine before the toggle is checked. From idle, a tap sets the flag, speaks and shows
        // the mute icon; a second tap clears the flag and shows the voice icon again. If the text
        // is empty, speakOut only shows a toast, and the poll restores the icon within about three
        // seconds.
        binding.imageConvertedVoice.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("transcribe_speak_click",this)
            if (tts != null && tts!!.isSpeaking) {
                tts?.stop()
            }

            if (playAudioConverted) {
                // Stop the audio
                playAudioConverted = false
                binding.imageConvertedVoice.setImageResource(R.drawable.voice)
            } else {
                // Play the audio and change icon
                playAudioConverted = true
                speakOut(binding.txtConvertedText.text.toString())
                binding.imageConvertedVoice.setImageResource(R.drawable.volum_off)
            }
        }

        // Shows only the panel with the search field. The results card appears after a search is
        // submitted.
        binding.imageDictionary.setOnClickListener {
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("short_dictionary_first", this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("short_dictionary", this)
            }

            binding.parentLayout.visibility = View.VISIBLE
        }
        // The adapter starts with an empty list; displayDefinitions later fills it through
        // submitList with the meanings of the first response.
        val dictionaryAdapter = DictionaryAdapter(this, emptyList())
        binding.recyclerDictionary.layoutManager = LinearLayoutManager(this)
        binding.recyclerDictionary.adapter = dictionaryAdapter
        // Hides both the results card and the panel and empties the search field, so the next
        // opening starts blank. The adapter's last list is kept.
        binding.imageClose.setOnClickListener {
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_close_dic_first",this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_close_dic",this)
            }

            binding.mainCardDictionary.visibility = View.GONE
            binding.parentLayout.visibility = View.GONE
            binding.searchEditText.setText("")
        }

        binding.premiumIcon.setOnClickListener {
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_premium_first",this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_premium",this)
            }
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        // Closes the panel in the same way as the close button, then passes the word currently
        // shown in txtWord under the extra "value". If no search has returned yet, that is
        // whatever text txtWord started with.
        binding.imageNextMove.setOnClickListener {
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_expand_dic_first",this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_expand_dic",this)
            }
            binding.parentLayout.visibility = View.GONE
            binding.mainCardDictionary.visibility = View.GONE
            binding.searchEditText.setText("")
            Log.d("TAG", "onCreate: imageNextMove")
            val intent = Intent(this, DictionaryMainActivity::class.java)
            intent.putExtra("value", binding.txtWord.text.toString())
            startActivity(intent)
        }
        // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
        // default handling. The search runs in a coroutine on lifecycleScope, and a blank word,
        // after trimming, is ignored without showing the results card.
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trigger the search action
                lifecycleScope.launch {
                    val word = binding.searchEditText.text.toString().trim()
                    if (word.isNotEmpty()) {
                        binding.mainCardDictionary.visibility = View.VISIBLE
                        searchWordDefinition()
                    }
                }
                true
            } else {
                false
            }
        }

        // Collection starts last, after the adapter is attached, so the first state delivered can
        // reach a ready RecyclerView.
        setupObservers()
    }

    /**
     * Turns a SpeechRecognizer error constant into a short English message, with a generic message
     * for any other code. onError uses it only to build its log line.
     */
    fun getErrorText(errorCode: Int): String {
        val message: String
        when (errorCode) {
            SpeechRecognizer.ERROR_AUDIO -> message = "Audio recording error"
            SpeechRecognizer.ERROR_CLIENT -> message = "Client side error"
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> message =
                "Insufficient permissions"

            SpeechRecognizer.ERROR_NETWORK -> message = "Network error"
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> message = "Network timeout"
            SpeechRecognizer.ERROR_NO_MATCH -> message = "No match"
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> message = "RecognitionService busy"
            SpeechRecognizer.ERROR_SERVER -> message = "error from server"
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> message = "No speech input"
            SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> message = "Language Unavailable"
            SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> message = "Language Not supported"
            else -> message = "Didn't understand, please try again."
        }
        return message
    }

    private fun setupObservers() {
        // Collects for the activity's whole life, not only while it is started; an error hides
        // the card, so the previous definitions stop showing.
        lifecycleScope.launch {
            // collect suspends for as long as the flow runs, so it is given its own coroutine;
            // each state is passed to a LiveTranscribeUiStateCollector built with this activity.
            viewModelDictionary.wordDefinition.collect(LiveTranscribeUiStateCollector(this@LiveTranscribeActivity))
        }
    }

    /**
     * Uses only the first response. Its word goes into txtWord and its meanings are submitted to
     * the adapter. With an empty list the container is still shown, but the previous word and
     * meanings remain. If the adapter is not a DictionaryAdapter, the as? cast gives null and the
     * list is left unchanged.
     */
    internal fun displayDefinitions(definitions: List<DictionaryResponse>) {
        binding.dictionaryParent.visibility = View.VISIBLE
        definitions.firstOrNull()?.let { definition ->
            binding.txtWord.text = definition.word
        }

        definitions.firstOrNull()?.let {
            (binding.recyclerDictionary.adapter as? DictionaryAdapter)?.submitList(it.meanings)
        }
    }


    /**
     * Builds a new full-screen dialog on each call. It attaches a new observer on
     * convertedLanguageForLive and starts a new collector for translations. The dialog cannot be
     * cancelled, so its close button is the only way out while the activity lives; that button
     * undoes the observer and the collector before dismissing.
     */
    private fun liveTranslation() {
        if (ApplicationClass.isFirstTime())
        {
            AnalyticsEvent.analyticsForUserClicks("live_transcribe_show_live_first", this)
        }
        else{
            AnalyticsEvent.analyticsForUserClicks("live_transcribe_show_live", this)
        }

        // Captured by the observer below, which fills it from the main screen's source label each
        // time the target language changes.
        var selectedLanguageForSelectedCard: String? = null
        dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.live_translation_dialog)
            // A transparent window background on a fullscreen theme lets the layout's own
            // background define what is visible.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The window is stretched to match its parent in both directions after the content is set.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val imageLive = dialog.findViewById<MaterialCardView>(R.id.imageLive)
        imageLive.setOnClickListener {
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_dismiss_live_first", this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_dismiss_live", this)
            }

            // Removes every observer this activity owns on that LiveData. This must happen before
            // the dialog opens again, because each liveTranslation call adds one more observer.
            viewModel.convertedLanguageForLive.removeObservers(this@LiveTranscribeActivity)
            // Cancelling the job also ends its repeatOnLifecycle block, so the translation flow is
            // no longer collected into this dialog's text view.
            translationJob?.cancel()
            dialog.dismiss()
            binding.imageLive.visibility = View.VISIBLE
        }

        val txtScan = dialog.findViewById<EditText>(R.id.txtScan)

        // Every edit sends the whole current text, including an empty string after deleting
        // everything, to translateText with convertedLangCode and "en". Results come back through
        // the translation flow collected in translateText, not through a return value.
        txtScan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                translationViewModel.translateText(text, convertedLangCode, "en", this@LiveTranscribeActivity)
            }
        })

        // These views are looked up in the dialog, not in the main binding. The dialog layout
        // reuses ids such as txtSelectedLang and txtConvertedText, but they are different
        // instances from the views of the main screen.
        val convertedImageFlag = dialog.findViewById<ImageView>(R.id.convertedImageFlag)
        val txtLang2 = dialog.findViewById<TextView>(R.id.txtLanguageConverted)
        val txtLang1 = dialog.findViewById<TextView>(R.id.txtSelectedLang)
        val txtConvertedText = dialog.findViewById<TextView>(R.id.txtConvertedText)

        val selectedCard = dialog.findViewById<MaterialCardView>(R.id.selectedCard)
        // Unlike the main language card, this one sets HomeActivity.selectedOrConverted to false
        // and ApplicationClass.changeLanguageForLive to true. The flag is reset to false in
        // onResume when this activity comes back. The ad here depends on adChangeLanguageText, not
        // on adChangeLanguageLive.
        selectedCard.setOnClickListener {
            HomeActivity.selectedOrConverted = false
            if (ApplicationClass.isFirstTime())
            {
                AnalyticsEvent.analyticsForUserClicks("live_trans_change_lang_live_first", this)
            }
            else{
                AnalyticsEvent.analyticsForUserClicks("live_trans_change_lang_live", this)
            }

            ApplicationClass.changeLanguageForLive = true
            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(this) {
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

        // Uses the same name table as the source observer, but writes convertedLangCode and the
        // dialog's flag. Text already in the input is not sent again when the language changes;
        // the new code is used from the next edit. The left label is refreshed from the main
        // screen's current source name each time.
        viewModel.convertedLanguageForLive.observe(this@LiveTranscribeActivity) { selectedLanguage ->
            selectedLanguageForSelectedCard = binding.txtSelectedLang.text.toString()
            Log.d("TAG", "onCreateView: here selectedlngForSelected $selectedLanguageForSelectedCard")
            txtLang2.text = selectedLanguage
            txtLang1.text = selectedLanguageForSelectedCard
            when (selectedLanguage) {
                "English" -> {
                    convertedLangCode = "en"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(convertedImageFlag)
                }

                "Cebuano" -> {
                    convertedLangCode = "ceb"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(convertedImageFlag)
                }

                "Filipino" -> {
                    convertedLangCode = "fil"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(convertedImageFlag)
                }

                "Azerbaijani" -> {
                    convertedLangCode = "az"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(convertedImageFlag)
                }

                "Sundanese" -> {
                    convertedLangCode = "su"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(convertedImageFlag)
                }

                "Javanese" -> {
                    convertedLangCode = "jv"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(convertedImageFlag)
                }

                "Indonesian" -> {
                    convertedLangCode = "id"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(convertedImageFlag)
                }

                "Chinese" -> {
                    convertedLangCode = "zh-CN"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(convertedImageFlag)
                }

                "Japanese" -> {
                    convertedLangCode = "ja"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(convertedImageFlag)
                }

                "Korean" -> {
                    convertedLangCode = "ko"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(convertedImageFlag)
                }

                "Malay" -> {
                    convertedLangCode = "ms"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(convertedImageFlag)
                }

                "Myanmar (Burmese)" -> {
                    convertedLangCode = "my"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(convertedImageFlag)
                }

                "Lao" -> {
                    convertedLangCode = "lo"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(convertedImageFlag)
                }

                "Thai" -> {
                    convertedLangCode = "th"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(convertedImageFlag)
                }

                "Vietnamese" -> {
                    convertedLangCode = "vi"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(convertedImageFlag)
                }

                "Swedish" -> {
                    convertedLangCode = "sv"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(convertedImageFlag)
                }

                "Danish" -> {
                    convertedLangCode = "da"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
                        .into(convertedImageFlag)
                }

                "Norwegian" -> {
                    convertedLangCode = "no"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(convertedImageFlag)
                }

                "Hungarian" -> {
                    convertedLangCode = "hu"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(convertedImageFlag)
                }

                "Haitian Creole" -> {
                    convertedLangCode = "ht"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(convertedImageFlag)
                }

                "Russian" -> {
                    convertedLangCode = "ru"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(convertedImageFlag)
                }

                "Bengali" -> {
                    convertedLangCode = "bn"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bd.png")
                        .into(convertedImageFlag)
                }

                "Urdu" -> {
                    convertedLangCode = "ur"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(convertedImageFlag)
                }

                "Hebrew" -> {
                    convertedLangCode = "he"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(convertedImageFlag)
                }

                "Persian" -> {
                    convertedLangCode = "fa"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(convertedImageFlag)
                }

                "Swahili" -> {
                    convertedLangCode = "sw"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(convertedImageFlag)
                }

                "Somali" -> {
                    convertedLangCode = "so"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(convertedImageFlag)
                }

                "Yoruba" -> {
                    convertedLangCode = "yo"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(convertedImageFlag)
                }

                "Zulu" -> {
                    convertedLangCode = "zu"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(convertedImageFlag)
                }

                "Xhosa" -> {
                    convertedLangCode = "xh"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(convertedImageFlag)
                }

                "Slovenian" -> {
                    convertedLangCode = "sl"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(convertedImageFlag)
                }

                "Slovak" -> {
                    convertedLangCode = "sk"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(convertedImageFlag)
                }

                "Macedonian" -> {
                    convertedLangCode = "mk"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(convertedImageFlag)
                }

                "Polish" -> {
                    convertedLangCode = "pl"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(convertedImageFlag)
                }

                "Latvian" -> {
                    convertedLangCode = "lv"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(convertedImageFlag)
                }

                "Lithuanian" -> {
                    convertedLangCode = "lt"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(convertedImageFlag)
                }

                "Kyrgyz" -> {
                    convertedLangCode = "ky"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(convertedImageFlag)
                }

                "Kazakh" -> {
                    convertedLangCode = "kk"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(convertedImageFlag)
                }

                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "uz"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(convertedImageFlag)
                }

                "Mongolian" -> {
                    convertedLangCode = "mn"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mn.png")
                        .into(convertedImageFlag)
                }

                "Serbian" -> {
                    convertedLangCode = "sr"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(convertedImageFlag)
                }

                "Croatian" -> {
                    convertedLangCode = "hr"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(convertedImageFlag)
                }

                "Bosnian" -> {
                    convertedLangCode = "bs"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(convertedImageFlag)
                }

                "Bulgarian" -> {
                    convertedLangCode = "bg"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(convertedImageFlag)
                }

                "Belarusian" -> {
                    convertedLangCode = "be"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/by.png")
                        .into(convertedImageFlag)
                }

                "Albanian" -> {
                    convertedLangCode = "sq"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(convertedImageFlag)
                }

                "Armenian" -> {
                    convertedLangCode = "hy"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(convertedImageFlag)
                }

                "Georgian" -> {
                    convertedLangCode = "ka"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(convertedImageFlag)
                }

                "Nepali" -> {
                    convertedLangCode = "ne"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(convertedImageFlag)
                }

                "Tamil" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "ta"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Telugu" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "te"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "ml"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Kannada" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "kn"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Marathi" -> {
                    convertedLangCode = "mr"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Gujarati" -> {
                    convertedLangCode = "gu"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Punjabi" -> {
                    convertedLangCode = "pa"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "French" -> {
                    convertedLangCode = "fr"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(convertedImageFlag)
                }

                "German" -> {
                    convertedLangCode = "de"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/de.png")
                        .into(convertedImageFlag)
                }

                "Dutch" -> {
                    convertedLangCode = "nl"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(convertedImageFlag)
                }

                "Spanish" -> {
                    convertedLangCode = "es"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(convertedImageFlag)
                }

                "Portuguese" -> {
                    convertedLangCode = "pt"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(convertedImageFlag)
                }

                "Ukrainian" -> {
                    convertedLangCode = "uk"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(convertedImageFlag)
                }

                "Romanian" -> {
                    convertedLangCode = "ro"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(convertedImageFlag)
                }

                "Italian" -> {
                    convertedLangCode = "it"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(convertedImageFlag)
                }

                "Czech" -> {
                    convertedLangCode = "cs"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(convertedImageFlag)
                }

                "Catalan" -> {
                    convertedLangCode = "ca"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(convertedImageFlag)
                }

                "Estonian" -> {
                    convertedLangCode = "et"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(convertedImageFlag)
                }

                "Finnish" -> {
                    convertedLangCode = "fi"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(convertedImageFlag)
                }

                "Greek" -> {
                    convertedLangCode = "el"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(convertedImageFlag)
                }

                "Hindi" -> {
                    convertedLangCode = "hi"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)
                }

                "Irish" -> {
                    convertedLangCode = "ga"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(convertedImageFlag)
                }

                "Khmer" -> {
                    convertedLangCode = "km"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(convertedImageFlag)
                }

                "Malagasy" -> {
                    convertedLangCode = "mg"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(convertedImageFlag)
                }

                "Icelandic" -> {
                    convertedLangCode = "is"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
                        .into(convertedImageFlag)
                }

                "Luxembourgish" -> {
                    convertedLangCode = "lb"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(convertedImageFlag)
                }

                "Maltese" -> {
                    convertedLangCode = "mt"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(convertedImageFlag)
                }

                "Maori" -> {
                    convertedLangCode = "mi"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(convertedImageFlag)
                }

                "Welsh" -> {
                    convertedLangCode = "cy"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(convertedImageFlag)
                }

                "Turkish" -> {
                    convertedLangCode = "tr"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(convertedImageFlag)
                }

                "Kurdish" -> {
                    convertedLangCode = "ku"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(convertedImageFlag)
                }

                "Afrikaans" -> {
                    convertedLangCode = "af"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(convertedImageFlag)
                }

                "Amharic" -> {
                    convertedLangCode = "am"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(convertedImageFlag)
                }

                "Arabic" -> {
                    convertedLangCode = "ar"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(convertedImageFlag)
                }

                "Basque" -> {
                    convertedLangCode = "eu"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(convertedImageFlag)
                }

                else -> {
                    convertedLangCode = "en"
                    Glide.with(this@LiveTranscribeActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(convertedImageFlag)
                }
            }
            txtLang1.text = selectedLanguageForSelectedCard
        }

        // The collector is started before the result view is cleared and before the dialog is
        // shown, so the dialog opens with empty result text and later emissions overwrite it.
        translateText(txtConvertedText)
        txtConvertedText.text = ""
        dialog.show()
    }

    /**
     * The job is kept in translationJob so the dialog's close button can cancel it.
     * repeatOnLifecycle stops collecting when the activity drops below STARTED, for example while
     * the language screen is open, and starts a new collection when it returns.
     */
    private fun translateText(txtConvertedText: TextView) {
        translationJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                translationViewModel.translation.collect { translatedText ->

                        Log.d("TAG", "onCreateView: here text changed $translatedText")
                        txtConvertedText.text = translatedText

                }
            }
        }
    }


    /**
     * Called once by the engine after construction. The voice is always set to US English,
     * whatever source or target language is chosen. A missing language or a failed start is only
     * printed, and later speak calls still go to the same tts instance.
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
     * Sets five streams to level zero with flags 0, so no volume panel or sound is shown. If one
     * call throws, for example a SecurityException when lowering the ring stream would change Do
     * Not Disturb, the remaining streams are skipped and the failure is only logged. Music is left
     * alone while TTS is speaking.
     */
    private fun muteSystemSounds() {
        try {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // All five current volumes are read before any of them is changed. A throw during the
            // writes below therefore cannot leave a stream unrecorded, and unmuteSystemSounds can
            // restore every stream saved here.
            for (stream in listOf(AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_ALARM,
                    AudioManager.STREAM_MUSIC, AudioManager.STREAM_RING, AudioManager.STREAM_SYSTEM)) {
                if (!originalVolumes.containsKey(stream)) {
                    originalVolumes[stream] = audioManager.getStreamVolume(stream)
                }
            }

            // Mute multiple streams
            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
            if (tts?.isSpeaking != true) audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0)
        } catch (e: Exception) {
            Log.d("TAG", "muteSystemSounds: ")
        }
    }

    /**
     * Restores every saved stream with flags 0, so no volume panel appears. Each stream has its
     * own try, so one failure does not skip the rest. Clearing the map afterwards turns a second
     * call into a no-op, and the next muteSystemSounds records fresh values. It is called from
     * speakOut, onPause and onError.
     */
    private fun unmuteSystemSounds() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        for ((stream, volume) in originalVolumes) {
            try {
                audioManager.setStreamVolume(stream, volume, 0)
            } catch (e: Exception) {
                Log.d("TAG", "unmuteSystemSounds: " + e.message)
            }
        }
        originalVolumes.clear()
    }



    /**
     * Volumes are restored before speaking, so speech is not played on a muted music stream left
     * from a listening session. QUEUE_FLUSH drops anything still queued or speaking and starts
     * this text at once.
     */
    private fun speakOut(text: String) {
        if (text.isNotEmpty()) {
            unmuteSystemSounds()
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        }
        else{
            Toast.makeText(this, "No Text Found", Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Queried through ContextCompat, so the result is PERMISSION_GRANTED or not, with no prompt
     * shown.
     */
    private fun checkAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks again before asking, so the prompt appears only when the permission is missing. It
     * relies on requestPermissionLauncher having been registered earlier in onCreate.
     */
    private fun requestAudioPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            requestPermissionLauncher?.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * Schedules the first tick 3000 ms ahead; the runnable reposts itself after that. Callers are
     * expected to remove pending callbacks first, as onResume does, or two chains would run side
     * by side.
     */
    private fun checkPlaying() {
        handler.postDelayed(checkPlayingRunnable, 3000)
    }

    /**
     * The dialog is dismissed before super.onDestroy, so its window is gone before the activity is
     * torn down. The poll is removed, the TTS engine is stopped and shut down, and the recognizer
     * is destroyed inside a try, so an exception there is only logged and does not propagate from
     * onDestroy.
     */
    override fun onDestroy() {
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroy()
        handler.removeCallbacks(checkPlayingRunnable)
        tts?.stop()
        tts?.shutdown()
        try {
            if (speechRecognizer != null) {
                speechRecognizer!!.destroy()
            }
        }
        catch (e: java.lang.Exception) {
            Log.d("TAG", "onDestroyView: " + e.message)
        }
    }

    /**
     * Polling and listening stop whenever the activity pauses and start again in onResume.
     */
    override fun onPause() {
        super.onPause()
        // Pause polling when the activity/fragment is paused
        handler.removeCallbacks(checkPlayingRunnable)
        // Cancels the current session only when the loop is active. listening stays true, so
        // onResume restarts it.
        if (listening) speechRecognizer?.cancel()
        // Restores the saved volumes while the screen is away, so other apps do not inherit muted
        // streams.
        unmuteSystemSounds()
    }

    // Recreate the recognizer and attach the listener when recognition is available
    private fun resetSpeechRecognizer() {
        // The previous instance is destroyed before a new one is created, so only one recognizer
        // belongs to this activity at a time.
        if (speechRecognizer != null) speechRecognizer!!.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        errorLog("isRecognitionAvailable: " + SpeechRecognizer.isRecognitionAvailable(this))
        // The recognizer is created either way, but the listener is attached only when recognition
        // is available. Without it, none of the callbacks below ever run, so the restart loop
        // never continues on its own.
        if (SpeechRecognizer.isRecognitionAvailable(this)) speechRecognizer!!.setRecognitionListener(
            mRecognitionListener
        )
    }

    /**
     * A new intent is built on every call. Both the preference and language extras carry
     * selectedLangCode, the free-form model is requested, and the number of results is capped at
     * RESULTS_LIMIT.
     */
    private fun setRecogniserIntent() {
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, selectedLangCode)
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedLangCode)
        recognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, RESULTS_LIMIT)
    }


    /**
     * Streams are muted before the recognizer starts. The !! relies on resetSpeechRecognizer
     * having run in onCreate, and the intent passed is whatever setRecogniserIntent built last.
     * listening is set only after startListening returns.
     */
    private fun startListening() {
        muteSystemSounds()
        speechRecognizer!!.startListening(recognizerIntent)
        listening = true
    }

    /**
     * SpeechRecognizer delivers these callbacks on the main thread, so they can write to the
     * binding and recreate the recognizer directly.
     */
    private val mRecognitionListener: RecognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle) {
            errorLog("onReadyForSpeech")
        }

        override fun onBeginningOfSpeech() {
            errorLog("onBeginningOfSpeech")
        }

        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray) {
            errorLog("onBufferReceived: $buffer")
        }

        // Asks the recognizer to stop recording; results for the utterance then arrive through
        // onResults, or a failure through onError.
        override fun onEndOfSpeech() {
            errorLog("onEndOfSpeech")
            speechRecognizer!!.stopListening()
        }

        // Every error code leads to a fresh recognizer. All but ERROR_INSUFFICIENT_PERMISSIONS and
        // ERROR_RECOGNIZER_BUSY restart at once; those two wait for the next start tap. getErrorText
        // only supplies the log text and does not change what happens next.
        override fun onError(errorCode: Int) {
            errorLog("FAILED " + getErrorText(errorCode))
            resetSpeechRecognizer()
            if (errorCode == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS ||
                errorCode == SpeechRecognizer.ERROR_RECOGNIZER_BUSY) {
                listening = false
                unmuteSystemSounds()
                return
            }
            // When the activity is not resumed, the loop stops here, but listening stays true and
            // the volumes stay saved. onResume then restarts listening, and onPause has already
            // restored the volumes.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
            startListening()
        }

        override fun onEvent(arg0: Int, arg1: Bundle) {
            errorLog("onEvent")
        }

        override fun onPartialResults(arg0: Bundle) {
            errorLog("onPartialResults")
        }


        override fun onResults(results: Bundle) {
            errorLog("onResults")

            // With RESULTS_LIMIT at 1, this list normally holds one candidate. The !! means a
            // results bundle without this key throws instead of being skipped.
            val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

            // trimIndent removes the blank first and last lines of the raw string and the shared
            // indent, so each candidate becomes its text followed by one newline. For example,
            // "hello world" is appended as "hello world\n", so every utterance starts a new line.
            var text = ""
            for (result in matches!!) text += """
     $result
     
     """.trimIndent()
            // append keeps the transcript growing across utterances; the clear button is the only
            // thing on this screen that empties it.
            binding.txtConvertedText.append(text)
            // Recreating the recognizer and listening again after every result keeps transcription
            // running while the activity is resumed. The intent built earlier is reused, so the
            // language stays whatever selectedLangCode was when setRecogniserIntent last ran.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
            resetSpeechRecognizer()
            startListening()
        }
    }

    /**
     * Resets changeLanguageForLive to false, so the flag set by the dialog's language card is
     * cleared once this activity is in front again. The poll is removed and then posted again,
     * which prevents the post from onCreate and this one from running as two chains. Listening
     * resumes only if the loop was active when the activity paused.
     */
    override fun onResume() {
        super.onResume()
        ApplicationClass.changeLanguageForLive = false
        handler.removeCallbacks(checkPlayingRunnable)
        checkPlaying()
        if (listening) startListening()
    }

}
