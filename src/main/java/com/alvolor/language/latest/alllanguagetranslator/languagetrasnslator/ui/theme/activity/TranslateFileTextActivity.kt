/*
 * Shows text handed over from FileTranslationActivity, translates it into a chosen target
 * language, and offers copy, share, text-to-speech, a dictionary panel and a floating
 * live-translation dialog. The source text arrives through a static field that onCreate reads
 * once. MainViewModel's convertedLanguage LiveData drives the target: each emitted name sets
 * convertedLangCode, loads a flag image and asks TranslationViewModel to retranslate. Results
 * reach the screen through observeConversions and observeConvertedText, run in lifecycle-bound
 * coroutines, and dictionary results through viewModelDictionary.wordDefinition. One TextToSpeech
 * engine serves both speak buttons and is rebuilt on every resume.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityTranslateFileTextBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent.analyticsForUserClicks
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.getBooleanForLive
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel.DictionaryViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.PremiumActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.DictionaryAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt-injected activity that is also the TextToSpeech init listener for every engine it creates,
 * so each new engine reports back through onInit.
 */
@AndroidEntryPoint(BaseActivity::class)
class TranslateFileTextActivity : Hilt_TranslateFileTextActivity(), TextToSpeech.OnInitListener {


    /**
     * Set at the start of onCreate, and every listener and helper below reaches its views through
     * it, so nothing that touches views may run before that assignment.
     */
    lateinit var binding: ActivityTranslateFileTextBinding

    /**
     * Assigned a new Dialog each time liveTranslation runs, so it always refers to the newest live
     * dialog; onDestroy checks isInitialized because the user may never open one.
     */
    lateinit var dialog: Dialog

    /**
     * False while the language cards and textView36 are shown; the expand button flips it and
     * swaps the icon between use_case_one and unexpand.
     */
    private var expand = false

    /**
     * Holds the coroutine that feeds the live dialog's translated TextView;
     * translateText(TextView) cancels it before starting another, so only the newest dialog's view
     * receives output.
     */
    private var liveJob: Job? = null


    /**
     * Null until onCreate builds it, then replaced on every resume; both speak buttons share it,
     * so starting one stops whatever the other is saying.
     */
    private var tts: TextToSpeech? = null
    /**
     * Toggle state of the source-text speak button, where true means the next tap stops speech
     * instead of starting it; playAudioConverted plays the same role for the translated text.
     */
    private var playAudio = false
    private var playAudioConverted = false


    /**
     * Target language code, rewritten by the convertedLanguage observer and used both as the
     * translation target and as the speech locale for the translated text. Example: "French" sets
     * it to "fr".
     */
    private var convertedLangCode = "en"

    /**
     * Performs the translations and also the copy-to-clipboard and share actions used by the
     * buttons below.
     */
    val translationViewModel: TranslationViewModel by viewModels()


    /**
     * Source language code; nothing in this class reassigns it, so the source side of every
     * translation and the source speech locale stay "en".
     */
    private var selectedLangCode = "en"
    /**
     * Supplies convertedLanguage for the main screen and convertedLanguageForLive for the live
     * dialog.
     */
    private val viewModel: MainViewModel by viewModels()


    /**
     * Supplies the wordDefinition stream that setupObservers collects for the dictionary panel.
     */
    val viewModelDictionary: DictionaryViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslateFileTextBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Logged on every creation; the pair below adds an event whose name depends on
        // ApplicationClass.isFirstTime, the same first-time split that nearly every handler in
        // this class uses.
        analyticsForUserClicks("file_translation_every_time", this)


        if (ApplicationClass.isFirstTime) {
            analyticsForUserClicks("file_translation_create_first", this)
        } else {
            analyticsForUserClicks("file_translation_create", this)
        }


        // Only one ad kind is loaded, chosen by ApplicationClass.showBanner, and both go into the
        // same flAdsNative container.
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(
                binding.flAdsNative,
                this
            )

        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(
                this,
                binding.flAdsNative
            )
        }

        // Starts the lifecycle-bound handling of translation results before any translation is
        // requested, so output triggered by the language observer below already has a collector.
        translateText()


        // The floating live button is shown only when getBooleanForLive returns true for the
        // "liveTrans" key, with true passed as its last argument.
        binding.imageLive.visibility =
            if (getBooleanForLive(this, this, "liveTrans", true)) VISIBLE else GONE


        // The activity is its own init listener, so onInit sets US English once this engine is
        // ready; onResume then replaces the engine with a fresh one.
        tts = TextToSpeech(this, this)

        checkPlaying()


        binding.imageView2.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_back_first", this)
            } else {
                analyticsForUserClicks("file_translation_back", this)
            }
            // Goes through the dispatcher instead of calling finish, so the back callback
            // registered at the end of onCreate also runs, logging its own event and possibly
            // showing an ad.
            onBackPressedDispatcher.onBackPressed()
        }


        // The static field is cleared right after it is read, so a later visit does not show stale
        // text. The convertedLanguage observer translates whatever txtScan holds when it fires,
        // which is no earlier than the activity reaching STARTED, after this assignment.
        binding.txtScan.text = FileTranslationActivity.extractedText
        FileTranslationActivity.extractedText = ""


        // Opens the language picker; the choice made there comes back through
        // MainViewModel.convertedLanguage, which the observer further down reacts to.
        binding.selectedCard.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_change_lang_first", this)
            } else {
                analyticsForUserClicks("file_translation_change_lang", this)
            }
            // These static writes, together with the fromSplash extra, are the only context handed
            // to SelectLanguageActivity: selectedOrConverted is set to false and selectedLanguage
            // to the name currently shown.
            HomeActivity.selectedOrConverted = false
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()

            // When adChangeLanguageText is set, the value returned by openSelectLanguageAfterAd is
            // passed to InterAd.showAdForDownload; otherwise the language screen starts directly.
            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(
                    this,
                    openSelectLanguageAfterAd(this)
                )
            } else {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }


        }


        binding.imageExpand.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_expand_first", this)
            } else {
                analyticsForUserClicks("file_translation_expand", this)
            }
            // Expanding hides both language cards and textView36 to give the text areas more room;
            // collapsing restores all three.
            if (!expand) {
                expand = true
                binding.selectedCard.visibility = GONE
                binding.selectedLangCard.visibility = GONE
                binding.textView36.visibility = GONE

                binding.imageExpand.setImageResource(R.drawable.unexpand)

            } else {
                expand = false
                binding.selectedCard.visibility = VISIBLE
                binding.selectedLangCard.visibility = VISIBLE
                binding.textView36.visibility = VISIBLE
                binding.imageExpand.setImageResource(R.drawable.use_case_one)

            }

        }

        binding.imageConvertedCopy.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_copy_transle_first", this)
            } else {
                analyticsForUserClicks("file_translation_copy_transle", this)
            }
            // Both copy buttons read the text at tap time, so they copy what is on screen,
            // including any later retranslation.
            translationViewModel.copyTextToClipboard(binding.txtConvertedText.text.toString(), this)
        }

        binding.copyPrimaryText.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_copy_primary_first", this)
            } else {
                analyticsForUserClicks("file_translation_copy_primary", this)
            }
            translationViewModel.copyTextToClipboard(binding.txtScan.text.toString(), this)
        }

        // Shares the translated text exactly as currently shown.
        binding.imageShareConvertedText.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_share_translate_first", this)
            } else {
                analyticsForUserClicks("file_translation_share_translate", this)
            }
            translationViewModel.shareText(binding.txtConvertedText.text.toString(), this)
        }


        binding.speakPrimaryText.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_speak_primary_first", this)
            } else {
                analyticsForUserClicks("file_translation_speak_primary", this)
            }


            // Any ongoing speech is stopped first, whichever button started it, so taps never
            // overlap two utterances.
            tts?.takeIf { it.isSpeaking }?.stop()

            // A tap while the flag is true only silences and resets the icon; otherwise the locale
            // is set from selectedLangCode and the source text is spoken.
            if (playAudio) {
                playAudio = false

                binding.speakPrimaryText.setImageResource(R.drawable.voice)

            } else {
                playAudio = true
                // The locale is set on every tap because the shared engine may have been switched
                // to convertedLangCode by the other button.
                tts?.setLanguage(Locale.forLanguageTag(selectedLangCode))
                speakOut(binding.txtScan.text.toString())
                binding.speakPrimaryText.setImageResource(R.drawable.volum_off)
            }

        }
        binding.imageConvertedVoice.setOnClickListener {

            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_speak_converted_first", this)
            } else {
                analyticsForUserClicks("file_translation_speak_converted", this)
            }

            tts?.takeIf { it.isSpeaking }?.stop()

            // Mirrors the source button but speaks txtConvertedText in convertedLangCode. Example:
            // "zh-CN" passes through Locale.forLanguageTag as Chinese with region CN.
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


        // Drag handling; a touch that barely moves counts as a tap and opens live translation
        var dX = 0f
        // dX and dY keep the offset between the finger and the view's position so the view follows
        // without jumping; startX and startY keep where the touch began, for the tap test on
        // release.
        var dY = 0f
        var startX = 0f
        var startY = 0f

        // The screen size in pixels bounds the drag so the button cannot be pushed off screen.
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val screenWidth = size.x
        val screenHeight = size.y

        binding.imageLive.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Example: view.x 100 and rawX 150 give dX -50, so when the finger later
                    // reaches rawX 300, newX is 250 and the grab point stays under the finger.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    startX = event.rawX
                    startY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    var newX = event.rawX + dX
                    var newY = event.rawY + dY

                    // Clamps the position to the screen. Example: a width of 1080 and a 200-pixel
                    // view allow newX from 0 to 880, so a finger at 1000 places the view at 880.
                    newX = newX.coerceIn(0f, (screenWidth - view.width).toFloat())
                    newY = newY.coerceIn(0f, (screenHeight - view.height).toFloat())

                    // A zero-length animation moves the view straight to the computed spot on each
                    // move event.
                    view.animate().x(newX).y(newY).setDuration(0).start()
                }

                MotionEvent.ACTION_UP -> {
                    // A release within 10 pixels of the start on both axes counts as a tap, since
                    // only the start and end points are compared; a longer drag only moves the
                    // button. Example: x going from 400 to 406 with y unchanged is a tap.
                    val moved = abs(event.rawX - startX) < 10 && abs(event.rawY - startY) < 10
                    if (moved) {
                        // The button stays hidden while the dialog is open; only the dialog's own
                        // close card makes it visible again.
                        binding.imageLive.visibility = View.INVISIBLE

                        if (ApplicationClass.isFirstTime) {
                            analyticsForUserClicks("live_translation_short_first", this)
                        } else {
                            analyticsForUserClicks("live_translation_short", this)
                        }
                        liveTranslation()
                    }
                }
            }
            // Returning true consumes every touch event, so the view's normal click handling never
            // fires and the tap test above stands in for it.
            true
        }


        // Fires with the current target name once the activity is started, and again on each
        // change, for example after returning from SelectLanguageActivity. Both language labels
        // receive the same name.
        viewModel.convertedLanguage.observe(this) { language ->
            binding.apply {
                txtSelectedLang.text = language
                txtLanguageConverted.text = language
            }


            // Maps the display name to a translation code and a flag image address. Each branch
            // assigns convertedLangCode as a side effect and yields the address, and several
            // languages share one country's flag. Any name not listed reaches the last branch,
            // which clears the code and uses a generic flag.
            val flagUrl = when (language) {
                "Hebrew" -> {
                    convertedLangCode = "he"
                    "https://flagpedia.net/data/flags/normal/il.png"
                }

                "English" -> {
                    convertedLangCode = "en"
                    "https://flagpedia.net/data/flags/normal/gb-eng.png"

                }

                "French" -> {
                    convertedLangCode = "fr"
                    "https://flagpedia.net/data/flags/normal/fr.png"

                }

                "Persian" -> {
                    convertedLangCode = "fa"
                    "https://flagpedia.net/data/flags/normal/ir.png"

                }

                "German" -> {
                    convertedLangCode = "de"
                    "https://flagpedia.net/data/flags/normal/de.png"

                }

                "Hindi" -> {
                    convertedLangCode = "hi"
                    "https://flagpedia.net/data/flags/normal/in.png"

                }

                "Tamil" -> {
                    convertedLangCode = "ta"
                    "https://flagpedia.net/data/flags/normal/in.png"

                }

                "Afrikaans" -> {
                    convertedLangCode = "af"
                    "https://flagpedia.net/data/flags/normal/za.png"

                }

                "Arabic" -> {
                    convertedLangCode = "ar"
                    "https://flagpedia.net/data/flags/normal/sa.png"

                }

                "Bengali" -> {
                    convertedLangCode = "bn"
                    "https://flagpedia.net/data/flags/normal/bd.png"

                }

                "Punjabi" -> {
                    convertedLangCode = "pa"
                    "https://flagpedia.net/data/flags/normal/in.png"

                }

                "Urdu" -> {
                    convertedLangCode = "ur"
                    "https://flagpedia.net/data/flags/normal/pk.png"
                }

                "Korean" -> {
                    convertedLangCode = "ko"
                    "https://flagpedia.net/data/flags/normal/kr.png"
                }

                "Albanian" -> {
                    convertedLangCode = "sq"
                    "https://flagpedia.net/data/flags/normal/al.png"
                }


                "Irish" -> {
                    convertedLangCode = "ga"
                    "https://flagpedia.net/data/flags/normal/ie.png"
                }

                "Welsh" -> {
                    convertedLangCode = "cy"
                    "https://flagpedia.net/data/flags/normal/gb-wls.png"
                }

                "Maltese" -> {
                    convertedLangCode = "mt"
                    "https://flagpedia.net/data/flags/normal/mt.png"
                }

                "Latvian" -> {
                    convertedLangCode = "lv"
                    "https://flagpedia.net/data/flags/normal/lv.png"
                }

                "Greek" -> {
                    convertedLangCode = "el"
                    "https://flagpedia.net/data/flags/normal/gr.png"
                }

                "Spanish" -> {
                    convertedLangCode = "es"
                    "https://flagpedia.net/data/flags/normal/es.png"
                }

                "Russian" -> {
                    convertedLangCode = "ru"
                    "https://flagpedia.net/data/flags/normal/ru.png"
                }

                "Swedish" -> {
                    convertedLangCode = "sv"
                    "https://flagpedia.net/data/flags/normal/se.png"
                }

                "Ukrainian" -> {
                    convertedLangCode = "uk"
                    "https://flagpedia.net/data/flags/normal/ua.png"
                }

                "Kyrgyz" -> {
                    convertedLangCode = "ky"
                    "https://flagpedia.net/data/flags/normal/kg.png"
                }

                "Hungarian" -> {
                    convertedLangCode = "hu"
                    "https://flagpedia.net/data/flags/normal/hu.png"
                }

                "Luxembourgish" -> {
                    convertedLangCode = "lb"
                    "https://flagpedia.net/data/flags/normal/lu.png"
                }

                "Swahili" -> {
                    convertedLangCode = "sw"
                    "https://flagpedia.net/data/flags/normal/ke.png"
                }

                "Yoruba" -> {
                    convertedLangCode = "yo"
                    "https://flagpedia.net/data/flags/normal/ng.png"
                }

                "Slovak" -> {
                    convertedLangCode = "sk"
                    "https://flagpedia.net/data/flags/normal/sk.png"
                }

                "Finnish" -> {
                    convertedLangCode = "fi"
                    "https://flagpedia.net/data/flags/normal/fi.png"
                }

                "Dutch" -> {
                    convertedLangCode = "nl"
                    "https://flagpedia.net/data/flags/normal/nl.png"
                }

                "Catalan" -> {
                    convertedLangCode = "ca"
                    "https://flagpedia.net/data/flags/normal/es-ct.png"
                }

                "Kannada" -> {
                    convertedLangCode = "kn"
                    "https://flagpedia.net/data/flags/normal/in.png"
                }

                "Indonesian" -> {
                    convertedLangCode = "id"
                    "https://flagpedia.net/data/flags/normal/id.png"
                }

                "Amharic" -> {
                    convertedLangCode = "am"
                    "https://flagpedia.net/data/flags/normal/et.png"
                }

                "Thai" -> {
                    convertedLangCode = "th"
                    "https://flagpedia.net/data/flags/normal/th.png"
                }

                "Malayalam" -> {
                    convertedLangCode = "ml"
                    Log.d("TAG", "onCreateView: here Kannada")
                    "https://flagpedia.net/data/flags/normal/in.png"
                }

                "Kazakh" -> {
                    convertedLangCode = "kk"
                    "https://flagpedia.net/data/flags/normal/kz.png"
                }

                "Marathi" -> {
                    convertedLangCode = "mr"
                    "https://flagpedia.net/data/flags/normal/in.png"
                }

                "Maori" -> {
                    convertedLangCode = "mi"
                    "https://flagpedia.net/data/flags/normal/nz.png"
                }

                "Turkish" -> {
                    convertedLangCode = "tr"
                    "https://flagpedia.net/data/flags/normal/tr.png"
                }

                "Mongolian" -> {
                    convertedLangCode = "mn"
                    "https://flagpedia.net/data/flags/normal/mn.png"
                }

                "Nepali" -> {
                    convertedLangCode = "ne"
                    "https://flagpedia.net/data/flags/normal/np.png"
                }

                "Vietnamese" -> {
                    convertedLangCode = "vi"
                    "https://flagpedia.net/data/flags/normal/vn.png"
                }

                "Gujarati" -> {
                    convertedLangCode = "gu"
                    "https://flagpedia.net/data/flags/normal/in.png"
                }

                "Polish" -> {
                    convertedLangCode = "pl"
                    "https://flagpedia.net/data/flags/normal/pl.png"
                }

                "Slovenian" -> {
                    convertedLangCode = "sl"
                    "https://flagpedia.net/data/flags/normal/si.png"
                }

                "Japanese" -> {
                    convertedLangCode = "ja"
                    "https://flagpedia.net/data/flags/normal/jp.png"
                }

                "Somali" -> {
                    convertedLangCode = "so"
                    "https://flagpedia.net/data/flags/normal/so.png"
                }

                "Malay" -> {
                    convertedLangCode = "ms"
                    "https://flagpedia.net/data/flags/normal/my.png"
                }

                "Norwegian" -> {
                    convertedLangCode = "no"
                    "https://flagpedia.net/data/flags/normal/no.png"
                }

                "Icelandic" -> {
                    convertedLangCode = "is"
                    "https://flagpedia.net/data/flags/normal/is.png"
                }

                "Javanese" -> {
                    convertedLangCode = "jv"
                    "https://flagpedia.net/data/flags/normal/id.png"
                }

                "Armenian" -> {
                    convertedLangCode = "hy"
                    "https://flagpedia.net/data/flags/normal/am.png"
                }

                "Georgian" -> {
                    convertedLangCode = "ka"
                    "https://flagpedia.net/data/flags/normal/ge.png"
                }

                "Chinese" -> {
                    // The only branch whose code carries a region; Cebuano and Filipino use
                    // three-letter codes.
                    convertedLangCode = "zh-CN"
                    "https://flagpedia.net/data/flags/normal/cn.png"
                }

                "Romanian" -> {
                    convertedLangCode = "ro"
                    "https://flagpedia.net/data/flags/normal/ro.png"
                }

                "Czech" -> {
                    convertedLangCode = "cs"
                    "https://flagpedia.net/data/flags/normal/cz.png"
                }

                "Bosnian" -> {
                    convertedLangCode = "bs"
                    "https://flagpedia.net/data/flags/normal/ba.png"
                }

                "Macedonian" -> {
                    convertedLangCode = "mk"
                    "https://flagpedia.net/data/flags/normal/mk.png"
                }

                "Xhosa" -> {
                    convertedLangCode = "xh"
                    "https://flagpedia.net/data/flags/normal/za.png"
                }

                "Danish" -> {
                    convertedLangCode = "da"
                    "https://flagpedia.net/data/flags/normal/dk.png"
                }

                "Haitian Creole" -> {
                    convertedLangCode = "ht"
                    "https://flagpedia.net/data/flags/normal/ht.png"
                }

                "Croatian" -> {
                    convertedLangCode = "hr"
                    "https://flagpedia.net/data/flags/normal/hr.png"
                }

                "Uzbek" -> {
                    convertedLangCode = "uz"
                    Log.d("TAG", "onCreateView: here Kannada")
                    "https://flagpedia.net/data/flags/normal/uz.png"
                }

                "Lao" -> {
                    convertedLangCode = "lo"
                    "https://flagpedia.net/data/flags/normal/la.png"
                }

                "Myanmar (Burmese)" -> {
                    convertedLangCode = "my"
                    "https://flagpedia.net/data/flags/normal/mm.png"
                }

                "Kurdish" -> {
                    convertedLangCode = "ku"
                    "https://flagpedia.net/data/flags/normal/tr.png"
                }

                "Bulgarian" -> {
                    convertedLangCode = "bg"
                    "https://flagpedia.net/data/flags/normal/bg.png"
                }

                "Estonian" -> {
                    convertedLangCode = "et"
                    "https://flagpedia.net/data/flags/normal/ee.png"
                }

                "Cebuano" -> {
                    convertedLangCode = "ceb"
                    "https://flagpedia.net/data/flags/normal/ph.png"
                }

                "Lithuanian" -> {
                    convertedLangCode = "lt"
                    "https://flagpedia.net/data/flags/normal/lt.png"
                }

                "Khmer" -> {
                    convertedLangCode = "km"
                    "https://flagpedia.net/data/flags/normal/kh.png"
                }

                "Portuguese" -> {
                    convertedLangCode = "pt"
                    "https://flagpedia.net/data/flags/normal/pt.png"
                }

                "Sundanese" -> {
                    convertedLangCode = "su"
                    "https://flagpedia.net/data/flags/normal/id.png"
                }

                "Filipino" -> {
                    convertedLangCode = "fil"
                    "https://flagpedia.net/data/flags/normal/ph.png"
                }

                "Azerbaijani" -> {
                    convertedLangCode = "az"
                    "https://flagpedia.net/data/flags/normal/az.png"
                }

                "Malagasy" -> {
                    convertedLangCode = "mg"
                    "https://flagpedia.net/data/flags/normal/mg.png"
                }

                "Basque" -> {
                    convertedLangCode = "eu"
                    "https://flagpedia.net/data/flags/normal/es.png"
                }

                "Zulu" -> {
                    convertedLangCode = "zu"
                    "https://flagpedia.net/data/flags/normal/za.png"
                }

                "Telugu" -> {
                    convertedLangCode = "te"
                    Log.d("TAG", "onCreateView: here Kannada")
                    "https://flagpedia.net/data/flags/normal/in.png"
                }

                "Belarusian" -> {
                    convertedLangCode = "be"
                    "https://flagpedia.net/data/flags/normal/by.png"
                }

                "Serbian" -> {
                    convertedLangCode = "sr"
                    "https://flagpedia.net/data/flags/normal/rs.png"
                }

                "Italian" -> {
                    convertedLangCode = "it"
                    "https://flagpedia.net/data/flags/normal/it.png"
                }

                else -> {
                    convertedLangCode = ""
                    "https://flagpedia.net/data/flags/normal/unknown.png"
                }
            }


            // Glide loads the flag asynchronously into convertedImageFlag and ties the request to
            // this activity's lifecycle.
            Glide.with(this)
                .asBitmap()
                .load(flagUrl)
                .into(binding.convertedImageFlag)


            // Retranslates the whole source text on every language change, from selectedLangCode
            // into the code just chosen. Example: choosing "German" requests a translation into
            // "de" from "en".
            val text = binding.txtScan.text
            translationViewModel.translateText(
                text.toString(),
                convertedLangCode,
                selectedLangCode,
                this
            )

        }


        binding.imageDictionary.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("short_dictionary_first", this)
            } else {
                analyticsForUserClicks("short_dictionary", this)
            }
            // Only parentLayout is shown here; displayDefinitions is what reveals dictionaryParent
            // once results arrive.
            binding.parentLayout.visibility = VISIBLE
        }


        // Starts empty; displayDefinitions later submits meanings to this same adapter instance,
        // reaching it again by casting the RecyclerView's adapter.
        val adapter = DictionaryAdapter(this, emptyList())
        binding.recyclerDictionary.layoutManager = LinearLayoutManager(this)
        binding.recyclerDictionary.adapter = adapter


        binding.imageClose.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_dic_close_first", this)
            } else {
                analyticsForUserClicks("file_translation_dic_close", this)
            }
            // Closing hides both dictionary layers and clears the search box, so the next opening
            // starts blank.
            binding.mainCardDictionary.visibility = GONE
            binding.parentLayout.visibility = GONE
            binding.searchEditText.setText("")
        }

        binding.imageNextMove.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_dic_expand_first", this)
            } else {
                analyticsForUserClicks("file_translation_dic_expand", this)
            }
            // Hides the panel and clears the search before opening DictionaryMainActivity, passing
            // the word currently shown under the "value" extra.
            binding.parentLayout.visibility = GONE
            binding.mainCardDictionary.visibility = GONE
            binding.searchEditText.setText("")
            Log.d("TAG", "onCreate: imageNextMove")
            val intent = Intent(this, DictionaryMainActivity::class.java)
            intent.putExtra("value", binding.txtWord.text.toString())
            startActivity(intent)
        }


        // Opens PremiumActivity directly, with no ad step.
        binding.premiumIcon.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_translation_click_premium_first", this)
            } else {
                analyticsForUserClicks("file_translation_click_premium", this)
            }
            startActivity(Intent(this, PremiumActivity::class.java))
        }


        // Only the keyboard's search action starts a lookup, run in a lifecycleScope coroutine;
        // returning true marks the action handled, and any other action returns false so default
        // handling applies.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                lifecycleScope.launch {
                    searchTranslation(this@TranslateFileTextActivity)
                }
                true
            } else {
                false
            }
        }


        setupObservers()


        // Enabled from the start, this callback takes every back press, including the toolbar
        // arrow. It logs an event, then either passes the action from backPressAdAction to
        // InterAd.showAdForDownload or finishes at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (ApplicationClass.isFirstTime) {
                    analyticsForUserClicks("file_trans_back_first", this@TranslateFileTextActivity)
                } else {
                    analyticsForUserClicks("file_trans_back", this@TranslateFileTextActivity)
                }
                if (ApplicationClass.showAdMoreFeatureBack) {
                    InterAd.showAdForDownload(
                        this@TranslateFileTextActivity,
                        backPressAdAction(this@TranslateFileTextActivity)
                    )
                } else {
                    finish()
                }
            }
        })

    }

    /**
     * Hides the soft keyboard for whatever window the given view is attached to; flag 0 requests
     * no special hide conditions.
     */
    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * The collector runs in lifecycleScope without repeatOnLifecycle, so unlike the translation
     * collectors it keeps receiving while the activity is stopped, until the activity is
     * destroyed.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            viewModelDictionary.wordDefinition.collect(WordDefinitionCollector(this@TranslateFileTextActivity))
        }
    }

    /**
     * Only the first response is used, both for the headword and for the meanings list. On an
     * empty list the panel still becomes visible but neither the word nor the list changes, and
     * the as? cast skips the update if the adapter is not a DictionaryAdapter.
     */
    fun displayDefinitions(definitions: List<DictionaryResponse>) {
        binding.dictionaryParent.visibility = VISIBLE
        val wordDefinition = definitions.firstOrNull()

        wordDefinition?.let { binding.txtWord.text = it.word }

        val firstDefinition = definitions.firstOrNull()

        if (firstDefinition != null) {
            val adapter = binding.recyclerDictionary.adapter as? DictionaryAdapter
            adapter?.submitList(firstDefinition.meanings)
        }
    }


    /**
     * Builds a new full-screen dialog on every call. It cannot be cancelled by back or outside
     * taps, so the imageLive card inside it is the only way out. Each edit in its text box
     * requests a translation into convertedLangCode. Results reach the dialog's TextView through a
     * collector job that replaces any earlier one.
     */
    private fun liveTranslation() {
        if (ApplicationClass.isFirstTime) {
            analyticsForUserClicks("file_trans_live_dialog_show_first", this)
        } else {
            analyticsForUserClicks("file_trans_live_dialog_show", this)
        }

        dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.live_translation_dialog)
        // A transparent window background with MATCH_PARENT size lets the dialog's own layout fill
        // the whole screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)

        val LiveLayout = dialog.findViewById<MaterialCardView>(R.id.imageLive)

        LiveLayout.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("file_trans_live_dialog_dismiss_first", this)
            } else {
                analyticsForUserClicks("file_trans_live_dialog_dismiss", this)
            }
            // Dismissing also restores the floating button that was hidden when the dialog opened.
            dialog.dismiss()
            binding.imageLive.visibility = VISIBLE
        }

        // This EditText is the dialog's own input, separate from the main screen's txtScan despite
        // the shared id name.
        val selectedText = dialog.findViewById<EditText>(R.id.txtScan)

        selectedText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Sends a request after every edit, including each typed character and each deletion;
            // the source is written here as the literal "en".
            override fun afterTextChanged(s: Editable?) {

                val text = s.toString()
                translationViewModel.translateTextForLive(
                    text,
                    convertedLangCode,
                    "en",
                    this@TranslateFileTextActivity
                )
            }
        })

        // These views are looked up on the dialog, not through binding, because they belong to the
        // dialog's separate layout, even where their id names match the main screen's.
        val txtImageConvert = dialog.findViewById<ImageView>(R.id.convertedImageFlag)

        val txtLanguageConverted = dialog.findViewById<TextView>(R.id.txtLanguageConverted)

        val txtLanguageSelected = dialog.findViewById<TextView>(R.id.txtSelectedLang)

        val txtConvertedText = dialog.findViewById<TextView>(R.id.txtConvertedText)

        val txtSelectedCardView = dialog.findViewById<MaterialCardView>(R.id.selectedCard)

        // Same hand-off as the main language card, plus it sets
        // ApplicationClass.changeLanguageForLive to true, which onResume sets back to false.
        txtSelectedCardView.setOnClickListener {
            HomeActivity.selectedOrConverted = false
            if (ApplicationClass.isFirstTime) {
                analyticsForUserClicks("live_trans_change_lang_live_first", this)
            } else {
                analyticsForUserClicks("live_trans_change_lang_live", this)
            }
            ApplicationClass.changeLanguageForLive = true
            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(
                    this@TranslateFileTextActivity,
                    openSelectLanguageFromLiveAfterAd(this@TranslateFileTextActivity)
                )
            } else {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }
        }


        // Each opening of the dialog registers a new observer, so all of this activity's observers
        // on the live LiveData are removed first. This keeps older dialogs' views from being
        // updated and avoids duplicate callbacks.
        viewModel.convertedLanguageForLive.removeObservers(this)
        viewModel.convertedLanguageForLive.observe(this) { language ->

            onLiveLanguageChanged(
                txtLanguageSelected,
                txtLanguageConverted,
                selectedLangCode,
                this,
                txtImageConvert,
                language
            )
        }

        // Points the live result collector at this dialog's TextView and cancels the one from any
        // earlier dialog, before the text is cleared and the dialog is shown.
        translateText(txtConvertedText)

        txtConvertedText.text = ""

        dialog.show()
    }

    /**
     * repeatOnLifecycle runs the block each time the activity reaches STARTED and cancels it when
     * stopped; the outer job is kept in liveJob so the next dialog can cancel it.
     */
    private fun translateText(txtConvertedText: TextView) {
        liveJob?.cancel()
        liveJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeConvertedText(this@TranslateFileTextActivity, txtConvertedText)
            }
        }
    }


    /**
     * Launched once from onCreate and not kept in a field, so this collector lasts until
     * lifecycleScope ends.
     */
    private fun translateText() {
        // Observe the Flow only when the Activity is STARTED
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeConversions(this@TranslateFileTextActivity)
            }
        }
    }

    /**
     * Called for each engine created, including every one built on resume. On success it sets US
     * English, which the speak buttons override per tap; a failure or an unsupported-language
     * result is only printed.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = tts?.setLanguage(Locale.US) // Default: US English

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                println("TTS: Language not supported or missing data")
            }
        } else {
            println("TTS: Initialization failed")
        }
    }


    /**
     * QUEUE_FLUSH drops anything still queued or being spoken before the new text starts; empty
     * text shows a toast instead of speaking.
     */
    private fun speakOut(text: String) {
        if (text.isNotEmpty()) {
            tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        } else {
            Toast.makeText(this, "No Text Found", Toast.LENGTH_SHORT).show()
        }

    }


    private fun checkPlaying() {}
    /**
     * Bound to the main looper, so checkPlayingRunnable's view updates run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each run checks whether the engine is silent and, if so, resets both speak flags and both
     * icons. It then schedules itself again 3000 ms later, so once posted it keeps repeating until
     * removed from the handler.
     */
    private val checkPlayingRunnable = object : Runnable {
        override fun run() {
            if (!tts!!.isSpeaking) {
                playAudio = false
                playAudioConverted = false

                binding.speakPrimaryText.setImageResource(R.drawable.voice)
                binding.imageConvertedVoice.setImageResource(R.drawable.voice)

            }
            handler.postDelayed(this, 3000)
        }
    }


    /**
     * Shuts the current engine down before building a new one, so at most one engine is held at a
     * time; the new engine reports through onInit again.
     */
    private fun reinitializeTTS() {
        tts?.shutdown()
        initializeTTS()
    }

    private fun initializeTTS() {
        tts = TextToSpeech(this, this@TranslateFileTextActivity)
    }
    /**
     * Clears changeLanguageForLive, which the live dialog's language card sets before leaving, and
     * gives the screen a fresh speech engine on every resume.
     */
    override fun onResume() {
        super.onResume()
        ApplicationClass.changeLanguageForLive = false

        reinitializeTTS()
    }

    /**
     * Dismisses an open live dialog so its window does not outlive the activity, and releases the
     * speech engine before the superclass teardown.
     */
    override fun onDestroy() {
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        tts?.shutdown()
        super.onDestroy()
    }

}
