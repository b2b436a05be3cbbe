/*
 * Shows a dictionary screen where typing two or more characters asks for word suggestions, and
 * picking one (or a word passed in the launching intent's "value" extra) requests its definition,
 * shown as a header plus a list of meanings. A draggable floating button opens a full-screen live
 * translation dialog that translates typed text from "en" into the language code the language
 * picker last delivered. A microphone button opens a listening dialog and starts speech
 * recognition after muting five audio streams; recognized text is appended to the search field,
 * and onPause puts the saved volumes back. The `dialog` field holds whichever of the two dialogs
 * was created last, and onError, onResults and onDestroy act on that one. Ads and click analytics
 * run at creation, on back and on most taps, with event names chosen by
 * ApplicationClass.isFirstTime().
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.appcompat.app.AppCompatActivity
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.card.MaterialCardView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityDictionaryMainBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.getBooleanForLive
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.showToast
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.WordSuggestion
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.adapter.SuggestionsAdapter
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.autocomplete.viewmodel.WordSuggestionsViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.state.UiState
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel.DictionaryViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.pereference.errorLog
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.DictionaryAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

@AndroidEntryPoint(AppCompatActivity::class)
class DictionaryMainActivity : Hilt_DictionaryMainActivity() {
    lateinit var binding: ActivityDictionaryMainBinding
    /**
     * Shared by the live translation dialog and the listening dialog, and each opening replaces
     * the reference. Reading it before either dialog exists throws, which is why onDestroy checks
     * isInitialized first.
     */
    lateinit var dialog: Dialog
    /**
     * Rebuilt by resetSpeechRecognizer after every error and result and when the listening dialog
     * is tapped. onDestroy destroys it and sets it to null.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * Built once by setRecogniserIntent in onCreate and reused for every startListening call.
     */
    private var recognizerIntent: Intent? = null
    /**
     * This field and txtProcessing point into the listening dialog and are set by
     * showTextListeningDialog. The recognition callbacks dereference them with !!, so that dialog
     * must be built before listening starts.
     */
    private var txtListening: TextView? = null
    private var txtProcessing: TextView? = null
    private var parentLayout: LinearLayout? = null
    /**
     * Null until the end of onCreate registers it, so requestAudioPermission calls it with a safe
     * call.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    val viewModel: WordSuggestionsViewModel by viewModels()
    private val viewModelLanguage: MainViewModel by viewModels()
    val translationViewModel: TranslationViewModel by viewModels()
    private val viewModelDictionary: DictionaryViewModel by viewModels()
    /**
     * Passed as EXTRA_MAX_RESULTS, which asks the recognizer for a single match.
     */
    private val RESULTS_LIMIT = 1;
    /**
     * Maps each stream type to its volume from before the first mute. An empty map means nothing
     * is saved. muteSystemSounds fills it only while it is empty, and unmuteSystemSounds clears it
     * after restoring.
     */
    private val originalVolumes = mutableMapOf<Int, Int>()
    /**
     * The collector started by translateText. It is cancelled and replaced each time the live
     * dialog opens.
     */
    private var translateJob: Job? = null
    /**
     * Target code for live translation. Picking a suggestion resets it to "en", and the language
     * observer in liveTranlationDialog overwrites it.
     */
    var convertedLangCode = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictionaryMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The definition collector is launched here, before the intent-extra branch below can
        // request a definition.
        setupObservers()

        // Only one of the two ad loaders fills the flAdsNative container, chosen by
        // ApplicationClass.showBanner.
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative, this)
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(this, binding.flAdsNative)
        }
        // The floating live button is visible only while getBooleanForLive returns true for
        // "liveTrans". The same check runs again after each definition request.
        binding.imageLive.visibility =
            if (getBooleanForLive(this, this, "liveTrans", true)) VISIBLE else GONE
        AnalyticsEvent.analyticsForUserClicks("main_dictionary_every_time", this)
        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks("main_dictionary_create_first", this)
        } else {
            AnalyticsEvent.analyticsForUserClicks("main_dictionary_create", this)
        }
        // When showAdMoreFeatureBack is set, the activity finishes only from the ad call's
        // completion block. Otherwise it finishes at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (ApplicationClass.isFirstTime()) {
                    AnalyticsEvent.analyticsForUserClicks("dictionary_back_first", this@DictionaryMainActivity)
                } else {
                    AnalyticsEvent.analyticsForUserClicks("dictionary_back", this@DictionaryMainActivity)
                }

                if (ApplicationClass.showAdMoreFeatureBack) {
                    InterAd.showAdForDownload(this@DictionaryMainActivity) {
                        finish()
                    }
                } else {
                    finish()
                }
            }
        })
        binding.imageView2.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks(
                    "main_dictionary_back_first",
                    this
                )
            } else {
                AnalyticsEvent.analyticsForUserClicks(
                    "main_dictionary_back",
                    this
                )
            }
            // Going through the dispatcher lets the callback above handle the ad and finish. A tap
            // therefore logs both a main_dictionary_back event and a dictionary_back event.
            onBackPressedDispatcher.onBackPressed()
        }
        // Blank words are ignored. A picked word fills the search field, requests its definition
        // and hides the suggestion list.
        val suggestionsAdapter = SuggestionsAdapter(this, emptyList()) { selectedWord ->
            if (selectedWord.isNotBlank()) {
                // This setText fires the search watcher, which shows the suggestion list, hides
                // the definition area and starts a lookup for words of two or more characters. The
                // visibility lines below come after it so the list ends hidden.
                binding.searchEditText.setText(selectedWord)

                viewModelDictionary.getWordDefinition(selectedWord)
                binding.imageLive.visibility =
                    if (getBooleanForLive(this, this, "liveTrans", true)) VISIBLE else GONE
                binding.suggestionsRecyclerView.visibility = View.INVISIBLE
                binding.txtSuggestion.visibility = View.GONE
                binding.imageEpmty.visibility = View.GONE
                convertedLangCode = "en"
                if (ApplicationClass.isFirstTime()) {
                    AnalyticsEvent.analyticsForUserClicks(
                        "main_dictionary_click_suggestion_first",
                        this
                    )
                } else {
                    AnalyticsEvent.analyticsForUserClicks(
                        "main_dictionary_click_suggestion",
                        this
                    )
                }
            }
        }
        // The search watcher is attached later in onCreate, so the setText for an incoming "value"
        // starts no suggestion lookup and does not hide the definition area.
        val bundle = intent.extras
        val value = bundle?.getString("value")

        if (!value.isNullOrEmpty()) {
            binding.imageEpmty.visibility = View.GONE
            binding.searchEditText.setText(value)
            viewModelDictionary.getWordDefinition(value)
            binding.imageLive.visibility =
                if (getBooleanForLive(this, this, "liveTrans", true)) VISIBLE else GONE
            binding.suggestionsRecyclerView.visibility = View.INVISIBLE
            binding.txtSuggestion.visibility = View.GONE
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("main_dictionary_search_previous_first", this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("main_dictionary_search_previous", this)
            }
        }

        // Both adapters start empty. displayDefinitions and displaySuggestions fill them later by
        // casting the attached adapter back to its type.
        val dictionaryAdapter = DictionaryAdapter(this, emptyList())
        binding.recyclerDictionary.layoutManager = LinearLayoutManager(this)

        binding.recyclerDictionary.adapter = dictionaryAdapter
        binding.suggestionsRecyclerView.layoutManager = LinearLayoutManager(this)

        binding.suggestionsRecyclerView.adapter = suggestionsAdapter
        binding.suggestionsRecyclerView.visibility = View.VISIBLE
        binding.txtSuggestion.visibility = View.GONE
        // Captured by the touch listener and kept across events. dX and dY hold the offset from
        // the finger to the view's corner at touch-down, and startX and startY hold where the
        // finger went down.
        var dX = 0f
        var dY = 0f
        var startX = 0f
        var startY = 0f

// Get screen dimensions
        val screenSize = Point()
        // Screen size is read once here and fixes the drag bounds for the life of the activity.
        windowManager.defaultDisplay.getSize(screenSize)
        val screenWidth = screenSize.x
        val screenHeight = screenSize.y

        binding.imageLive.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Example: with the view at x=100 and the finger at rawX=130, dX is -30.
                    // Moving the finger to rawX=230 then puts the view at 200, so it keeps the
                    // same grip offset.
                    dX = view.x - motionEvent.rawX
                    dY = view.y - motionEvent.rawY
                    startX = motionEvent.rawX
                    startY = motionEvent.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val newX = motionEvent.rawX + dX
                    val newY = motionEvent.rawY + dY

                    // Restrict movement within screen bounds
                    val maxX = screenWidth - view.width
                    // Example: with a screen width of 1080 and a view width of 180, x may range
                    // from 0 to 900, and a computed x of -20 is clamped to 0.
                    val maxY = screenHeight - view.height

                    val clampedX = newX.coerceIn(0f, maxX.toFloat())
                    val clampedY = newY.coerceIn(0f, maxY.toFloat())

                    // A zero duration moves the view at once on every move event.
                    view.animate()
                        .x(clampedX)
                        .y(clampedY)
                        .setDuration(0)
                        .start()
                }

                MotionEvent.ACTION_UP -> {
                    val endX = motionEvent.rawX
                    val endY = motionEvent.rawY
                    val diffX = Math.abs(endX - startX)
                    val diffY = Math.abs(endY - startY)

                    // Any release less than 10 px from the touch-down point on both axes counts as
                    // a tap, even after a drag that comes back near its start. Example: down at
                    // (500,800) and up at (506,795) gives diffs of 6 and 5, so it is a tap.
                    if (diffX < 10 && diffY < 10) {
                        if (ApplicationClass.isFirstTime()) {
                            AnalyticsEvent.analyticsForUserClicks(
                                "live_translation_short_first",
                                this
                            )
                        } else {
                            AnalyticsEvent.analyticsForUserClicks(
                                "live_translation_short",
                                this
                            )
                        }
                        // The button stays hidden until the dialog's own card dismisses it and
                        // makes it visible again.
                        binding.imageLive.visibility = View.INVISIBLE
                        liveTranlationDialog()
                    }
                }
            }
            // Returning true consumes every touch event, so taps are handled only by the ACTION_UP
            // branch above.
            true
        }

        // By this point the intent extra has been handled. The recognizer and its intent are ready
        // before the microphone can be tapped.
        setupSearchInput()
        setupObserversWord()
        resetSpeechRecognizer()
        setRecogniserIntent()

        // Registered in onCreate, before the activity starts, as the androidx result API requires.
        // A grant only records the permission; the microphone must be tapped again to start
        // listening.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (!isGranted) {
                    Toast.makeText(
                        this,
                        "Permission denied. Cannot use speech recognition.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Restores the volumes saved by muteSystemSounds. If nothing is saved, no stream is
        // changed.
        unmuteSystemSounds()
    }

    override fun onResume() {
        super.onResume()
        // The language card sets this flag before opening SelectLanguageActivity, and coming back
        // here clears it.
        ApplicationClass.changeLanguageForLive =false

    }

    override fun onDestroy() {
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroy()
    }

    /**
     * Collected in lifecycleScope without repeatOnLifecycle, so it runs until the activity is
     * destroyed, also while stopped. UiStateCollector shows progress, definitions and errors.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            viewModelDictionary.wordDefinition.collect(UiStateCollector(this@DictionaryMainActivity))
        }
    }

    /**
     * Builds a new full-screen dialog on every call. Because it is not cancelable, only the
     * imageLive card closes it. Each edit in txtScan is translated, and translateText writes the
     * results into txtConvertedText.
     */
    private fun liveTranlationDialog() {
        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks("main_dictionary_show_live_first", this)
        } else {
            AnalyticsEvent.analyticsForUserClicks("main_dictionary_show_live", this)
        }
        // Used only to decide whether the flag image is visible.
        var selectedLanguage: String? = null
        dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.live_translation_dialog)
        val dialogWindow = dialog.window
        // Assumes the window exists once content is set. The transparent background lets the
        // layout draw the dialog's look.
        dialogWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val imageLive = dialog.findViewById<MaterialCardView>(R.id.imageLive)
        imageLive.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks(
                    "main_dictionary_dismiss_live_first",
                    this
                )
            } else {
                AnalyticsEvent.analyticsForUserClicks("main_dictionary_dismiss_live", this)
            }
            // Dismissing also runs the dismiss listener set below, which removes the language
            // observers.
            dialog.dismiss()
            binding.imageLive.visibility = VISIBLE
        }

        dialog.findViewById<EditText>(R.id.txtScan).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Translates from "en" into convertedLangCode on every edit, including the empty
                // string when the field is cleared.
                translationViewModel.translateText(text, convertedLangCode, "en", this@DictionaryMainActivity)
            }
        })
        val convertedImageFlag: ImageView = dialog.findViewById(R.id.convertedImageFlag)
        val txtConvertedLanguage: TextView = dialog.findViewById(R.id.txtLanguageConverted)
        val txtViewLanguage: TextView = dialog.findViewById(R.id.txtSelectedLang)
        val txtConvertedText: TextView = dialog.findViewById(R.id.txtConvertedText)
        val cardView = dialog.findViewById<MaterialCardView>(R.id.selectedCard)
        // Sets HomeActivity.selectedOrConverted to false and changeLanguageForLive to true before
        // the picker opens. When adChangeLanguageText is set, the picker opens only from the ad
        // call's completion block.
        cardView.setOnClickListener {
            HomeActivity.selectedOrConverted = false

            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("live_trans_change_lang_live_first", this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("live_trans_change_lang_live", this)
            }
            ApplicationClass.changeLanguageForLive = true
            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(this) {
                    val intent = Intent(this, SelectLanguageActivity::class.java)
                    intent.putExtra("fromSplash", false)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, SelectLanguageActivity::class.java)
                intent.putExtra("fromSplash", false)
                startActivity(intent)
            }
        }

        // The language text and flag follow the LiveData while the activity is at least started. A
        // null or empty language hides the flag but keeps its space.
        // The picked name sets both labels, the bubble's code and flag, and translates the text again.
        val convertedLangCodeLive = Ref.ObjectRef<String>().apply { element = convertedLangCode }
        val onLanguagePicked = DictionaryLiveTranslationLanguageCallback(
            txtViewLanguage, txtConvertedLanguage, convertedLangCodeLive, this, convertedImageFlag
        )
        // A new observer is added on each opening. The dismiss listener removes all observers this
        // activity holds on the LiveData, so observers from earlier openings are gone once those
        // dialogs close.
        viewModelLanguage.convertedLanguageForLive.observe(this) { language ->
            selectedLanguage = language
            onLanguagePicked(language)
            // Copied after the callback runs, so the next afterTextChanged translates into the
            // newly picked language.
            convertedLangCode = convertedLangCodeLive.element
            convertedImageFlag.visibility = if (selectedLanguage.isNullOrEmpty()) INVISIBLE else VISIBLE
        }
        dialog.setOnDismissListener { viewModelLanguage.convertedLanguageForLive.removeObservers(this) }

        // Starts a collector that writes translations into this dialog's text view while the
        // activity is started. Each opening cancels the previous collector and launches a new one.
        translateText(txtConvertedText)
        txtConvertedText.setText("")

        dialog.show()
    }

    /**
     * Cancelling first leaves one collector, writing only into the newest dialog's view.
     * repeatOnLifecycle stops collecting below STARTED and starts again when the activity returns.
     */
    private fun translateText(txtConvertedText: TextView) {
        translateJob?.cancel()
        translateJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                translationViewModel.translatedText.collect { translated ->
                    txtConvertedText.text = translated
                }
            }
        }
    }

    /**
     * Only the first response is used, for both the header and the meanings. An empty list makes
     * the definition area visible but leaves its header and list as they were.
     */
    fun displayDefinitions(definitions: List<DictionaryResponse>) {
        binding.dictionaryParent.visibility = View.VISIBLE
        definitions.firstOrNull()?.let { response ->
            binding.txtWord.text = response.word
            binding.txtPhonetic.text = response.phonetic
            binding.textView33.text = "Definition of ${response.word}"
        }
        definitions.firstOrNull()?.let { response ->
            (binding.recyclerDictionary.adapter as? DictionaryAdapter)?.submitList(response.meanings)
        }
    }

    private fun setupSearchInput() {

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Example: "a" hides the suggestion list, while "ap" shows it and launches a lookup.
            // Each edit launches its own coroutine, and earlier ones are not cancelled. Every edit
            // hides the definition area, including edits made by setText and append elsewhere in
            // this class.
            override fun afterTextChanged(text: Editable?) {
                text?.let {
                    val query = it.toString()
                    if (query.length >= 2) {
                        binding.suggestionsRecyclerView.visibility = View.VISIBLE
                        binding.txtSuggestion.visibility = View.VISIBLE
                        val csq = query
                        lifecycleScope.launch {
                            checkInternetAndSearch(this@DictionaryMainActivity, csq)
                        }
                    } else {
                        binding.suggestionsRecyclerView.visibility = View.GONE
                        binding.txtSuggestion.visibility = View.GONE
                    }
                    binding.dictionaryParent.visibility = View.GONE
                }
            }
        })
        // The listening dialog is built before listening starts because the callbacks need its
        // text views. The field is cleared afterwards, so the text onResults appends becomes the
        // whole query.
        binding.imageView32.setOnClickListener {
            if (checkAudioPermission()) {
                Log.d("TAG", "onCreateView: granted")

                showTextListeningDialog()
                startListening()
                binding.searchEditText.setText("")
            } else {
                requestAudioPermission();
            }

        }

    }

    /**
     * Only Success states are shown, so loading and error states leave the list unchanged. Without
     * repeatOnLifecycle, collection runs until the activity is destroyed.
     */
    private fun setupObserversWord() {
        lifecycleScope.launch {
            viewModel.suggestions.collect { state ->
                if (state is UiState.Success) {
                    displaySuggestions(state.data)
                }
            }
        }
    }

    /**
     * Logs an event for each delivered result. List visibility is left to the search watcher and
     * the pick handler.
     */
    fun displaySuggestions(suggestions: List<WordSuggestion>) {
        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks("main_dictionary_show_result_first", this)
        } else {
            AnalyticsEvent.analyticsForUserClicks("main_dictionary_show_result", this)
        }
        binding.imageEpmty.visibility = View.GONE
        (binding.suggestionsRecyclerView.adapter as? SuggestionsAdapter)?.submitList(suggestions)
    }


    private fun checkAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestAudioPermission() {
        // The check is repeated before launching, and the launcher is called only if it has been
        // registered.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            requestPermissionLauncher?.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * The old recognizer is destroyed before a new one is created. When isRecognitionAvailable is
     * false, the new recognizer gets no listener, so none of the callbacks below arrive.
     */
    private fun resetSpeechRecognizer() {
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        errorLog("isRecognitionAvailable: " + SpeechRecognizer.isRecognitionAvailable(this))

        if (SpeechRecognizer.isRecognitionAvailable(this)) speechRecognizer!!.setRecognitionListener(
            mRecognitionListener
        )
    }


    /**
     * Drives the listening dialog: txtProcessing shows "Listening..." at first and "Processing..."
     * once speech ends. Results then fill the search field and close the dialog.
     */
    private val mRecognitionListener: RecognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle) {
            errorLog("onReadyForSpeech")
        }

        override fun onBeginningOfSpeech() {
            errorLog("onBeginningOfSpeech")
        }

        override fun onRmsChanged(rmsdB: Float) {}


        override fun onBufferReceived(buffer: ByteArray) {
            errorLog("onBufferReceived: $buffer")
        }

        override fun onEndOfSpeech() {
            errorLog("onEndOfSpeech")
            txtProcessing!!.visibility = VISIBLE
            txtListening!!.visibility = INVISIBLE
            txtProcessing?.text = "Processing..."
            // Asks the recognizer to finish with the audio it already has, which leads to
            // onResults or onError.
            speechRecognizer!!.stopListening()

        }

        // Every error, including no match and speech timeout, builds a fresh recognizer. Listening
        // starts again, which mutes again, only while the dialog shows and the error is not
        // missing permission or a busy recognizer.
        override fun onError(error: Int) {
            val errorMessage = this@DictionaryMainActivity.getErrorText(error)
            errorLog("FAILED $errorMessage")
            // The error code's text from getErrorText is shown as a toast for each error.
            showToast(this@DictionaryMainActivity, errorMessage)

            // reset voice recogniser
            resetSpeechRecognizer()
            if (dialog.isShowing && error != SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS &&
                error != SpeechRecognizer.ERROR_RECOGNIZER_BUSY
            ) startListening()
        }

        override fun onResults(results: Bundle) {
            errorLog("onResults")
            // Swaps the labels back so the recognized text shows in txtListening.
            txtProcessing!!.visibility = INVISIBLE
            txtListening!!.visibility = VISIBLE
            // Assumes the bundle always holds a match list; a missing list throws at the loop
            // below.
            val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

            // Show the recognized text in the dialog and the search box
            var text = ""
            // Each match is followed by a newline: trimIndent drops the blank first and last lines
            // and the indent, so ["hello"] becomes "hello\n". EXTRA_MAX_RESULTS asks for one
            // match, but every returned match is joined. The last newline is then removed.
            for (result in matches!!) text +=
                """
                     $result
                     
                     """.trimIndent()
            text = text.trimEnd('\n')

            // Appended after whatever text txtListening already holds. Appending to the cleared
            // search field fires the search watcher with the recognized words.
            txtListening!!.append(text)
            binding.searchEditText.append(text)
            Log.d("TAG", "onResults: $text ")
            // A fresh recognizer is built after each result, the same as after each error.
            resetSpeechRecognizer()

            // Volumes muted by startListening stay muted after this dismissal until onPause
            // restores them.
            if (dialog.isShowing) {
                dialog.dismiss();
            }
        }

        override fun onPartialResults(partialResults: Bundle) {
            errorLog("onPartialResults")
        }

        override fun onEvent(eventType: Int, params: Bundle) {
            errorLog("onEvent")
        }
    }

    private fun setRecogniserIntent() {
        // Asks for English free-form recognition with at most RESULTS_LIMIT matches. The calling
        // package is set to this app.
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            "en"
        )
        recognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, packageName)
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, RESULTS_LIMIT)
    }

    private fun startListening() {
        // Muting comes first so system sounds are already silent when recognition starts.
        // speechRecognizer is non-null here because onCreate builds it.
        muteSystemSounds()
        speechRecognizer!!.startListening(recognizerIntent)
    }

    private fun muteSystemSounds() {
        try {
            // Any exception from the audio service is logged and ends the method, so streams after
            // the failing call keep their volume.
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Keep the volumes saved before the first mute so a restart does not overwrite them with 0
            if (originalVolumes.isEmpty()) {
                originalVolumes[AudioManager.STREAM_NOTIFICATION] =
                    audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
                originalVolumes[AudioManager.STREAM_ALARM] =
                    audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
                originalVolumes[AudioManager.STREAM_MUSIC] =
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                originalVolumes[AudioManager.STREAM_RING] =
                    audioManager.getStreamVolume(AudioManager.STREAM_RING)
                originalVolumes[AudioManager.STREAM_SYSTEM] =
                    audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
            }

            // Mute the volumes
            audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0)
        } catch (e: Exception) {

            Log.d("TAG", "muteSystemSounds: ")
        }
    }

    /**
     * Restores only the streams that were saved, then clears the map so the next mute saves fresh
     * values. If a call throws, the map is kept, and the next mute reuses these older values
     * instead of reading the current volumes.
     */
    private fun unmuteSystemSounds() {
        try {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            originalVolumes[AudioManager.STREAM_NOTIFICATION]?.let {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_NOTIFICATION,
                    it, 0
                )
            }
            originalVolumes[AudioManager.STREAM_ALARM]?.let {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_ALARM,
                    it, 0
                )
            }
            originalVolumes[AudioManager.STREAM_MUSIC]?.let {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    it, 0
                )
            }
            originalVolumes[AudioManager.STREAM_RING]?.let {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_RING,
                    it, 0
                )
            }
            originalVolumes[AudioManager.STREAM_SYSTEM]?.let {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_SYSTEM,
                    it, 0
                )
            }
            originalVolumes.clear()
        } catch (e: Exception) {


            Log.d("TAG", "unmuteSystemSounds: ${e.message}")
        }

    }


    /**
     * Replaces the shared dialog field. The dialog is cancelable, so back or an outside tap closes
     * it without touching the recognizer. A tap on parentLayout rebuilds the recognizer, which
     * stops recognition, and then dismisses the dialog.
     */
    private fun showTextListeningDialog() {
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.text_listening_dialog)

        val dialogWindow = dialog.window
        dialogWindow!!.setBackgroundDrawableResource(android.R.color.transparent)

        txtListening = dialog.findViewById(R.id.txtListText)
        txtProcessing = dialog.findViewById(R.id.txtProcessing)

        // While listening, txtProcessing carries the "Listening..." status and txtListening stays
        // hidden until a result arrives.
        txtProcessing!!.visibility = VISIBLE
        txtListening!!.visibility = INVISIBLE
        txtProcessing?.text = "Listening..."

        parentLayout = dialog.findViewById(R.id.parentLayout)
        parentLayout!!.setOnClickListener {
            resetSpeechRecognizer()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Maps SpeechRecognizer error codes to toast text, and any other code gets the generic retry
     * message.
     */
    fun getErrorText(errorCode: Int): String {
        val message: String
        message = when (errorCode) {
            SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
            SpeechRecognizer.ERROR_CLIENT -> "Client side error"
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
            SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> "Language Not supported"
            SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> "Language Unavailable"
            SpeechRecognizer.ERROR_NETWORK -> "Network error"
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
            SpeechRecognizer.ERROR_NO_MATCH -> "No match"
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "RecognitionService busy"
            SpeechRecognizer.ERROR_SERVER -> "error from server"
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
            else -> "Didn't understand, please try again."
        }
        return message
    }

}
