package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.Manifest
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
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.pereference.errorLog
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.TranslationState
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextEntity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

// This file shows part of the VoiceToVoiceFragment class. This part covers text-to-speech
// setup and speaking, speech recognition setup and listening, silence detection, and
// muting and restoring the system volume.
// Members used here, declared in other parts of the class:
//   private fun getTranslationViewModel(): TranslationViewModel
//   private fun getViewModelForRoomDb(): LanguageViewModel
//   fun getDialog(): Dialog
//   private fun reinitializeTTS()
@AndroidEntryPoint
class VoiceToVoiceFragment : Hilt_VoiceToVoiceFragment(), TextToSpeech.OnInitListener {
    private val handler = Handler(Looper.getMainLooper())

    private var translateText = false

    companion object {
        var playingPosition: Int = -1
        val _isFeatureEnabled = MutableLiveData(false)
        var speakLanguage: String = "1"
    }

    private var speechRecognizer: SpeechRecognizer? = null
    private var convertedLangCode: String = ""
    private var selectedLangCode: String = ""
    private var selectedLanguage: String = ""
    private var convertedLanguage: String = ""
    private var recognizerIntent: Intent? = null

    private var textToSpeech: TextToSpeech? = null


    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null


    private val mRecognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {
            listening = true
        }

        override fun onBeginningOfSpeech() {
            stopSilenceCheck()
        }

        override fun onRmsChanged(rmsdB: Float) {}

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {
            listening = false
        }

        override fun onError(error: Int) {
            listening = false
            startSilenceCheck()
        }

        override fun onResults(results: Bundle?) {
            val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            // With no matches, primaryText keeps its previous value.
            if (!matches.isNullOrEmpty()) {
                primaryText = matches[0]
            }
            listening = false
            startSilenceCheck()
        }

        override fun onPartialResults(partialResults: Bundle?) {}

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
    private val RESULTS_LIMIT: Int = 0
    private var primaryText: String = ""
    private val silenceHandler = Handler(Looper.getMainLooper())
    private var silenceRunnable: Runnable? = null
    var listening = false

    // Clears the playing position once speech has finished and checks again later
    private val checkPlayingRunnable = object : Runnable {
        override fun run() {
            // playingPosition goes back to -1 only when the engine reports it is not speaking. The
            // runnable posts itself again every 3000 ms until onDestroy removes it.
            if (textToSpeech?.isSpeaking != true) {
                playingPosition = -1
            }
            handler.postDelayed(this, 3000)
        }
    }


    private fun translateText() {
        lifecycleScope.launch {
            // Every Success value is stored as received text in the target language, then spoken.
            getTranslationViewModel().translationState.collect { state ->
                if (state is TranslationState.Success) {
                    saveTextToDbReceiver(state.data)
                    speakOut(state.data)
                }
            }
        }
    }

    /**
     * Stores the recognised speech under the source language, with isAsked true.
     * saveTextToDbReceiver stores the translation under the target language, with isAsked false.
     */
    private fun saveTextToDb(textData: String) {
        val textEntity = LanguageTextEntity(
            text = textData,
            language = selectedLanguage,
            isAsked = true
        )
        getViewModelForRoomDb().insertText(textEntity)
    }

    internal fun saveTextToDbReceiver(textData: String) {
        val textEntity = LanguageTextEntity(
            text = textData,
            language = convertedLanguage,
            isAsked = false
        )
        getViewModelForRoomDb().insertText(textEntity)
    }

    private fun shareText(text: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share text via")
        startActivity(shareIntent)
    }


    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Locale.US is the starting voice. setLanguage switches it per locale, and an
            // unsupported locale is only logged.
            val result = textToSpeech?.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                println("TTS: Language not supported or missing data")
            }
        } else {
            Toast.makeText(requireContext(), "Initialization failed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun speakOut(text: String) {
        Log.d("TAG", "speakOut: $text")
        // QUEUE_FLUSH drops anything still queued or playing, so only the newest translation is
        // spoken.
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    override fun onResume() {
        super.onResume()
        reinitializeTTS()

        checkPlaying()
    }

    override fun onDestroy() {
        // This stops the repeating checkPlayingRunnable so it does not keep running after the
        // fragment is destroyed.
        handler.removeCallbacks(checkPlayingRunnable)

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        textToSpeech?.stop()
        // After shutdown this engine cannot be used again. onResume calls reinitializeTTS to get a
        // working one.
        textToSpeech?.shutdown()
    }


    private fun setLanguage(locale: Locale) {
        val result = textToSpeech?.setLanguage(locale)
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.d("TAG", "setLanguage: Language not supported   " + locale.displayLanguage)
        }
    }


    private fun checkPlaying() {
        // Removing the runnable before posting it keeps repeated onResume calls from running
        // several copies of the loop.
        handler.removeCallbacks(checkPlayingRunnable)
        handler.postDelayed(checkPlayingRunnable, 3000)
    }


    private fun checkAudioPermission(): Boolean {
        val permissionCheck = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        )
        return permissionCheck == PackageManager.PERMISSION_GRANTED
    }

    private fun requestAudioPermission() {
        val permissionCheck = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        )
        // The request is launched only when permission is missing. It does nothing if no launcher
        // has been registered.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher?.launch(Manifest.permission.RECORD_AUDIO)
        }
    }


    internal fun resetSpeechRecognizer() {
        // The old recognizer is destroyed before it is replaced, so two instances are never alive
        // at once.
        if (speechRecognizer != null) speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        errorLog(
            "isRecognitionAvailable: " + SpeechRecognizer.isRecognitionAvailable(
                requireContext()
            )
        )
        // The listener is attached only when recognition is available. Without it, nothing sets
        // listening and no silence check is ever started.
        if (SpeechRecognizer.isRecognitionAvailable(requireContext()))
            speechRecognizer!!.setRecognitionListener(mRecognitionListener)
        listening = false

    }

    internal fun setRecogniserIntent() {
        Log.d("TAG", "setRecogniserIntent: selectedLangCode $selectedLangCode")

        // requireActivity throws when the fragment is detached. The exception is only logged,
        // leaving recognizerIntent partly filled.
        try {
            recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            recognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                selectedLangCode
            )
            recognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            recognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_CALLING_PACKAGE,
                requireActivity().packageName
            )

            recognizerIntent?.putExtra(
                RecognizerIntent.EXTRA_MAX_RESULTS,
                RESULTS_LIMIT
            )
        } catch (e: Exception) {
            Log.d("TAG", "setRecogniserIntent: " + e.message)
        }

    }


    private fun startListening() {
        muteSystemSounds()
        // The non-null assertion requires resetSpeechRecognizer to have run first. The intent
        // comes from setRecogniserIntent.
        speechRecognizer!!.startListening(recognizerIntent)
    }

    private fun startSilenceCheck() {
        silenceRunnable = object : Runnable {
            override fun run() {
                Log.d("TAG", "run: runing")
                // A silence check is started from onError as well as onResults, so primaryText is
                // saved and translated in both cases. It may be empty, or still hold an earlier
                // result.
                if (!listening) {
                    if (getDialog().isShowing) {
                        getDialog().dismiss()
                        silenceHandler.removeCallbacks(this)
                        stopSilenceCheck()
                        if (ApplicationClass.adRemoteForRecord) {
                            InterAd.showAdForDownload(requireActivity()) {}
                        }
                    }
                    unmuteSystemSounds()
                    saveTextToDb(primaryText)
                    getTranslationViewModel().translateText(
                        primaryText,
                        convertedLangCode,
                        selectedLangCode,
                        requireContext()
                    )

                }
            }
        }
        // The check runs once, 3000 ms after a result or error. If listening is true when it
        // fires, nothing happens and it is not posted again. onBeginningOfSpeech cancels it while
        // it is still pending.
        silenceHandler.postDelayed(silenceRunnable!!, 3000)
    }


    private fun stopSilenceCheck() {
        silenceRunnable?.let { silenceHandler.removeCallbacks(it) }
    }


    private val originalVolumes: MutableMap<Int, Int> = HashMap()

    private fun muteSystemSounds() {
        try {
            val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Store original volume levels
            originalVolumes[AudioManager.STREAM_MUSIC] = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            originalVolumes[AudioManager.STREAM_RING] = audioManager.getStreamVolume(AudioManager.STREAM_RING)
            originalVolumes[AudioManager.STREAM_NOTIFICATION] = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
            originalVolumes[AudioManager.STREAM_SYSTEM] = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
            originalVolumes[AudioManager.STREAM_ALARM] = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)

            // Mute sounds
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
        } catch (e: Exception) {
            Log.d("TAG", "muteSystemSounds: ")
        }
    }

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
        } catch (e: Exception) {
            Log.d("TAG", "unmuteSystemSounds: " + e.message)
        }
    }
}
