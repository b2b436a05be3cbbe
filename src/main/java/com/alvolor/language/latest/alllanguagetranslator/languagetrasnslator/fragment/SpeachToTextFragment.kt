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

    private var _binding: FragmentSpeachToTextBinding? = null
    val viewModel: MainViewModel by viewModels()
    val translationViewModel: TranslationViewModel by viewModels()
    private var expendView = false
    // Source code, used for the recogniser and the translator; rewritten by the selectedLanguage
    // observer.
    var selectedLangCode = "en"
    // Target code, rewritten by the convertedLanguage observer.
    var convertedLangCode = "en"
    private var tts: TextToSpeech? = null
    private var playAudio = false
    private var playAudioConverted = false
    private var speechRecognizer: SpeechRecognizer? = null

    val binding
        get() = _binding!!

    // Registered before the fragment is created, as the Activity Result API requires.
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startListening()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Permission denied. Cannot use speech recognition.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentSpeachToTextBinding.inflate(inflater, container, false)

        tts = TextToSpeech(this@SpeachToTextFragment.requireContext(), this)

        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative,requireActivity())
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(requireContext(),binding.flAdsNative)
        }

        AnalyticsEvent.analyticsForUserClicks("speech_to_text_every_time",requireContext())
        if (ApplicationClass.isFirstTime){
            AnalyticsEvent.analyticsForUserClicks("speech_to_text_create_first",requireContext())
        } else {
            AnalyticsEvent.analyticsForUserClicks("speech_to_text_create",requireContext())
        }

        checkPlaying()

        // Maps the source display name to the code sent to the translator and loads the matching
        // flag. Matching is exact and case-sensitive, so a name that differs in any character
        // falls through to the English default. The observer is bound to viewLifecycleOwner, so it
        // stops when the view is destroyed.
        viewModel.selectedLanguage.observe(viewLifecycleOwner) { selectedLanguage ->

            Log.d("TAG", "onCreateView:  selectedLanguage $selectedLanguage")
            when (selectedLanguage) {
                "Hebrew" -> {
                    selectedLangCode = "he"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(binding.selectedImageFlag)
                }
                "Croatian" -> {
                    selectedLangCode = "hr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(binding.selectedImageFlag)
                }
                "Catalan" -> {
                    selectedLangCode = "ca"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(binding.selectedImageFlag)
                }
                "Kazakh" -> {
                    selectedLangCode = "kk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(binding.selectedImageFlag)
                }
                "Korean" -> {
                    selectedLangCode = "ko"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(binding.selectedImageFlag)
                }
                "Kyrgyz" -> {
                    selectedLangCode = "ky"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(binding.selectedImageFlag)
                }
                "Cebuano" -> {
                    // Three-letter code, like "fil" for Filipino. Both are passed through
                    // unchanged.
                    selectedLangCode = "ceb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.selectedImageFlag)
                }
                "Nepali" -> {
                    selectedLangCode = "ne"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(binding.selectedImageFlag)
                }
                "Polish" -> {
                    selectedLangCode = "pl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(binding.selectedImageFlag)
                }
                "Estonian" -> {
                    selectedLangCode = "et"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(binding.selectedImageFlag)
                }
                "Chinese" -> {
                    // The only code in this table that carries a region suffix. The translator
                    // receives "zh-CN", not "zh".
                    selectedLangCode = "zh-CN"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(binding.selectedImageFlag)
                }
                "Slovak" -> {
                    selectedLangCode = "sk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(binding.selectedImageFlag)
                }
                "Somali" -> {
                    selectedLangCode = "so"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(binding.selectedImageFlag)
                }
                "Maltese" -> {
                    selectedLangCode = "mt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(binding.selectedImageFlag)
                }
                "Telugu" -> {
                    // The log text names Kannada but runs in the Telugu branch. The same message
                    // also appears in several other branches.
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
                "Hungarian" -> {
                    selectedLangCode = "hu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(binding.selectedImageFlag)
                }
                "Haitian Creole" -> { // Haitian Creole
                    selectedLangCode = "ht"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(binding.selectedImageFlag)
                }
                "Yoruba" -> { // Yoruba
                    selectedLangCode = "yo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(binding.selectedImageFlag)
                }
                "Indonesian" -> { // Indonesian
                    selectedLangCode = "id"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }
                "Slovenian" -> { // Slovenian
                    selectedLangCode = "sl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(binding.selectedImageFlag)
                }
                "Portuguese" -> { // Portuguese
                    selectedLangCode = "pt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(binding.selectedImageFlag)
                }
                "Armenian" -> { // Armenian
                    selectedLangCode = "hy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(binding.selectedImageFlag)
                }
                "Lithuanian" -> { // Lithuanian
                    selectedLangCode = "lt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(binding.selectedImageFlag)
                }
                "Gujarati" -> { // Gujarati
                    selectedLangCode = "gu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }
                "Bulgarian" -> { // Bulgarian
                    selectedLangCode = "bg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(binding.selectedImageFlag)
                }
                "Russian" -> { // Russian
                    selectedLangCode = "ru"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(binding.selectedImageFlag)
                }
                "Japanese" -> { // Japanese
                    selectedLangCode = "ja"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(binding.selectedImageFlag)
                }
                "Filipino" -> { // Filipino
                    selectedLangCode = "fil"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.selectedImageFlag)
                }
                "Serbian" -> { // Serbian
                    selectedLangCode = "sr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(binding.selectedImageFlag)
                }
                "Ukrainian" -> {
                    selectedLangCode = "uk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(binding.selectedImageFlag)
                }
                "Italian" -> { // Italian
                    selectedLangCode = "it"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(binding.selectedImageFlag)
                }
                "Javanese" -> { // Javanese
                    selectedLangCode = "jv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }
                "Azerbaijani" -> { // Azerbaijani
                    selectedLangCode = "az"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(binding.selectedImageFlag)
                }
                "Spanish" -> { // Spanish
                    selectedLangCode = "es"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.selectedImageFlag)
                }
                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ml"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }
                "Romanian" -> { // Romanian
                    selectedLangCode = "ro"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(binding.selectedImageFlag)
                }
                "Sundanese" -> { // Sundanese
                    selectedLangCode = "su"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.selectedImageFlag)
                }
                "Swahili" -> { // Swahili
                    selectedLangCode = "sw"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(binding.selectedImageFlag)
                }
                "Swedish" -> { // Swedish
                    selectedLangCode = "sv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(binding.selectedImageFlag)
                }
                "Lao" -> { // Lao
                    selectedLangCode = "lo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(binding.selectedImageFlag)
                }
                "Thai" -> { // Thai
                    selectedLangCode = "th"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(binding.selectedImageFlag)
                }
                "Urdu" -> { // Urdu
                    selectedLangCode = "ur"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(binding.selectedImageFlag)
                }
                "Zulu" -> { // Zulu
                    selectedLangCode = "zu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }

                "English" -> {
                    selectedLangCode = "en"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)
                }
                "Czech" -> {
                    selectedLangCode = "cs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(binding.selectedImageFlag)
                }
                "Dutch" -> {
                    selectedLangCode = "nl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(binding.selectedImageFlag)
                }
                "Greek" -> {
                    selectedLangCode = "el"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(binding.selectedImageFlag)
                }
                "Hindi" -> {
                    selectedLangCode = "hi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }
                "Irish" -> {
                    selectedLangCode = "ga"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(binding.selectedImageFlag)
                }
                "Khmer" -> {
                    selectedLangCode = "km"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(binding.selectedImageFlag)
                }
                "Malay" -> {
                    selectedLangCode = "ms"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(binding.selectedImageFlag)
                }
                "Maori" -> {
                    selectedLangCode = "mi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(binding.selectedImageFlag)
                }
                "Tamil" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ta"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }
                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "uz"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(binding.selectedImageFlag)
                }
                "Welsh" -> {
                    selectedLangCode = "cy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(binding.selectedImageFlag)
                }
                "Xhosa" -> {
                    selectedLangCode = "xh"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.selectedImageFlag)
                }
                "Malagasy" -> {
                    selectedLangCode = "mg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(binding.selectedImageFlag)
                }
                "Icelandic" -> {
                    selectedLangCode = "is"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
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
                "Luxembourgish" -> {
                    selectedLangCode = "lb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(binding.selectedImageFlag)
                }
                "Turkish" -> {
                    selectedLangCode = "tr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.selectedImageFlag)
                }
                "Kannada" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "kn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.selectedImageFlag)
                }
                "Amharic" -> {
                    selectedLangCode = "am"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(binding.selectedImageFlag)
                }
                "Finnish" -> {
                    selectedLangCode = "fi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(binding.selectedImageFlag)
                }
                "Myanmar (Burmese)" -> {
                    selectedLangCode = "my"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(binding.selectedImageFlag)
                }
                "Persian" -> {
                    selectedLangCode = "fa"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(binding.selectedImageFlag)
                }
                "Kurdish" -> {
                    selectedLangCode = "ku"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.selectedImageFlag)
                }
                "Afrikaans" -> {
                    selectedLangCode = "af"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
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
                "Albanian" -> {
                    selectedLangCode = "sq"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(binding.selectedImageFlag)
                }
                "Latvian" -> {
                    selectedLangCode = "lv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(binding.selectedImageFlag)
                }
                "Macedonian" -> {
                    selectedLangCode = "mk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(binding.selectedImageFlag)
                }
                "Bosnian" -> {
                    selectedLangCode = "bs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(binding.selectedImageFlag)
                }
                "Georgian" -> {
                    selectedLangCode = "ka"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(binding.selectedImageFlag)
                }
                "Arabic" -> {
                    selectedLangCode = "ar"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(binding.selectedImageFlag)
                }
                "Basque" -> {
                    selectedLangCode = "eu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.selectedImageFlag)
                }
                "Danish" -> {
                    selectedLangCode = "da"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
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
                else -> {
                    // An unlisted source name falls back to "en" with the English flag. The target
                    // side behaves differently and clears its code instead.
                    selectedLangCode = "en"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)
                }
            }
            // Both source labels get the raw display name. txtSelectedLang is read back by the
            // swap and by the source picker, so it must keep the exact name the when above matches
            // on.
            binding.txtSelectedLang.text = selectedLanguage
            binding.textView4.text = selectedLanguage
        }

        viewModel.convertedLanguage.observe(viewLifecycleOwner) { convertedLanguage ->
            Log.d("TAG", "onCreateView:  convertedLanguage $convertedLanguage")
            // Labels are set before the code lookup on this side. The order has no effect, because
            // the when only touches the code and the flag.
            binding.txtConvertedLang.text = convertedLanguage
            binding.txtLanguageConverted.text = convertedLanguage
            when (convertedLanguage) {
                "Hebrew" -> { // Hebrew
                    convertedLangCode = "he"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(binding.convertedImageFlag)
                }
                "Croatian" -> {
                    convertedLangCode = "hr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(binding.convertedImageFlag)
                }
                "Catalan" -> { // Catalan
                    convertedLangCode = "ca"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(binding.convertedImageFlag)
                }
                "Kazakh" -> { // Kazakh
                    convertedLangCode = "kk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(binding.convertedImageFlag)
                }
                "Korean" -> { // Korean
                    convertedLangCode = "ko"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(binding.convertedImageFlag)
                }
                "Kyrgyz" -> { // Kyrgyz
                    convertedLangCode = "ky"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(binding.convertedImageFlag)
                }
                "Cebuano" -> { // Cebuano
                    convertedLangCode = "ceb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.convertedImageFlag)
                }
                "Nepali" -> { // Nepali
                    convertedLangCode = "ne"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(binding.convertedImageFlag)
                }
                "Polish" -> { // Polish
                    convertedLangCode = "pl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(binding.convertedImageFlag)
                }
                "Estonian" -> { // Estonian
                    convertedLangCode = "et"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(binding.convertedImageFlag)
                }
                "Chinese" -> {
                    convertedLangCode = "zh-CN"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(binding.convertedImageFlag)
                }
                "Slovak" -> { // Slovak
                    convertedLangCode = "sk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(binding.convertedImageFlag)
                }
                "Somali" -> { // Somali
                    convertedLangCode = "so"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(binding.convertedImageFlag)
                }
                "Maltese" -> { // Maltese
                    convertedLangCode = "mt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(binding.convertedImageFlag)
                }
                "Telugu" -> { // Telugu
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "te"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }
                "Marathi" -> { // Marathi
                    convertedLangCode = "mr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }
                "Vietnamese" -> { // Vietnamese
                    convertedLangCode = "vi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(binding.convertedImageFlag)
                }
                "Norwegian" -> { // Norwegian
                    convertedLangCode = "no"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(binding.convertedImageFlag)
                }
                "Hungarian" -> { // Hungarian
                    convertedLangCode = "hu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(binding.convertedImageFlag)
                }
                "Haitian Creole" -> { // Haitian Creole
                    convertedLangCode = "ht"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(binding.convertedImageFlag)
                }
                "Yoruba" -> { // Yoruba
                    convertedLangCode = "yo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(binding.convertedImageFlag)
                }
                "Indonesian" -> { // Indonesian
                    convertedLangCode = "id"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }
                "Slovenian" -> { // Slovenian
                    convertedLangCode = "sl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(binding.convertedImageFlag)
                }
                "Portuguese" -> { // Portuguese
                    convertedLangCode = "pt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(binding.convertedImageFlag)
                }
                "Armenian" -> { // Armenian
                    convertedLangCode = "hy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(binding.convertedImageFlag)
                }
                "Lithuanian" -> { // Lithuanian
                    convertedLangCode = "lt"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(binding.convertedImageFlag)
                }
                "Gujarati" -> { // Gujarati
                    convertedLangCode = "gu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }
                "Bulgarian" -> { // Bulgarian
                    convertedLangCode = "bg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(binding.convertedImageFlag)
                }
                "Russian" -> { // Russian
                    convertedLangCode = "ru"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(binding.convertedImageFlag)
                }
                "Japanese" -> { // Japanese
                    convertedLangCode = "ja"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(binding.convertedImageFlag)
                }
                "Filipino" -> { // Filipino
                    convertedLangCode = "fil"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.convertedImageFlag)
                }
                "Serbian" -> { // Serbian
                    convertedLangCode = "sr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(binding.convertedImageFlag)
                }
                "Ukrainian" -> { // Ukrainian
                    convertedLangCode = "uk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(binding.convertedImageFlag)
                }
                "Italian" -> { // Italian
                    convertedLangCode = "it"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(binding.convertedImageFlag)
                }
                "Javanese" -> { // Javanese
                    convertedLangCode = "jv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }
                "Azerbaijani" -> { // Azerbaijani
                    convertedLangCode = "az"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(binding.convertedImageFlag)
                }
                "Spanish" -> { // Spanish
                    convertedLangCode = "es"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.convertedImageFlag)
                }
                "Malayalam" -> { // Malayalam
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "ml"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }
                "Romanian" -> { // Romanian
                    convertedLangCode = "ro"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(binding.convertedImageFlag)
                }
                "Sundanese" -> { // Sundanese
                    convertedLangCode = "su"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }
                "Swahili" -> { // Swahili
                    convertedLangCode = "sw"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(binding.convertedImageFlag)
                }
                "Swedish" -> { // Swedish
                    convertedLangCode = "sv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(binding.convertedImageFlag)
                }
                "Lao" -> { // Lao
                    convertedLangCode = "lo"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(binding.convertedImageFlag)
                }
                "Thai" -> { // Thai
                    convertedLangCode = "th"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(binding.convertedImageFlag)
                }
                "Urdu" -> { // Urdu
                    convertedLangCode = "ur"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(binding.convertedImageFlag)
                }
                "Zulu" -> { // Zulu
                    convertedLangCode = "zu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }

                "English" -> { // English
                    convertedLangCode = "en"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.convertedImageFlag)
                }
                "Czech" -> {
                    convertedLangCode = "cs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(binding.convertedImageFlag)
                }
                "Dutch" -> {
                    convertedLangCode = "nl"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(binding.convertedImageFlag)
                }
                "Greek" -> {
                    convertedLangCode = "el"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(binding.convertedImageFlag)
                }
                "Hindi" -> {
                    convertedLangCode = "hi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }
                "Irish" -> {
                    convertedLangCode = "ga"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(binding.convertedImageFlag)
                }
                "Khmer" -> {
                    convertedLangCode = "km"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(binding.convertedImageFlag)
                }
                "Malay" -> {
                    convertedLangCode = "ms"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(binding.convertedImageFlag)
                }
                "Maori" -> {
                    convertedLangCode = "mi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(binding.convertedImageFlag)
                }
                "Tamil" -> {
                    convertedLangCode = "ta"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }
                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    convertedLangCode = "uz"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(binding.convertedImageFlag)
                }
                "Welsh" -> {
                    convertedLangCode = "cy"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(binding.convertedImageFlag)
                }
                "Xhosa" -> {
                    convertedLangCode = "xh"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }
                "Malagasy" -> {
                    convertedLangCode = "mg"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(binding.convertedImageFlag)
                }
                "Icelandic" -> {
                    convertedLangCode = "is"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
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
                "Luxembourgish" -> {
                    convertedLangCode = "lb"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(binding.convertedImageFlag)
                }
                "Turkish" -> {
                    convertedLangCode = "tr"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.convertedImageFlag)
                }
                "Kannada" -> {
                    convertedLangCode = "kn"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }
                "Amharic" -> {
                    convertedLangCode = "am"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(binding.convertedImageFlag)
                }
                "Finnish" -> {
                    convertedLangCode = "fi"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(binding.convertedImageFlag)
                }
                "Myanmar (Burmese)" -> {
                    convertedLangCode = "my"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(binding.convertedImageFlag)
                }
                "Persian" -> {
                    convertedLangCode = "fa"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(binding.convertedImageFlag)
                }
                "Kurdish" -> {
                    convertedLangCode = "ku"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.convertedImageFlag)
                }
                "Afrikaans" -> {
                    convertedLangCode = "af"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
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
                "Albanian" -> {
                    convertedLangCode = "sq"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(binding.convertedImageFlag)
                }
                "Latvian" -> {
                    convertedLangCode = "lv"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(binding.convertedImageFlag)
                }
                "Macedonian" -> {
                    convertedLangCode = "mk"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(binding.convertedImageFlag)
                }
                "Bosnian" -> {
                    convertedLangCode = "bs"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(binding.convertedImageFlag)
                }
                "Georgian" -> {
                    convertedLangCode = "ka"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(binding.convertedImageFlag)
                }
                "Arabic" -> {
                    convertedLangCode = "ar"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(binding.convertedImageFlag)
                }
                "Basque" -> {
                    convertedLangCode = "eu"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.convertedImageFlag)
                }
                "Danish" -> {
                    convertedLangCode = "da"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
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
                else -> {
                    // An unlisted target name leaves convertedLangCode as an empty string and
                    // loads the unknown flag. The source side falls back to "en" instead.
                    convertedLangCode = ""
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/unknown.png")
                        .into(binding.convertedImageFlag)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Source-language picker. HomeActivity.selectedLanguage and selectedOrConverted tell the
        // picker which side it is choosing for.
        binding.selectedCard.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("speech_selected_language_click",requireContext())
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            HomeActivity.selectedOrConverted = true
            if (ApplicationClass.adChangeLanguageSpeech) {
                InterAd.showAdForDownload(requireActivity(), OpenSelectLanguage(this))
            } else {
                OpenSelectLanguage(this).invoke()
            }
        }

        // Target-language picker.
        binding.convertedCard.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("speech_converted_language_click",requireContext())
            HomeActivity.selectedOrConverted = false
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
                InterAd.canShowAd = true
                InterAd.showAdForDownload(requireActivity(), SwapLanguagesAndTexts(this, it, binding))
            } else {
                SwapLanguagesAndTexts(this, it, binding).invoke()
            }
        }

        // Both microphones listen in the source language; the permission is asked on first use.
        binding.materialCardView3.setOnClickListener { onMicClicked() }
        binding.imageStartSpeaking.setOnClickListener { onMicClicked() }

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
            if (tts != null && tts!!.isSpeaking) {
                tts?.stop()
            }
            if (playAudio) {
                playAudio = false
                binding.speakPrimaryText.setImageResource(R.drawable.voice)
            } else {
                playAudio = true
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
                speakOut(binding.txtConvertedText.text.toString())
                binding.imageConvertedVoice.setImageResource(R.drawable.volum_off)
            }
        }

        binding.translateBtn.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("speech_translate_btn_click",requireContext())
            val inputText = binding.txtPrimaryText.text.toString()
            // Empty input is not translated: the source card gets a border and the warning shows
            // instead of the main layout until flashSelectedLanguage restores them.
            if (inputText.isEmpty()) {
                val color = ContextCompat.getColor(requireContext(), R.color.stroke_color)
                binding.selectedLangCard.strokeWidth = 5
                binding.selectedLangCard.strokeColor = color
                binding.mainLayout.visibility = View.GONE
                binding.warnning.visibility = View.VISIBLE
                viewLifecycleOwner.lifecycleScope.launch {
                    flashSelectedLanguage(binding, color)
                }
                return@setOnClickListener
            }
            if (ApplicationClass.adRemoteForTranslate) {
                InterAd.showAdForDownload(requireActivity(), TranslateTextAction(this, inputText))
            } else {
                TranslateTextAction(this, inputText).invoke()
            }
        }

        translateText()
    }

    internal fun rotateImage(view: View) {
        val rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f)
        rotation.duration = 500
        rotation.start()
    }

    // Success goes to txtConvertedText, an error is toasted (TranslationStateCollector).
    private fun translateText() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTranslationState()
            }
        }
    }

    private fun onMicClicked() {
        AnalyticsEvent.analyticsForUserClicks("speech_mic_click",requireContext())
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
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        speechRecognizer?.setRecognitionListener(recognitionListener)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedLangCode)
        speechRecognizer?.startListening(intent)
        binding.textView6.text = getString(R.string.listening)
    }

    // Callbacks arrive on the main thread; the best match replaces the source text.
    private val recognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}

        override fun onError(error: Int) {
            binding.textView6.text = getString(R.string.tap_to_speak)
            Toast.makeText(requireContext(), "Nothing recognised, please try again.", Toast.LENGTH_SHORT).show()
        }

        override fun onResults(results: Bundle?) {
            binding.textView6.text = getString(R.string.tap_to_speak)
            val words = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (!words.isNullOrEmpty()) {
                binding.txtPrimaryText.setText(words[0])
            }
        }
    }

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
        tts = TextToSpeech(requireContext(), this)
    }

    private val handler = Handler(Looper.getMainLooper())

    // Resets both speaker icons once speech has ended.
    private val checkPlayingRunnable = object : Runnable {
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
        handler.postDelayed(checkPlayingRunnable, 3000)
    }

    override fun onPause() {
        super.onPause()
        if (tts != null && tts!!.isSpeaking) {
            tts?.stop()
        }
        tts?.shutdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(checkPlayingRunnable)
        speechRecognizer?.destroy()
        speechRecognizer = null
    }
}
