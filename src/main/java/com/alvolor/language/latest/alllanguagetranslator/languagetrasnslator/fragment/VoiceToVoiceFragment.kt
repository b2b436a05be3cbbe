package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentVoiceToVoiceBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextEntity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.ChatAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class VoiceToVoiceFragment : Hilt_VoiceToVoiceFragment(), TextToSpeech.OnInitListener {

    /**
     * These fields are shared by every instance of this fragment and outlive each instance.
     */
    companion object {
        var speakLanguage: String = "English"

        /**
         * Holds null until a value is first set.
         */
        val _isFeatureEnabled = MutableLiveData<Boolean>()
        var playingPosition: Int=0

    }

    /**
     * Throws if read while _binding is null, so use it only while _binding holds a binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentVoiceToVoiceBinding? = null
    private var isAnimated = false
    private lateinit var parentLayout: LinearLayout

    private var primaryText: String? = null
    private var listening = false
    private var speechRecognizer: SpeechRecognizer?=null
    private var txtListening: TextView? = null
    private var txtProcessing: TextView? = null
    private var recognizerIntent: Intent? = null
    private var translateText = false
    private var textToSpeech: TextToSpeech?=null
    private val RESULTS_LIMIT = 0
    lateinit var dialog: Dialog
    /**
     * Each viewModels() delegate is created lazily on first access and scoped to this fragment.
     */
    private val viewModel : TranslatorViewModel by viewModels()
    private val translationViewModel: TranslateViewModel by viewModels()
    private val viewModelForRoomDb: VmLanguageStored by viewModels()
    private var chatAdapter: ChatAdapter? = null
    private var selectedLangCode: String? = null
    private var convertedLangCode: String? = null
    private var selectedLanguage: String? = null
    private var convertedLanguage: String? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var worldLanguages: List<Locale>
    private var conversationList: ArrayList<LanguageTextEntity>? = null
    private lateinit var handler: Handler

    // Re-posts itself while an item is still playing
    private val checkPlayingRunnable = object : Runnable {
        override fun run() {
            // -1 is the only stop value; any other position, including the starting 0, keeps the
            // 500 ms re-post going.
            if (playingPosition != -1) {
                handler.postDelayed(this, 500)
            }
        }
    }
    private lateinit var originalVolumes: MutableMap<Int, Int>
    /**
     * Handler() binds to the Looper of the constructing thread and throws if that thread has none,
     * so this fragment must be created on a Looper thread.
     */
    private val silenceHandler: Handler = Handler()
    private var silenceRunnable: Runnable? = null

    private val mRecognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}

        override fun onBeginningOfSpeech() {}

        override fun onRmsChanged(rmsdB: Float) {}

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {}

        override fun onResults(results: Bundle?) {}

        override fun onPartialResults(partialResults: Bundle?) {}

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

}
