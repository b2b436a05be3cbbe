package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.app.Dialog
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentVoiceToVoiceBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment only if the hosting activity is also annotated with
 * AndroidEntryPoint; otherwise attaching fails. Implementing OnInitListener lets the fragment
 * receive the TextToSpeech start-up callback.
 */
@AndroidEntryPoint
class VoiceToVoiceFragment : Fragment(), TextToSpeech.OnInitListener {

    /**
     * Holds a value only from inflation in onCreateView onward.
     */
    private var _binding: FragmentVoiceToVoiceBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView inflates the view, or once _binding
     * is null again. Use it only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * by viewModels() scopes each ViewModel to this fragment instance, not to the activity. Their
     * state is not shared with other fragments through this delegate, and it outlives
     * configuration changes together with the fragment's ViewModelStore.
     */
    private val viewModel: MainViewModel by viewModels()
    private val translationViewModel: TranslationViewModel by viewModels()
    private val viewModelForRoomDb: LanguageViewModel by viewModels()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog

    // Selected and Converted languages
    private var selectedLangCode: String? = null
    /**
     * selectedLangCode and this field stay null until their observer first delivers a value. This
     * one becomes "" for names outside the list.
     */
    private var convertedLangCode: String? = null
    /**
     * The display names can disagree with the codes. An unrecognised source name is kept here,
     * while selectedLangCode falls back to "en".
     */
    private var selectedLanguage: String? = null
    private var convertedLanguage: String? = null

    /**
     * These values are process-wide. Every instance shares them, and creating a new fragment or
     * view does not reset them.
     */
    companion object {
        /**
         * Starts false. Because it is a public MutableLiveData, any caller can change it.
         */
        val _isFeatureEnabled = MutableLiveData<Boolean>(false)
        /**
         * Starts at -1, below any zero-based position.
         */
        var playingPosition: Int = -1
        var speakLanguage: String = ""

    }

    /**
     * Assigned in onCreateView. Calling launch before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Steps run in a fixed order: inflate, start TextToSpeech, load one ad, log analytics, observe
     * both languages, then register the permission launcher. All of them rerun each time the view
     * is recreated, for example when returning from the back stack.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation must come first, because every later step reads binding, which throws until
        // _binding is set. attachToParent is false because the fragment manager adds the returned
        // root itself.
        _binding = FragmentVoiceToVoiceBinding.inflate(inflater, container, false)
        // event refers to AnalyticsEvent itself; no new instance is created.
        var event = AnalyticsEvent
        // TextToSpeech starts asynchronously. Under the OnInitListener contract, the engine is
        // usable only after onInit reports success. This runs on every view creation.
        initializeTTS()

        // Exactly one ad type loads into flAdsNative per view creation. The global showBanner flag
        // decides which one.
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative, requireActivity())
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(requireContext(), binding.flAdsNative)
        }

        // This is logged on every view creation, so it counts views rather than distinct visits.
        event.analyticsForUserClicks("voice_to_voice_every_time", requireContext())
        // isFirstTime is only read here, never changed. Each view creation sends two events: the
        // every-time one above plus one of these two.
        if (ApplicationClass.isFirstTime) {
            event.analyticsForUserClicks("voice_to_voice_create_first", requireContext())
        } else {
            event.analyticsForUserClicks("voice_to_voice_create", requireContext())
        }
        // Observe selected language
        viewModel.selectedLanguage.observe(viewLifecycleOwner) { language ->
            Log.d("TAG", "onCreateView:  selectedLanguage $language")
            // This runs only while the view lifecycle is at least STARTED, because the observer is
            // bound to viewLifecycleOwner. It is removed when the view is destroyed, so binding is
            // non-null here. LiveData resends its latest value to each new view, which sets the
            // code again. The name is shown as received, even when no branch below matches it.
            binding.txtSelectedLang.text = language
            selectedLanguage = language
            // Matching is exact and case-sensitive, so "english" falls to else. For example,
            // "Esperanto" shows "Esperanto" as text, but gets code "en" and the English flag. Both
            // when blocks list the same names. A name added only to the target block becomes
            // English on this side.
            when (language) {
                "English" -> {
                    selectedLangCode = "en"
                    // Glide cancels an earlier pending load into the same ImageView, so after a
                    // quick second selection only the latest flag appears.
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
                    // Flags are chosen by country, not by language. Hindi, Punjabi, Tamil, Telugu,
                    // Marathi, Gujarati, Kannada and Malayalam all load in.png.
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
                    // "zh-CN" is the only code in this list with a region part; every other code
                    // is a bare language code.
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
                    // Kurdish reuses the Turkish flag. One flag image can therefore stand for two
                    // codes ("tr" and "ku"), so the flag never identifies the language on its own.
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
                    // Language codes and flag file names are separate namespaces. Amharic's code
                    // is "am", but am.png is the flag loaded for Armenian ("hy").
                    selectedLangCode = "am"
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(binding.selectedImageFlag)
                }

                "Myanmar (Burmese)" -> {
                    // "my" is the language code for Burmese. Malay ("ms") loads my.png, so the
                    // same two letters mean different things as a code and as a flag name.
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
                    // Welsh and English use sub-national flags (gb-wls, gb-eng), and Catalan uses
                    // es-ct. These do not follow the plain two-letter country pattern of the other
                    // flags.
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
                    // Filipino and Cebuano use three-letter codes ("fil", "ceb") because neither
                    // has a two-letter ISO 639-1 code.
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
                    // Basque loads the same image as Spanish ("es"), so the two are told apart
                    // only by their text and code.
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
                    // Ukrainian's code "uk" has nothing to do with the United Kingdom. Its flag is
                    // ua.png.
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
                    // Unlike the target side, an unknown source still gets a non-empty code. Every
                    // branch of this block assigns a non-empty selectedLangCode.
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
            // Same rules as the source observer: it runs only while the view is active, and the
            // raw name is shown even when it matches no branch.
            binding.txtConvertedLang.text = language
            convertedLanguage = language
            // This mirrors the source block name for name, writing convertedLangCode and
            // convertedImageFlag instead. Only the else branch behaves differently.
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
                    // After an unknown name the code is "" rather than null, so a null check alone
                    // does not catch this case.
                    convertedLangCode = ""
                    Glide.with(requireActivity()).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/unknown.png")
                        .into(binding.convertedImageFlag)
                }
            }
        }

        // Registration happens while the fragment is still in the CREATED state. The
        // ActivityResultRegistry throws IllegalStateException if a fragment registers once it is
        // STARTED, so this call must stay in a creation callback. Each new view registers a new
        // launcher and overwrites the field.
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
        // The binding root becomes this fragment's view, the one whose lifecycle
        // viewLifecycleOwner tracks above.
        return binding.root
    }

}
