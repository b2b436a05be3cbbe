/*
 * Lets the user pick a document, pull its text out, and choose the language to translate into.
 * onCreate loads an ad, logs analytics, wires the back, upload and language cards, and observes
 * the view model's converted language to update a label and a flag image. A pick flows from
 * pickDocument to the system document picker, then to the result callback, which passes the Uri on
 * inside a lifecycle coroutine. The helpers copy Uri content into a cache file, map MIME types to
 * short labels, and read PDF, DOC, DOCX or plain text. PDF text builds up in the companion's
 * shared extractedText field, and most analytics events get a "_first" name when ApplicationClass
 * reports a first run.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityFileTranslationBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch
import org.apache.poi.hwpf.HWPFDocument
import org.apache.poi.xwpf.usermodel.XWPFDocument

/**
 * Hilt entry point. The base class named after this activity is the superclass Hilt injects
 * through, which is what lets the viewModels() delegate below supply a MainViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class FileTranslationActivity : Hilt_FileTranslationActivity() {

    /**
     * Activity-scoped view model that is kept across configuration changes. Its convertedLanguage
     * LiveData drives the language label and flag that are set up in onCreate.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Assigned first thing in onCreate, before any listener or observer uses it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFileTranslationBinding

    /**
     * Registered in a property initializer so that registration happens before the activity
     * reaches STARTED, as the Activity Result API requires; registering later, for example inside
     * a click handler, would throw. Only pickDocument launches it.
     */
    private val documentPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled picker, or a result without a Uri, falls through and does nothing.
                // The work runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // before it finishes.
                result.data?.data?.let { uri ->
                    // Now you have a URI to any file (PDF, DOCX, etc.)
                    lifecycleScope.launch {
                        // Reads the text by type, stores it and opens the next screen, or toasts.
                        handlePickedFile(uri)
                    }
                }
            }
        }


    /**
     * Holds state for the whole process rather than for one activity instance, so other screens
     * can read it through the class name.
     */
    companion object {
        /**
         * extractData appends PDF page text here and returns it. Nothing in this class clears it,
         * so its content outlives this activity and carries over between extractions.
         */
        public var extractedText: String = ""
    }


    /**
     * Runs in this order: view, ad, analytics, click listeners, then the language observer. Every
     * step after the binding assignment depends on binding being set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView and before any view is touched below, because every view
        // reference goes through this binding.
        binding = ActivityFileTranslationBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())


        // ApplicationClass.showBanner picks exactly one ad type for the shared flAdsNative
        // container: a banner when true, otherwise a small native ad.
        if (ApplicationClass.showBanner) {
            //banner
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative, this)
        }else {
            //SHOW SMALL NATIVE ADD
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(this,binding.flAdsNative)
        }
        // Fires on every onCreate, and that includes the activity being recreated after a
        // configuration change, not only when the user arrives.
        AnalyticsEvent.analyticsForUserClicks("file_upload_every_time", this)
        // First-run users and returning users are counted under different event names. The same
        // split repeats in each listener below.
        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks("file_upload_create_first", this)
        } else {
            AnalyticsEvent.analyticsForUserClicks("file_upload_create", this)
        }
        // Back icon. It logs the tap first and then hands off to the dispatcher, so any registered
        // back callbacks run just as they would for a system back press.
        binding.imageView2.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("file_upload_back_first", this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("file_upload_back", this)
            }
            // Goes through the dispatcher rather than calling finish(), so back handling stays in
            // one place.
            onBackPressedDispatcher.onBackPressed()

        }

        // Upload card. It logs the tap and opens the system picker. The picked file arrives later
        // in the documentPicker callback, not here.
        binding.materialCardView8.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("file_upload_click_upload_first", this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("file_upload_click_upload", this)
            }
            // Returns at once; the result comes back asynchronously through documentPicker.
            pickDocument()
        }

        // Language card. It stores the currently shown language in HomeActivity's shared fields
        // and then opens SelectLanguageActivity.
        binding.selectedCard.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("file_upload_click_lang_first", this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("file_upload_click_lang", this)
            }
            // Both static fields are written before either startActivity call, so they already
            // hold these values when the language screen starts.
            HomeActivity.selectedOrConverted = false
            // Copies the label text as displayed. If convertedLanguage has not emitted yet, this
            // is whatever the layout started with.
            HomeActivity.selectedLanguage = binding.txtLanguageConverted.text.toString()

            // When adChangeLanguageText is on, the screen start is handed to InterAd as a
            // callback, so SelectLanguageActivity opens only when that callback runs.
            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(this) {
                    val intent = Intent(this@FileTranslationActivity, SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                // Builds the same intent as the ad branch. A new extra or flag has to be added in
                // both branches, or the two paths will differ.
                var fromSplash = Intent(this@FileTranslationActivity, SelectLanguageActivity::class.java)
                fromSplash.putExtra("fromSplash", false)
                startActivity(fromSplash)
            }



        }

        // The observer is tied to this activity's lifecycle. It runs on each new value while the
        // activity is started and again with the latest value after recreation, so the label and
        // flag are rebuilt from convertedLanguage every time.
        viewModel.convertedLanguage.observe(this@FileTranslationActivity) {

            // The label is set before the flag request, so the name shows even while the image is
            // still loading or if the load fails.
            binding.txtLanguageConverted.setText(it)

            // Matches the exact English display name, case-sensitively. Any name not listed here,
            // including a small spelling change, falls to else and loads the generic unknown
            // image. Several names share an image: Hindi, Tamil, Telugu, Marathi, Kannada,
            // Malayalam, Gujarati and Punjabi all load the same in image, and Xhosa, Zulu and
            // Afrikaans all load za.
            when (it) {
                "Arabic" -> {
                    // Glide is bound to this activity, so pending requests are cleared when it is
                    // destroyed. asBitmap decodes a still bitmap into convertedImageFlag.
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sa.png")
                        .into(binding.convertedImageFlag)
                }

                "Basque" -> {
                    // Basque and Spanish load the same es image, while Catalan has its own es-ct
                    // image.
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.convertedImageFlag)
                }

                "Danish" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/dk.png")
                        .into(binding.convertedImageFlag)
                }

                "French" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fr.png")
                        .into(binding.convertedImageFlag)
                }

                "German" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/de.png")
                        .into(binding.convertedImageFlag)
                }

                "Hebrew" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/il.png")
                        .into(binding.convertedImageFlag)
                }

                "Croatian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hr.png")
                        .into(binding.convertedImageFlag)
                }

                "Catalan" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                        .into(binding.convertedImageFlag)
                }

                "Kazakh" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kz.png")
                        .into(binding.convertedImageFlag)
                }

                "Korean" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kr.png")
                        .into(binding.convertedImageFlag)
                }

                "Kyrgyz" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kg.png")
                        .into(binding.convertedImageFlag)
                }

                "Cebuano" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.convertedImageFlag)
                }

                "Nepali" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/np.png")
                        .into(binding.convertedImageFlag)
                }

                "Polish" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pl.png")
                        .into(binding.convertedImageFlag)
                }

                "Estonian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ee.png")
                        .into(binding.convertedImageFlag)
                }

                "Chinese" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cn.png")
                        .into(binding.convertedImageFlag)
                }

                "Slovak" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/sk.png")
                        .into(binding.convertedImageFlag)
                }

                "Somali" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/so.png")
                        .into(binding.convertedImageFlag)
                }

                "Maltese" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mt.png")
                        .into(binding.convertedImageFlag)
                }

                "Telugu" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Marathi" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Vietnamese" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/vn.png")
                        .into(binding.convertedImageFlag)
                }

                "Norwegian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/no.png")
                        .into(binding.convertedImageFlag)
                }

                "Hungarian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/hu.png")
                        .into(binding.convertedImageFlag)
                }

                "Haitian Creole" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ht.png")
                        .into(binding.convertedImageFlag)
                }

                "Yoruba" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ng.png")
                        .into(binding.convertedImageFlag)
                }

                "Indonesian" -> {
                    // Indonesian, Javanese and Sundanese all load the same id image.
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }

                "Slovenian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/si.png")
                        .into(binding.convertedImageFlag)
                }

                "Portuguese" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pt.png")
                        .into(binding.convertedImageFlag)
                }

                "Armenian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/am.png")
                        .into(binding.convertedImageFlag)
                }

                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Urdu" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/pk.png")
                        .into(binding.convertedImageFlag)
                }

                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/uz.png")
                        .into(binding.convertedImageFlag)
                }

                "Turkish" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.convertedImageFlag)
                }

                "Kannada" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Xhosa" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }

                "Malagasy" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mg.png")
                        .into(binding.convertedImageFlag)
                }

                "Icelandic" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/is.png")
                        .into(binding.convertedImageFlag)
                }

                "Mongolian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mn.png")
                        .into(binding.convertedImageFlag)
                }

                "Belarusian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/by.png")
                        .into(binding.convertedImageFlag)
                }

                "Luxembourgish" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lu.png")
                        .into(binding.convertedImageFlag)
                }

                "English" -> {
                    // English and Welsh load subdivision images, gb-eng and gb-wls, not a
                    // country-level image.
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                        .into(binding.convertedImageFlag)
                }

                "Czech" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/cz.png")
                        .into(binding.convertedImageFlag)
                }

                "Dutch" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nl.png")
                        .into(binding.convertedImageFlag)
                }

                "Greek" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gr.png")
                        .into(binding.convertedImageFlag)
                }

                "Hindi" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Irish" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ie.png")
                        .into(binding.convertedImageFlag)
                }

                "Khmer" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/kh.png")
                        .into(binding.convertedImageFlag)
                }

                "Malay" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/my.png")
                        .into(binding.convertedImageFlag)
                }

                "Tamil" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Italian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/it.png")
                        .into(binding.convertedImageFlag)
                }

                "Javanese" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }

                "Azerbaijani" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/az.png")
                        .into(binding.convertedImageFlag)
                }

                "Spanish" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/es.png")
                        .into(binding.convertedImageFlag)
                }

                "Romanian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ro.png")
                        .into(binding.convertedImageFlag)
                }

                "Sundanese" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/id.png")
                        .into(binding.convertedImageFlag)
                }

                "Swahili" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ke.png")
                        .into(binding.convertedImageFlag)
                }

                "Swedish" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/se.png")
                        .into(binding.convertedImageFlag)
                }

                "Lao" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/la.png")
                        .into(binding.convertedImageFlag)
                }

                "Thai" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/th.png")
                        .into(binding.convertedImageFlag)
                }

                "Zulu" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }

                "Lithuanian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lt.png")
                        .into(binding.convertedImageFlag)
                }

                "Gujarati" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Bulgarian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bg.png")
                        .into(binding.convertedImageFlag)
                }

                "Russian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ru.png")
                        .into(binding.convertedImageFlag)
                }

                "Japanese" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/jp.png")
                        .into(binding.convertedImageFlag)
                }

                "Filipino" -> {
                    // Filipino and Cebuano share the ph image.
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ph.png")
                        .into(binding.convertedImageFlag)
                }

                "Serbian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/rs.png")
                        .into(binding.convertedImageFlag)
                }

                "Ukrainian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ua.png")
                        .into(binding.convertedImageFlag)
                }

                "Kurdish" -> {
                    // Kurdish loads the same tr image as Turkish.
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/tr.png")
                        .into(binding.convertedImageFlag)
                }

                "Afrikaans" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/za.png")
                        .into(binding.convertedImageFlag)
                }

                "Punjabi" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/in.png")
                        .into(binding.convertedImageFlag)
                }

                "Bengali" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/bd.png")
                        .into(binding.convertedImageFlag)
                }

                "Albanian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/al.png")
                        .into(binding.convertedImageFlag)
                }

                "Latvian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/lv.png")
                        .into(binding.convertedImageFlag)
                }

                "Macedonian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mk.png")
                        .into(binding.convertedImageFlag)
                }

                "Bosnian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ba.png")
                        .into(binding.convertedImageFlag)
                }

                "Georgian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ge.png")
                        .into(binding.convertedImageFlag)
                }

                "Welsh" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                        .into(binding.convertedImageFlag)
                }

                "Maori" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/nz.png")
                        .into(binding.convertedImageFlag)
                }

                "Persian" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/ir.png")
                        .into(binding.convertedImageFlag)
                }

                "Amharic" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/et.png")
                        .into(binding.convertedImageFlag)
                }

                "Finnish" -> {
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/fi.png")
                        .into(binding.convertedImageFlag)
                }

                "Myanmar (Burmese)" -> {
                    // The key includes the parenthesised part, so the emitted value must be
                    // exactly "Myanmar (Burmese)" for this branch to match.
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/mm.png")
                        .into(binding.convertedImageFlag)

                }

                else -> {
                    // Fallback for any unmatched value, including an empty string. It replaces the
                    // previous flag, so a stale flag never stays after an unknown name.
                    Glide.with(this@FileTranslationActivity).asBitmap()
                        .load("https://flagpedia.net/data/flags/normal/unknown.png")
                        .into(binding.convertedImageFlag)
                }
            }

        }
    }



    /**
     * Opens the Storage Access Framework picker. The Uri it returns is read through the content
     * resolver, not as a file path.
     */
    private fun pickDocument() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        // CATEGORY_OPENABLE limits the choices to items that can be opened as a stream, which
        // getFileFromUri relies on when it calls openInputStream.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Any type can be picked, so the type has to be checked after picking.
        // getFileTypeFromMimeType turns anything unrecognised into "UNKNOWN".
        intent.type = "*/*" // Accept all file types

        // Goes through the launcher registered at construction time, so the result reaches the
        // callback in documentPicker.
        documentPicker.launch(intent)
    }

    /**
     * Opens the PDF and appends each page's text, in page order, to the shared extractedText, then
     * returns the whole buffer. Any exception is printed, the reader is closed if it was opened,
     * and "" is returned.
     */
    fun extractData(filePath: File?): String {
        var reader: PdfReader? = null
        try{
            // A null File is turned into an empty path string and still passed to PdfReader. Any
            // exception that follows is caught below.
            reader = PdfReader(filePath?.getAbsolutePath() ?: "")
            val pageCount = reader.getNumberOfPages()

            // iText numbers pages from 1, so the range is 1..pageCount. For a 3-page PDF,
            // getTextFromPage is called with 1, 2 and 3. With 0 pages the range is empty and the
            // current extractedText comes back unchanged.
            for (i in 1..pageCount) {
                var textFromPage = PdfTextExtractor.getTextFromPage(reader, i)
                // The trim predicate removes characters at or below a space from both ends of the
                // page text. The page text then goes after the text already held, inside a
                // multi-line template whose first and last blank lines and common indentation
                // trimIndent removes.
                extractedText = " \n                 $extractedText${textFromPage.trim { it <= ' ' }} \n                  \n                 ".trimIndent()

            }

            // Logs the whole buffer, including any text left from earlier calls, not only this
            // PDF.
            Log.d("TAG", "extractData: " + extractedText)
            // Closes the reader on the success path. The catch block closes it on failure, since
            // an exception can skip this line.
            reader.close()
            return extractedText
        }catch (e:Exception){
            e.printStackTrace()
            reader?.close()
        }
        return ""
    }


    /**
     * Copies the Uri's bytes into a cache file with a fixed name and returns it. Each call
     * overwrites the previous copy, so only one picked file exists there at a time.
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        // The cache directory is app-private and the system may clear it. The name is the same on
        // every call.
        val file = File(context.cacheDir, "tempFile")

        try {
            // The result is null only when the provider has nothing to open. In that case the copy
            // below is skipped and the same File is still returned, so the caller cannot tell
            // whether it holds this Uri's bytes.
            val inputStream = context.contentResolver.openInputStream(uri)
            // The nested use blocks close both streams even if copyTo throws. The exception then
            // reaches the catch block below.
            inputStream?.use { inputStream ->
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Null here means opening or copying threw. A partially written file may still be left
            // in the cache.
            return null
        }

        // Returned even when nothing was copied; see the null stream case above.
        return file
    }

    /**
     * Maps a MIME type to a short label by exact string match. Null, an unlisted type, or a type
     * with parameters such as "text/plain; charset=utf-8" all give "UNKNOWN". For example,
     * "application/msword" gives "DOC".
     */
    fun getFileTypeFromMimeType(mimeType: String?): String {
        // Legacy Word (msword) and OOXML Word map to different labels, DOC and DOCX, which matches
        // readDocFile and readDocxFile using different parsers.
        return when (mimeType) {
            "application/pdf" -> "PDF"
            "application/msword" -> "DOC"
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> "DOCX"
            "text/plain" -> "TXT"
            else -> "UNKNOWN"
        }
    }


    /**
     * Reads a whole plain-text file into memory. It returns null when the path does not exist or
     * reading throws.
     */
    fun readTextFromExternalFile(filePath: String): String? {
        try {
            val file = File(filePath)

            // A missing path skips reading and falls through to return null. It does not throw.
            if (file.exists()) {

                // Kotlin's readText decodes as UTF-8 by default, so text in another encoding can
                // come out garbled.
                val textContent = file.readText()

                return textContent
            }
        } catch (e: Exception) {
            // A read error also ends at return null, so callers cannot tell an error apart from a
            // missing file.
            e.printStackTrace()
        }

        return null
    }


    /**
     * Reads the body text of a legacy binary Word file with POI's HWPF parser. It returns null on
     * any exception, including a missing file or a file that is not in that format.
     */
    fun readDocFile(filePath: String): String? {


        try {
            val file = File(filePath)
            val fis = FileInputStream(file)
            // HWPFDocument reads the stream in its constructor, so use can close the stream right
            // after and the document stays readable.
            val document = fis.use { HWPFDocument(it) }

            // The text comes back as a builder and is turned into a String. It may contain Word's
            // own control characters, because nothing filters them here.
            val text = document.text.toString()
            fis.close()
            return text
        } catch (e: Exception) {
            // Any parse failure, such as a DOCX passed to this method, is printed here and then
            // null is returned.
            e.printStackTrace()
        }
        return null
    }

    // Function to read .docx file
    fun readDocxFile(filePath: String): String? {
        // Reads an OOXML Word file with POI's XWPF parser. Paragraphs are joined with "\n", and
        // each paragraph's runs are joined with no separator, so runs "Hel" and "lo" followed by a
        // paragraph "World" give "Hello\nWorld". It returns null on any exception.
        try {
            val file = File(filePath)
            val fis = FileInputStream(file)
            // The document is fully parsed in the constructor, so closing the input stream
            // afterwards does not affect reading it.
            val docx = fis.use { XWPFDocument(it) }

            // use closes the document once the string is built, so docx must not be used after
            // this. A run whose text() is null adds nothing rather than the word "null".
            val text = docx.use { d -> d.paragraphs.joinToString("\n") { paragraph ->
                paragraph.runs.joinToString("") { it.text() ?: "" }
            } }
            fis.close()
            return text
        } catch (e: Exception) {
            // Any failure, such as a legacy DOC file or a damaged archive, is printed here and
            // then null is returned.
            e.printStackTrace()
        }
        return null
    }
}
