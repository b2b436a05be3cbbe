/*
 * Runs a two-pane text translation screen. Two language display names come from MainViewModel
 * LiveData; each is mapped to a language code and a remote flag image, and shown in two labels per
 * side. Input text goes to TranslationViewModel on every edit and on the translate button, and its
 * translatedText flow is written back into the output field. A TextToSpeech engine reads either
 * pane aloud; it is shut down in onPause and rebuilt in onResume, and a 3-second main-thread poll
 * resets the speaker icons once speech ends. Language picking goes through static HomeActivity
 * fields and SelectLanguageActivity, a first-use hint is dismissed once and then remembered in
 * SharedPreferences, and ad and analytics calls are switched by ApplicationClass flags.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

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
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentTextToTextBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class also implements TextToSpeech.OnInitListener, so every engine built here with `this`
 * reports its startup result to onInit below. Hilt is set up through the annotation's explicit
 * base-class form, which is why the class extends Hilt_TextToTextFragment rather than Fragment
 * directly.
 */
@AndroidEntryPoint(Fragment::class)
class TextToTextFragment : Hilt_TextToTextFragment(), TextToSpeech.OnInitListener {

    /**
     * Backing field for the view binding. It is assigned in onCreateView, and every view access in
     * this class goes through the non-null `binding` getter below.
     */
    private var _binding: FragmentTextToTextBinding? = null
    /**
     * Holds the selectedLanguage and convertedLanguage display names that the observers in
     * onCreateView turn into codes and flags. The swap button writes back into it through
     * updateSelectedLanguage and updateConvertedLanguage.
     */
    val viewModel: MainViewModel by viewModels()
    /**
     * Provides translateText, the translatedText flow collected in translateText(), and the copy
     * and share helpers used by the pane buttons.
     */
    val translationViewModel: TranslationViewModel by viewModels()
    /**
     * Tracks the expand toggle. While false, selectedLangCard is visible and imageExpand shows
     * use_case_one; while true, the card is gone and the icon is unexpand.
     */
    private var expendView = false
    /**
     * Source language code. Only the selectedLanguage observer assigns it. It is passed as the
     * last code argument to translateText and used as the speech locale for the input pane. It
     * stays "en" until the first emission arrives.
     */
    var selectedLangCode = "en"
    /**
     * Only the convertedLanguage observer overwrites this. It is passed as the first code argument
     * to translateText and used as the speech locale for the output pane. An unmatched language
     * name sets it to an empty string.
     */
    var convertedLangCode = "en" // Default target language code
    /**
     * Current speech engine. onCreateView and each onResume replace it, and onPause shuts it down
     * but keeps the reference, so the field is non-null after the first creation.
     */
    private var tts: TextToSpeech? = null
    /**
     * True once the input-pane speaker has started speaking. It goes back to false on a second tap
     * of that button, or when checkPlayingRunnable sees that the engine is silent.
     */
    private var playAudio = false
    /**
     * The same flag for the output-pane speaker. It is toggled only by imageConvertedVoice and
     * reset by the poll.
     */
    private var playAudioConverted = false

    /**
     * Non-null view over _binding. Reading it before onCreateView has assigned the field throws a
     * NullPointerException, so any code that touches views must run after inflation.
     */
    val binding
        get() = _binding!!

    /**
     * Builds the view in a fixed order: inflate, create the speech engine, load the ad, log
     * analytics, start the speaker poll, register both language observers, and then possibly show
     * the first-use hint. The observers depend on binding, so inflation must come first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment manager attaches the root that this method
        // returns at the end.
        _binding = FragmentTextToTextBinding.inflate(inflater, container, false)

        // The engine starts up asynchronously and reports through onInit. Since onResume runs
        // after this and calls reinitializeTTS, this instance is shut down and replaced before the
        // screen becomes interactive.
        tts = TextToSpeech(this@TextToTextFragment.requireContext(), this)

        // ApplicationClass.showBanner decides which of the two loaders fills flAdsNative. Exactly
        // one of them runs per view creation.
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative,requireActivity())
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(requireContext(),binding.flAdsNative)
        }

        // Each view creation logs text_to_text_every_time. It then logs one of two create events,
        // depending on ApplicationClass.isFirstTime, so two events are sent per creation.
        AnalyticsEvent.analyticsForUserClicks("text_to_text_every_time",requireContext())
        if (ApplicationClass.isFirstTime){
            AnalyticsEvent.analyticsForUserClicks("text_to_text_create_first",requireContext())
        } else {
            AnalyticsEvent.analyticsForUserClicks("text_to_text_create",requireContext())
        }

        // The first poll runs 3000 ms from now and then repeats itself. It is stopped only by
        // onDestroyView.
        checkPlaying()

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view registers a fresh one without leaking the old binding. Each emission
        // rewrites selectedLangCode, the flag and both labels.
        viewModel.selectedLanguage.observe(viewLifecycleOwner) { selectedLanguage ->

            Log.d("TAG", "onCreateView:  selectedLanguage $selectedLanguage")
            // Matches the exact display name. For example, "Chinese" yields selectedLangCode
            // "zh-CN" and the cn flag. A name with no branch, such as "Portuguese (Brazil)", falls
            // to else and becomes English. The names here must match what MainViewModel emits and
            // what the labels feed back through HomeActivity.selectedLanguage.
            when (selectedLanguage) {
                "Hebrew" -> {
                    // Each branch does the same two things: it assigns a code that
                    // Locale.forLanguageTag and translateText accept, and it loads the matching
                    // flag into selectedImageFlag.
                    selectedLangCode = "he"
                    // Glide.with(requireActivity()) ties the request to the activity lifecycle.
                    // asBitmap decodes the remote image as a still bitmap, and into() cancels any
                    // earlier load on the same ImageView, so rapid language changes leave only the
                    // last flag.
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
                    // Catalan loads a hyphenated es-ct image, whereas Basque further down loads
                    // the plain es image that Spanish also uses.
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
                    // Cebuano has no two-letter code, so the three-letter "ceb" is used.
                    // Locale.forLanguageTag accepts it as a language subtag, as it does "fil" for
                    // Filipino.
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
                    // This is the only code with a region subtag. Locale.forLanguageTag("zh-CN")
                    // yields language zh with country CN when speech is requested.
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
                    // Norwegian uses the macrolanguage code "no" rather than a specific written
                    // variety.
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
                    // Portuguese uses plain "pt" with no region. Any regional variant of the name
                    // would not match this branch and would fall back to English.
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
                    // English loads the same code and image as the else branch. An unmatched name
                    // therefore looks exactly like English on this side, except for the label
                    // text.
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
                    // Hindi, Telugu, Marathi, Gujarati, Malayalam, Tamil, Kannada and Punjabi all
                    // load the same in.png, so on this side only the label tells them apart.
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
                    // Kannada maps to "kn". The Log call here has no effect on the mapping.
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
                    // The key includes the parenthetical exactly as written, so a name of plain
                    // "Myanmar" or "Burmese" would not match and would fall back to English.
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
                    // Kurdish shares tr.png with Turkish, just as Afrikaans, Zulu and Xhosa share
                    // za.png and Indonesian, Javanese and Sundanese share id.png.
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
                    // Fallback for unmatched names. The code and flag become English, but the next
                    // lines still put the unmatched name into the labels, so label and code can
                    // disagree. Example: the label reads "Portuguese (Brazil)" while
                    // selectedLangCode is "en".
                    selectedLangCode = "en"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.selectedImageFlag)
                }
            }
            // Labels are written after the mapping. The click handlers and the swap read
            // txtSelectedLang back as the source-language name, so this text is also what gets
            // handed to SelectLanguageActivity and back to the view model.
            binding.txtSelectedLang.text = selectedLanguage
            // textView4 mirrors the same name in a second place in the layout.
            binding.textView4.text = selectedLanguage
        }

        // Mirror of the observer above for the target side. It writes convertedLangCode,
        // convertedImageFlag and two labels, and is also removed with the view lifecycle.
        viewModel.convertedLanguage.observe(viewLifecycleOwner) { convertedLanguage ->
            Log.d("TAG", "onCreateView:  convertedLanguage $convertedLanguage")
            // Here the labels are set before the mapping. The order does not matter, because the
            // when below only touches the code and the flag.
            binding.txtConvertedLang.text = convertedLanguage
            binding.txtLanguageConverted.text = convertedLanguage
            // This list of names and codes duplicates the selected-side list. A language added to
            // one side needs the same branch here, or it will hit the else branch below with
            // different results.
            when (convertedLanguage) {
                "Hebrew" -> { // Hebrew
                    // Same mapping as the selected side: "Hebrew" gives "he" and the il image,
                    // this time written into convertedImageFlag.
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
                    // The target code keeps the region subtag, so both the translation call and
                    // Locale.forLanguageTag receive "zh-CN".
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
                    // English on this side loads gb-eng but, unlike the selected side, it is not
                    // the fallback; unmatched names take the else branch at the end.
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
                    // Kannada on the target side shares in.png with the other languages that use
                    // the same image.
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
                    // Unmatched target names clear convertedLangCode to an empty string and
                    // request unknown.png. The selected side falls back to English instead. Both
                    // values then flow into translateText and the output-pane speech locale.
                    convertedLangCode = ""
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/unknown.png")
                        .into(binding.convertedImageFlag)
                }
            }
        }

        // getFromSharedPreferences returns null until the hint has been dismissed once, and null
        // is not "ok". So on first use the three hint views are shown and hideInfo arms their
        // dismissal. After "ok" is stored, this block is skipped on every later creation.
        if (getFromSharedPreferences() != "ok") {
            binding.imageView17.visibility = View.VISIBLE
            binding.textView8.visibility = View.VISIBLE
            binding.mainHideView.visibility = View.VISIBLE
            hideInfo()
        }

        // Returning the inflated root hands it to the fragment manager, which calls onViewCreated
        // next.
        return binding.root
    }

    // Function to save data to SharedPreferences
    internal fun saveToSharedPreferences() {
        // May run from the delayed click listener that hideInfo installs. It therefore checks the
        // activity and isAdded instead of calling requireActivity, and only logs when the fragment
        // is detached.
        val activity = activity  // Safely get the activity
        if (activity != null && isAdded) {
            // The file name, key and value must match getFromSharedPreferences and the "ok"
            // comparison in onCreateView, or the hint would reappear on every creation.
            val sharedPref = activity.getSharedPreferences("MySharedPrefsSession", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putString("session", "ok")
            // apply updates the in-memory preferences at once and writes to disk later, so a
            // getString that follows immediately already sees "ok".
            editor.apply() // apply to save asynchronously
        } else {
            // Log the issue if the Fragment is not attached or activity is null
            Log.w("TextToTextFragment", "Fragment not attached to an activity, skipping saving to SharedPreferences.")
        }
    }

    /**
     * requireActivity throws when the fragment is detached. It is called only from onCreateView,
     * where an activity is present. A missing key returns the null default.
     */
    private fun getFromSharedPreferences(): String? {
        val sharedPref = requireActivity().getSharedPreferences("MySharedPrefsSession", Context.MODE_PRIVATE)
        return sharedPref.getString("session", null)
    }

    /**
     * Wires every click and text listener first and then starts collecting translations, so the
     * output field is bound before the first result can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the language picker for the source side.
        binding.selectedLayout.setOnClickListener {
            // Only the source-side picker increments this counter; the target-side handler below
            // does not.
            InterAd.counter_for_lang__selected_change++

            if (ApplicationClass.isFirstTime){
                AnalyticsEvent.analyticsForUserClicks("text_selected_language_click_f",requireContext())
            }else {
                AnalyticsEvent.analyticsForUserClicks("text_selected_language_click",requireContext())
            }

            // The picker reads its context from these static fields. The current label becomes
            // selectedLanguage, and true marks the source side. Both are set before any ad or
            // navigation, so the picker sees them either way.
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            HomeActivity.selectedOrConverted = true

            // When ApplicationClass.adChangeLanguageText is set, navigation runs inside the
            // callback passed to InterAd.showAdForDownload, so the picker opens only when that
            // callback is invoked.
            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(requireActivity()) {
                    val intent = Intent(requireContext(), SelectLanguageActivity::class.java)
                    // fromSplash false is passed on both paths of both picker buttons.
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(requireContext(), SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }
        }

        // Clears both panes. Setting txtInput to empty also fires afterTextChanged, which calls
        // translateText with an empty string.
        binding.crossImage.setOnClickListener {
            binding.txtInput.setText("")
            binding.txtConvertedText.setText("")
        }

        // Target-side picker. It is the same flow as the source side, except that
        // selectedOrConverted is false and the label comes from txtConvertedLang.
        binding.convertedLayout.setOnClickListener {
            if (ApplicationClass.isFirstTime){
                AnalyticsEvent.analyticsForUserClicks("text_converted_language_click_f",requireContext())
            } else {
                AnalyticsEvent.analyticsForUserClicks("text_converted_language_click",requireContext())
            }
            HomeActivity.selectedOrConverted = false
            HomeActivity.selectedLanguage = binding.txtConvertedLang.text.toString()

            if (ApplicationClass.adChangeLanguageText) {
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

        // Swaps the languages and the texts of the two panes, optionally behind an ad.
        binding.moveLanguageImage.setOnClickListener {
            if (ApplicationClass.isFirstTime){
                AnalyticsEvent.analyticsForUserClicks("text_rotate_language_click_f",requireContext())
            } else {
                AnalyticsEvent.analyticsForUserClicks("text_rotate_language_click",requireContext())
            }
            // When ApplicationClass.showLanguageShuffleAd is set, InterAd.canShowAd is forced to
            // true before the ad call. This is the only place in this class that sets it, and the
            // whole swap runs inside the callback.
            if (ApplicationClass.showLanguageShuffleAd) {
                InterAd.canShowAd = true
                InterAd.showAdForDownload(requireActivity()) {
                    // Plays the arrow rotation before the data swap. The animation runs on its own
                    // and does not delay the steps below.
                    rotateImage(it)

                    // The swap works on display names, not codes, because the view model update
                    // methods take names and the observers recompute the codes from them.
                    val selectedLanguage = binding.txtSelectedLang.text.toString()
                    val convertedLanguage = binding.txtConvertedLang.text.toString()

                    // Crosswise update. Example: source English and target French become source
                    // French and target English once both observers have run and rewritten the
                    // codes, flags and labels.
                    viewModel.updateSelectedLanguage(convertedLanguage)
                    viewModel.updateConvertedLanguage(selectedLanguage)

                    // Both texts are read before either field is written, so the second setText
                    // does not see the first one's result.
                    val inputText = binding.txtInput.text.toString()
                    val convertedText = binding.txtConvertedText.text.toString()

                    // Example: input "hello" and output "bonjour" become input "bonjour" and
                    // output "hello". Setting txtInput fires the TextWatcher, which translates the
                    // new input with whatever codes the observers have stored by then. A later
                    // translatedText emission then overwrites the output set here.
                    binding.txtInput.setText(convertedText)
                    binding.txtConvertedText.setText(inputText)
                }
            } else {
                // Same swap without the ad gate, run directly on the click.
                rotateImage(it)

                // Get the selected and converted languages
                val selectedLanguage = binding.txtSelectedLang.text.toString()
                // As on the ad path, the names come from the labels that the observers last wrote.
                val convertedLanguage = binding.txtConvertedLang.text.toString()

                // Update ViewModel's languages
                viewModel.updateSelectedLanguage(convertedLanguage)
                // The crosswise order matches the ad path: the old target becomes the source and
                // the old source becomes the target.
                viewModel.updateConvertedLanguage(selectedLanguage)

                // Get the input and converted text from the text fields
                val inputText = binding.txtInput.text.toString()
                // Both values are captured before any field is overwritten.
                val convertedText = binding.txtConvertedText.text.toString()

                // Swap the input and converted text fields
                binding.txtInput.setText(convertedText)
                // This write may be replaced by the next translatedText emission that comes from
                // the TextWatcher firing on the line above.
                binding.txtConvertedText.setText(inputText)
            }
        }

        // Copies the output pane's current text through the view model's clipboard helper.
        // Whatever the field shows at the moment of the tap is copied.
        binding.imageConvertedCopy.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("text_frag_converted_copy_click",requireContext())
            translationViewModel.copyTextToClipboard(
                binding.txtConvertedText.text.toString(),
                requireContext()
            )
        }

        // Copies the input pane's text the same way.
        binding.copyPrimaryText.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("text_frag_selected_copy_click",requireContext())
            translationViewModel.copyTextToClipboard(
                binding.txtInput.text.toString(),
                requireContext()
            )
        }

        // Toggles between hiding and showing the source card.
        binding.imageExpand.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("text_frag_expand_click",requireContext())

            // Example: on the first tap expendView is false, so the else branch runs, sets it to
            // true, hides selectedLangCard and shows the unexpand icon. The second tap restores
            // the card.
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

        // Shares the output pane's current text through the view model.
        binding.imageShareConvertedText.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("text_frag_converted_share_click",requireContext())
            translationViewModel.shareText(
                binding.txtConvertedText.text.toString(),
                requireContext()
            )
        }

        // Input-pane speaker button: the first tap speaks, the next tap silences.
        binding.speakPrimaryText.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("text_frag_selected_speak_click",requireContext())
            // Stops whatever is speaking, including speech started from the output pane, before
            // this button's toggle is evaluated. The output pane's flag is not cleared here; the
            // poll clears it later.
            if (tts != null && tts!!.isSpeaking) {
                tts?.stop()  // Stop the TTS if it's already speaking
            }

            // The second tap only resets the flag and icon, because speech was already stopped
            // just above.
            if (playAudio) {
                playAudio = false
                binding.speakPrimaryText.setImageResource(R.drawable.voice) // Update icon when not speaking
            } else {
                playAudio = true
                val textToSpeak = binding.txtInput.text.toString() // Get text from EditText
                // The locale comes from the code chosen by the observer; for example "zh-CN" gives
                // Chinese with region CN. The setLanguage result is not checked here, unlike in
                // onInit.
                tts?.setLanguage(Locale.forLanguageTag(selectedLangCode))
                // With empty input, speakOut shows a toast instead of speaking. The flag is
                // already true and the icon switches next, so they stay in the speaking state
                // until the poll sees silence.
                speakOut(textToSpeak) // Speak the entered text
                // volum_off marks the playing state. The poll or a second tap puts voice back.
                binding.speakPrimaryText.setImageResource(R.drawable.volum_off)
            }
        }

        // Output-pane speaker button. It mirrors the input pane, using playAudioConverted,
        // txtConvertedText and convertedLangCode.
        binding.imageConvertedVoice.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("text_frag_converted_speak_click",requireContext())
            if (tts != null && tts!!.isSpeaking) {
                tts?.stop()  // Stop the TTS if it's already speaking
            }
            // Evaluated after any speech has been stopped, so this branch only updates the flag
            // and icon.
            if (playAudioConverted) {
                playAudioConverted = false
                binding.imageConvertedVoice.setImageResource(R.drawable.voice) // Update icon when not speaking
            } else {
                playAudioConverted = true
                val textToSpeak = binding.txtConvertedText.text.toString() // Get text from EditText
                // Uses the target code, so an unmatched target name passes the empty code from the
                // observer's else branch into Locale.forLanguageTag.
                tts?.setLanguage(Locale.forLanguageTag(convertedLangCode))
                speakOut(textToSpeak) // Speak the entered text
                binding.imageConvertedVoice.setImageResource(R.drawable.volum_off)
            }
        }

        // Live translation: every change to txtInput, whether typed or set in code, triggers a
        // request.
        binding.txtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs once per edit, including the programmatic setText calls from the swap and the
            // cross button. Typing "hi" one letter at a time sends two requests, first "h" and
            // then "hi".
            override fun afterTextChanged(s: Editable?) {
                val inputText = s.toString()
                // Argument order is text, convertedLangCode, selectedLangCode, context. The
                // translate button below uses the same order, so any change must be made in all
                // three calls.
                translationViewModel.translateText(
                    inputText,
                    convertedLangCode,
                    selectedLangCode,
                    requireContext()
                )
                // Removes the empty-input warning stroke that the translate button may have added,
                // as soon as the user edits.
                binding.selectedLangCard.strokeWidth = 0
            }
        })

        // Explicit translate. It validates the input, shows a temporary warning on empty input,
        // and otherwise translates, optionally behind an ad.
        binding.translateBtn.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("text_frag_translate_btn_click_first",requireContext())
            } else {
                // The analytics event name depends on ApplicationClass.isFirstTime, as with the
                // other buttons.
                AnalyticsEvent.analyticsForUserClicks("text_frag_translate_btn_click",requireContext())
            }
            val inputText = binding.txtInput.text.toString()
            // Only a zero-length string counts as empty here. Input made only of spaces passes and
            // is sent for translation.
            if (inputText.isEmpty()) {
                val color =
                    ContextCompat.getColor(requireContext(), R.color.stroke_color)
                // Highlights the source card with a 5-pixel stroke in stroke_color and swaps
                // mainLayout for the warning view.
                binding.selectedLangCard.strokeWidth = 5
                binding.selectedLangCard.strokeColor = color

                binding.mainLayout.visibility = View.GONE
                binding.warnning.visibility = View.VISIBLE

                // Show the warning for a moment, then restore the input layout
                CoroutineScope(Dispatchers.IO).launch {
                    // Waits 2000 ms off the main thread, then switches to Main because views may
                    // only be touched there. The stroke width is not reset in this block; it stays
                    // at 5 until the next edit of txtInput sets it to 0.
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        binding.selectedLangCard.strokeColor = color
                        binding.mainLayout.visibility = View.VISIBLE
                        binding.warnning.visibility = View.GONE
                    }
                }
                // Leaves the click handler so that empty input never reaches translateText.
                return@setOnClickListener
            }

            // When ApplicationClass.adRemoteForTranslate is set, the request is made only inside
            // the InterAd.showAdForDownload callback. The input text was captured before the ad
            // call, so later edits do not change it.
            if (ApplicationClass.adRemoteForTranslate) {
                InterAd.showAdForDownload(requireActivity()) {
                    translationViewModel.translateText(
                        inputText,
                        convertedLangCode,
                        selectedLangCode,
                        requireContext()
                    )
                }
            } else {
                translationViewModel.translateText(
                    inputText,
                    convertedLangCode,
                    selectedLangCode,
                    requireContext()
                )
            }
        }

        // Starts collecting translation results once all listeners are attached.
        translateText()
    }

    /**
     * Animates rotation from 0 to 180 degrees over 500 ms. Because both ends are fixed, a second
     * swap first snaps the arrow back to 0 and then turns it to 180 again; it does not turn it
     * another half circle.
     */
    internal fun rotateImage(view: View) {
        // Rotate the ImageView by 180 degrees with an animation
        val rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f)
        rotation.duration = 500 // Animation duration in milliseconds
        rotation.start()
    }

    /**
     * Arms the tap that dismisses the first-use hint. It is called only when no "ok" value is
     * stored.
     */
    private fun hideInfo() {
        // The listener is attached after a 500 ms delay on a background coroutine and then
        // installed on Main, so taps on mainHideView during that first half second do nothing
        // here.
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            withContext(Dispatchers.Main) {
                // Dismiss the first-use hint on tap and remember it was shown
                binding.mainHideView.setOnClickListener {
                    // Hides all three hint views together, the same ones onCreateView made
                    // visible.
                    binding.imageView17.visibility = View.GONE
                    binding.textView8.visibility = View.GONE
                    binding.mainHideView.visibility = View.GONE
                    // Persists "ok" so that onCreateView skips the hint from now on.
                    saveToSharedPreferences()
                }
            }
        }
    }

    /**
     * Feeds translation results into the output pane.
     */
    private fun translateText() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED. It is cancelled on stop
            // and restarted on the next start, so no results are written to the views while the
            // fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the whole output text, including any text the swap button
                // had just put there.
                translationViewModel.translatedText.collect { translatedText ->
                    binding.txtConvertedText.setText(translatedText)
                }
            }
        }
    }

    /**
     * Called by each engine created with `this` once its startup finishes. Every rebuild in
     * onResume leads to another call.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Sets US English as the default. The speaker buttons override it with the pane's own
            // code before each utterance, so this only matters until one of them is used.
            val result = tts?.setLanguage(Locale.US)
            // A missing or unsupported language is only printed to standard output, and the engine
            // is left as is.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                println("TTS: Language not supported or missing data")
            }
        } else {
            println("TTS: Initialization failed")
        }
    }

    /**
     * Speaks non-empty text and shows a short "No Text Found" toast otherwise.
     */
    private fun speakOut(text: String) {
        if (text.isNotEmpty()) {
            // QUEUE_FLUSH drops anything still queued or playing on this engine and starts the new
            // text at once.
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        } else {
            Toast.makeText(
                requireContext(),
                "No Text Found",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Replaces the engine. Any existing instance is shut down first, so only one engine holds the
     * speech service at a time from this fragment.
     */
    private fun reinitializeTTS() {
        if (tts != null) {
            tts?.apply {
                // shutdown releases the old engine's resources. The instance is then replaced,
                // never reused.
                shutdown()
            }
        }
        initializeTTS()
    }

    private fun initializeTTS() {
        // Creates a new engine that reports to onInit. requireContext throws if the fragment is
        // detached.
        tts = TextToSpeech(requireContext(), this)
    }

    /**
     * Because onPause shuts the engine down, each resume builds a fresh one. onInit then resets it
     * to US English.
     */
    override fun onResume() {
        super.onResume()
        reinitializeTTS()
    }

    /**
     * Bound to the main looper, so the poll can change icons directly. The same handler posts and
     * removes the runnable.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Speaker-state poll: it runs every 3000 ms after the first scheduling and resets both panes'
     * playing state whenever the engine reports silence.
     */
    private val checkPlayingRunnable = object : Runnable {
        override fun run() {
            // Both flags and both icons are reset together. Example: speech that ends 4.2 s after
            // the tap is noticed at the next tick, so the icon can lag by up to 3 s.
            if (!tts!!.isSpeaking) {
                playAudio = false
                playAudioConverted = false
                binding.speakPrimaryText.setImageResource(R.drawable.voice)
                binding.imageConvertedVoice.setImageResource(R.drawable.voice)
            }
            // Reschedules itself on the same handler. onDestroyView removes the callback, so it
            // runs only while the view exists.
            handler.postDelayed(this, 3000) // Re-run every 3 seconds
        }
    }

    private fun checkPlaying() {
        // Schedules the first run 3000 ms ahead. Called once from onCreateView, so each view has
        // one chain running.
        handler.postDelayed(checkPlayingRunnable, 3000) // Start the repeating task
    }

    /**
     * Stops speech and releases the engine whenever the fragment leaves the foreground. The field
     * keeps the shut-down instance until onResume replaces it.
     */
    override fun onPause() {
        super.onPause()
        if (tts != null) {
            if (tts != null && tts!!.isSpeaking) {
                tts?.stop()  // Stop the TTS if it's already speaking
            }
            // shutdown is called even when nothing was speaking, so the engine is always rebuilt
            // on the next onResume.
            tts?.shutdown()  // Release resources when not in use
        }
    }

    /**
     * Removes the pending poll before the view goes away, so checkPlayingRunnable stops touching
     * the binding of a destroyed view.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(checkPlayingRunnable)
        super.onDestroyView()
    }

}
