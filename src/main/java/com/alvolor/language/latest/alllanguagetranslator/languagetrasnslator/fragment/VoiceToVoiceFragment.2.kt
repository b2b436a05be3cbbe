package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.pereference.errorLog
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextEntity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class VoiceToVoiceFragment : Hilt_VoiceToVoiceFragment(), TextToSpeech.OnInitListener {

    companion object {
        /**
         * Companion members are shared by every instance of this fragment and outlive any one of
         * them, so values from an earlier instance stay visible.
         */
        var playingPosition: Int = -1
        val _isFeatureEnabled = MutableLiveData<Boolean>(false)
        var speakLanguage = ""
    }
    private var speechRecognizer: SpeechRecognizer? = null
    private var textToSpeech: TextToSpeech? = null
    private var txtListening: TextView? = null
    private var txtProcessing: TextView? = null
    private val viewModel: MainViewModel by viewModels()
    private val translationViewModel: TranslationViewModel by viewModels()
    private val viewModelForRoomDb: LanguageViewModel by viewModels()
    private var selectedLangCode: String = "en"
    private var convertedLangCode: String = "en"
    private var selectedLanguage: String = "English"
    private var convertedLanguage: String = ""
    private val originalVolumes = mutableMapOf<Int, Int>()
    private var conversationList = ArrayList<LanguageTextEntity>()
    private var primaryText = ""
    private val RESULTS_LIMIT: Int = 1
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
     * Posting to the main looper makes the polling run on the UI thread, the same thread as the
     * view updates.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Once posted, this runnable reposts itself every 2000 ms until its callbacks are removed from
     * handler. The LiveData can therefore trail the real speaking state by up to two seconds.
     */
    private val checkPlayingRunnable = object : Runnable {
        override fun run() {
            // Check if text is being played and update the LiveData
            if (textToSpeech?.isSpeaking == true) {
                // postValue hands the value to the main thread asynchronously, and if two posts
                // land before delivery, observers see only the latest.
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
     * The silence handler is tied to the main looper, so anything it runs can touch views.
     */
    private val silenceHandler = Handler(Looper.getMainLooper())

    /**
     * SpeechRecognizer delivers these callbacks on the main thread, which is why they touch the
     * views directly.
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
            // Both status views must be assigned before the first speech callback, because !!
            // throws on null here.
            txtProcessing!!.visibility = View.VISIBLE
            txtListening!!.visibility = View.INVISIBLE
            // The lookup uses the display name in selectedLanguage, not the language code, and the
            // match is exact and case-sensitive. A name missing from this table, or spelled
            // differently, falls back to the English text.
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

            speechRecognizer!!.stopListening()
            setListening(true)
        }

        // Every error code takes the same path: the recognizer is reset and listening starts
        // again, so speech capture keeps running after a failure.
        override fun onError(errorCode: Int) {
            errorLog("FAILED ${getErrorText(errorCode)}")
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

        override fun onRmsChanged(rmsdB: Float) {
        }

        override fun onResults(results: Bundle) {
            errorLog("onResults")
            txtListening!!.text
            txtProcessing!!.visibility = View.INVISIBLE
            txtListening!!.visibility = View.VISIBLE

            var str = ""

            // Each match comes out of trimIndent as the match plus one newline, so ["hello",
            // "hallo"] gives "hello\nhallo\n". The !! throws if the bundle has no
            // "results_recognition" list.
            for (matches in results.getStringArrayList("results_recognition")!!) {
                str += """
     $matches
     
     """.trimIndent()
            }
            // append adds to the text already shown, so earlier results stay in the view.
            txtListening!!.append(str)
            Log.d("TAG", "onResults: $str ")
            // primaryText keeps the trailing newline from the loop above.
            primaryText=str
            // The recognizer is reset before the silence check starts, so the check runs without
            // an active listening session.
            resetSpeechRecognizer()
            startSilenceCheck()

        }

    }


}
