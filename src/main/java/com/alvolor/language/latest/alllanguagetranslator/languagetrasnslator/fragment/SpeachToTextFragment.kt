/*
 * Runs a speech-to-text-and-translate screen: a mic click checks the record-audio permission,
 * builds a new SpeechRecognizer in the source code and puts its best result into txtPrimaryText,
 * and Translate hands that text to TranslationViewModel, whose states are collected while the view
 * is started. Two language observers keep selectedLangCode and convertedLangCode in step with
 * MainViewModel, and those codes feed recognition, speech output and translation. One TextToSpeech
 * engine speaks either text and is rebuilt on every resume, while a main-thread runnable polls
 * every 3 seconds to reset the speaker icons. Depending on ApplicationClass flags, the pickers,
 * the swap and Translate first go through an interstitial ad.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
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
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentSpeachToTextBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.languageCodeAndFlag
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Speech tab: the recogniser writes what was said into txtPrimaryText, Translate puts the
 * translation into txtConvertedText. Its click actions are the helper classes of this package
 * (OpenSelectLanguage, OpenSelectLanguageSecond, SwapLanguagesAndTexts, TranslateTextAction).
 */
@AndroidEntryPoint(Fragment::class)
class SpeachToTextFragment : Hilt_SpeachToTextFragment(), TextToSpeech.OnInitListener {

    /**
     * Set in onCreateView, before anything reads binding; the binding getter throws until then.
     */
    private var _binding: FragmentSpeachToTextBinding? = null
    /**
     * Both ViewModels are scoped to this fragment, so they live across view re-creation but not
     * beyond the fragment.
     */
    val viewModel: MainViewModel by viewModels()
    val translationViewModel: TranslationViewModel by viewModels()
    private var expendView = false
    // Source code, used for the recogniser and the translator; rewritten by the selectedLanguage
    // observer.
    var selectedLangCode = "en"
    // Target code, rewritten by the convertedLanguage observer.
    var convertedLangCode = "en"
    /**
     * Shared by both speaker buttons, so starting one side's speech stops the other's. onResume
     * replaces it and onPause shuts it down.
     */
    private var tts: TextToSpeech? = null
    /**
     * True while the source speaker shows the stop icon. It is cleared by a second tap or by
     * checkPlayingRunnable once nothing is speaking.
     */
    private var playAudio = false
    /**
     * The same flag for the translated side.
     */
    private var playAudioConverted = false
    /**
     * At most one recogniser at a time: startListening destroys the old one before creating the
     * next, and onDestroyView releases the last one.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    /**
     * Valid only while _binding is set. Listener, observer and recogniser callbacks all read views
     * through it.
     */
    val binding
        get() = _binding!!

    // Registered before the fragment is created, as the Activity Result API requires.
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The mic click that asked for permission continues here, so the user does not
                // have to tap again.
                startListening()
            } else {
                // Nothing else happens on denial. The next mic click launches the request again,
                // and the system decides whether a dialog appears.
                Toast.makeText(
                    requireContext(),
                    "Permission denied. Cannot use speech recognition.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * The order matters: binding is inflated first because the ad loaders, the observers and the
     * poll all reach views through it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentSpeachToTextBinding.inflate(inflater, container, false)

        // This fragment is the init listener, so onInit sets the default US locale once the engine
        // is ready.
        tts = TextToSpeech(this@SpeachToTextFragment.requireContext(), this)

        // Exactly one ad type fills flAdsNative: a banner when showBanner is set, otherwise a
        // small native ad.
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative,requireActivity())
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(requireContext(),binding.flAdsNative)
        }

        // The every-time event is always logged, followed by either the first-run event or the
        // regular one.
        AnalyticsEvent.analyticsForUserClicks("speech_to_text_every_time",requireContext())
        if (ApplicationClass.isFirstTime){
            AnalyticsEvent.analyticsForUserClicks("speech_to_text_create_first",requireContext())
        } else {
            AnalyticsEvent.analyticsForUserClicks("speech_to_text_create",requireContext())
        }

        // Starts the 3-second icon poll; onDestroyView removes it.
        checkPlaying()

        // Observed with viewLifecycleOwner, so the updates stop when this view is destroyed and
        // attach again to a new one.
        viewModel.selectedLanguage.observe(viewLifecycleOwner) { selectedLanguage ->

            Log.d("TAG", "onCreateView:  selectedLanguage $selectedLanguage")
            // An unlisted source name falls back to "en" with the English flag.
            val (code, flag) = languageCodeAndFlag(selectedLanguage)
            // startListening, the source speaker and TranslateTextAction all read this code when
            // they run, so a change takes effect on the next use.
            selectedLangCode = code
            // Glide is bound to the activity here, so the flag load follows the activity's
            // lifecycle, not this fragment's.
            Glide.with(requireActivity()).asBitmap()
                .load(flag)
                .into(binding.selectedImageFlag)
            // Both source labels get the raw display name. txtSelectedLang is read back by the
            // swap and by the source picker, so it must keep the exact name languageCodeAndFlag
            // matches on.
            binding.txtSelectedLang.text = selectedLanguage
            binding.textView4.text = selectedLanguage
        }

        // On this side, an unlisted target name gets an empty code and a placeholder flag image
        // instead of the English default the source side uses.
        viewModel.convertedLanguage.observe(viewLifecycleOwner) { convertedLanguage ->
            Log.d("TAG", "onCreateView:  convertedLanguage $convertedLanguage")
            // Labels are set before the code lookup on this side. The order has no effect, because
            // the lookup only touches the code and the flag.
            binding.txtConvertedLang.text = convertedLanguage
            binding.txtLanguageConverted.text = convertedLanguage
            val (code, flag) = languageCodeAndFlag(
                convertedLanguage, "" to "https://flagpedia.net/data/flags/normal/unknown.png"
            )
            convertedLangCode = code
            Glide.with(requireActivity()).asBitmap()
                .load(flag)
                .into(binding.convertedImageFlag)
        }

        return binding.root
    }

    /**
     * Wires every click listener first and only then starts collecting translation states.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Source-language picker. HomeActivity.selectedLanguage and selectedOrConverted tell the
        // picker which side it is choosing for.
        binding.selectedCard.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("speech_selected_language_click",requireContext())
            // The text currently shown becomes the picker's preselected name; true marks the
            // source side.
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            HomeActivity.selectedOrConverted = true
            if (ApplicationClass.adChangeLanguageSpeech) {
                // With the ad flag on, OpenSelectLanguage is handed to InterAd.showAdForDownload
                // instead of being invoked here.
                InterAd.showAdForDownload(requireActivity(), OpenSelectLanguage(this))
            } else {
                OpenSelectLanguage(this).invoke()
            }
        }

        // Target-language picker.
        binding.convertedCard.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("speech_converted_language_click",requireContext())
            HomeActivity.selectedOrConverted = false
            // Both are plain static assignments read by the picker, so their order relative to the
            // line above has no effect.
            HomeActivity.selectedLanguage = binding.txtConvertedLang.text.toString()
            if (ApplicationClass.adChangeLanguageSpeech) {
                InterAd.showAdForDownload(requireActivity(), OpenSelectLanguageSecond(this))
            } else {
                OpenSelectLanguageSecond(this).invoke()
            }
        }

        // Swaps both languages and both texts; with the shuffle ad enabled it runs after the ad.
        binding.moveLanguageImage.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("speech_rotate_language_click",requireContext())
            if (ApplicationClass.showLanguageShuffleAd) {
                // canShowAd is set to true only on this path, just before the shuffle ad is
                // requested.
                InterAd.canShowAd = true
                // it is the clicked arrow view, passed along with the binding so the swap can act
                // on both.
                InterAd.showAdForDownload(requireActivity(), SwapLanguagesAndTexts(this, it, binding))
            } else {
                SwapLanguagesAndTexts(this, it, binding).invoke()
            }
        }

        // Both microphones listen in the source language; the permission is asked on first use.
        binding.materialCardView3.setOnClickListener { onMicClicked() }
        binding.imageStartSpeaking.setOnClickListener { onMicClicked() }

        // Clears both texts only; speech in progress and the speaker flags are left as they are.
        binding.crossImage.setOnClickListener {
            binding.txtPrimaryText.setText("")
            binding.txtConvertedText.setText("")
        }

        binding.copyPrimaryText.setOnClickListener {
            translationViewModel.copyTextToClipboard(binding.txtPrimaryText.text.toString(), requireContext())
        }

        binding.imageConvertedCopy.setOnClickListener {
            translationViewModel.copyTextToClipboard(binding.txtConvertedText.text.toString(), requireContext())
        }

        binding.imageShareConvertedText.setOnClickListener {
            translationViewModel.shareText(binding.txtConvertedText.text.toString(), requireContext())
        }

        // expendView true means the source card is hidden.
        binding.imageExpand.setOnClickListener {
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

        // Each speaker stops any current speech, then toggles its own flag and icon.
        binding.speakPrimaryText.setOnClickListener {
            // Any current speech is stopped first, whichever side started it. The other side's
            // flag stays set until checkPlayingRunnable clears it.
            if (tts != null && tts!!.isSpeaking) {
                tts?.stop()
            }
            // Tapping while the flag is set only stops and resets the icon; it does not speak
            // again.
            if (playAudio) {
                playAudio = false
                binding.speakPrimaryText.setImageResource(R.drawable.voice)
            } else {
                playAudio = true
                // The engine language follows the source code at tap time, for example "fr"
                // becomes the French locale.
                tts?.setLanguage(Locale.forLanguageTag(selectedLangCode))
                // speakOut toasts instead of speaking when the text is empty. The flag and icon
                // still switch here, and the next poll resets them because nothing is speaking.
                speakOut(binding.txtPrimaryText.text.toString())
                binding.speakPrimaryText.setImageResource(R.drawable.volum_off)
            }
        }

        binding.imageConvertedVoice.setOnClickListener {
            if (tts != null && tts!!.isSpeaking) {
                tts?.stop()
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

        binding.translateBtn.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("speech_translate_btn_click",requireContext())
            // This is whatever the field holds now, typed or recognised.
            val inputText = binding.txtPrimaryText.text.toString()
            // Empty input is not translated: the source card gets a border and the warning shows
            // instead of the main layout until flashSelectedLanguage restores them.
            if (inputText.isEmpty()) {
                val color = ContextCompat.getColor(requireContext(), R.color.stroke_color)
                // The width is in pixels. The stroke color and width set here are what
                // flashSelectedLanguage receives to work with.
                binding.selectedLangCard.strokeWidth = 5
                binding.selectedLangCard.strokeColor = color
                binding.mainLayout.visibility = View.GONE
                binding.warnning.visibility = View.VISIBLE
                // Launched in the view's scope, so the flash is cancelled if the view is destroyed
                // before it finishes.
                viewLifecycleOwner.lifecycleScope.launch {
                    flashSelectedLanguage(binding, color)
                }
                // An empty input skips both the ad and the translation.
                return@setOnClickListener
            }
            // The text is captured now, so later edits made during the ad do not change what is
            // translated.
            if (ApplicationClass.adRemoteForTranslate) {
                InterAd.showAdForDownload(requireActivity(), TranslateTextAction(this, inputText))
            } else {
                TranslateTextAction(this, inputText).invoke()
            }
        }

        // Called once per view, after the listeners are in place.
        translateText()
    }

    /**
     * Each call animates from 0 to 180 degrees over 500 ms. Because it always restarts at 0,
     * repeated calls replay the same half-turn instead of adding to it.
     */
    internal fun rotateImage(view: View) {
        val rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f)
        rotation.duration = 500
        rotation.start()
    }

    // Success goes to txtConvertedText, an error is toasted (TranslationStateCollector).
    private fun translateText() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each start.
            // Results emitted while stopped are not delivered later.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTranslationState()
            }
        }
    }

    private fun onMicClicked() {
        AnalyticsEvent.analyticsForUserClicks("speech_mic_click",requireContext())
        // With the permission already granted, listening starts at once and the request launcher
        // is not used.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startListening()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    // A fresh recogniser for each session, in the current source language.
    private fun startListening() {
        // Destroying before re-creating means a second tap during a session replaces that session.
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        speechRecognizer?.setRecognitionListener(recognitionListener)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Free-form suits dictation-style phrases rather than short commands.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The raw source code, for example "fr", is passed as the recognition language.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedLangCode)
        speechRecognizer?.startListening(intent)
        // The label stays on "listening" until onError or onResults restores it.
        binding.textView6.text = getString(R.string.listening)
    }

    // Callbacks arrive on the main thread; the best match replaces the source text.
    private val recognitionListener = object : RecognitionListener {
        // The remaining callbacks are required by the interface but do nothing here; partial
        // results are not shown.
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}

        // Every error code gets the same label reset and the same toast.
        override fun onError(error: Int) {
            binding.textView6.text = getString(R.string.tap_to_speak)
            Toast.makeText(requireContext(), "Nothing recognised, please try again.", Toast.LENGTH_SHORT).show()
        }

        // A null bundle or an empty list leaves the current text unchanged.
        override fun onResults(results: Bundle?) {
            binding.textView6.text = getString(R.string.tap_to_speak)
            val words = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (!words.isNullOrEmpty()) {
                // The first entry is the recogniser's top match, and it replaces the field's text
                // rather than being appended.
                binding.txtPrimaryText.setText(words[0])
            }
        }
    }

    /**
     * Failures are only printed. The speakers still call setLanguage and speak on the engine
     * later.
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

    private fun speakOut(text: String) {
        if (text.isNotEmpty()) {
            // QUEUE_FLUSH drops any queued or current utterance, so each tap speaks only its own
            // text.
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        } else {
            Toast.makeText(
                requireContext(),
                "No Text Found",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // onPause shuts the engine down, so each resume builds a new one.
    override fun onResume() {
        super.onResume()
        tts?.shutdown()
        // The engine built in onCreateView is shut down on the first resume and replaced here, so
        // the first speech can only start after this one reports init.
        tts = TextToSpeech(requireContext(), this)
    }

    /**
     * Bound to the main looper, so the runnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Resets both speaker icons once speech has ended.
    private val checkPlayingRunnable = object : Runnable {
        // The runnable reposts itself every 3000 ms, including while paused, until onDestroyView
        // removes it. Speech that ends just after a check keeps its stop icon for up to 3 more
        // seconds.
        override fun run() {
            if (tts?.isSpeaking != true) {
                playAudio = false
                playAudioConverted = false
                binding.speakPrimaryText.setImageResource(R.drawable.voice)
                binding.imageConvertedVoice.setImageResource(R.drawable.voice)
            }
            handler.postDelayed(this, 3000)
        }
    }

    private fun checkPlaying() {
        // The first check runs 3 seconds after the view is created.
        handler.postDelayed(checkPlayingRunnable, 3000)
    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped before shutdown, so nothing keeps talking after the fragment leaves
        // the foreground.
        if (tts != null && tts!!.isSpeaking) {
            tts?.stop()
        }
        tts?.shutdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must be removed here: the loop reposts itself and reads binding, so it would otherwise
        // keep running after the view is gone.
        handler.removeCallbacks(checkPlayingRunnable)
        // Releases the recogniser together with the view, since its callbacks write into binding.
        speechRecognizer?.destroy()
        speechRecognizer = null
    }
}
