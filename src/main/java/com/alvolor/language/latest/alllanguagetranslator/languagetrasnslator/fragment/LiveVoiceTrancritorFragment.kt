/*
 * Runs a continuous speech-to-text screen: SpeechRecognizer listens in the chosen language, each
 * recognized phrase is appended to txtConvertedText, and that text can be read aloud with
 * TextToSpeech. onCreateView wires everything and observes MainViewModel's selectedLanguage, which
 * sets the language code and rebuilds the recognizer intent. startListening mutes system streams
 * and starts listening. onResults and most onError cases rebuild the recognizer and start again,
 * so the loop runs until a terminal error, a pause or view teardown. The listening flag and the
 * originalVolumes snapshot are shared with onPause and onResume, which stop and restart the loop.
 * liveTranslation opens a dialog that translates typed text.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentLiveVoiceTrancritorBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.pereference.errorLog
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Extends the Hilt base class so that the viewModels() delegates below can obtain injected view
 * models. As a TextToSpeech.OnInitListener it receives the engine's asynchronous start-up result
 * in onInit, which the constructor call in onCreateView passes as this.
 */
@AndroidEntryPoint(Fragment::class)
class LiveVoiceTrancritorFragment : Hilt_LiveVoiceTrancritorFragment(), TextToSpeech.OnInitListener {
    /**
     * Backing field for the view binding, assigned in onCreateView. All view access goes through
     * the binding getter, which dereferences this with !!, so touching a view before onCreateView
     * has run throws.
     */
    private var _binding: FragmentLiveVoiceTrancritorBinding? = null

    /**
     * Replaced by resetSpeechRecognizer before each listening cycle, so one object serves exactly
     * one startListening call in the loop. It is destroyed in onDestroyView. startListening
     * dereferences it with !!, so it must have been created first.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * Built by setRecogniserIntent and handed to the recognizer on each startListening. It stays
     * null until the first setRecogniserIntent call, which onCreateView makes before any listening
     * can begin.
     */
    private var recognizerIntent: Intent? = null
    /**
     * Created in onCreateView. It can only speak after onInit reports success, and onDestroyView
     * shuts it down. It is checked for null before use, but not for whether initialization has
     * finished.
     */
    private var tts: TextToSpeech? = null
    /**
     * Language code for speech recognition. The selectedLanguage observer sets it, and an
     * unrecognized display name sets it back to "en". setRecogniserIntent copies the value it
     * holds at that moment into the intent.
     */
    private var  selectedLangCode = "en"
    /**
     * Scoped to this fragment by viewModels(). It supplies the selectedLanguage LiveData for the
     * main screen and the convertedLanguage LiveData for the dialog.
     */
    private val viewModel: MainViewModel by viewModels()
    /**
     * Toggle state of the speak button: true after a tap starts playback. It is cleared by a
     * second tap, or by the polling runnable once the engine reports it is no longer speaking.
     */
    private var playAudioConverted = false
    /**
     * Target language code for dialog translations. The convertedLanguage observer sets it,
     * falling back to "en" for names it does not list. The text watcher reads it on every edit.
     */
    var convertedLangCode = "en"
    /**
     * Set in onCreateView. The result callback reacts only to a denial, by showing a toast; a
     * grant needs no action because listening only starts on a button tap.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * True from the first startListening. It is cleared only by the terminal error branch in
     * onError and by onDestroyView. onPause leaves it set, so that onResume can rebuild the
     * recognizer and carry on listening where the user left off.
     */
    private var listening = false
    /**
     * Maps an AudioManager stream type to its volume from before muting. An empty map means no
     * snapshot is held. muteSystemSounds fills it once and unmuteSystemSounds restores from it and
     * clears it, so repeated mutes inside the loop never overwrite the real levels with 0.
     */
    private val originalVolumes = HashMap<Int, Int>()
    /**
     * The coroutine that copies translatedText into the dialog. translateText cancels it before
     * launching a new one, so at most one collector writes to a dialog text view.
     */
    private var translateJob: Job? = null
    /**
     * Shared by the dialog's translation, the share button and the copy button. Its translatedText
     * flow is collected in translateText.
     */
    internal val translationViewModel: TranslationViewModel by viewModels()

    /**
     * Passed as EXTRA_MAX_RESULTS, so the recognizer is asked for one hypothesis per utterance.
     * onResults would still append every entry if more came back.
     */
    private val RESULTS_LIMIT = 1

    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread and may update views
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Polls the TTS engine every 3000 ms to sync the speak button with playback. When speech has
     * ended and the fragment is attached, it clears playAudioConverted and restores the voice
     * icon. It reposts itself on every run, whatever the outcome, so it keeps going until onPause
     * or onDestroyView removes it. Example: a tap at 0 s starts speech that ends at 4 s; the poll
     * at 6 s resets the icon, so the reset can lag by up to 3 s.
     */
    private val checkPlayingRunnable = object : Runnable {
        override fun run() {
            if (!tts!!.isSpeaking && isDetached.not()) {
                playAudioConverted = false
                binding.imageConvertedVoice.setImageResource(R.drawable.voice)
            }
            // The repost sits outside the if, so a run that finds speech still going is retried
            // 3000 ms later rather than dropped.
            handler.postDelayed(this, 3000) // Re-run after 3 seconds
        }
    }
    /**
     * Recreated on each liveTranslation call. onDestroyView tests isInitialized before touching
     * it, because the dialog may never have been opened.
     */
    lateinit var dialog: Dialog
    /**
     * Setup order matters here. TTS and the ad come first, then the permission launcher is
     * registered (this must happen before the fragment reaches STARTED, which onCreateView
     * satisfies). Next come the observers and click handlers. Finally the recognizer and intent
     * are created, so that startListening's !! dereferences hold by the time any button can be
     * tapped.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLiveVoiceTrancritorBinding.inflate(inflater, container, false)
        // The constructor returns at once; the engine reports readiness later through onInit.
        // Until then speak calls are not guaranteed to produce sound.
        tts = TextToSpeech(requireContext(), this)
        // ApplicationClass.showBanner picks between a banner ad and a small native ad. Both load
        // into the same flAdsNative container.
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative, requireActivity())
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(requireContext(), binding.flAdsNative)
        }
        // The event name depends on ApplicationClass.isFirstTime, giving separate counts for
        // first-time and returning users. The same two-branch pattern recurs in each click handler
        // below.
        if (ApplicationClass.isFirstTime) {
            AnalyticsEvent.analyticsForUserClicks("live_transcribe_create_first", requireContext())
        } else {
            AnalyticsEvent.analyticsForUserClicks("live_transcribe_create", requireContext())

        }
        // Registration is done once per view creation. The launched request's outcome is only
        // reported through a toast on denial; speech recognition without the permission fails
        // later with ERROR_INSUFFICIENT_PERMISSIONS in onError.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (!isGranted) {
                    Toast.makeText(
                        requireContext(),
                        "Permission denied. Cannot use speech recognition.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        // Bound to viewLifecycleOwner, so it stops with the view and is delivered again with the
        // current value when a new view observes. On each value it labels both text views, maps
        // the display name to a code and flag image, and rebuilds the recognizer intent. Example:
        // "Spanish" sets selectedLangCode to "es", and the next startListening call recognizes
        // Spanish.
        viewModel.selectedLanguage.observe(viewLifecycleOwner) {
            Log.d("TAG", "onCreateView:  selectedLanguage $it")
            binding.txtSelectedLang.text = it
            binding.txtLanguageConverted.text = it
            // Matching is by exact display name. A name this list lacks, such as "Sinhala" (which
            // only the dialog's list has), lands in the else branch and becomes "en" with the
            // English flag. Any new language needs a branch here and, separately, in the dialog's
            // observer.
            when (it) {
                "Afrikaans" -> {
                    selectedLangCode = "af"
                    // Glide loads the flag bitmap asynchronously into selectedImageFlag. A later
                    // into() on the same view replaces the earlier request, so rapid language
                    // changes end with the last flag shown.
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }
                "Amharic" -> {
                    selectedLangCode = "am"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(binding.selectedImageFlag)
                }

                "English" -> {
                    selectedLangCode = "en"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)

                }
                "Hindi" -> {
                    selectedLangCode = "hi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)

                }
                "Bengali" -> {
                    selectedLangCode = "bn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bd.png")
                        .into(binding.selectedImageFlag)

                }
                "Malay" -> {
                    selectedLangCode = "ms"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(binding.selectedImageFlag)

                }
                "Urdu" -> {
                    selectedLangCode = "ur"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(binding.selectedImageFlag)

                }
                "Punjabi" -> {
                    // "Punjabi" maps to "pa"; in the dialog's list both "Punjabi" and "Punjabi
                    // (Gurmukhi)" map to that same code.
                    selectedLangCode = "pa"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)

                }
                "Tamil" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ta"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)

                }
                "Sundanese" -> {
                    selectedLangCode = "su"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)

                }
                "Azerbaijani" -> {
                    selectedLangCode = "az"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(binding.selectedImageFlag)

                }
                "Kyrgyz" -> {
                    selectedLangCode = "ky"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(binding.selectedImageFlag)

                }
                "Javanese" -> {
                    selectedLangCode = "jv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)

                }
                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "uz"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(binding.selectedImageFlag)

                }
                "Arabic" -> {
                    selectedLangCode = "ar"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(binding.selectedImageFlag)

                }
                "French" -> {
                    selectedLangCode = "fr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(binding.selectedImageFlag)

                }
                "Nepali" -> {
                    selectedLangCode = "ne"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(binding.selectedImageFlag)

                }
                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ml"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)

                }
                "Belarusian" -> {
                    selectedLangCode = "be"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/by.png")
                        .into(binding.selectedImageFlag)

                }
                "Hebrew" -> {
                    selectedLangCode = "he"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(binding.selectedImageFlag)

                }
                "Armenian" -> {
                    selectedLangCode = "hy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(binding.selectedImageFlag)

                }
                "Persian" -> {
                    selectedLangCode = "fa"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(binding.selectedImageFlag)

                }
                "Cebuano" -> {
                    // A three-letter code; it is passed to the recognizer intent unchanged, like
                    // the two-letter ones.
                    selectedLangCode = "ceb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.selectedImageFlag)
                }

                "Irish" -> {
                    selectedLangCode = "ga"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(binding.selectedImageFlag)

                }

                "Kurdish" -> {
                    selectedLangCode = "ku"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.selectedImageFlag)

                }
                "Maori" -> {
                    selectedLangCode = "mi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(binding.selectedImageFlag)

                }
                "Georgian" -> {
                    selectedLangCode = "ka"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(binding.selectedImageFlag)

                }
                "Myanmar (Burmese)" -> {
                    selectedLangCode = "my"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(binding.selectedImageFlag)

                }
                "Lao" -> {
                    selectedLangCode = "lo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(binding.selectedImageFlag)

                }
                "Yoruba" -> {
                    selectedLangCode = "yo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(binding.selectedImageFlag)

                }
                "Marathi" -> {
                    selectedLangCode = "mr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)

                }
                "Gujarati" -> {
                    selectedLangCode = "gu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)

                }
                "Kazakh" -> {
                    selectedLangCode = "kk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(binding.selectedImageFlag)

                }

                "Swahili" -> {
                    selectedLangCode = "sw"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(binding.selectedImageFlag)

                }
                "Catalan" -> {
                    selectedLangCode = "ca"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(binding.selectedImageFlag)

                }
                "Spanish" -> {
                    selectedLangCode = "es"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.selectedImageFlag)

                }
                "Italian" -> {
                    selectedLangCode = "it"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(binding.selectedImageFlag)

                }
                "German" -> {
                    selectedLangCode = "de"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/de.png")
                        .into(binding.selectedImageFlag)

                }
                "Vietnamese" -> {
                    selectedLangCode = "vi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(binding.selectedImageFlag)

                }
                "Norwegian" -> {
                    selectedLangCode = "no"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(binding.selectedImageFlag)

                }
                "Chinese" -> {
                    // The only code in this list with a region suffix. It is put into
                    // EXTRA_LANGUAGE exactly as written.
                    selectedLangCode = "zh-CN"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(binding.selectedImageFlag)

                }
                "Japanese" -> {
                    selectedLangCode = "ja"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(binding.selectedImageFlag)

                }
                "Korean" -> {
                    selectedLangCode = "ko"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(binding.selectedImageFlag)

                }
                "Dutch" -> {
                    selectedLangCode = "nl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(binding.selectedImageFlag)

                }
                "Turkish" -> {
                    selectedLangCode = "tr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.selectedImageFlag)

                }
                "Portuguese" -> {
                    selectedLangCode = "pt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(binding.selectedImageFlag)

                }
                "Swedish" -> {
                    selectedLangCode = "sv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(binding.selectedImageFlag)

                }
                "Polish" -> {
                    selectedLangCode = "pl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(binding.selectedImageFlag)

                }
                "Indonesian" -> {
                    selectedLangCode = "id"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)

                }
                "Ukrainian" -> {
                    selectedLangCode = "uk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(binding.selectedImageFlag)

                }
                "Malagasy" -> {
                    selectedLangCode = "mg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(binding.selectedImageFlag)

                }
                "Danish" -> {
                    selectedLangCode = "da"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
                        .into(binding.selectedImageFlag)

                }
                "Finnish" -> {
                    selectedLangCode = "fi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(binding.selectedImageFlag)

                }
                "Romanian" -> {
                    selectedLangCode = "ro"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(binding.selectedImageFlag)

                }
                "Czech" -> {
                    selectedLangCode = "cs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(binding.selectedImageFlag)

                }

                "Hungarian" -> {
                    selectedLangCode = "hu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(binding.selectedImageFlag)

                }
                "Greek" -> {
                    selectedLangCode = "el"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(binding.selectedImageFlag)

                }
                "Russian" -> {
                    selectedLangCode = "ru"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(binding.selectedImageFlag)

                }
                "Bulgarian" -> {
                    selectedLangCode = "bg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(binding.selectedImageFlag)

                }
                "Filipino" -> {
                    // Another three-letter code. It is passed unchanged, just as "ceb" is.
                    selectedLangCode = "fil"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.selectedImageFlag)

                }
                "Haitian Creole" -> {
                    selectedLangCode = "ht"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(binding.selectedImageFlag)

                }
                "Kannada" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "kn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)

                }
                "Telugu" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "te"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)

                }
                "Croatian" -> {
                    selectedLangCode = "hr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(binding.selectedImageFlag)

                }
                "Slovak" -> {
                    selectedLangCode = "sk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(binding.selectedImageFlag)

                }

                "Serbian" -> {
                    selectedLangCode = "sr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(binding.selectedImageFlag)

                }
                "Bosnian" -> {
                    selectedLangCode = "bs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(binding.selectedImageFlag)

                }
                "Icelandic" -> {
                    selectedLangCode = "is"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
                        .into(binding.selectedImageFlag)

                }
                "Somali" -> {
                    selectedLangCode = "so"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(binding.selectedImageFlag)

                }
                "Thai" -> {
                    selectedLangCode = "th"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(binding.selectedImageFlag)

                }
                "Zulu" -> {
                    selectedLangCode = "zu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)

                }
                "Latvian" -> {
                    selectedLangCode = "lv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(binding.selectedImageFlag)

                }
                "Slovenian" -> {
                    selectedLangCode = "sl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(binding.selectedImageFlag)

                }

                "Estonian" -> {
                    selectedLangCode = "et"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(binding.selectedImageFlag)

                }
                "Welsh" -> {
                    selectedLangCode = "cy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(binding.selectedImageFlag)

                }
                "Maltese" -> {
                    selectedLangCode = "mt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(binding.selectedImageFlag)

                }
                "Luxembourgish" -> {
                    selectedLangCode = "lb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(binding.selectedImageFlag)

                }
                "Lithuanian" -> {
                    selectedLangCode = "lt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(binding.selectedImageFlag)

                }
                "Macedonian" -> {
                    selectedLangCode = "mk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(binding.selectedImageFlag)

                }
                "Mongolian" -> {
                    selectedLangCode = "mn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mn.png")
                        .into(binding.selectedImageFlag)

                }
                "Khmer" -> {
                    selectedLangCode = "km"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(binding.selectedImageFlag)

                }
                "Xhosa" -> {
                    selectedLangCode = "xh"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)

                }
                "Albanian" -> {
                    selectedLangCode = "sq"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(binding.selectedImageFlag)

                }
                "Basque" -> {
                    selectedLangCode = "eu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.selectedImageFlag)

                }
                else -> {
                    selectedLangCode = "en"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)

                }
            }
            binding.txtSelectedLang.text = it
            // Must run after selectedLangCode is assigned above; otherwise the intent would carry
            // the previous code. It only replaces the stored intent and does not touch a session
            // already in progress, so the new language applies from the next startListening in the
            // loop.
            setRecogniserIntent()
        }
        // Swaps the voice card for the text card and starts the first listening cycle. This is the
        // first point where listening becomes true, so before this tap onResume does not start the
        // recognizer.
        binding.materialCardViewVoice.setOnClickListener {
            binding.textCard.visibility = View.VISIBLE
            binding.materialCardViewVoice.visibility = View.INVISIBLE
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks(
                    "live_transcribe_first_speaking",
                    requireContext()
                )

            } else {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_speaking", requireContext())

            }
            startListening()
        }
        // Recognizer setup below continues whether or not permission is held. Without it,
        // listening ends in onError with the insufficient-permissions code, which stops the loop.
        if (checkAudioPermission()) {
            Log.d("TAG", "onCreateView: granted")

        } else {
            requestAudioPermission()
        }
        // Creating the recognizer and the intent here makes both non-null before any click handler
        // can reach startListening. The selectedLanguage observer fires once the view starts and
        // then rebuilds the intent with the observed language.
        resetSpeechRecognizer()
        setRecogniserIntent()
        // Restarts listening after the loop has stopped, for example after a network or busy
        // error. It reuses the current recognizer instead of rebuilding it first.
        binding.startAgain.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks(
                    "live_transcribe_first_again_speaking",
                    requireContext()
                )

            } else {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_again_speaking", requireContext())

            }
            startListening()
        }
        // Schedules the first TTS poll. onResume removes any pending copy before posting again, so
        // only one copy of the runnable is queued.
        checkPlaying()
        // Opens the language picker for the recognition language. It first writes the current name
        // and selectedOrConverted = true into HomeActivity's companion fields; the dialog's card
        // writes false to the same flag, which is what distinguishes the two pickers.
        binding.materialCardView.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("transcribe_language_click_f", requireContext())
            } else {
                AnalyticsEvent.analyticsForUserClicks("transcribe_language_click", requireContext())

            }
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            HomeActivity.selectedOrConverted=true
            // With ApplicationClass.adChangeLanguageLive set, the picker opens from InterAd's
            // completion callback; otherwise it opens immediately. Both paths send fromSplash =
            // false.
            if (ApplicationClass.adChangeLanguageLive) {
                InterAd.showAdForDownload(requireActivity()) {
                    val intent = Intent(requireContext(), SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(requireContext(), SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }
        }
        // Clears only what is on screen; the listening loop keeps running and appends new results
        // to the emptied view.
        binding.clearText.setOnClickListener {
            binding.txtConvertedText.text=""
        }
        binding.imageShareConvertedText.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_first_share", requireContext())
            } else {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_share", requireContext())

            }
            // Passes the text as shown at tap time; an empty view is passed on as an empty string.
            translationViewModel.shareText(binding.txtConvertedText.text.toString(),requireContext())
        }
        binding.imageConvertedCopy.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_first_copy", requireContext())
            } else {
                AnalyticsEvent.analyticsForUserClicks("live_transcribe_copy", requireContext())

            }
            translationViewModel.copyTextToClipboard(binding.txtConvertedText.text.toString(),requireContext())
        }
        // Acts as a toggle. It first stops any speech in progress, then flips playAudioConverted.
        // Example: flag false → text is spoken and the icon changes to volum_off; tapped again
        // while true → speech has just been stopped, the flag clears and the icon returns to
        // voice.
        binding.imageConvertedVoice.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("transcribe_speak_click", requireContext())
            if (tts != null && tts!!.isSpeaking) {
                tts?.stop()
            }
            if (playAudioConverted) {
                playAudioConverted = false
                binding.imageConvertedVoice.setImageResource(R.drawable.voice)
            } else {
                playAudioConverted = true
                speakOut(binding.txtConvertedText.text.toString())
                binding.imageConvertedVoice.setImageResource(R.drawable.volum_off)
            }
        }
       // Hides the trigger while the dialog is open; the dialog's own close card makes it visible
       // again.
       binding. imageLive.setOnClickListener {
           it.visibility=View.INVISIBLE
           liveTranslation()
        }
        return binding.root
    }

    /**
     * Builds a fresh full-screen dialog on each call. setCancelable(false) blocks back-press and
     * outside-tap dismissal, so the dialog closes through its imageLive card or through
     * onDestroyView.
     */
    private fun liveTranslation() {
        dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.live_translation_dialog)
        // The dialog window must exist after setContentView; here it is made transparent and
        // stretched to the full screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val imageLive = dialog.findViewById<MaterialCardView>(R.id.imageLive)
        imageLive.setOnClickListener {
            dialog.dismiss()
            binding.imageLive.visibility=View.VISIBLE

        }
        // Each edit sends the whole current text to translateText with convertedLangCode and "en".
        // The result does not come back here: it arrives through translatedText, which the
        // collector started in translateText(TextView) writes into the dialog. Clearing the field
        // also sends an empty string.
        val txtScan = dialog.findViewById<EditText>(R.id.txtScan)
        txtScan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val textToTranslate = s.toString()
                translationViewModel.translateText(
                    textToTranslate,
                    convertedLangCode,
                    "en",
                    requireContext()
                )
            }
        })
        // These views belong to the dialog's own layout, not to the fragment binding, so they are
        // looked up with findViewById on the dialog.
        val convertedImageFlag = dialog.findViewById<ImageView>(R.id.convertedImageFlag)
        val txtLanguageConverted = dialog.findViewById<TextView>(R.id.txtLanguageConverted)
        val txtSelectedLang = dialog.findViewById<TextView>(R.id.txtSelectedLang)
        val txtConvertedText = dialog.findViewById<TextView>(R.id.txtConvertedText)
        val selectedCard = dialog.findViewById<MaterialCardView>(R.id.selectedCard)
        // Opens the picker for the translation language. Setting selectedOrConverted to false
        // marks the choice as the converted language, and the convertedLanguage observer below
        // applies it when it arrives.
        selectedCard.setOnClickListener {
            HomeActivity.selectedOrConverted = false

            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks(
                    "live_trans_change_lang_live_first",
                    requireContext()
                )
            } else {
                AnalyticsEvent.analyticsForUserClicks(
                    "live_trans_change_lang_live",
                    requireContext()
                )
            }
            // This path is gated by ApplicationClass.adChangeLanguageText, not the
            // adChangeLanguageLive flag used by the main language card.
            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(
                    requireActivity()
                ) {
                    val intent = Intent(requireContext(), SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(requireContext(), SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }

        }
        // The observer below is owned by the activity and so outlives this dialog. Removing the
        // activity's observers first stops earlier dialog openings from stacking extra observers
        // on the same LiveData. The call removes every observer that activity owns on
        // convertedLanguage, not only ones added here.
        viewModel.convertedLanguage.removeObservers(requireActivity())
        // Writes the language name into both dialog labels, then maps it to convertedLangCode and
        // a flag image. Because the owner is the activity, updates keep arriving after the dialog
        // is dismissed, until the next opening replaces this observer.
        viewModel.convertedLanguage.observe(requireActivity()) {
            txtLanguageConverted.text = it
            txtSelectedLang.text = it
            // This list differs from the main one. It adds names such as "Sinhala", "Latin",
            // "Esperanto" and "Yiddish", and lacks "Khmer", "Xhosa", "Albanian" and "Basque".
            // Example: "Basque" chosen here falls to else, so convertedLangCode becomes "en".
            when (it) {
                "Afrikaans" -> {
                    convertedLangCode = "af"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(convertedImageFlag)
                }
                "Amharic" -> {
                    convertedLangCode = "am"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(convertedImageFlag)
                }

                "English" -> {
                    convertedLangCode = "en"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(convertedImageFlag)

                }
                "Hindi" -> {
                    convertedLangCode = "hi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Bengali" -> {
                    convertedLangCode = "bn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bd.png")
                        .into(convertedImageFlag)

                }
                "Malay" -> {
                    convertedLangCode = "ms"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(convertedImageFlag)

                }
                "Urdu" -> {
                    convertedLangCode = "ur"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(convertedImageFlag)

                }
                "Punjabi" -> {
                    convertedLangCode = "pa"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Tamil" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "ta"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Sundanese" -> {
                    convertedLangCode = "su"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(convertedImageFlag)

                }
                "Azerbaijani" -> {
                    convertedLangCode = "az"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(convertedImageFlag)

                }
                "Kyrgyz" -> {
                    convertedLangCode = "ky"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(convertedImageFlag)

                }
                "Javanese" -> {
                    convertedLangCode = "jv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(convertedImageFlag)

                }
                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "uz"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(convertedImageFlag)

                }
                "Arabic" -> {
                    convertedLangCode = "ar"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(convertedImageFlag)

                }
                "French" -> {
                    convertedLangCode = "fr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(convertedImageFlag)

                }
                "Nepali" -> {
                    convertedLangCode = "ne"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(convertedImageFlag)

                }
                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "ml"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Belarusian" -> {
                    convertedLangCode = "be"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/by.png")
                        .into(convertedImageFlag)

                }
                "Sinhala" -> {
                    convertedLangCode = "si"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lk.png")
                        .into(convertedImageFlag)

                }
                "Hebrew" -> {
                    convertedLangCode = "he"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(convertedImageFlag)

                }
                "Armenian" -> {
                    convertedLangCode = "hy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(convertedImageFlag)

                }
                "Persian" -> {
                    convertedLangCode = "fa"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(convertedImageFlag)

                }
                "Cebuano" -> {
                    convertedLangCode = "ceb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(convertedImageFlag)
                }

                "Irish" -> {
                    convertedLangCode = "ga"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(convertedImageFlag)

                }

                "Kurdish" -> {
                    convertedLangCode = "ku"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(convertedImageFlag)

                }
                "Maori" -> {
                    convertedLangCode = "mi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(convertedImageFlag)

                }
                "Georgian" -> {
                    convertedLangCode = "ka"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(convertedImageFlag)

                }
                "Myanmar (Burmese)" -> {
                    convertedLangCode = "my"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(convertedImageFlag)

                }
                "Lao" -> {
                    convertedLangCode = "lo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(convertedImageFlag)

                }
                "Yoruba" -> {
                    convertedLangCode = "yo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(convertedImageFlag)

                }
                "Nyanja (Chichewa)" -> {
                    // "Nyanja (Chichewa)" and "Chichewa" are separate names that map to the same
                    // "ny" code.
                    convertedLangCode = "ny"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mw.png")
                        .into(convertedImageFlag)

                }
                "Marathi" -> {
                    convertedLangCode = "mr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Gujarati" -> {
                    convertedLangCode = "gu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Punjabi (Gurmukhi)" -> {
                    convertedLangCode = "pa"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Sindhi" -> {
                    convertedLangCode = "sd"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(convertedImageFlag)

                }
                "Maithili" -> {
                    // Three-letter codes in this list include "mai", "myv", "gom" and "doi"; like
                    // the others, they are passed to translateText unchanged.
                    convertedLangCode = "mai"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Latin" -> {
                    convertedLangCode = "la"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/va.png")
                        .into(convertedImageFlag)

                }
                "Esperanto" -> {
                    convertedLangCode = "eo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/eu.png")
                        .into(convertedImageFlag)

                }
                "Erzya" -> {
                    convertedLangCode = "myv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(convertedImageFlag)

                }
                "Occitan" -> {
                    convertedLangCode = "oc"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(convertedImageFlag)

                }
                "Konkani" -> {
                    convertedLangCode = "gom"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Kazakh" -> {
                    convertedLangCode = "kk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(convertedImageFlag)

                }

                "Swahili" -> {
                    convertedLangCode = "sw"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(convertedImageFlag)

                }
                "Catalan" -> {
                    convertedLangCode = "ca"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(convertedImageFlag)

                }
                "Spanish" -> {
                    convertedLangCode = "es"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(convertedImageFlag)

                }
                "Italian" -> {
                    convertedLangCode = "it"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(convertedImageFlag)

                }
                "German" -> {
                    convertedLangCode = "de"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/de.png")
                        .into(convertedImageFlag)

                }
                "Vietnamese" -> {
                    convertedLangCode = "vi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(convertedImageFlag)

                }
                "Norwegian" -> {
                    convertedLangCode = "no"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(convertedImageFlag)

                }
                "Chinese" -> {
                    convertedLangCode = "zh-CN"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(convertedImageFlag)

                }
                "Japanese" -> {
                    convertedLangCode = "ja"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(convertedImageFlag)

                }
                "Korean" -> {
                    convertedLangCode = "ko"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(convertedImageFlag)

                }
                "Dutch" -> {
                    convertedLangCode = "nl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(convertedImageFlag)

                }
                "Turkish" -> {
                    convertedLangCode = "tr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(convertedImageFlag)

                }
                "Portuguese" -> {
                    convertedLangCode = "pt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(convertedImageFlag)

                }
                "Swedish" -> {
                    convertedLangCode = "sv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(convertedImageFlag)

                }
                "Polish" -> {
                    convertedLangCode = "pl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(convertedImageFlag)

                }
                "Indonesian" -> {
                    convertedLangCode = "id"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(convertedImageFlag)

                }
                "Ukrainian" -> {
                    convertedLangCode = "uk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(convertedImageFlag)

                }
                "Malagasy" -> {
                    convertedLangCode = "mg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(convertedImageFlag)

                }
                "Danish" -> {
                    convertedLangCode = "da"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
                        .into(convertedImageFlag)

                }
                "Finnish" -> {
                    convertedLangCode = "fi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(convertedImageFlag)

                }
                "Romanian" -> {
                    convertedLangCode = "ro"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(convertedImageFlag)

                }
                "Czech" -> {
                    convertedLangCode = "cs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(convertedImageFlag)

                }

                "Hungarian" -> {
                    convertedLangCode = "hu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(convertedImageFlag)

                }
                "Greek" -> {
                    convertedLangCode = "el"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(convertedImageFlag)

                }
                "Russian" -> {
                    convertedLangCode = "ru"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(convertedImageFlag)

                }
                "Bulgarian" -> {
                    convertedLangCode = "bg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(convertedImageFlag)

                }
                "Filipino" -> {
                    convertedLangCode = "fil"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(convertedImageFlag)

                }
                "Haitian Creole" -> {
                    convertedLangCode = "ht"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(convertedImageFlag)

                }
                "Kannada" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "kn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Telugu" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "te"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Croatian" -> {
                    convertedLangCode = "hr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(convertedImageFlag)

                }
                "Slovak" -> {
                    convertedLangCode = "sk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(convertedImageFlag)

                }

                "Serbian" -> {
                    convertedLangCode = "sr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(convertedImageFlag)

                }
                "Bosnian" -> {
                    convertedLangCode = "bs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(convertedImageFlag)

                }
                "Icelandic" -> {
                    convertedLangCode = "is"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
                        .into(convertedImageFlag)

                }
                "Somali" -> {
                    convertedLangCode = "so"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(convertedImageFlag)

                }
                "Thai" -> {
                    convertedLangCode = "th"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(convertedImageFlag)

                }
                "Zulu" -> {
                    convertedLangCode = "zu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(convertedImageFlag)

                }
                "Latvian" -> {
                    convertedLangCode = "lv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(convertedImageFlag)

                }
                "Chichewa" -> {
                    convertedLangCode = "ny"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mw.png")
                        .into(convertedImageFlag)

                }
                "Slovenian" -> {
                    convertedLangCode = "sl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(convertedImageFlag)

                }

                "Estonian" -> {
                    convertedLangCode = "et"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(convertedImageFlag)

                }
                "Welsh" -> {
                    convertedLangCode = "cy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(convertedImageFlag)

                }
                "Maltese" -> {
                    convertedLangCode = "mt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(convertedImageFlag)

                }
                "Luxembourgish" -> {
                    convertedLangCode = "lb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(convertedImageFlag)

                }
                "Yiddish" -> {
                    convertedLangCode = "yi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(convertedImageFlag)

                }
                "Dogri" -> {
                    convertedLangCode = "doi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(convertedImageFlag)

                }
                "Lithuanian" -> {
                    convertedLangCode = "lt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(convertedImageFlag)

                }
                "Macedonian" -> {
                    convertedLangCode = "mk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(convertedImageFlag)

                }
                "Mongolian" -> {
                    convertedLangCode = "mn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mn.png")
                        .into(convertedImageFlag)

                }
                else -> {
                    // Fallback for unlisted names: translation targets English and the English
                    // flag is shown.
                    convertedLangCode = "en"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(convertedImageFlag)

                }
            }
        }
        // Starts the collector that feeds the dialog's output before the view is cleared. Later
        // emissions from translatedText then replace the empty text.
        translateText(txtConvertedText)
        txtConvertedText.text=""
        dialog.show()
    }

    /**
     * Cancels the previous collector and launches a new one in the fragment's lifecycleScope, not
     * the view's. repeatOnLifecycle(STARTED) suspends collection whenever the fragment drops below
     * STARTED and restarts it on return, so only the text view passed in by the latest
     * liveTranslation call is updated.
     */
    private fun translateText(txtConvertedText: TextView) {
        translateJob?.cancel()
        translateJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Shows every translation result in the dialog while the fragment is started
                translationViewModel.translatedText.collect { translated ->
                    txtConvertedText.text = translated
                }
            }
        }
    }

    /**
     * Runs once the engine finishes starting. On success it fixes the voice to Locale.US, which is
     * the only setLanguage call here, so playback uses US English whatever language was
     * transcribed. A missing or unsupported language is only printed, and speakOut does not check
     * for it.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = tts?.setLanguage(Locale.US)

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                System.out.println("TTS: Language not supported or missing data")
            }
        } else {
            System.out.println("TTS: Initialization failed")
        }
    }

    /**
     * Saves the current levels once, then sets the notification, alarm, music, ring and system
     * streams to volume 0, in that order. Music is left alone while TTS is speaking.
     */
    private fun muteSystemSounds() {
        // A single try covers all five setStreamVolume calls. If one throws (for example, a
        // SecurityException when a change would switch Do Not Disturb without access), the
        // exception is logged and the streams after it stay unchanged.
        try {
            val audioManager =
                requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Takes the snapshot only when the map is empty. Example: music at 7; the first call
            // stores 7 and sets music to 0; the second loop cycle finds the map non-empty and
            // leaves the 7 in place, so unmuteSystemSounds later restores 7 rather than 0.
            if (originalVolumes.isEmpty()) {
                for (stream in listOf(AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_ALARM, AudioManager.STREAM_MUSIC, AudioManager.STREAM_RING, AudioManager.STREAM_SYSTEM)) {
                    originalVolumes[stream] = audioManager.getStreamVolume(stream)
                }
            }
            audioManager.setStreamVolume(
                AudioManager.STREAM_NOTIFICATION,
                0,
                0
            ) // Mute notifications
            audioManager.setStreamVolume(
                AudioManager.STREAM_ALARM,
                0,
                0
            )  // Mute system alarm sound
            // The condition holds when tts is null or not speaking, so playback started from the
            // speak button is not silenced by the next listening cycle.
            if (tts?.isSpeaking != true) audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                0,
                0
            ) // Mute music
            audioManager.setStreamVolume(
                AudioManager.STREAM_RING,
                0,
                0
            ) // Mute ringtone
            audioManager.setStreamVolume(
                AudioManager.STREAM_SYSTEM,
                0,
                0
            ) // Mute system sounds
        } catch (e: Exception) {
            Log.d("TAG", "muteSystemSounds: ")
        }
    }

    /**
     * Restores each saved stream and then empties the map, so the next mute takes a fresh
     * snapshot. With an empty map, for example when nothing was muted, it does nothing. It is
     * called from onPause, speakOut and the terminal error branch.
     */
    private fun unmuteSystemSounds() {
        val audioManager =
            requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        for ((stream, volume) in originalVolumes) {
            // Each stream has its own try, so a failure on one stream does not prevent the
            // remaining streams from being restored.
            try {
                audioManager.setStreamVolume(stream, volume, 0)
            } catch (e: Exception) {
                Log.d("TAG", "unmuteSystemSounds: ${e.message}")
            }
        }
        originalVolumes.clear()
    }




    /**
     * Non-null view to the binding. The !! throws if _binding has not been set, so it may only be
     * used after onCreateView.
     */
    private val binding get() = _binding!!
    /**
     * Empty text only shows a toast. Otherwise saved volumes are restored first, because
     * TextToSpeech plays on the music stream by default, which the loop may have set to 0.
     * QUEUE_FLUSH drops any pending utterance so that the new text starts at once.
     */
    private fun speakOut(text: String) {
        if (text.length > 0) {
            if (tts != null) {
                unmuteSystemSounds()
                tts!!.speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    ""
                ) // Speak the text
            }
        } else {
            Toast.makeText(requireContext(), "No Text Found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only reports the current grant state; requesting the permission is left to
     * requestAudioPermission.
     */
    private fun checkAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks again before launching, so an already granted permission shows no prompt. The
     * launcher call is null-safe and does nothing if registration has not happened.
     */
    private fun requestAudioPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request the permission
            requestPermissionLauncher?.launch(android.Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * The first poll runs 3000 ms after this call, and the runnable reposts itself from then on.
     */
    private fun checkPlaying() {
        // Start checking the TTS state

        handler.postDelayed(checkPlayingRunnable, 3000)
    }

    /**
     * Dismisses the dialog before the view goes away so that its window is not left attached. It
     * then stops the TTS poll, clears listening so that a later onResume does not restart
     * recognition, shuts down TTS, and destroys the recognizer inside a try so that a failure
     * there is only logged.
     */
    override fun onDestroyView() {
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroyView()
        handler.removeCallbacks(checkPlayingRunnable)
        listening = false
        tts?.shutdown()
        try {
            speechRecognizer?.destroy()
        } catch (e: Exception) {
            Log.d("TAG", "onDestroyView: ${e.message}")
        }
    }

    /**
     * listening is left as it is on purpose, so onResume knows whether to restart. cancel() ends
     * the current session, and the volumes saved by muteSystemSounds are restored while the screen
     * is not in front.
     */
    override fun onPause() {
        super.onPause()
        // Stops the TTS poll and listening; onResume starts both again.
        handler.removeCallbacks(checkPlayingRunnable)
        if (listening) speechRecognizer?.cancel()
        unmuteSystemSounds()
    }

    /**
     * Removing before posting keeps a single poll queued even when resume follows an earlier post.
     * If the loop was active at pause time, a new recognizer is built and listening starts again,
     * which also mutes the streams once more.
     */
    override fun onResume() {
        super.onResume()
        handler.removeCallbacks(checkPlayingRunnable)
        checkPlaying()
        if (listening) {
            resetSpeechRecognizer()
            startListening()
        }
    }

    /**
     * Drives the listening loop. Results and recoverable errors each schedule the next cycle, and
     * the other callbacks only log.
     */
    private val mRecognitionListener = object : RecognitionListener {
        override fun onBeginningOfSpeech() {
            errorLog("onBeginningOfSpeech")
        }

        override fun onBufferReceived(buffer: ByteArray) {
            errorLog("onBufferReceived: $buffer")
        }

        override fun onEndOfSpeech() {
            errorLog("onEndOfSpeech")
            // Ends capture once the recognizer detects the end of speech; the session then
            // finishes with onResults or onError, and each of these restarts the loop.
            speechRecognizer!!.stopListening()
        }

        override fun onError(errorCode: Int) {
            errorLog("FAILED ${getErrorText(errorCode)}")
            // Errors such as "No match" and "No speech input" rebuild the recognizer and listen
            // again, so silence keeps the loop going. Permission, busy and network errors end the
            // loop until startAgain is tapped.
            if (errorCode == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS || errorCode == SpeechRecognizer.ERROR_RECOGNIZER_BUSY || errorCode == SpeechRecognizer.ERROR_NETWORK) {
                listening = false
                unmuteSystemSounds()
                return
            }
            // Without this check a callback arriving after onPause's cancel would reopen the
            // microphone. onResume performs the restart instead, because listening stays true on
            // this path.
            if (!isResumed) return
            resetSpeechRecognizer()
            startListening()
        }

        override fun onEvent(eventType: Int, params: Bundle) {
            errorLog("onEvent")
        }

        override fun onPartialResults(partialResults: Bundle) {
            errorLog("onPartialResults")
        }

        override fun onReadyForSpeech(params: Bundle) {
            errorLog("onReadyForSpeech")
        }

        override fun onResults(results: Bundle) {
            errorLog("onResults")
            // The !! assumes the bundle always carries RESULTS_RECOGNITION; a bundle without it
            // throws here.
            val resultsList = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!
            var text = ""
            for (result in resultsList) {
                // trimIndent removes the blank first and last lines and the common five-space
                // indent. Example: the result "good morning" becomes "good morning" followed by
                // one newline, so each phrase ends up on its own line.
                text += "\n     $result\n     \n     ".trimIndent()
            }
            binding.txtConvertedText.append(text)
            // The text is appended before the isResumed check, so a result that arrives while
            // paused is still shown, but the next cycle is left to onResume.
            if (!isResumed) return
            resetSpeechRecognizer()
            startListening()
        }

        override fun onRmsChanged(rmsdB: Float) {
        }
    }

    /**
     * Destroys the old instance before creating a new one, so that only one recognizer is held.
     * The listener is attached only when isRecognitionAvailable is true; otherwise no callbacks
     * reach this fragment and the loop cannot continue by itself.
     */
    private fun resetSpeechRecognizer() {
        if (speechRecognizer != null) speechRecognizer!!.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        errorLog("isRecognitionAvailable: " + SpeechRecognizer.isRecognitionAvailable(requireContext()))
        if (SpeechRecognizer.isRecognitionAvailable(requireContext())) speechRecognizer!!.setRecognitionListener(
            mRecognitionListener
        )
    }
    private fun setRecogniserIntent() {
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Both language extras take selectedLangCode as it is when the intent is built. The
        // selectedLanguage observer rebuilds the intent, so a language picked later applies from
        // the next listening cycle.
        recognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, selectedLangCode
        )
        recognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE, selectedLangCode
        )
        // The free-form model asks for open dictation rather than short command phrases.
        recognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        recognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_MAX_RESULTS, RESULTS_LIMIT
        )
    }
    /**
     * Mutes first and then starts, so the streams are already silent when capture begins. It needs
     * both speechRecognizer and recognizerIntent to have been set up. Setting listening afterwards
     * marks the loop as active for onPause, onResume and onError.
     */
    private fun startListening() {
        muteSystemSounds()
        speechRecognizer!!.startListening(recognizerIntent)
        listening = true
    }

    /**
     * Turns a SpeechRecognizer error code into readable text; onError only uses it in its log
     * line. Any code not listed, including ERROR_SPEECH_TIMEOUT's neighbours added by later
     * platform levels, falls to the generic message.
     */
    fun getErrorText(errorCode: Int): String {
        val message: String
        message = when (errorCode) {
            SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
            SpeechRecognizer.ERROR_CLIENT -> "Client side error"
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
            SpeechRecognizer.ERROR_NETWORK -> "Network error"
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
            SpeechRecognizer.ERROR_NO_MATCH -> "No match"
            SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> "Language Not supported"
            SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> "Language Unavailable"
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "RecognitionService busy"
            SpeechRecognizer.ERROR_SERVER -> "error from server"
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
            else -> "Didn't understand, please try again."
        }
        return message
    }


}
