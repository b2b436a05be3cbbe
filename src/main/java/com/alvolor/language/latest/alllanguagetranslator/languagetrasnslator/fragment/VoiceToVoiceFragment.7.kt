package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.app.Dialog
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoiceToVoiceFragment : Hilt_VoiceToVoiceFragment(), TextToSpeech.OnInitListener {

    /**
     * Nullable because they exist only once a dialog has been inflated. Each call to
     * showTextListeningDialog points them at the newest dialog's views.
     */
    private var txtListening: TextView? = null
    private var txtProcessing: TextView? = null
    private var parentLayout: LinearLayout? = null

    /**
     * Empty until set, so a dialog shown before any selection uses the default English status
     * text.
     */
    private var selectedLanguage: String = ""

    /**
     * Builds and shows a fresh listening dialog on every call, replacing the previous reference in
     * dialog and the three view fields. The status text goes in txtProcessing, in the language
     * named by selectedLanguage.
     */
    private fun showTextListeningDialog() {

        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Lets the user dismiss the dialog with back or an outside tap, as well as by tapping the
        // layout.
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.text_listening_dialog)

        val window = dialog!!.window
        // The transparent window background lets only the inflated layout show, with no default
        // dialog frame behind it.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)


        // These lookups must come after setContentView; before it they return null and the !!
        // below would throw.
        txtListening = dialog!!.findViewById(R.id.txtListText)
        txtProcessing = dialog!!.findViewById(R.id.txtProcessing)



        // Only txtProcessing carries the status text here, so txtListening is hidden but still
        // keeps its space in the layout.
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
                // Matching is exact and case-sensitive, so the initial empty selectedLanguage,
                // "english", or any name not listed above all fall back to the English text.
                txtProcessing?.text = "Listening..."
            }
        }

        parentLayout = dialog!!.findViewById(R.id.parentLayout)

        // A tap anywhere on the layout resets the recognizer and then closes the dialog. Closing
        // through setCancelable (back or outside tap) does not pass through this listener.
        parentLayout!!.setOnClickListener {
            resetSpeechRecognizer()
            dialog!!.dismiss()
        }

        // Shown last, so the dialog is already fully set up when it first appears.
        dialog!!.show()

    }

    /**
     * Maps SpeechRecognizer error codes to fixed English messages whatever selectedLanguage is.
     * Any code not listed, including future platform codes, gets the generic retry message.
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

    /**
     * Companion members are shared by every instance of this fragment and outlive any single
     * instance. Their values stay the same when the fragment is recreated, until the process ends.
     */
    companion object {
        val _isFeatureEnabled = MutableLiveData<Boolean>()
        /**
         * Starts at 0 for each process; nothing in this class resets it.
         */
        var playingPosition = 0
        /**
         * Defaults to "English", the same name the status-text switch falls back to.
         */
        var speakLanguage = "English"
    }
}
