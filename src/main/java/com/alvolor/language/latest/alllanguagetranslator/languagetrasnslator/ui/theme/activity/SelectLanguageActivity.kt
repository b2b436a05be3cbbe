/*
 * Shows a searchable list of translation languages, records the one the user taps, and offers
 * subscribers an offline ML Kit model download for it. onCreate builds the list, hands it to
 * LanguagesAdapter with two callbacks, and then waits for user input. The first callback writes
 * the choice into MainViewModel and leaves the screen. The second turns the tapped display name
 * into a model code, then runs manageTranslationModel, which checks the subscription flags, asks
 * ML Kit whether the model is present, and calls downloadSpanishModel when it is not. The
 * companion flag downloadLanguage is shared by all instances and lets only one check or download
 * run at a time.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivitySelectLanguageBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.model.MainLanguageModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.DownloadLanguageModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.PremiumActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.TimeBasedPreferences
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.LanguagesAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point with AppCompatActivity as the base, so Hilt can inject into this activity and
 * supply the view models declared below.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SelectLanguageActivity : Hilt_SelectLanguageActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding sees the same view tree.
     */
    private val binding: ActivitySelectLanguageBinding by lazy {
        ActivitySelectLanguageBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate. manageTranslationModel and downloadSpanishModel call
     * notifyDataSetChanged on it, and they are reached only through the adapter's own callback, so
     * it is set by the time they run.
     */
    private lateinit var adapter: LanguagesAdapter
    /**
     * initList replaces this reference with a new list, so the adapter must be built after
     * initList or it would hold the empty list created here.
     */
    private var languageItems: ArrayList<MainLanguageModel> = ArrayList()
    /**
     * Set by the adapter's second callback just before manageTranslationModel runs. The success
     * listener in downloadSpanishModel reads it again when the download completes, so it stores
     * whatever value the field holds at that moment.
     */
    private var selectedLangCode = "en"

    /**
     * Process-wide state kept across instances of this activity, so it outlives any single screen.
     */
    companion object {
        /**
         * Guard for the ML Kit model check and download: true from the start of a check until a
         * success or failure listener clears it. While it is true, manageTranslationModel only
         * logs and returns.
         */
        var downloadLanguage = false
        /**
         * Set in each onCreate to the LanguageViewModel from this activity's store, so the value
         * comes from the most recently created instance.
         */
        var viewModelRoomDb: LanguageViewModel? = null
        /**
         * Replaced in onCreate with a copy of ML Kit's set of supported language codes.
         */
        var availableOfflineLanguage = ArrayList<String>()
    }

    private val viewModelForRoomDb: LanguageViewModel by viewModels()
    private val viewModel: MainViewModel by viewModels()
    /**
     * The order matters: the content view and view models come first, then the ML Kit code list,
     * analytics, observers, the item list, the adapter, and finally the listeners for the next
     * button and the search box.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Resolved from this activity's own ViewModelStore with the default factory, so it is the
        // same instance that the viewModelForRoomDb delegate returns.
        viewModelRoomDb = ViewModelProvider(this)[LanguageViewModel::class.java]

        // getAllLanguages returns a Set of language codes. It is copied into an ArrayList because
        // the companion field has that type.
        val allLanguages = TranslateLanguage.getAllLanguages()
        availableOfflineLanguage = ArrayList(allLanguages)
        Log.d("TAG", "onCreate: $availableOfflineLanguage")

        // One event is logged on every visit, and one of two more is chosen by
        // ApplicationClass.isFirstTime, so each visit logs exactly two events.
        AnalyticsEvent.analyticsForUserClicks("select_trans_language_every_time", this)
        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks("select_trans_language_main_first", this)
        } else {
            AnalyticsEvent.analyticsForUserClicks("select_trans_language_main", this)
        }

        // Both observers write the same HomeActivity.selectedLanguage field, and
        // HomeActivity.selectedOrConverted decides which of them is allowed to. For example, when
        // the flag is true, only selectedLanguage emissions are copied and convertedLanguage
        // emissions are ignored.
        viewModel.selectedLanguage.observe(this) {
            if (HomeActivity.selectedOrConverted) {
                HomeActivity.selectedLanguage = it
            }
        }
        viewModel.convertedLanguage.observe(this) {
            if (!HomeActivity.selectedOrConverted) {
                HomeActivity.selectedLanguage = it
            }
        }
        Log.d("TAG", "onCreate: selectedLanguage ${HomeActivity.selectedLanguage}")

        // Must run before the adapter is constructed, because it swaps languageItems for a new,
        // filled list.
        initList()

        // The first lambda handles a confirmed language pick. It logs analytics, stores the value
        // in exactly one of three view model slots, and then closes the screen.
        adapter = LanguagesAdapter(this, languageItems, {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("select_trans_click_to_change_first", this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("select_trans_click_to_change", this)
            }
            // changeLanguageForLive takes priority: when it is set, selectedOrConverted is not
            // consulted and only the live converted language is updated.
            if (ApplicationClass.changeLanguageForLive) {
                viewModel.updateConvertedLanguageForLive(it)
            } else {
                if (HomeActivity.selectedOrConverted) {
                    Log.d("TAG", "onCreate: selected $it")
                    viewModel.updateSelectedLanguage(it)
                } else {
                    Log.d("TAG", "onCreate: converted $it")
                    viewModel.updateConvertedLanguage(it)
                }
            }
            // The fromSplash extra decides where the user goes next. When it is true, HomeActivity
            // is started before finishing. When there are no extras or the extra is false, the
            // activity only finishes and returns to its caller.
            val extras = intent.extras
            if (extras != null && extras.getBoolean("fromSplash")) {
                startActivity(Intent(this@SelectLanguageActivity, HomeActivity::class.java))
                finish()
            } else {
                finish()
            }
        }, {
            // Map the chosen language name to its translation model code
            when (it) {
                "Hebrew" -> selectedLangCode = "he"
                "Croatian" -> selectedLangCode = "hr"
                "Catalan" -> selectedLangCode = "ca"
                "Kazakh" -> selectedLangCode = "kk"
                "Korean" -> selectedLangCode = "ko"
                "Kyrgyz" -> selectedLangCode = "ky"
                "Cebuano" -> selectedLangCode = "ceb"
                "Nepali" -> selectedLangCode = "ne"
                "Polish" -> selectedLangCode = "pl"
                "Estonian" -> selectedLangCode = "et"
                "Chinese" -> selectedLangCode = "zh"
                "Slovak" -> selectedLangCode = "sk"
                "Somali" -> selectedLangCode = "so"
                "Maltese" -> selectedLangCode = "mt"
                "Telugu" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "te"
                }

                "Marathi" -> selectedLangCode = "mr"
                "Vietnamese" -> selectedLangCode = "vi"
                "Norwegian" -> selectedLangCode = "no"
                "Hungarian" -> selectedLangCode = "hu"
                "Haitian Creole" -> selectedLangCode = "ht"
                "Yoruba" -> selectedLangCode = "yo"
                "Indonesian" -> selectedLangCode = "id"
                "Slovenian" -> selectedLangCode = "sl"
                "Portuguese" -> selectedLangCode = "pt"
                "Armenian" -> selectedLangCode = "hy"
                "Lithuanian" -> selectedLangCode = "lt"
                "Gujarati" -> selectedLangCode = "gu"
                "Bulgarian" -> selectedLangCode = "bg"
                "Russian" -> selectedLangCode = "ru"
                "Japanese" -> selectedLangCode = "ja"
                "Filipino" -> selectedLangCode = "tl"
                "Serbian" -> selectedLangCode = "sr"
                "Ukrainian" -> selectedLangCode = "uk"
                "Italian" -> selectedLangCode = "it"
                "Javanese" -> selectedLangCode = "jv"
                "Azerbaijani" -> selectedLangCode = "az"
                "Spanish" -> selectedLangCode = "es"
                "Malayalam" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ml"
                }

                "Romanian" -> selectedLangCode = "ro"
                "Sundanese" -> selectedLangCode = "su"
                "Swahili" -> selectedLangCode = "sw"
                "Swedish" -> selectedLangCode = "sv"
                "Lao" -> selectedLangCode = "lo"
                "Thai" -> selectedLangCode = "th"
                "Urdu" -> selectedLangCode = "ur"
                "Zulu" -> selectedLangCode = "zu"
                "English" -> selectedLangCode = "en"
                "Czech" -> selectedLangCode = "cs"
                "Dutch" -> selectedLangCode = "nl"
                "Greek" -> selectedLangCode = "el"
                "Hindi" -> selectedLangCode = "hi"
                "Irish" -> selectedLangCode = "ga"
                "Khmer" -> selectedLangCode = "km"
                "Malay" -> selectedLangCode = "ms"
                "Maori" -> selectedLangCode = "mi"
                "Tamil" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "ta"
                }

                "Uzbek" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "uz"
                }

                "Welsh" -> selectedLangCode = "cy"
                "Xhosa" -> selectedLangCode = "xh"
                "Malagasy" -> selectedLangCode = "mg"
                "Icelandic" -> selectedLangCode = "is"
                "Mongolian" -> selectedLangCode = "mn"
                "Belarusian" -> selectedLangCode = "be"
                "Luxembourgish" -> selectedLangCode = "lb"
                "Turkish" -> selectedLangCode = "tr"
                "Kannada" -> {
                    Log.d("TAG", "onCreateView: here Kannada")
                    selectedLangCode = "kn"
                }

                "Amharic" -> selectedLangCode = "am"
                "Finnish" -> selectedLangCode = "fi"
                "Myanmar (Burmese)" -> selectedLangCode = "my"
                "Persian" -> selectedLangCode = "fa"
                "Kurdish" -> selectedLangCode = "ku"
                "Afrikaans" -> selectedLangCode = "af"
                "Punjabi" -> selectedLangCode = "pa"
                "Bengali" -> selectedLangCode = "bn"
                "Albanian" -> selectedLangCode = "sq"
                "Latvian" -> selectedLangCode = "lv"
                "Macedonian" -> selectedLangCode = "mk"
                "Bosnian" -> selectedLangCode = "bs"
                "Georgian" -> selectedLangCode = "ka"
                "Arabic" -> selectedLangCode = "ar"
                "Basque" -> selectedLangCode = "eu"
                "Danish" -> selectedLangCode = "da"
                "French" -> selectedLangCode = "fr"
                "German" -> selectedLangCode = "de"
                else -> {
                    // Any display name the when does not list falls back to English, so the
                    // download check below then runs for the "en" model.
                    selectedLangCode = "en"
                }
            }
            // Runs only after selectedLangCode has been set by the when above, because the model
            // check and the download both read that field.
            manageTranslationModel()
        })
        // The layout animation is attached before notifyDataSetChanged, so the next layout pass
        // animates the rows as they appear.
        binding.recyclerViewLanguage.adapter = adapter
        val controller = AnimationUtils.loadLayoutAnimation(
            this,
            R.anim.layout_animation_scale_in
        )
        binding.recyclerViewLanguage.layoutAnimation = controller
        adapter.notifyDataSetChanged()

        // Uses the same fromSplash rule as the selection callback but changes no language, so the
        // user can leave while keeping the current choice.
        binding.txtNext.setOnClickListener {
            val extras = intent.extras
            if (extras != null && extras.getBoolean("fromSplash")) {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            } else {
                finish()
            }
        }

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each change to the search text is passed to the adapter's Filter, which runs its
            // filtering away from the UI thread and then publishes the result, so fast typing can
            // queue several filter runs.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Decides what to do with the language code just chosen. It does nothing while a previous
     * check or download is running, shows the premium dialog to users without a subscription, and
     * otherwise asks ML Kit whether the model is present and downloads it if not.
     */
    private fun manageTranslationModel() {
        if (downloadLanguage) {
            Log.d("TAG", "manageTranslationModel: wait for  previous ")
        } else {
            // Four separate subscription flags are read. Any single one that is true is enough to
            // allow a download.
            val timeBasedPreferences = TimeBasedPreferences(this)
            val dataWeekly = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
            val dataMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
            val dataYearly = timeBasedPreferences.getDataYearly("key_yearly")
            val dataSixMonth = timeBasedPreferences.getSixMonth("key_six_month")

            // Offline models are only downloaded for users with an active subscription
            if (dataWeekly || dataMonthly || dataYearly || dataSixMonth) {
                Log.d("TAG", ": ads purchase")
                // Set before the asynchronous check starts, so a second tap during the check is
                // ignored. The failure listener and the already-downloaded branch clear it, and
                // the not-downloaded branch passes that duty to downloadSpanishModel.
                downloadLanguage = true
                val modelManager: RemoteModelManager = RemoteModelManager.getInstance()
                val model: TranslateRemoteModel =
                    TranslateRemoteModel.Builder(selectedLangCode).build()
                val downloadTask: Task<Boolean> = modelManager.isModelDownloaded(model)
                // Task listeners added without an executor run on the main thread, which is why
                // they can show Toasts directly.
                downloadTask.addOnSuccessListener { isDownloaded ->
                    if (isDownloaded) {
                        Toast.makeText(this, "model is already downloaded.", Toast.LENGTH_SHORT)
                            .show()
                        downloadLanguage = false
                    } else {
                        Toast.makeText(this, "Downloading now...", Toast.LENGTH_SHORT).show()
                        downloadSpanishModel()
                    }
                }.addOnFailureListener { e ->
                    Toast.makeText(
                        this,
                        "Error checking model: ${e.message}",
                        Toast.LENGTH_LONG
                    ).show()
                    downloadLanguage = false
                }
            } else {
                // Users without a subscription get the upgrade dialog instead of a download. The
                // adapter is then refreshed so its rows are redrawn.
                premiumDialog()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds a dialog with no title that the user can cancel. It fills it with the offline_premium
     * layout and wires two cards: one closes the dialog, the other opens PremiumActivity.
     */
    private fun premiumDialog() {
        val builder = Dialog(this, android.R.style.ThemeOverlay_Material_Dark)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setCancelable(true)
        builder.setContentView(R.layout.offline_premium)
        val window = builder.window
        // Color 0 is fully transparent, so only the shapes drawn by the layout show, not the
        // window's default background.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        // The layout must contain views with ids no and yes. Otherwise findViewById returns null
        // and the following setOnClickListener call throws.
        val no = builder.findViewById<MaterialCardView>(R.id.no)
        no.setOnClickListener {
            builder.dismiss()
        }
        val yes = builder.findViewById<MaterialCardView>(R.id.yes)
        yes.setOnClickListener {
            // The dialog is dismissed before PremiumActivity starts, so it is not left open behind
            // the new screen.
            builder.dismiss()
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        builder.show()
    }

    /**
     * Creates an ML Kit translator from English to selectedLangCode and asks it to download
     * whatever models that pair still lacks. On success, the code is saved through
     * viewModelForRoomDb and the guard is cleared. On failure, the error is shown and the guard is
     * also cleared.
     */
    private fun downloadSpanishModel() {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage("en")
            .setTargetLanguage(selectedLangCode)
            .build()

        val translator = Translation.getClient(options)
        val downloadTask = translator.downloadModelIfNeeded()
        // Registered first, and runs on both success and failure, so the translator is closed
        // whatever the result.
        downloadTask.addOnCompleteListener { translator.close() }
        downloadTask.addOnSuccessListener {
            Toast.makeText(this, " model downloaded successfully.", Toast.LENGTH_SHORT).show()
            // Records the code read at completion time. For example, after tapping Korean with no
            // later selection, a row with downLanguage "ko" is added.
            val downloadLanguageModel = DownloadLanguageModel(
                downLanguage = this@SelectLanguageActivity.selectedLangCode
            )
            viewModelForRoomDb.addDownloadLanguage(downloadLanguageModel)
            // Redraws the rows after the new entry is added through the view model. The guard is
            // cleared only after that, so a new request cannot start before the success work is
            // done.
            adapter.notifyDataSetChanged()
            downloadLanguage = false

        }.addOnFailureListener { e ->
            Toast.makeText(this, "Failed to download model: ${e.message}", Toast.LENGTH_LONG)
                .show()
            // Clearing the guard on failure lets the user tap the same language again to retry.
            downloadLanguage = false

        }

    }

    /**
     * Builds a fresh list of display name, flag image address and language code for every row. The
     * second adapter callback maps by display name, not by the code stored here, so a renamed
     * entry needs the same string in that when.
     */
    private fun initList() {
        languageItems = ArrayList()
        // A new ArrayList was created just above, so calling initList again rebuilds the rows
        // without duplicating them.
        languageItems.add(
            MainLanguageModel(
                "Afrikaans",
                "https://flagpedia.net/data/flags/normal/za.png",
                "af"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Albanian",
                "https://flagpedia.net/data/flags/normal/al.png",
                "sq"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Amharic",
                "https://flagpedia.net/data/flags/normal/et.png",
                "am"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Arabic",
                "https://flagpedia.net/data/flags/normal/sa.png",
                "ar"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Armenian",
                "https://flagpedia.net/data/flags/normal/am.png",
                "hy"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Azerbaijani",
                "https://flagpedia.net/data/flags/normal/az.png",
                "az"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Basque",
                "https://flagpedia.net/data/flags/normal/es.png",
                "eu"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Belarusian",
                "https://flagpedia.net/data/flags/normal/by.png",
                "be"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Bengali",
                "https://flagpedia.net/data/flags/normal/bd.png",
                "bn"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Bosnian",
                "https://flagpedia.net/data/flags/normal/ba.png",
                "bs"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Bulgarian",
                "https://flagpedia.net/data/flags/normal/bg.png",
                "bg"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Cebuano",
                "https://flagpedia.net/data/flags/normal/ph.png",
                "ceb"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Chinese",
                "https://flagpedia.net/data/flags/normal/cn.png",
                "zh"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Croatian",
                "https://flagpedia.net/data/flags/normal/hr.png",
                "hr"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Czech",
                "https://flagpedia.net/data/flags/normal/cz.png",
                "cs"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Danish",
                "https://flagpedia.net/data/flags/normal/dk.png",
                "da"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Dutch",
                "https://flagpedia.net/data/flags/normal/nl.png",
                "nl"
            )
        )
        // The code stored here ("en") matches both the when mapping and the fallback used for
        // unmatched names.
        languageItems.add(
            MainLanguageModel(
                "English",
                "https://flagpedia.net/data/flags/normal/gb-eng.png",
                "en"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Estonian",
                "https://flagpedia.net/data/flags/normal/ee.png",
                "et"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Filipino",
                "https://flagpedia.net/data/flags/normal/ph.png",
                "tl"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Finnish",
                "https://flagpedia.net/data/flags/normal/fi.png",
                "fi"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "French",
                "https://flagpedia.net/data/flags/normal/fr.png",
                "fr"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Georgian",
                "https://flagpedia.net/data/flags/normal/ge.png",
                "ka"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "German",
                "https://flagpedia.net/data/flags/normal/de.png",
                "de"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Greek",
                "https://flagpedia.net/data/flags/normal/gr.png",
                "el"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Gujarati",
                "https://flagpedia.net/data/flags/normal/in.png",
                "gu"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Haitian Creole",
                "https://flagpedia.net/data/flags/normal/ht.png",
                "ht"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Hebrew",
                "https://flagpedia.net/data/flags/normal/il.png",
                "he"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Hindi",
                "https://flagpedia.net/data/flags/normal/in.png",
                "hi"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Hungarian",
                "https://flagpedia.net/data/flags/normal/hu.png",
                "hu"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Icelandic",
                "https://flagpedia.net/data/flags/normal/is.png",
                "is"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Indonesian",
                "https://flagpedia.net/data/flags/normal/id.png",
                "id"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Irish",
                "https://flagpedia.net/data/flags/normal/ie.png",
                "ga"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Italian",
                "https://flagpedia.net/data/flags/normal/it.png",
                "it"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Japanese",
                "https://flagpedia.net/data/flags/normal/jp.png",
                "ja"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Javanese",
                "https://flagpedia.net/data/flags/normal/id.png",
                "jv"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Kannada",
                "https://flagpedia.net/data/flags/normal/in.png",
                "kn"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Kazakh",
                "https://flagpedia.net/data/flags/normal/kz.png",
                "kk"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Khmer",
                "https://flagpedia.net/data/flags/normal/kh.png",
                "km"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Korean",
                "https://flagpedia.net/data/flags/normal/kr.png",
                "ko"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Kurdish",
                "https://flagpedia.net/data/flags/normal/iq.png",
                "ku"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Lao",
                "https://flagpedia.net/data/flags/normal/la.png",
                "lo"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Latvian",
                "https://flagpedia.net/data/flags/normal/lv.png",
                "lv"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Lithuanian",
                "https://flagpedia.net/data/flags/normal/lt.png",
                "lt"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Macedonian",
                "https://flagpedia.net/data/flags/normal/mk.png",
                "mk"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Malay",
                "https://flagpedia.net/data/flags/normal/my.png",
                "ms"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Malayalam",
                "https://flagpedia.net/data/flags/normal/in.png",
                "ml"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Maltese",
                "https://flagpedia.net/data/flags/normal/mt.png",
                "mt"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Maori",
                "https://flagpedia.net/data/flags/normal/nz.png",
                "mi"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Marathi",
                "https://flagpedia.net/data/flags/normal/in.png",
                "mr"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Mongolian",
                "https://flagpedia.net/data/flags/normal/mn.png",
                "mn"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Nepali",
                "https://flagpedia.net/data/flags/normal/np.png",
                "ne"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Norwegian",
                "https://flagpedia.net/data/flags/normal/no.png",
                "no"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Persian",
                "https://flagpedia.net/data/flags/normal/ir.png",
                "fa"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Polish",
                "https://flagpedia.net/data/flags/normal/pl.png",
                "pl"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Portuguese",
                "https://flagpedia.net/data/flags/normal/pt.png",
                "pt"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Punjabi",
                "https://flagpedia.net/data/flags/normal/in.png",
                "pa"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Romanian",
                "https://flagpedia.net/data/flags/normal/ro.png",
                "ro"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Russian",
                "https://flagpedia.net/data/flags/normal/ru.png",
                "ru"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Serbian",
                "https://flagpedia.net/data/flags/normal/rs.png",
                "sr"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Sinhala",
                "https://flagpedia.net/data/flags/normal/lk.png",
                "si"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Slovak",
                "https://flagpedia.net/data/flags/normal/sk.png",
                "sk"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Slovenian",
                "https://flagpedia.net/data/flags/normal/si.png",
                "sl"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Spanish",
                "https://flagpedia.net/data/flags/normal/es.png",
                "es"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Swahili",
                "https://flagpedia.net/data/flags/normal/ke.png",
                "sw"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Swedish",
                "https://flagpedia.net/data/flags/normal/se.png",
                "sv"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Tamil",
                "https://flagpedia.net/data/flags/normal/in.png",
                "ta"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Telugu",
                "https://flagpedia.net/data/flags/normal/in.png",
                "te"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Thai",
                "https://flagpedia.net/data/flags/normal/th.png",
                "th"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Turkish",
                "https://flagpedia.net/data/flags/normal/tr.png",
                "tr"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Ukrainian",
                "https://flagpedia.net/data/flags/normal/ua.png",
                "uk"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Urdu",
                "https://flagpedia.net/data/flags/normal/pk.png",
                "ur"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Uzbek",
                "https://flagpedia.net/data/flags/normal/uz.png",
                "uz"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Vietnamese",
                "https://flagpedia.net/data/flags/normal/vn.png",
                "vi"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Welsh",
                "https://flagpedia.net/data/flags/normal/gb-wls.png",
                "cy"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Xhosa",
                "https://flagpedia.net/data/flags/normal/za.png",
                "xh"
            )
        )
        languageItems.add(
            MainLanguageModel(
                "Yiddish",
                "https://flagpedia.net/data/flags/normal/il.png",
                "yi"
            )
        )
        // Zulu ends the alphabetical list. Nothing here sorts the rows before they reach the
        // adapter, so new entries must be placed in order by hand to keep the list sorted.
        languageItems.add(
            MainLanguageModel(
                "Zulu",
                "https://flagpedia.net/data/flags/normal/za.png",
                "zu"
            )
        )

    }


}
