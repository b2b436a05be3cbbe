/*
 * Runs a voice-to-voice conversation screen. A tap on a record card checks microphone permission,
 * rebuilds a SpeechRecognizer, opens a listening dialog and mutes the system streams while speech
 * is captured. When recognition returns text, a 3-second silence check closes the dialog, restores
 * volumes, saves the text as a sender row and asks the translation view model to translate it; a
 * Success state from the translation flow is then saved as a receiver row and spoken by
 * TextToSpeech. The stored history from LanguageViewModel drives the chat RecyclerView, and two
 * MainViewModel observers turn language names into codes and flag images that feed both the
 * recognizer intent and the translation request. The TTS engine is shut down in onPause and
 * rebuilt in onResume, while a repeating main-thread task publishes whether it is speaking through
 * the companion's _isFeatureEnabled LiveData.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentVoiceToVoiceBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.pereference.errorLog
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextEntity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.ChatAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Voice-to-voice screen: wires the click listeners and the conversation
 * observers, starts the delayed main-thread update, and rotates the
 * language swap icon.
 * Hilt injects into this fragment only if the hosting activity is also annotated with
 * AndroidEntryPoint; otherwise attaching fails. Implementing OnInitListener lets the fragment
 * receive the TextToSpeech start-up callback.
 */
@AndroidEntryPoint(Fragment::class)
class VoiceToVoiceFragment : Hilt_VoiceToVoiceFragment(), TextToSpeech.OnInitListener {

    /**
     * Companion values belong to the class, not to an instance, so they survive this fragment
     * being destroyed and recreated and are shared with any code that reads them through
     * VoiceToVoiceFragment; a new fragment instance does not reset them.
     */
    companion object {
        /**
         * True while the TextToSpeech engine reports that it is speaking and false otherwise;
         * checkPlayingRunnable writes it with postValue, first 3000 ms after checkPlaying
         * schedules it and then every 2000 ms, so observers may see a change up to about two
         * seconds late.
         */
        val _isFeatureEnabled = MutableLiveData<Boolean>(false)
        /**
         * Row index handed to scrollToPosition when the chat list is built; it starts at -1, and
         * this fragment reads it without assigning it.
         */
        var playingPosition: Int = -1
        /**
         * Display name that the speak callback in getChat matches to choose a TTS locale; this
         * fragment reads it without assigning it, and a name that none of the when branches lists
         * leaves the engine's current language in place.
         */
        var speakLanguage: String = ""

    }

    /**
     * Holds the inflated layout binding; it is assigned in onCreateView, and the other members
     * reach the views through the binding getter below.
     */
    private var _binding: FragmentVoiceToVoiceBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView has assigned the binding throws a
     * NullPointerException from the !! operator.
     */
    val binding get() = _binding!!
    /**
     * Guards the chat list's entry animation: the history observer plays it on the first non-empty
     * list and sets this to true, and sets it back to false when the list becomes empty, so the
     * animation replays after the history is cleared and refilled.
     */
    private var isAnimated = false
    /**
     * Root view of the listening dialog, looked up each time showTextListeningDialog builds a new
     * dialog; a tap on it cancels recognition and closes the dialog.
     */
    private lateinit var parentLayout: LinearLayout

    /**
     * Text of the latest recognition result. A record tap clears it, onResults overwrites it
     * rather than adding to it, and the silence runnable saves it and sends it for translation.
     */
    private var primaryText = ""
    /**
     * Gate for the silence check. onEndOfSpeech sets it to true and resetSpeechRecognizer sets it
     * to false; the silence runnable saves and translates only while it is false, so a check that
     * fires while a new utterance is still being processed does nothing.
     */
    private var listening = false
    /**
     * Recreated by resetSpeechRecognizer before each recording and after each result or error, and
     * destroyed in onDestroy; startListening dereferences it with !!, so it must have been created
     * first.
     */
    private var speechRecognizer: SpeechRecognizer?=null
    /**
     * Shows the recognised text inside the listening dialog; it is null until
     * showTextListeningDialog runs, and the recognition callbacks use !! on it, so they rely on
     * the dialog having been built before recognition starts.
     */
    private var txtListening: TextView? = null
    /**
     * Status line of the dialog: it shows the localised listening message when the dialog opens,
     * the localised processing message after onEndOfSpeech, and is hidden again when results
     * arrive.
     */
    private var txtProcessing: TextView? = null
    /**
     * Recognition request built by setRecogniserIntent from the source language code at the time
     * of the tap; restarts from onError reuse it, so a language change applies only from the next
     * record tap.
     */
    private var recognizerIntent: Intent? = null
    private var translateText = false
    /**
     * TextToSpeech engine; onPause shuts it down and onResume replaces it with a new instance, and
     * every use goes through the safe-call operator so a null field is skipped.
     */
    private var textToSpeech: TextToSpeech?=null
    /**
     * Passed as EXTRA_MAX_RESULTS, asking the recognizer for at most one candidate, so onResults
     * normally appends a single line.
     */
    private val RESULTS_LIMIT: Int = 1
    /**
     * Listening dialog, reassigned by showTextListeningDialog on each record tap that has
     * permission. onError and the silence runnable read it without a check, so as a lateinit it
     * must be assigned before those callbacks run or they throw
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    /**
     * Each viewModels() delegate is created lazily on first access and scoped to this fragment.
     * by viewModels() scopes each ViewModel to this fragment instance, not to the activity. Their
     * state is not shared with other fragments through this delegate, and it outlives
     * configuration changes together with the fragment's ViewModelStore.
     */
    val viewModel: MainViewModel by viewModels()
    /**
     * Source of the translationState flow collected in translateText, and target of the
     * translateText call made by the silence runnable.
     */
    private val translationViewModel: TranslationViewModel by viewModels()
    /**
     * View model used to insert sent and received texts, to delete a row by id from the adapter
     * callback, and to observe the full text history.
     */
    private val viewModelForRoomDb: LanguageViewModel by viewModels()
    /**
     * Created in getChat, which onViewCreated calls after registering the history observer;
     * LiveData bound to viewLifecycleOwner delivers only once the view lifecycle is started, which
     * happens after onViewCreated returns, so the adapter exists before the observer first uses
     * it.
     */
    private lateinit var chatAdapter: ChatAdapter
    // Selected and Converted languages
    private var selectedLangCode: String = "en"
    /**
     * Target language code; it stays "en" until the convertedLanguage observer runs, an
     * unrecognised target name sets it to an empty string, and it is passed as the target to
     * translateText.
     */
    private var convertedLangCode: String = "en"
    /**
     * Display name of the source language, set by the selectedLanguage observer; it chooses the
     * dialog's localised status strings and is stored on sent rows.
     */
    private var selectedLanguage: String = "English"
    /**
     * Display name of the target language, set by the convertedLanguage observer and stored on
     * received rows when a translation succeeds.
     */
    private var convertedLanguage: String = ""
    /**
     * Permission launcher; registerForActivityResult must run before the fragment reaches the
     * started state, which onCreateView satisfies, and a new registration is made each time the
     * view is created.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Current history list. The history observer replaces this reference with the list it
     * receives, and getChat hands the reference held at that moment to ChatAdapter, so later lists
     * reach the adapter only through updateConversion.
     */
    private var conversationList = ArrayList<LanguageTextEntity>()
    /**
     * Indexes in getChat() assume this list's order: position 0 is Afrikaans and position 61 is
     * Vietnamese. The list needs at least 62 entries, or get() throws.
     */
    // Define the languages you want to support
    private val worldLanguages = listOf(
        Locale("af", "ZA"), // Afrikaans
        Locale("sq", "AL"), // Albanian
        Locale("ar", "AE"), // Arabic
        Locale("hy", "AM"), // Armenian
        Locale("az", "AZ"), // Azerbaijani
        Locale("eu", "ES"), // Basque
        Locale("be", "BY"), // Belarusian
        Locale("bn", "BD"), // Bengali
        Locale("bs", "BA"), // Bosnian
        Locale("bg", "BG"), // Bulgarian
        Locale("ca", "ES"), // Catalan
        Locale("zh", "CN"), // Chinese
        Locale("hr", "HR"), // Croatian
        Locale("cs", "CZ"), // Czech
        Locale("da", "DK"), // Danish
        Locale("nl", "NL"), // Dutch
        Locale("en", "US"), // English
        Locale("et", "EE"), // Estonian
        Locale("fi", "FI"), // Finnish
        Locale("fr", "FR"), // French
        Locale("ka", "GE"), // Georgian
        Locale("de", "DE"), // German
        Locale("el", "GR"), // Greek
        Locale("gu", "IN"), // Gujarati
        Locale("he", "IL"), // Hebrew
        Locale("hi", "IN"), // Hindi
        Locale("hu", "HU"), // Hungarian
        Locale("is", "IS"), // Icelandic
        Locale("id", "ID"), // Indonesian
        Locale("it", "IT"), // Italian
        Locale("ja", "JP"), // Japanese
        Locale("kn", "IN"), // Kannada
        Locale("kk", "KZ"), // Kazakh
        Locale("ko", "KR"), // Korean
        Locale("lv", "LV"), // Latvian
        Locale("lt", "LT"), // Lithuanian
        Locale("mk", "MK"), // Macedonian
        Locale("ms", "MY"), // Malay
        Locale("mr", "IN"), // Marathi
        Locale("mn", "MN"), // Mongolian
        Locale("ne", "NP"), // Nepali
        Locale("no", "NO"), // Norwegian
        Locale("fa", "IR"), // Persian
        Locale("pl", "PL"), // Polish
        Locale("pt", "PT"), // Portuguese
        Locale("pa", "IN"), // Punjabi
        Locale("ro", "RO"), // Romanian
        Locale("ru", "RU"), // Russian
        Locale("sr", "RS"), // Serbian
        Locale("sk", "SK"), // Slovak
        Locale("sl", "SI"), // Slovenian
        Locale("es", "ES"), // Spanish
        Locale("sw", "KE"), // Swahili
        Locale("sv", "SE"), // Swedish
        Locale("ta", "IN"), // Tamil
        Locale("te", "IN"), // Telugu
        Locale("th", "TH"), // Thai
        Locale("tr", "TR"), // Turkish
        Locale("uk", "UA"), // Ukrainian
        Locale("ur", "PK"), // Urdu
        Locale("uz", "UZ"), // Uzbek
        Locale("vi", "VN")  // Vietnamese
    )
    /**
     * Runs checkPlayingRunnable on the main thread, the same thread on which the lifecycle methods
     * shut down and replace the engine, so the isSpeaking read and those replacements do not
     * overlap.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Self-rescheduling poll: each run posts itself again after 2000 ms, so the loop continues
     * until removeCallbacks is called from checkPlaying or onDestroy.
     */
    private val checkPlayingRunnable = object : Runnable {
        override fun run() {
            // Check if text is being played and update the LiveData
            if (textToSpeech?.isSpeaking == true) {
                // postValue hands the value to the main thread asynchronously; if two posts happen
                // before dispatch, observers receive only the later one.
                _isFeatureEnabled.postValue(true)
                Log.d("TAG", "run:  true")
            } else {
                _isFeatureEnabled.postValue(false)
                Log.d("TAG", "run:  false")

            }
            // Schedule the next check after 2000 milliseconds
            handler.postDelayed(this, 2000)
        }
    }
    /**
     * Volume of each muted stream, saved before muting and keyed by the AudioManager stream
     * constant. An empty map means nothing is saved; unmuteSystemSounds restores the entries and
     * then clears the map.
     */
    private val originalVolumes = mutableMapOf<Int, Int>()

    /**
     * Main-thread handler for the 3000 ms silence check that follows a recognition result.
     */
    private val silenceHandler = Handler(Looper.getMainLooper())
    /**
     * Latest silence runnable; stopSilenceCheck removes it from silenceHandler, and
     * startSilenceCheck replaces it with a new object each time it is called.
     */
    private var silenceRunnable: Runnable? = null

    /**
     * Listener that resetSpeechRecognizer attaches to each new recognizer when recognition is
     * available; it drives the dialog's texts and, through onResults, the save-and-translate step.
     */
    private val mRecognitionListener = object : RecognitionListener {
        override fun onBeginningOfSpeech() {
            errorLog("onBeginningOfSpeech")
        }

        // Interpolating a ByteArray logs its type and identity hash, not the audio bytes
        // themselves.
        override fun onBufferReceived(buffer: ByteArray) {
            errorLog("onBufferReceived: $buffer")
        }

        // End of speech: the dialog swaps to the processing message and the recognizer is told to
        // stop capturing so that it can produce results.
        override fun onEndOfSpeech() {
            errorLog("onEndOfSpeech")
            // INVISIBLE, unlike GONE, keeps the text view's space, so the dialog keeps its size
            // while the status line is shown instead.
            txtProcessing!!.visibility = View.VISIBLE
            txtListening!!.visibility = View.INVISIBLE
            // Localised processing message keyed by the source language's display name; for
            // example "Turkish" gets its own string, while a name not listed falls through to the
            // English text in the else branch.
            txtProcessing?.text = when (selectedLanguage) {
                "Japanese" -> "処理中..." // Japanese
                "Korean" -> "처리 중..." // Korean
                "Chinese" -> "处理中..." // Chinese (Simplified)
                "Hindi" -> "प्रसंस्करण हो रहा है..." // Hindi
                "Arabic" -> "جارٍ المعالجة..." // Arabic
                "English" -> "Processing..." // English
                "German" -> "Verarbeitung läuft..." // German
                "Spanish" -> "Procesando..." // Spanish
                "Italian" -> "Elaborazione in corso..." // Italian
                "French" -> "En traitement..." // French
                "Portuguese" -> "Processando..." // Portuguese
                "Russian" -> "Обработка..." // Russian
                "Dutch" -> "Bezig met verwerken..." // Dutch
                "Turkish" -> "İşleniyor..." // Turkish
                "Bengali" -> "প্রক্রিয়াকরণ চলছে..." // Bengali
                "Malayalam" -> "സംസ്കരിക്കുന്നു..." // Malayalam
                "Tamil" -> "செயலாக்கப்படுகிறது..." // Tamil
                "Telugu" -> "ప్రాసెసింగ్ జరుగుతోంది..." // Telugu
                "Marathi" -> "प्रक्रिया सुरू आहे..." // Marathi
                "Gujarati" -> "પ્રક્રિયા કરવામાં આવી રહી છે..." // Gujarati
                "Kannada" -> "ಪ್ರಕ್ರಿಯೆಯಲ್ಲಿದೆ..." // Kannada
                "Punjabi" -> "ਪ੍ਰਕਿਰਿਆ ਕੀਤੀ ਜਾ ਰਹੀ ਹੈ..." // Punjabi
                "Urdu" -> "پروسیسنگ ہو رہی ہے..." // Urdu
                "Lao" -> "ກຳລັງປະມວນຜົນ..." // Lao
                "Uzbek" -> "Qayta ishlanmoqda..." // Uzbek
                "Thai" -> "กำลังประมวลผล..." // Thai
                "Vietnamese" -> "Đang xử lý..." // Vietnamese
                "Filipino" -> "Pinoproseso..." // Filipino (Tagalog)
                "Cebuano" -> "Pagproseso..." // Cebuano
                "Indonesian" -> "Sedang memproses..." // Indonesian
                "Malay" -> "Sedang memproses..." // Malay
                "Hungarian" -> "Feldolgozás..." // Hungarian
                "Czech" -> "Zpracovávám..." // Czech
                "Greek" -> "Επεξεργασία..." // Greek
                "Swedish" -> "Bearbetar..." // Swedish
                "Romanian" -> "Se procesează..." // Romanian
                "Polish" -> "Przetwarzanie..." // Polish
                "Ukrainian" -> "Обробка..." // Ukrainian
                "Belarusian" -> "Апрацоўка..." // Belarusian
                "Serbian" -> "Обрада..." // Serbian
                "Croatian" -> "Obrađujem..." // Croatian
                "Bulgarian" -> "Обработка..." // Bulgarian
                "Macedonian" -> "Обработува..." // Macedonian
                "Finnish" -> "Käsitellään..." // Finnish
                "Norwegian" -> "Behandler..." // Norwegian
                "Danish" -> "Behandler..." // Danish
                "Hebrew" -> "מעבד..." // Hebrew
                "Persian" -> "در حال پردازش..." // Persian
                "Albanian" -> "Duke përpunuar..." // Albanian
                "Bosnian" -> "Obrada..." // Bosnian
                "Slovak" -> "Spracováva sa..." // Slovak
                "Slovenian" -> "Obdelujem..." // Slovenian
                "Estonian" -> "Töötlemine..." // Estonian
                "Latvian" -> "Apstrādā..." // Latvian
                "Lithuanian" -> "Apdorojama..." // Lithuanian
                "Catalan" -> "Processant..." // Catalan
                "Basque" -> "Prozesatzen..." // Basque
                "Maltese" -> "Qiegħed jipproċessa..." // Maltese
                "Azerbaijani" -> "Emal edilir..." // Azerbaijani
                "Georgian" -> "დამუშავება..." // Georgian
                "Armenian" -> "Մշակվում է..." // Armenian
                "Kazakh" -> "Өңделуде..." // Kazakh
                "Haitian Creole" -> "Ap trete..." // Haitian Creole
                "Myanmar (Burmese)" -> "လုပ်ဆောင်နေပါသည်..." // Myanmar (Burmese)
                "Javanese" -> "Nggarap..." // Javanese
                "Sundanese" -> "Sedang ngolah..." // Sundanese
                "Nepali" -> "प्रक्रिया हुँदैछ..." // Nepali
                "Khmer" -> "កំពុងដំណើរការ..." // Khmer
                "Swahili" -> "Inachakata..." // Swahili
                "Yoruba" -> "N ṣe ilana..." // Yoruba
                "Zulu" -> "Kuyacutshungulwa..." // Zulu
                "Xhosa" -> "Kuphakanyiswa..." // Xhosa
                "Afrikaans" -> "Besig om te verwerk..." // Afrikaans
                "Amharic" -> "በማስተካከል ላይ..." // Amharic
                "Somali" -> "Waxaa lagu shaqeynayaa..." // Somali
                "Malagasy" -> "Mikarakara..." // Malagasy
                "Maori" -> "Kei te tukatuka..." // Maori
                "Kurdish" -> "Di prosesê de..." // Kurdish
                "Icelandic" -> "Úrvinnsla..." // Icelandic
                "Irish" -> "Ag próiseáil..." // Irish
                "Welsh" -> "Yn prosesu..." // Welsh
                "Luxembourgish" -> "Veraarbechtung..." // Luxembourgish (Luxembourg)
                "Mongolian" -> "Боловсруулж байна..." // Mongolian
                "Kyrgyz" -> "Иштетүүдө..." // Kyrgyz (Kyrgyzstan)
                else -> "Processing..." // Default message when language is not recognized
            }

            // stopListening ends audio capture and lets the recognizer go on to deliver onResults
            // or onError.
            speechRecognizer!!.stopListening()
            // Set after end of speech and cleared by resetSpeechRecognizer when results or an
            // error arrive, so a silence check firing in between sees true and skips saving text
            // that is still being processed.
            listening = true
        }

        // Every error resets the recognizer. Permission, busy and network errors close the dialog;
        // any other error starts listening again while the dialog is showing, so speech capture
        // keeps running after a failure.
        override fun onError(errorCode: Int) {
            // Logs the readable message that getErrorText gives for this code.
            errorLog("FAILED ${getErrorText(errorCode)}")
            // The recognizer is destroyed and recreated before the branch below, so a restart
            // through startListening uses a fresh instance with the listener attached; the reset
            // also clears listening.
            resetSpeechRecognizer()
            // Dismissing runs the dialog's dismiss listener, which restores the saved stream
            // volumes; in the restart branch, startListening mutes again and the originals saved
            // earlier are kept because the map is not empty.
            if (errorCode == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS || errorCode == SpeechRecognizer.ERROR_RECOGNIZER_BUSY || errorCode == SpeechRecognizer.ERROR_NETWORK) dialog.dismiss()
            else if (dialog.isShowing) startListening()
        }

        override fun onEvent(eventType: Int, params: Bundle) {
            errorLog("onEvent")
        }

        // The request carries no EXTRA_PARTIAL_RESULTS extra, so this callback only logs.
        override fun onPartialResults(partialResults: Bundle) {
            errorLog("onPartialResults")
        }

        override fun onReadyForSpeech(params: Bundle) {
            errorLog("onReadyForSpeech")
        }

        // Audio level changes are ignored; no level meter is driven from here.
        override fun onRmsChanged(rmsdB: Float) {
        }

        // Final result: shows the text in the dialog, stores it as primaryText, releases the
        // recognizer and starts the 3000 ms silence check that saves and translates it.
        override fun onResults(results: Bundle) {
            errorLog("onResults")
            txtListening!!.text
            // Hides the status line and shows the recognised text in its place, reversing the swap
            // made in onEndOfSpeech.
            txtProcessing!!.visibility = View.INVISIBLE
            txtListening!!.visibility = View.VISIBLE

            var str = ""

            // The key is the value of SpeechRecognizer.RESULTS_RECOGNITION; the !! throws if the
            // bundle carries no list under it.
            for (matches in results.getStringArrayList("results_recognition")!!) {
                // trimIndent drops the blank first and last lines and the common indent, so each
                // candidate becomes its text followed by one newline; for example "good morning"
                // adds "good morning\n".
                str += """
     $matches
     
     """.trimIndent()
            }
            // append adds to whatever the text view already shows instead of replacing it.
            txtListening!!.append(str)
            Log.d("TAG", "onResults: $str ")
            // The trailing newline from the loop stays in primaryText, so it is part of what is
            // saved and sent for translation.
            primaryText=str
            // Resetting destroys the finished recognizer and sets listening to false, which lets
            // the silence check below act.
            resetSpeechRecognizer()
            // After 3000 ms the silence runnable closes the dialog, saves primaryText and asks for
            // its translation, unless listening has become true in the meantime.
            startSilenceCheck()

        }

    }

    /**
     * Builds the binding, starts a TextToSpeech engine, loads an ad into flAdsNative, logs
     * analytics, registers the two language observers and the permission launcher, then returns
     * the root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentVoiceToVoiceBinding.inflate(inflater, container, false)
        var event = AnalyticsEvent
        // This engine is short-lived: when the fragment resumes, reinitializeTTS shuts it down and
        // creates another one.
        initializeTTS()

        // The banner and the small native ad share the flAdsNative container;
        // ApplicationClass.showBanner picks which of the two is loaded.
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative, requireActivity())
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(requireContext(), binding.flAdsNative)
        }

        event.analyticsForUserClicks("voice_to_voice_every_time", requireContext())
        // First-launch sessions log a different create event from later ones, while
        // "voice_to_voice_every_time" above is logged in both cases.
        if (ApplicationClass.isFirstTime) {
            event.analyticsForUserClicks("voice_to_voice_create_first", requireContext())
        } else {
            event.analyticsForUserClicks("voice_to_voice_create", requireContext())
        }
        // Observe selected language
        viewModel.selectedLanguage.observe(viewLifecycleOwner) { language ->
            Log.d("TAG", "onCreateView:  selectedLanguage $language")
            // The label is written before the when, so the click handlers and the swap button,
            // which read the labels, see the new name even when the when falls to its else branch.
            binding.txtSelectedLang.text = language
            selectedLanguage = language
            // Maps the display name to the language code used as EXTRA_LANGUAGE for recognition
            // and as the source code for translation, and loads the matching remote flag image
            // into selectedImageFlag; for example "Portuguese" gives "pt" and the Portuguese flag.
            when (language) {
                "English" -> {
                    selectedLangCode = "en"
                    // Glide.with(requireActivity()) ties the image request to the activity's
                    // lifecycle rather than to the fragment's view lifecycle.
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)
                }

                "Spanish" -> {
                    selectedLangCode = "es"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.selectedImageFlag)
                }

                "French" -> {
                    selectedLangCode = "fr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(binding.selectedImageFlag)
                }

                "German" -> {
                    selectedLangCode = "de"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/de.png")
                        .into(binding.selectedImageFlag)
                }

                "Dutch" -> {
                    selectedLangCode = "nl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(binding.selectedImageFlag)
                }

                "Hindi" -> {
                    // Several languages reuse one flag image; Hindi, Punjabi, Tamil, Telugu,
                    // Marathi, Gujarati, Kannada and Malayalam all load the same one.
                    selectedLangCode = "hi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Punjabi" -> {
                    selectedLangCode = "pa"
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

                "Tamil" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ta"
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

                "Kannada" -> {
                    selectedLangCode = "kn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ml"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }

                "Urdu" -> {
                    selectedLangCode = "ur"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(binding.selectedImageFlag)
                }

                "Arabic" -> {
                    selectedLangCode = "ar"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(binding.selectedImageFlag)
                }

                "Turkish" -> {
                    selectedLangCode = "tr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.selectedImageFlag)
                }

                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "uz"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(binding.selectedImageFlag)
                }

                "Korean" -> {
                    selectedLangCode = "ko"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(binding.selectedImageFlag)
                }

                "Japanese" -> {
                    selectedLangCode = "ja"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(binding.selectedImageFlag)
                }

                "Chinese" -> {
                    // Chinese is the one code here with a region part, "zh-CN", so EXTRA_LANGUAGE
                    // and the translation call receive the region-qualified tag.
                    selectedLangCode = "zh-CN"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(binding.selectedImageFlag)
                }

                "Indonesian" -> {
                    selectedLangCode = "id"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }

                "Slovenian" -> {
                    selectedLangCode = "sl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(binding.selectedImageFlag)
                }

                "Portuguese" -> {
                    selectedLangCode = "pt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(binding.selectedImageFlag)
                }

                "Armenian" -> {
                    selectedLangCode = "hy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(binding.selectedImageFlag)
                }

                "Icelandic" -> {
                    selectedLangCode = "is"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
                        .into(binding.selectedImageFlag)
                }

                "Italian" -> {
                    selectedLangCode = "it"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(binding.selectedImageFlag)
                }

                "Swedish" -> {
                    selectedLangCode = "sv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(binding.selectedImageFlag)
                }

                "Serbian" -> {
                    selectedLangCode = "sr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(binding.selectedImageFlag)
                }

                "Kurdish" -> {
                    selectedLangCode = "ku"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.selectedImageFlag)
                }

                "Khmer" -> {
                    selectedLangCode = "km"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(binding.selectedImageFlag)
                }

                "Azerbaijani" -> {
                    selectedLangCode = "az"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(binding.selectedImageFlag)
                }

                "Greek" -> {
                    selectedLangCode = "el"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(binding.selectedImageFlag)
                }

                "Hebrew" -> {
                    selectedLangCode = "he"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(binding.selectedImageFlag)
                }

                "Afrikaans" -> {
                    selectedLangCode = "af"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }

                "Vietnamese" -> {
                    selectedLangCode = "vi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(binding.selectedImageFlag)
                }

                "Amharic" -> {
                    selectedLangCode = "am"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(binding.selectedImageFlag)
                }

                "Myanmar (Burmese)" -> {
                    selectedLangCode = "my"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(binding.selectedImageFlag)
                }

                "Bosnian" -> {
                    selectedLangCode = "bs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(binding.selectedImageFlag)
                }

                "Welsh" -> {
                    selectedLangCode = "cy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(binding.selectedImageFlag)
                }

                "Irish" -> {
                    selectedLangCode = "ga"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(binding.selectedImageFlag)
                }

                "Yoruba" -> {
                    selectedLangCode = "yo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(binding.selectedImageFlag)
                }

                "Zulu" -> {
                    selectedLangCode = "zu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }

                "Catalan" -> {
                    selectedLangCode = "ca"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(binding.selectedImageFlag)
                }

                "Estonian" -> {
                    selectedLangCode = "et"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(binding.selectedImageFlag)
                }

                "Latvian" -> {
                    selectedLangCode = "lv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(binding.selectedImageFlag)
                }

                "Romanian" -> {
                    selectedLangCode = "ro"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(binding.selectedImageFlag)
                }

                "Hungarian" -> {
                    selectedLangCode = "hu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(binding.selectedImageFlag)
                }

                "Kazakh" -> {
                    selectedLangCode = "kk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(binding.selectedImageFlag)
                }

                "Maltese" -> {
                    selectedLangCode = "mt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(binding.selectedImageFlag)
                }

                "Filipino" -> {
                    // Filipino and Cebuano use three-letter codes, "fil" and "ceb", while the
                    // other branches use two letters.
                    selectedLangCode = "fil"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.selectedImageFlag)
                }

                "Maori" -> {
                    selectedLangCode = "mi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(binding.selectedImageFlag)
                }

                "Basque" -> {
                    selectedLangCode = "eu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.selectedImageFlag)
                }

                "Norwegian" -> {
                    selectedLangCode = "no"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(binding.selectedImageFlag)
                }

                "Malay" -> {
                    selectedLangCode = "ms"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(binding.selectedImageFlag)
                }

                "Swahili" -> {
                    selectedLangCode = "sw"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(binding.selectedImageFlag)
                }

                "Polish" -> {
                    selectedLangCode = "pl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(binding.selectedImageFlag)
                }

                "Bulgarian" -> {
                    selectedLangCode = "bg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(binding.selectedImageFlag)
                }

                "Russian" -> {
                    selectedLangCode = "ru"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(binding.selectedImageFlag)
                }

                "Luxembourgish" -> {
                    selectedLangCode = "lb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(binding.selectedImageFlag)
                }

                "Xhosa" -> {
                    selectedLangCode = "xh"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }

                "Nepali" -> {
                    selectedLangCode = "ne"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(binding.selectedImageFlag)
                }

                "Kyrgyz" -> {
                    selectedLangCode = "ky"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(binding.selectedImageFlag)
                }

                "Czech" -> {
                    selectedLangCode = "cs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(binding.selectedImageFlag)
                }

                "Somali" -> {
                    selectedLangCode = "so"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(binding.selectedImageFlag)
                }

                "Slovak" -> {
                    selectedLangCode = "sk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(binding.selectedImageFlag)
                }

                "Lithuanian" -> {
                    selectedLangCode = "lt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(binding.selectedImageFlag)
                }

                "Finnish" -> {
                    selectedLangCode = "fi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(binding.selectedImageFlag)
                }

                "Persian" -> {
                    selectedLangCode = "fa"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(binding.selectedImageFlag)
                }

                "Lao" -> {
                    selectedLangCode = "lo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(binding.selectedImageFlag)
                }

                "Croatian" -> {
                    selectedLangCode = "hr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(binding.selectedImageFlag)
                }

                "Malagasy" -> {
                    selectedLangCode = "mg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(binding.selectedImageFlag)
                }

                "Mongolian" -> {
                    selectedLangCode = "mn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mn.png")
                        .into(binding.selectedImageFlag)
                }

                "Belarusian" -> {
                    selectedLangCode = "be"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/by.png")
                        .into(binding.selectedImageFlag)
                }

                "Macedonian" -> {
                    selectedLangCode = "mk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(binding.selectedImageFlag)
                }

                "Albanian" -> {
                    selectedLangCode = "sq"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(binding.selectedImageFlag)
                }

                "Georgian" -> {
                    selectedLangCode = "ka"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(binding.selectedImageFlag)
                }

                "Haitian Creole" -> {
                    selectedLangCode = "ht"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(binding.selectedImageFlag)
                }

                "Cebuano" -> {
                    selectedLangCode = "ceb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.selectedImageFlag)
                }

                "Thai" -> {
                    selectedLangCode = "th"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(binding.selectedImageFlag)
                }

                "Ukrainian" -> {
                    selectedLangCode = "uk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(binding.selectedImageFlag)
                }

                "Danish" -> {
                    selectedLangCode = "da"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
                        .into(binding.selectedImageFlag)
                }

                "Sundanese" -> {
                    selectedLangCode = "su"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }

                "Javanese" -> {
                    selectedLangCode = "jv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }

                // Unknown source language falls back to English
                else -> {
                    // An unrecognised name sets the code to "en" and shows the English flag, but
                    // txtSelectedLang keeps the unrecognised name written above, so recognition
                    // runs in English under a different label.
                    selectedLangCode = "en"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)
                }
            }
        }

        // Observe converted language
        viewModel.convertedLanguage.observe(viewLifecycleOwner) { language ->
            Log.d("TAG", "onCreateView:  convertedLanguage $language")
            // Same pattern for the target side: label and convertedLanguage first, then the code
            // and the flag in convertedImageFlag.
            binding.txtConvertedLang.text = language
            convertedLanguage = language
            // Codes match the source table, for example "Japanese" gives "ja"; these codes go to
            // translateText as the target language.
            when (language) {
                "English" -> {
                    convertedLangCode = "en"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.convertedImageFlag)
                }

                "Spanish" -> {
                    convertedLangCode = "es"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.convertedImageFlag)
                }

                "French" -> {
                    convertedLangCode = "fr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(binding.convertedImageFlag)
                }

                "German" -> {
                    convertedLangCode = "de"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/de.png")
                        .into(binding.convertedImageFlag)
                }

                "Dutch" -> {
                    convertedLangCode = "nl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(binding.convertedImageFlag)
                }

                "Hindi" -> {
                    convertedLangCode = "hi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Punjabi" -> {
                    convertedLangCode = "pa"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Bengali" -> {
                    convertedLangCode = "bn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bd.png")
                        .into(binding.convertedImageFlag)
                }

                "Tamil" -> {
                    convertedLangCode = "ta"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Telugu" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "te"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Marathi" -> {
                    convertedLangCode = "mr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Gujarati" -> {
                    convertedLangCode = "gu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Kannada" -> {
                    convertedLangCode = "kn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "ml"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Urdu" -> {
                    convertedLangCode = "ur"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(binding.convertedImageFlag)
                }

                "Arabic" -> {
                    convertedLangCode = "ar"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(binding.convertedImageFlag)
                }

                "Turkish" -> {
                    convertedLangCode = "tr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.convertedImageFlag)
                }

                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "uz"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(binding.convertedImageFlag)
                }

                "Korean" -> {
                    convertedLangCode = "ko"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(binding.convertedImageFlag)
                }

                "Japanese" -> {
                    convertedLangCode = "ja"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(binding.convertedImageFlag)
                }

                "Chinese" -> {
                    // The region-qualified "zh-CN" is used here too, so a Chinese target reaches
                    // translateText in the same form as a Chinese source.
                    convertedLangCode = "zh-CN"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(binding.convertedImageFlag)
                }

                "Indonesian" -> {
                    convertedLangCode = "id"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }

                "Slovenian" -> {
                    convertedLangCode = "sl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(binding.convertedImageFlag)
                }

                "Portuguese" -> {
                    convertedLangCode = "pt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(binding.convertedImageFlag)
                }

                "Armenian" -> {
                    convertedLangCode = "hy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(binding.convertedImageFlag)
                }

                "Icelandic" -> {
                    convertedLangCode = "is"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
                        .into(binding.convertedImageFlag)
                }

                "Italian" -> {
                    convertedLangCode = "it"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(binding.convertedImageFlag)
                }

                "Swedish" -> {
                    convertedLangCode = "sv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(binding.convertedImageFlag)
                }

                "Serbian" -> {
                    convertedLangCode = "sr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(binding.convertedImageFlag)
                }

                "Kurdish" -> {
                    convertedLangCode = "ku"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.convertedImageFlag)
                }

                "Khmer" -> {
                    convertedLangCode = "km"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(binding.convertedImageFlag)
                }

                "Azerbaijani" -> {
                    convertedLangCode = "az"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(binding.convertedImageFlag)
                }

                "Greek" -> {
                    convertedLangCode = "el"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(binding.convertedImageFlag)
                }

                "Hebrew" -> {
                    convertedLangCode = "he"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(binding.convertedImageFlag)
                }

                "Afrikaans" -> {
                    convertedLangCode = "af"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }

                "Vietnamese" -> {
                    convertedLangCode = "vi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(binding.convertedImageFlag)
                }

                "Amharic" -> {
                    convertedLangCode = "am"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(binding.convertedImageFlag)
                }

                "Myanmar (Burmese)" -> {
                    convertedLangCode = "my"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(binding.convertedImageFlag)
                }

                "Bosnian" -> {
                    convertedLangCode = "bs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(binding.convertedImageFlag)
                }

                "Welsh" -> {
                    convertedLangCode = "cy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(binding.convertedImageFlag)
                }

                "Irish" -> {
                    convertedLangCode = "ga"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(binding.convertedImageFlag)
                }

                "Yoruba" -> {
                    convertedLangCode = "yo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(binding.convertedImageFlag)
                }

                "Zulu" -> {
                    convertedLangCode = "zu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }

                "Catalan" -> {
                    convertedLangCode = "ca"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(binding.convertedImageFlag)
                }

                "Estonian" -> {
                    convertedLangCode = "et"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(binding.convertedImageFlag)
                }

                "Latvian" -> {
                    convertedLangCode = "lv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(binding.convertedImageFlag)
                }

                "Romanian" -> {
                    convertedLangCode = "ro"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(binding.convertedImageFlag)
                }

                "Hungarian" -> {
                    convertedLangCode = "hu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(binding.convertedImageFlag)
                }

                "Kazakh" -> {
                    convertedLangCode = "kk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(binding.convertedImageFlag)
                }

                "Maltese" -> {
                    convertedLangCode = "mt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(binding.convertedImageFlag)
                }

                "Filipino" -> {
                    convertedLangCode = "fil"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.convertedImageFlag)
                }

                "Maori" -> {
                    convertedLangCode = "mi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(binding.convertedImageFlag)
                }

                "Basque" -> {
                    convertedLangCode = "eu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.convertedImageFlag)
                }

                "Norwegian" -> {
                    convertedLangCode = "no"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(binding.convertedImageFlag)
                }

                "Malay" -> {
                    convertedLangCode = "ms"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(binding.convertedImageFlag)
                }

                "Swahili" -> {
                    convertedLangCode = "sw"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(binding.convertedImageFlag)
                }

                "Polish" -> {
                    convertedLangCode = "pl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(binding.convertedImageFlag)
                }

                "Bulgarian" -> {
                    convertedLangCode = "bg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(binding.convertedImageFlag)
                }

                "Russian" -> {
                    convertedLangCode = "ru"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(binding.convertedImageFlag)
                }

                "Luxembourgish" -> {
                    convertedLangCode = "lb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(binding.convertedImageFlag)
                }

                "Xhosa" -> {
                    convertedLangCode = "xh"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }

                "Nepali" -> {
                    convertedLangCode = "ne"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(binding.convertedImageFlag)
                }

                "Kyrgyz" -> {
                    convertedLangCode = "ky"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(binding.convertedImageFlag)
                }

                "Czech" -> {
                    convertedLangCode = "cs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(binding.convertedImageFlag)
                }

                "Somali" -> {
                    convertedLangCode = "so"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(binding.convertedImageFlag)
                }

                "Slovak" -> {
                    convertedLangCode = "sk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(binding.convertedImageFlag)
                }

                "Lithuanian" -> {
                    convertedLangCode = "lt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(binding.convertedImageFlag)
                }

                "Finnish" -> {
                    convertedLangCode = "fi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(binding.convertedImageFlag)
                }

                "Persian" -> {
                    convertedLangCode = "fa"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(binding.convertedImageFlag)
                }

                "Lao" -> {
                    convertedLangCode = "lo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(binding.convertedImageFlag)
                }

                "Croatian" -> {
                    convertedLangCode = "hr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(binding.convertedImageFlag)
                }

                "Malagasy" -> {
                    convertedLangCode = "mg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(binding.convertedImageFlag)
                }

                "Mongolian" -> {
                    convertedLangCode = "mn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mn.png")
                        .into(binding.convertedImageFlag)
                }

                "Belarusian" -> {
                    convertedLangCode = "be"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/by.png")
                        .into(binding.convertedImageFlag)
                }

                "Macedonian" -> {
                    convertedLangCode = "mk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(binding.convertedImageFlag)
                }

                "Albanian" -> {
                    convertedLangCode = "sq"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(binding.convertedImageFlag)
                }

                "Georgian" -> {
                    convertedLangCode = "ka"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(binding.convertedImageFlag)
                }

                "Haitian Creole" -> {
                    convertedLangCode = "ht"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(binding.convertedImageFlag)
                }

                "Cebuano" -> {
                    convertedLangCode = "ceb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.convertedImageFlag)
                }

                "Thai" -> {
                    convertedLangCode = "th"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(binding.convertedImageFlag)
                }

                "Ukrainian" -> {
                    convertedLangCode = "uk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(binding.convertedImageFlag)
                }

                "Danish" -> {
                    convertedLangCode = "da"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
                        .into(binding.convertedImageFlag)
                }

                "Sundanese" -> {
                    convertedLangCode = "su"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }

                "Javanese" -> {
                    convertedLangCode = "jv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }

                // Unknown target language: no code and a placeholder flag
                else -> {
                    // Unlike the source side, an unknown target does not fall back to English; the
                    // code is emptied and a placeholder flag image is requested.
                    convertedLangCode = ""
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/unknown.png")
                        .into(binding.convertedImageFlag)
                }
            }
        }

        // The result callback only reports a denial; after a grant nothing starts by itself, so
        // the user has to tap a record card again.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (!isGranted) {
                    Toast.makeText(
                        requireContext(),
                        "Permission denied. Cannot use speech recognition.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        return binding.root
    }

    /**
     * The TextToSpeech constructor returns at once; the engine reports readiness later through
     * onInit on this fragment, which sets the US locale.
     */
    private fun initializeTTS() {
        textToSpeech = TextToSpeech(requireContext(), this)
    }

    /**
     * Releases the current engine and replaces the field with a new one whose onInit sets the US
     * locale again, so a locale chosen earlier through setLanguage is not carried over.
     */
    private fun reinitializeTTS() {
        // Shutdown the existing TextToSpeech instance
        textToSpeech?.shutdown()
        // Initialize a new TextToSpeech instance
        initializeTTS()
    }


    /**
     * Wires the two language pickers, the swap button and the two record cards, observes the
     * stored history, starts collecting translations, builds the chat adapter and schedules a
     * delayed list refresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Before opening SelectLanguageActivity, stores the current source label in
        // HomeActivity.selectedLanguage and sets selectedOrConverted to true to mark the source
        // side.
        binding.selectedLayout.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks(
                    "voice_to_voice_selected_lang_click_f",
                    requireContext()
                )
            } else {
                AnalyticsEvent.analyticsForUserClicks(
                    "voice_to_voice_selected_lang_click",
                    requireContext()
                )
            }
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            HomeActivity.selectedOrConverted = true
            // When adChangeLanguageLive is set, the picker opens from the interstitial's
            // completion callback instead of straight away.
            if (ApplicationClass.adChangeLanguageLive) {
                InterAd.showAdForDownload(requireActivity()) {
                    startActivity(
                        Intent(requireContext(), SelectLanguageActivity::class.java).putExtra(
                            "fromSplash",
                            false
                        )
                    )
                }
            } else {
                startActivity(
                    Intent(requireContext(), SelectLanguageActivity::class.java).putExtra(
                        "fromSplash",
                        false
                    )
                )
            }

        }

        // Same flow for the target side: the target label goes into HomeActivity.selectedLanguage
        // and selectedOrConverted is false.
        binding.convertedLayout.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks(
                    "voice_to_voice_converted_lang_click_f",
                    requireContext()
                )
            } else {
                AnalyticsEvent.analyticsForUserClicks(
                    "voice_to_voice_converted_lang_click",
                    requireContext()
                )
            }
            HomeActivity.selectedLanguage = binding.txtConvertedLang.text.toString()
            HomeActivity.selectedOrConverted = false
            if (ApplicationClass.adChangeLanguageLive) {
                InterAd.showAdForDownload(requireActivity()) {
                    startActivity(
                        Intent(requireContext(), SelectLanguageActivity::class.java).putExtra(
                            "fromSplash",
                            false
                        )
                    )
                }
            } else {
                startActivity(
                    Intent(requireContext(), SelectLanguageActivity::class.java).putExtra(
                        "fromSplash",
                        false
                    )
                )
            }

        }

        // Swaps the source and target languages, with an interstitial first when
        // showLanguageShuffleAd is set.
        binding.moveLanguageImage.setOnClickListener { view ->
            AnalyticsEvent.analyticsForUserClicks(
                "voice_to_voice_rotate_lang_click",
                requireContext()
            )
            if (ApplicationClass.showLanguageShuffleAd) {
                // canShowAd is forced to true before showAdForDownload for this button.
                InterAd.canShowAd = true
                InterAd.showAdForDownload(requireActivity()) {
                    rotateImage(view)
                    // Both labels are captured into locals before either update, so the two calls
                    // swap the old values: with English as source and French as target, the source
                    // becomes French and the target English.
                    val selectedLanguage = binding.txtSelectedLang.text.toString()
                    val convertedLanguage = binding.txtConvertedLang.text.toString()
                    viewModel.updateSelectedLanguage(convertedLanguage)
                    viewModel.updateConvertedLanguage(selectedLanguage)
                }
            } else {
                // Same swap without the ad; the icon rotation starts before the labels change.
                rotateImage(view)
                val selectedLanguage = binding.txtSelectedLang.text.toString()
                val convertedLanguage = binding.txtConvertedLang.text.toString()
                viewModel.updateSelectedLanguage(convertedLanguage)
                viewModel.updateConvertedLanguage(selectedLanguage)


            }
        }
        // Record card shown while the history is empty; the history observer hides it once rows
        // exist.
        binding.materialCardViewVoice.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks(
                "voice_to_voice_first_time_record",
                requireContext()
            )
            if (checkAudioPermission()) {
                Log.d("TAG", "onCreateView: granted")
                // Order matters: a fresh recognizer with the listener, then the intent with the
                // current source code, then a cleared primaryText, then the dialog, because the
                // listener's callbacks use the dialog and its text views with !!, and only then
                // startListening.
                resetSpeechRecognizer()
                setRecogniserIntent()
                primaryText = ""
                showTextListeningDialog()
                startListening()
            } else {
                // Without permission this only asks for it; recording does not start after the
                // answer.
                requestAudioPermission()
            }


        }
        // Second record card, visible once the history has rows; it runs the same sequence as
        // materialCardViewVoice.
        binding.materialCardViewBottom.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks(
                "voice_to_voice_other_time_record",
                requireContext()
            )
            if (checkAudioPermission()) {
                Log.d("TAG", "onCreateView: granted")
                resetSpeechRecognizer()
                setRecogniserIntent()
                primaryText = ""
                showTextListeningDialog()
                startListening()
            } else {
                requestAudioPermission()
            }


        }
        viewModelForRoomDb.getTextByLanguage("English").observe(viewLifecycleOwner) { }
        // Switches the screen between the empty state (first record card and textView7) and the
        // chat state (bottom record card and the list) according to whether the stored history has
        // rows.
        viewModelForRoomDb.getAllTexts().observe(viewLifecycleOwner) {
            // Prints each stored text to standard output.
            if (it != null) {
                for (entity in it) {
                    println("Text: ${entity.text}")
                }
            }
            // The received list replaces conversationList; the adapter still holds the list it was
            // built with, so the new one is handed to it through updateConversion below.
            conversationList = it as ArrayList<LanguageTextEntity>
            if (!it.isNullOrEmpty()) {

                // Non-empty history: hides the first-time record card and textView7 and shows the
                // bottom card and the chat list.
                binding.materialCardViewVoice.visibility = View.GONE
                binding.textView7.visibility = View.GONE
                binding.materialCardViewBottom.visibility = View.VISIBLE
                binding.chatRecycler.visibility = View.VISIBLE
                // Hands the newly received list to the adapter so the rows reflect the stored
                // history.
                chatAdapter.updateConversion(conversationList!!)

                // The layout animation is attached only on the first non-empty list after creation
                // or after the history was empty, not on each insert.
                if (!isAnimated) {
                    isAnimated = true
                    // Loads layout_animation_scale_in as a layout animation controller, which the
                    // RecyclerView applies to its children on the next layout pass.
                    val controller = AnimationUtils.loadLayoutAnimation(
                        requireContext(),
                        R.anim.layout_animation_scale_in
                    )
                    binding.chatRecycler.layoutAnimation = controller
                    chatAdapter.notifyDataSetChanged() // Replay the layout animation
                }
            } else {
                // Clearing the flag lets the animation play again when the history refills.
                isAnimated = false
                binding.materialCardViewVoice.visibility = View.VISIBLE
                binding.textView7.visibility = View.VISIBLE
                binding.materialCardViewBottom.visibility = View.GONE
                binding.chatRecycler.visibility = View.GONE
            }

        }
        // Starts collecting translation results before the adapter is built; the collection lives
        // in the view lifecycle scope.
        translateText()
        // Creates ChatAdapter with the list held at this moment and attaches it to chatRecycler.
        getChat()

        // After 1000 ms on the IO dispatcher, switches to the main thread and hands the current
        // conversationList to the adapter once more.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            withContext(Dispatchers.Main) {
                conversationList?.let { chatAdapter.updateConversion(it) }
            }
        }

    }

    /**
     * Animates the view's rotation from 0 to 180 degrees; the start value is explicit, so each tap
     * begins again from 0 and the icon ends at 180 instead of turning further.
     */
    fun rotateImage(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f)
        animator.duration = 500 // Animation duration in milliseconds
        animator.start()

    }

    // Builds the chat list and wires the adapter's speak, delete and share callbacks.
    private fun getChat() {
        // On the first view creation the list passed here is still the empty one the field was
        // initialised with, since the history observer has not delivered yet; real rows arrive
        // through updateConversion.
        chatAdapter = ChatAdapter(
            requireContext(),
            conversationList,
            { text ->
                AnalyticsEvent.analyticsForUserClicks("voice_to_voice_speak", requireContext())
                Log.d("TAG", "getChat: text "+ speakLanguage)
                Log.d("TAG", "speak : text $text")
                // Restarts the speaking poll so that _isFeatureEnabled is checked again 3000 ms
                // after this playback begins.
                handler.removeCallbacksAndMessages(checkPlayingRunnable)
                checkPlaying();
                // Chooses the TTS locale from speakLanguage by position in worldLanguages; for
                // example "Urdu" selects index 59, Locale("ur", "PK"). A name not listed, such as
                // "Malayalam", leaves the language as it was.
                when (speakLanguage) {
                    "Afrikaans" -> setLanguage(worldLanguages.get(0))
                    "Albanian" -> setLanguage(worldLanguages.get(1))
                    "Arabic" -> {
                        Log.d("TAG", "getChat: arabic")

                        setLanguage(worldLanguages.get(2))
                    }
                    "Armenian" -> setLanguage(worldLanguages.get(3))
                    "Azerbaijani" -> setLanguage(worldLanguages.get(4))
                    "Basque" -> setLanguage(worldLanguages.get(5))
                    "Belarusian" -> setLanguage(worldLanguages.get(6))
                    "Bengali" -> setLanguage(worldLanguages.get(7))
                    "Bosnian" -> setLanguage(worldLanguages.get(8))
                    "Bulgarian" -> setLanguage(worldLanguages.get(9))
                    "Catalan" -> setLanguage(worldLanguages.get(10))
                    "Chinese" -> setLanguage(worldLanguages.get(11))
                    "Croatian" -> setLanguage(worldLanguages.get(12))
                    "Czech" -> setLanguage(worldLanguages.get(13))
                    "Danish" -> setLanguage(worldLanguages.get(14))
                    "Dutch" -> setLanguage(worldLanguages.get(15))
                    "English" -> setLanguage(worldLanguages.get(16))
                    "Estonian" -> setLanguage(worldLanguages.get(17))
                    "Finnish" -> setLanguage(worldLanguages.get(18))
                    "French" -> setLanguage(worldLanguages.get(19))
                    "Georgian" -> setLanguage(worldLanguages.get(20))
                    "German" -> setLanguage(worldLanguages.get(21))
                    "Greek" -> setLanguage(worldLanguages.get(22))
                    "Gujarati" -> setLanguage(worldLanguages.get(23))
                    "Hebrew" -> setLanguage(worldLanguages.get(24))
                    "Hindi" -> setLanguage(worldLanguages.get(25))
                    "Hungarian" -> setLanguage(worldLanguages.get(26))
                    "Icelandic" -> setLanguage(worldLanguages.get(27))
                    "Indonesian" -> setLanguage(worldLanguages.get(28))
                    "Italian" -> setLanguage(worldLanguages.get(29))
                    "Japanese" -> setLanguage(worldLanguages.get(30))
                    "Kannada" -> setLanguage(worldLanguages.get(31))
                    "Kazakh" -> setLanguage(worldLanguages.get(32))
                    "Korean" -> setLanguage(worldLanguages.get(33))
                    "Latvian" -> setLanguage(worldLanguages.get(34))
                    "Lithuanian" -> setLanguage(worldLanguages.get(35))
                    "Macedonian" -> setLanguage(worldLanguages.get(36))
                    "Malay" -> setLanguage(worldLanguages.get(37))
                    "Marathi" -> setLanguage(worldLanguages.get(38))
                    "Mongolian" -> setLanguage(worldLanguages.get(39))
                    "Nepali" -> setLanguage(worldLanguages.get(40))
                    "Norwegian" -> setLanguage(worldLanguages.get(41))
                    "Persian" -> setLanguage(worldLanguages.get(42))
                    "Polish" -> setLanguage(worldLanguages.get(43))
                    "Portuguese" -> setLanguage(worldLanguages.get(44))
                    "Punjabi" -> setLanguage(worldLanguages.get(45))
                    "Romanian" -> setLanguage(worldLanguages.get(46))
                    "Russian" -> setLanguage(worldLanguages.get(47))
                    "Serbian" -> setLanguage(worldLanguages.get(48))
                    "Slovak" -> setLanguage(worldLanguages.get(49))
                    "Slovenian" -> setLanguage(worldLanguages.get(50))
                    "Spanish" -> setLanguage(worldLanguages.get(51))
                    "Swahili" -> setLanguage(worldLanguages.get(52))
                    "Swedish" -> setLanguage(worldLanguages.get(53))
                    "Tamil" -> setLanguage(worldLanguages.get(54))
                    "Telugu" -> setLanguage(worldLanguages.get(55))
                    "Thai" -> setLanguage(worldLanguages.get(56))
                    "Turkish" -> setLanguage(worldLanguages.get(57))
                    "Ukrainian" -> setLanguage(worldLanguages.get(58))
                    "Urdu" -> {
                        Log.d("TAG", "getChat: urdii ")
                        setLanguage(worldLanguages.get(59))
                    }
                    "Uzbek" -> setLanguage(worldLanguages.get(60))
                    "Vietnamese" -> setLanguage(worldLanguages.get(61))
                }
                // speakOut runs after the locale is set, and its QUEUE_FLUSH cuts off anything
                // still being spoken.
                speakOut(text)
            },
            { id ->
                viewModelForRoomDb.deleteTextByModelId(id)
            },
            { text ->
                shareText(text)
            }
        )

        // Vertical linear layout for the chat rows.
        binding.chatRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.chatRecycler.adapter = chatAdapter


        binding.chatRecycler.scrollToPosition(playingPosition)
    }


    /**
     * Collects translationState for as long as the view lifecycle scope lives; each Success saves
     * the translation as a received row and then speaks it, and other states are ignored.
     */
    private fun translateText() {
        viewLifecycleOwner.lifecycleScope.launch {
            translationViewModel.translationState.collect { state ->
                if (state is TranslationState.Success) {
                    // The save is requested before speaking, so the row is stored whether or not
                    // the engine is ready to speak.
                    saveTextToDbReceiver(state.data)
                    speakOut(state.data)
                }
            }
        }
    }

    /**
     * Stores the recognised speech under the source language, with isSender true.
     * saveTextToDbReceiver stores the translation under the target language, with isSender false.
     */
    private fun saveTextToDb(textData: String) {
        // The silence runnable calls this before requesting the translation, so the sent row is
        // inserted ahead of the received one.
        val textEntity = LanguageTextEntity(
            text = textData,
            languageSelected = selectedLanguage,
            isSender = true
        )
        viewModelForRoomDb.insertText(textEntity)
    }

    /**
     * Uses convertedLanguage at the moment the translation arrives, so a target change made while
     * translating labels the row with the new target.
     */
    internal fun saveTextToDbReceiver(textData: String) {
        val textEntity = LanguageTextEntity(
            text = textData,
            languageSelected = convertedLanguage,
            isSender = false
        )
        viewModelForRoomDb.insertText(textEntity)
    }

    /**
     * Wraps the text in an ACTION_SEND plain-text intent and shows the system chooser, so the user
     * picks the receiving app.
     */
    private fun shareText(text: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share text via")
        startActivity(shareIntent)
    }


    /**
     * Callback for each TextToSpeech instance that initializeTTS creates with this fragment as
     * listener; on success it selects US English, and a missing or unsupported locale is only
     * printed.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = textToSpeech?.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                println("TTS: Language not supported or missing data")
            }
        } else {
            // Initialisation failure shows a toast and leaves textToSpeech pointing at the failed
            // engine.
            Toast.makeText(requireContext(), "Initialization failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * QUEUE_FLUSH drops queued or ongoing speech before this text; null parameters leave the
     * engine defaults in place.
     */
    private fun speakOut(text: String) {
        Log.d("TAG", "speakOut: $text")
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    /**
     * Each resume replaces the engine, pairing with the shutdown in onPause, and restarts the
     * speaking poll.
     */
    override fun onResume() {
        super.onResume()
        reinitializeTTS()

        checkPlaying()
    }

    /**
     * Stops the speaking poll and any pending silence check and releases the recognizer before the
     * fragment goes away.
     */
    override fun onDestroy() {
        handler.removeCallbacks(checkPlayingRunnable)
        stopSilenceCheck()
        speechRecognizer?.destroy()
        speechRecognizer = null

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dropping the adapter recycles the rows, which removes their feature observers.
        binding.chatRecycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Stops speech and releases the engine when the fragment pauses; textToSpeech keeps pointing
     * at the shut-down engine until onResume replaces it.
     */
    override fun onPause() {
        super.onPause()

        textToSpeech?.stop()
        textToSpeech?.shutdown()
    }


    /**
     * Applies a locale to the engine; a missing or unsupported locale is only logged.
     */
    private fun setLanguage(locale: Locale) {
        val result = textToSpeech?.setLanguage(locale)
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.d("TAG", "setLanguage: Language not supported   " + locale.displayLanguage)
        }
    }


    /**
     * Removing before posting keeps a single pending instance of the poll, so repeated calls from
     * onResume and the speak callback do not start parallel loops.
     */
    private fun checkPlaying() {
        handler.removeCallbacks(checkPlayingRunnable)
        handler.postDelayed(checkPlayingRunnable, 3000)
    }


    /**
     * Returns true only when RECORD_AUDIO is currently granted.
     */
    private fun checkAudioPermission(): Boolean {
        val permissionCheck = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        )
        return permissionCheck == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks again before launching, so the system request is shown only while the permission is
     * still missing.
     */
    private fun requestAudioPermission() {
        val permissionCheck = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        )
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher?.launch(Manifest.permission.RECORD_AUDIO)
        }
    }


    /**
     * Destroys the previous recognizer and creates a new one each time; if recognition is not
     * available, the new instance gets no listener, so none of mRecognitionListener's callbacks
     * run for it.
     */
    internal fun resetSpeechRecognizer() {
        if (speechRecognizer != null) speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        errorLog(
            "isRecognitionAvailable: " + SpeechRecognizer.isRecognitionAvailable(
                requireContext()
            )
        )
        if (SpeechRecognizer.isRecognitionAvailable(requireContext()))
            speechRecognizer!!.setRecognitionListener(mRecognitionListener)
        // Cleared here, so a reset on a tap, a result, an error or a tap on the dialog reopens the
        // gate for the silence check.
        listening = false

    }

    /**
     * Builds the recognition request from selectedLangCode at call time, for example "es" when
     * Spanish is the source.
     */
    internal fun setRecogniserIntent() {
        Log.d("TAG", "setRecogniserIntent: selectedLangCode $selectedLangCode")

        try {
            recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            recognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                selectedLangCode
            )
            // LANGUAGE_MODEL_FREE_FORM asks for general dictation rather than search-style
            // phrases.
            recognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // The calling package identifies this app to the recognition service.
            recognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_CALLING_PACKAGE,
                requireActivity().packageName
            )

            recognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_MAX_RESULTS,
                RESULTS_LIMIT
            )
        } catch (e: Exception) {
            // Errors while building are logged, and recognizerIntent keeps whatever was assigned
            // before the failure.
            Log.d("TAG", "setRecogniserIntent: " + e.message)
        }

    }


    /**
     * Mutes the system streams before capture starts; the dialog's dismiss listener or the silence
     * runnable restores them.
     */
    private fun startListening() {
        muteSystemSounds()
        speechRecognizer!!.startListening(recognizerIntent)
    }

    /**
     * Schedules a one-shot check 3000 ms after a result; if listening is still false then, it
     * closes the dialog, restores volumes, saves primaryText as a sent row and requests its
     * translation.
     */
    private fun startSilenceCheck() {
        silenceRunnable = object : Runnable {
            override fun run() {
                Log.d("TAG", "run: runing")
                if (!listening) {
                    // Dismissing also fires the dialog's dismiss listener, which restores volumes;
                    // the unmute call below then finds the map cleared and restores nothing.
                    if (dialog.isShowing) {
                        dialog.dismiss()
                        silenceHandler.removeCallbacks(this)
                        stopSilenceCheck()
                        // The interstitial is shown only when the dialog was still open and
                        // adRemoteForRecord is set.
                        if (ApplicationClass.adRemoteForRecord) {
                            InterAd.showAdForDownload(requireActivity()) {}
                        }
                    }
                    unmuteSystemSounds()
                    // Runs even when the dialog was already closed, for example after a tap on
                    // parentLayout, so a result that reached primaryText is still saved and
                    // translated.
                    saveTextToDb(primaryText)
                    // Passes the text, then the target code, then the source code; with Spanish as
                    // source and English as target this is primaryText, "en", "es". The result
                    // comes back through translationState.
                    translationViewModel.translateText(
                        primaryText,
                        convertedLangCode,
                        selectedLangCode,
                        requireContext()
                    )

                }
            }
        }
        silenceHandler.postDelayed(silenceRunnable!!, 3000)
    }


    /**
     * Removes the pending silence runnable, if one was created, so it will not save or translate.
     */
    private fun stopSilenceCheck() {
        silenceRunnable?.let { silenceHandler.removeCallbacks(it) }
    }



    /**
     * Silences the music, ring, notification, system and alarm streams during recognition; flag 0
     * means no volume panel or sound accompanies the changes.
     */
    private fun muteSystemSounds() {
        try {
            val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Store original volume levels
            if (originalVolumes.isEmpty()) {
            originalVolumes[AudioManager.STREAM_MUSIC] = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            originalVolumes[AudioManager.STREAM_RING] = audioManager.getStreamVolume(AudioManager.STREAM_RING)
            originalVolumes[AudioManager.STREAM_NOTIFICATION] = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
            originalVolumes[AudioManager.STREAM_SYSTEM] = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
            originalVolumes[AudioManager.STREAM_ALARM] = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
            }

            // Mute sounds
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
        } catch (e: Exception) {
            // An exception from one setStreamVolume call ends the block, leaving the later streams
            // at their current volume, and only a log line records it.
            Log.d("TAG", "muteSystemSounds: ")
        }
    }

    /**
     * Puts back each saved stream volume and then clears the map, so calling it again does nothing
     * until the next mute saves new values.
     */
    private fun unmuteSystemSounds() {
        try {
            val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Restore original volume levels
            originalVolumes[AudioManager.STREAM_MUSIC]?.let {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, it, 0)
            }
            originalVolumes[AudioManager.STREAM_RING]?.let {
                audioManager.setStreamVolume(AudioManager.STREAM_RING, it, 0)
            }
            originalVolumes[AudioManager.STREAM_NOTIFICATION]?.let {
                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, it, 0)
            }
            originalVolumes[AudioManager.STREAM_SYSTEM]?.let {
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, it, 0)
            }
            originalVolumes[AudioManager.STREAM_ALARM]?.let {
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, it, 0)
            }
            // If a restore throws, the clear is skipped and the saved values stay, so the next
            // mute keeps those originals.
            originalVolumes.clear()
        } catch (e: Exception) {
            Log.d("TAG", "unmuteSystemSounds: " + e.message)
        }
    }

    /**
     * Builds a new listening dialog on each call, binds its text views and status text, and shows
     * it; the dialog and text-view fields are replaced with the new ones.
     */
    private fun showTextListeningDialog() {

        dialog = Dialog(requireContext())
        // requestWindowFeature must come before setContentView or Android throws; dropping the
        // title leaves only the custom layout.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A back-press cancel dismisses the dialog and so runs the dismiss listener below.
        dialog!!.setCancelable(true)
        // Restores volumes however the dialog closes: the error branch, the silence check, a tap
        // on parentLayout or a cancel.
        dialog!!.setOnDismissListener { unmuteSystemSounds() }
        dialog!!.setContentView(R.layout.text_listening_dialog)

        val window = dialog!!.window
        // A transparent window background leaves only the layout's own drawing visible.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)


        // These replace the fields used by the recognition listener, so its callbacks update the
        // dialog being shown now.
        txtListening = dialog!!.findViewById(R.id.txtListText)
        txtProcessing = dialog!!.findViewById(R.id.txtProcessing)



        // The status view starts visible with the localised listening message and the result view
        // hidden; onEndOfSpeech later reuses the same status view for the processing message.
        txtProcessing!!.visibility = View.VISIBLE
        txtListening!!.visibility = View.INVISIBLE

        // Status text shown in the selected language
        when (selectedLanguage) {
            "English" -> {
                txtProcessing?.text = "Listening..."
            }

            "French" -> {
                txtProcessing?.text = "Écoute..."
            }

            "German" -> {
                txtProcessing?.text = "Hören..."
            }

            "Spanish" -> {
                txtProcessing?.text = "Escuchando..."
            }

            "Italian" -> {
                txtProcessing?.text = "Ascoltando..."
            }

            "Portuguese" -> {
                txtProcessing?.text = "Ouvindo..."
            }

            "Russian" -> {
                txtProcessing?.text = "Слушаю..."
            }

            "Chinese" -> {
                txtProcessing?.text = "正在聆听..."
            }

            "Japanese" -> {
                txtProcessing?.text = "聞いています..."
            }

            "Korean" -> {
                txtProcessing?.text = "듣고 있습니다..."
            }

            "Arabic" -> {
                txtProcessing?.text = "الاستماع..."
            }

            "Hindi" -> {
                txtProcessing?.text = "सुन रहा है..."
            }

            "Dutch" -> {
                txtProcessing?.text = "Aan het luisteren..."
            }

            "Swedish" -> {
                txtProcessing?.text = "Lyssnar..."
            }

            "Turkish" -> {
                txtProcessing?.text = "Dinliyor..."
            }

            "Polish" -> {
                txtProcessing?.text = "Słucham..."
            }

            "Vietnamese" -> {
                txtProcessing?.text = "Đang nghe..."
            }

            "Thai" -> {
                txtProcessing?.text = "กำลังฟัง..."
            }

            "Czech" -> {
                txtProcessing?.text = "Naslouchám..."
            }

            "Greek" -> {
                txtProcessing?.text = "Ακούει..."
            }

            "Indonesian" -> {
                txtProcessing?.text = "Mendengarkan..."
            }

            "Malay" -> {
                txtProcessing?.text = "Mendengar..."
            }

            "Finnish" -> {
                txtProcessing?.text = "Kuunnellaan..."
            }

            "Danish" -> {
                txtProcessing?.text = "Lytter..."
            }

            "Norwegian" -> {
                txtProcessing?.text = "Lytter..."
            }

            "Romanian" -> {
                txtProcessing?.text = "Ascultând..."
            }

            "Hungarian" -> {
                txtProcessing?.text = "Hallgat..."
            }

            "Ukrainian" -> {
                txtProcessing?.text = "Слухаю..."
            }

            "Hebrew" -> {
                txtProcessing?.text = "מקשיב..."
            }

            "Bengali" -> {
                txtProcessing?.text = "শোনা হচ্ছে..."
            }

            "Urdu" -> {
                txtProcessing?.text = "سن رہا ہے..."
            }

            "Persian" -> {
                txtProcessing?.text = "در حال گوش دادن..."
            }

            "Tamil" -> {
                txtProcessing?.text = "கேட்கிறது..."
            }

            "Telugu" -> {
                txtProcessing?.text = "వినిపిస్తోంది..."
            }

            "Marathi" -> {
                txtProcessing?.text = "ऐकत आहे..."
            }

            "Gujarati" -> {
                txtProcessing?.text = "સાંભળી રહ્યું છે..."
            }

            "Punjabi" -> {
                txtProcessing?.text = "ਸੁਣ ਰਹੇ ਹਾਂ..."
            }

            "Afrikaans" -> {
                txtProcessing?.text = "Luister..."
            }

            "Albanian" -> {
                txtProcessing?.text = "Duke dëgjuar..."
            }

            "Amharic" -> {
                txtProcessing?.text = "መስማት በትኩረት..."
            }

            "Armenian" -> {
                txtProcessing?.text = "Լսում է..."
            }

            "Azerbaijani" -> {
                txtProcessing?.text = "Dinləmə..."
            }

            "Basque" -> {
                txtProcessing?.text = "Entzuten..."
            }

            "Belarusian" -> {
                txtProcessing?.text = "Слухаю..."
            }

            "Bosnian" -> {
                txtProcessing?.text = "Slušam..."
            }

            "Bulgarian" -> {
                txtProcessing?.text = "Слушам..."
            }

            "Catalan" -> {
                txtProcessing?.text = "Escoltant..."
            }

            "Cebuano" -> {
                txtProcessing?.text = "Pagpaminaw..."
            }

            "Croatian" -> {
                txtProcessing?.text = "Slušam..."
            }

            "Estonian" -> {
                txtProcessing?.text = "Kuulab..."
            }

            "Filipino" -> {
                txtProcessing?.text = "Nakikinig..."
            }

            "Georgian" -> {
                txtProcessing?.text = "მოსმენა..."
            }

            "Haitian Creole" -> {
                txtProcessing?.text = "Koute..."
            }

            "Icelandic" -> {
                txtProcessing?.text = "Hlusta..."
            }

            "Irish" -> {
                txtProcessing?.text = "Ag éisteacht..."
            }

            "Javanese" -> {
                txtProcessing?.text = "Krungu..."
            }

            "Kannada" -> {
                txtProcessing?.text = "ಶ್ರವಣವಾಗುತ್ತಿದೆ..."
            }

            "Kazakh" -> {
                txtProcessing?.text = "Тыңдап тұр..."
            }

            "Khmer" -> {
                txtProcessing?.text = "កំពុងស្តាប់..."
            }

            "Kurdish" -> {
                txtProcessing?.text = "Guh bidin..."
            }

            "Kyrgyz" -> {
                txtProcessing?.text = "Угууда..."
            }

            "Lao" -> {
                txtProcessing?.text = "ກຳລັງຟັງ..."
            }

            "Latvian" -> {
                txtProcessing?.text = "Klausās..."
            }

            "Lithuanian" -> {
                txtProcessing?.text = "Klauso..."
            }

            "Luxembourgish" -> {
                txtProcessing?.text = "Lauschtert..."
            }

            "Macedonian" -> {
                txtProcessing?.text = "Слушање..."
            }

            "Malagasy" -> {
                txtProcessing?.text = "Mihaino..."
            }

            "Malayalam" -> {
                txtProcessing?.text = "കേൾക്കുന്നു..."
            }

            "Maltese" -> {
                txtProcessing?.text = "Tisma'..."
            }

            "Maori" -> {
                txtProcessing?.text = "Whakarongo..."
            }

            "Mongolian" -> {
                txtProcessing?.text = "Сонсож байна..."
            }

            "Myanmar (Burmese)" -> {
                txtProcessing?.text = "\u1014\u102c\u1038\u1006\u1004\u103a\u1014\u1031\u101e\u100a\u103a..."
            }

            "Nepali" -> {
                txtProcessing?.text = "सुन्दैछ..."
            }

            "Serbian" -> {
                txtProcessing?.text = "Слушам..."
            }

            "Slovak" -> {
                txtProcessing?.text = "Počúvať..."
            }

            "Slovenian" -> {
                txtProcessing?.text = "Poslušam..."
            }

            "Somali" -> {
                txtProcessing?.text = "Dhegaysta..."
            }

            "Sundanese" -> {
                txtProcessing?.text = "Ngadangukeun..."
            }

            "Swahili" -> {
                txtProcessing?.text = "Kusikiliza..."
            }

            "Uzbek" -> {
                txtProcessing?.text = "Tinglash..."
            }

            "Welsh" -> {
                txtProcessing?.text = "Yn gwrando..."
            }

            "Xhosa" -> {
                txtProcessing?.text = "Ukumamela..."
            }
            "Yoruba" -> {
                txtProcessing?.text = "Ngbọ..."
            }
            "Zulu" -> {
                txtProcessing?.text = "Ukulalela..."
            }

            else -> {
                txtProcessing?.text = "Listening..."
            }
        }

        // Looked up in the new dialog's layout; the field is replaced each time a dialog is built.
        parentLayout = dialog!!.findViewById(R.id.parentLayout)

        // A tap cancels recognition by destroying the recognizer and then dismisses the dialog,
        // which restores volumes; a silence check already scheduled still runs and, finding
        // listening false, saves and translates primaryText.
        parentLayout!!.setOnClickListener {
            resetSpeechRecognizer()
            dialog!!.dismiss()
        }

        dialog!!.show()

    }

    /**
     * Maps a SpeechRecognizer error code to a readable message for onError's log; codes not listed
     * get the "Didn't understand" text.
     */
    fun getErrorText(errorCode: Int): String {
        val message = when (errorCode) {
            SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
            SpeechRecognizer.ERROR_CLIENT -> "Client side error"
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
            SpeechRecognizer.ERROR_NETWORK -> "Network error"
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
            SpeechRecognizer.ERROR_NO_MATCH -> "No match"
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "RecognitionService busy"
            SpeechRecognizer.ERROR_SERVER -> "error from server"
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
            SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> "Language Not supported"
            SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> "Language Unavailable"
            else -> "Didn't understand, please try again."
        }
        return message
    }
}
