/*
 * Runs a typed conversation between two people. Each send stores its text, side and language name
 * in fields and then calls TranslationViewModel.translateText, and TranslationResultCollector
 * consumes the translation state that follows. Stored rows come back through LanguageViewModel's
 * LiveData into TextConversationAdapter. The language names come from MainViewModel observers,
 * which map each name to a code and a flag. A draggable live button opens a full-screen dialog
 * that retranslates its text on every edit and sets showLiveDialoge while it is open. A dictionary
 * panel sends searches to DictionaryViewModel and shows the first result it gets back.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.SmallNativeAdmob
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityTextConversationBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.getBooleanForLive
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.languageCodeAndFlag
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.DictionaryResponse
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.network.viewmodel.DictionaryViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageConversationEntity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.MainViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel.TranslationViewModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.PremiumActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.DictionaryAdapter
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.TextConversationAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Two people type in turn. Each message is translated into the other person's language, saved in
 * language_conversation_entity and listed. A long press selects rows for deletion.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class TextConversationActivity : Hilt_TextConversationActivity() {

    /**
     * Because the list sits in the companion, every instance shares it and it outlives any one
     * activity; the delete handler clears it after the rows are removed.
     */
    companion object {
        /**
         * Rows ticked in selection mode; TextConversationAdapter adds and removes them.
         */
        var selectedList: MutableList<LanguageConversationEntity> = ArrayList()
    }

    /**
     * Inflated on first access, which the setContentView call in onCreate triggers. It is internal
     * so the collector and action classes can reach the views.
     */
    internal val binding: ActivityTextConversationBinding by lazy {
        ActivityTextConversationBinding.inflate(layoutInflater)
    }
    /**
     * Each viewModels() delegate scopes its ViewModel to this activity; they are internal so
     * helper classes can call them.
     */
    internal val viewModel: MainViewModel by viewModels()
    internal val translationViewModel: TranslationViewModel by viewModels()
    internal val viewModelDictionary: DictionaryViewModel by viewModels()
    internal val viewModelForRoomDb: LanguageViewModel by viewModels()
    /**
     * Assigned only when the live dialog is opened, which is why onDestroy checks isInitialized
     * before touching it.
     */
    lateinit var dialog: Dialog
    /**
     * true while the live-translation dialog is open, so its results are not saved as messages.
     */
    var showLiveDialoge = false
    /**
     * The message being translated, its language name and its side, read when the result arrives.
     */
    var primaryText = ""
    /**
     * Receives a language display name such as "English", not a code, when a message is sent.
     */
    var currentLanguageCode = ""
    var sender = true
    /**
     * Defaults used until the MainViewModel observers deliver the real languages.
     */
    private var selectedLangCode = "en"
    private var convertedLangCode = "es"
    private var selectedLanguage = "English"
    private var convertedLanguage = "Spanish"
    /**
     * Created in onCreate before the Room observer is registered, because that observer calls
     * updateConversion on it.
     */
    private lateinit var conversationAdapter: TextConversationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The every-time event is always logged, and exactly one of the first-time or repeat
        // events is added.
        AnalyticsEvent.analyticsForUserClicks("text_conversation_every_time", this)
        if (ApplicationClass.isFirstTime) {
            AnalyticsEvent.analyticsForUserClicks("text_conversation_create_first", this)
        } else {
            AnalyticsEvent.analyticsForUserClicks("text_conversation_create", this)
        }
        // Enabled from the start, so every back press comes here. With the ad flag set,
        // FinishOnBackPressed is handed to the interstitial to run; otherwise it runs immediately.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (ApplicationClass.showAdMoreFeatureBack) {
                        InterAd.showAdForDownload(this@TextConversationActivity, FinishOnBackPressed(this@TextConversationActivity))
                    } else {
                        FinishOnBackPressed(this@TextConversationActivity).invoke()
                    }
                }
            })
        // The top-left icon goes through the dispatcher so it follows the same ad-then-finish path
        // as the system back.
        binding.imageView2.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // getBooleanForLive defaults to true, so the live button shows unless the stored flag is
        // false.
        binding.imageLive.visibility =
            if (getBooleanForLive(this, this, "liveTrans", true)) View.VISIBLE else View.GONE
        if (ApplicationClass.showBanner) {
            BannerAddd.loadVDBannerAdMob(binding.flAdsNative, this)
        } else {
            SmallNativeAdmob.loadAdmobSmallNativeForBanner(this, binding.flAdsNative)
        }

        // Before the picker opens, the current name and the side (true for the selected card) are
        // written into HomeActivity statics, with an optional interstitial first.
        binding.selectedCard.setOnClickListener {
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            HomeActivity.selectedOrConverted = true
            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(this, OpenSelectLanguageAction9(this))
            } else {
                OpenSelectLanguageAction9(this).invoke()
            }
        }
        binding.convertedCard.setOnClickListener {
            HomeActivity.selectedLanguage = binding.txtConvertedLang.text.toString()
            HomeActivity.selectedOrConverted = false
            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(this, OpenSelectLanguageAction10(this))
            } else {
                OpenSelectLanguageAction10(this).invoke()
            }
        }
        // InterAd.canShowAd is forced true just before the shuffle ad, and the swap action
        // receives the tapped view.
        binding.moveLanguageImage.setOnClickListener { view ->
            AnalyticsEvent.analyticsForUserClicks("text_conversation_rotate_lang_click", this)
            if (ApplicationClass.showLanguageShuffleAd) {
                InterAd.canShowAd = true
                InterAd.showAdForDownload(this, RotateAndSwapLanguagesAction(this, view))
            } else {
                RotateAndSwapLanguagesAction(this, view).invoke()
            }
        }

        // Person one writes in the selected language, person two in the converted one.
        viewModel.selectedLanguage.observe(this) { language ->
            binding.txtSelectedLang.text = language
            selectedLanguage = language
            // One lookup yields both the code used for translation and the flag, which is loaded
            // into the header and into person one's input row.
            val (code, flag) = languageCodeAndFlag(language)
            selectedLangCode = code
            Glide.with(this).asBitmap().load(flag).into(binding.selectedImageFlag)
            Glide.with(this).asBitmap().load(flag).into(binding.flagUserOne)
        }
        viewModel.convertedLanguage.observe(this) { language ->
            binding.txtConvertedLang.text = language
            convertedLanguage = language
            // Same mapping for person two; convertedLangCode becomes the other side of every
            // translation.
            val (code, flag) = languageCodeAndFlag(language)
            convertedLangCode = code
            Glide.with(this).asBitmap().load(flag).into(binding.convertedImageFlag)
            Glide.with(this).asBitmap().load(flag).into(binding.flagUserTwo)
        }

        // Person one's send passes isSender = true, and person two's passes false.
        binding.sendMessageCardUserOne.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("text_conversation_send_user_one", this)
            sendMessage(binding.messageUserOne, true)
        }
        binding.sendMessageCardUserTwo.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("text_conversation_send_user_two", this)
            sendMessage(binding.messageUserTwo, false)
        }

        // Starts empty; the Room observer fills it, and ShowDeleteIconAction receives the binding
        // so the adapter can reveal the delete icon.
        conversationAdapter = TextConversationAdapter(this, ArrayList(), ShowDeleteIconAction(binding))
        binding.coversationRecycler.layoutManager = LinearLayoutManager(this)
        binding.coversationRecycler.adapter = conversationAdapter
        // A null or empty list shows the empty image. Otherwise the list is copied and the view
        // scrolls to the last row, for example position 4 for five rows.
        viewModelForRoomDb.getAllTextsConversation().observe(this) { list ->
            binding.imageEpmty.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            conversationAdapter.updateConversion(ArrayList(list))
            if (!list.isNullOrEmpty()) {
                binding.coversationRecycler.scrollToPosition(list.size - 1)
            }
        }
        // Deletes every ticked row from the conversation table and leaves selection mode.
        binding.imageDelete.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks("text_conversation_delete", this)
            // Rows are deleted one after another inside one coroutine. The static selection flag
            // is reset and the whole list redrawn, so the checkboxes disappear.
            lifecycleScope.launch {
                for (item in selectedList) {
                    DeleteConversationItemAction(this@TextConversationActivity, item).invoke()
                }
                selectedList.clear()
                TextConversationAdapter.isSelected = false
                binding.imageDelete.visibility = View.GONE
                conversationAdapter.notifyDataSetChanged()
            }
        }
        // A single collector serves both ordinary sends and the live dialog, and it runs for the
        // activity's lifecycle scope.
        lifecycleScope.launch {
            translationViewModel.translationState.collect(TranslationResultCollector(this@TextConversationActivity))
        }

        // These locals are captured by the touch listener below and persist across events. The
        // screen size is read once here.
        var dX = 0f
        var dY = 0f
        var startX = 0f
        var startY = 0f
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val screenWidth = size.x
        val screenHeight = size.y
        // Drag the live button around; a short tap opens live translation
        binding.imageLive.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The offset between the view's corner and the finger keeps the grab point
                    // fixed while dragging.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    startX = event.rawX
                    startY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // The position is clamped so the button stays on screen. For example, width
                    // 1080 and a 100-pixel view allow x from 0 to 980.
                    val clampedX = (event.rawX + dX).coerceIn(0f, (screenWidth - view.width).toFloat())
                    val clampedY = (event.rawY + dY).coerceIn(0f, (screenHeight - view.height).toFloat())
                    view.animate().x(clampedX).y(clampedY).setDuration(0).start()
                }

                MotionEvent.ACTION_UP -> {
                    // A release within 10 pixels of the press on both axes counts as a tap. For
                    // instance, a move of 4 and 6 opens live translation, while 12 on x only
                    // drags.
                    if (Math.abs(event.rawX - startX) < 10 && Math.abs(event.rawY - startY) < 10) {
                        binding.imageLive.visibility = View.INVISIBLE
                        liveTranslation()
                    }
                }
            }
            // Returning true consumes every event, so this listener alone decides tap versus drag.
            true
        }

        binding.imageDictionary.setOnClickListener {
            if (ApplicationClass.isFirstTime) {
                AnalyticsEvent.analyticsForUserClicks("short_dictionary_first", this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("short_dictionary", this)
            }
            // Shows the search panel only; the lookup starts from the keyboard's search action.
            binding.parentLayout.visibility = View.VISIBLE
        }
        // Starts empty; displayDefinitions later submits meanings into it.
        val dictionaryAdapter = DictionaryAdapter(this, emptyList())
        binding.recyclerDictionary.layoutManager = LinearLayoutManager(this)
        binding.recyclerDictionary.adapter = dictionaryAdapter
        // Closing hides both layers and clears the query, so the next opening starts blank.
        binding.imageClose.setOnClickListener {
            binding.mainCardDictionary.visibility = View.GONE
            binding.parentLayout.visibility = View.GONE
            binding.searchEditText.setText("")
        }
        // The word currently shown, not the typed query, is passed under the "value" extra.
        binding.imageNextMove.setOnClickListener {
            binding.parentLayout.visibility = View.GONE
            binding.mainCardDictionary.visibility = View.GONE
            binding.searchEditText.setText("")
            val intent = Intent(this, DictionaryMainActivity::class.java)
            intent.putExtra("value", binding.txtWord.text.toString())
            startActivity(intent)
        }
        binding.premiumIcon.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        // Only the search action is consumed (true). Other editor actions return false, so default
        // handling continues.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                lifecycleScope.launch {
                    SearchDictionaryAction(this@TextConversationActivity).invoke()
                }
                true
            } else {
                false
            }
        }
        lifecycleScope.launch {
            // Dictionary states from DictionaryViewModel are handed to
            // TextConversationUiStateCollector for the activity's lifecycle scope.
            viewModelDictionary.wordDefinition.collect(TextConversationUiStateCollector<Unit>(this@TextConversationActivity))
        }
    }

    /**
     * The typed text is kept with its side and language so that TranslationResultCollector can
     * save it next to its translation.
     */
    private fun sendMessage(editText: EditText, isSender: Boolean) {
        // An empty field is ignored, but whitespace-only text is not empty and is still sent.
        val text = editText.text.toString()
        if (text.isEmpty()) {
            return
        }
        // These fields must be set before translateText runs, because the collector reads them
        // when the result arrives.
        primaryText = text
        sender = isSender
        hideKeyboard(editText)
        editText.setText("")
        // The sender passes the converted code before the selected one, and the other side swaps
        // them. With the defaults, person one sends ("es", "en") and person two sends ("en",
        // "es").
        if (isSender) {
            currentLanguageCode = selectedLanguage
            translationViewModel.translateText(text, convertedLangCode, selectedLangCode, this)
        } else {
            currentLanguageCode = convertedLanguage
            translationViewModel.translateText(text, selectedLangCode, convertedLangCode, this)
        }
    }

    /**
     * Builds one conversation row, storing langCode in languageSelected, and hands it to
     * LanguageViewModel for the Room insert.
     */
    fun saveTextToDb(text: String, converted: String, langCode: String, isSender: Boolean) {
        viewModelForRoomDb.insertTextConversation(
            LanguageConversationEntity(
                languageSelected = langCode,
                text = text,
                convertedText = converted,
                isSender = isSender
            )
        )
    }

    /**
     * The panel becomes visible even for an empty list. In that case the word and meanings from
     * before stay unchanged, because only the first entry is ever used.
     */
    internal fun displayDefinitions(definitions: List<DictionaryResponse>) {
        binding.dictionaryParent.visibility = View.VISIBLE
        definitions.firstOrNull()?.let {
            binding.txtWord.text = it.word
            (binding.recyclerDictionary.adapter as? DictionaryAdapter)?.submitList(it.meanings)
        }
    }

    /**
     * Hides the keyboard using the token of the given view's window, with no flags.
     */
    internal fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Each call animates from 0 to 180 degrees over 500 ms, so repeated taps restart from 0 rather
     * than adding rotation.
     */
    internal fun rotateImage(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f)
        animator.duration = 500
        animator.start()
    }

    /**
     * The flag is raised before the dialog opens, so results that arrive while it is showing are
     * not treated as conversation messages.
     */
    private fun liveTranslation() {
        showLiveDialoge = true
        // Non-cancelable, so back presses and outside taps do not close it; its own card or
        // onDestroy does.
        dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.live_translation_dialog)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.findViewById<MaterialCardView>(R.id.imageLive).setOnClickListener {
            showLiveDialoge = false
            dialog.dismiss()
            binding.imageLive.visibility = View.VISIBLE
        }
        // A mutable holder shared with LiveTranslationLanguageCallback, so a language change
        // updates the target code for the next edit. It starts at "es".
        val convertedLangCodeLive = Ref.ObjectRef<String>()
        convertedLangCodeLive.element = "es"
        dialog.findViewById<EditText>(R.id.txtScan).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit, including one that empties the field, triggers a translation with "en"
            // as the fixed other code.
            override fun afterTextChanged(s: Editable?) {
                translationViewModel.translateText(s.toString(), convertedLangCodeLive.element, "en", this@TextConversationActivity)
            }
        })
        val convertedImageFlag = dialog.findViewById<ImageView>(R.id.convertedImageFlag)
        val txtLanguageConverted = dialog.findViewById<TextView>(R.id.txtLanguageConverted)
        val txtLanguageSelected = dialog.findViewById<TextView>(R.id.txtSelectedLang)
        val txtConvertedText = dialog.findViewById<TextView>(R.id.txtConvertedText)
        // Marks the live picker flow: selectedOrConverted is false and changeLanguageForLive is
        // true until onResume resets it.
        dialog.findViewById<MaterialCardView>(R.id.selectedCard).setOnClickListener {
            HomeActivity.selectedOrConverted = false
            ApplicationClass.changeLanguageForLive = true
            if (ApplicationClass.adChangeLanguageText) {
                InterAd.showAdForDownload(this, OpenSelectLanguageLiveAction(this))
            } else {
                OpenSelectLanguageLiveAction(this).invoke()
            }
        }
        val languageCallback = LiveTranslationLanguageCallback(
            txtLanguageSelected, txtLanguageConverted, convertedLangCodeLive, this, convertedImageFlag
        )
        // Each opening adds a new observer, which the dismiss listener removes.
        viewModel.convertedLanguageForLive.observe(this) { language -> languageCallback(language) }
        // The job is kept so dismissing the dialog stops its own collection of translation states.
        val liveCollectJob = lifecycleScope.launch {
            collectTranslationState(this@TextConversationActivity, txtConvertedText)
        }
        dialog.setOnDismissListener {
            viewModel.convertedLanguageForLive.removeObservers(this)
            liveCollectJob.cancel()
        }
        // Clears any leftover output before the dialog is shown.
        txtConvertedText.text = ""
        dialog.show()
    }

    /**
     * Runs on every return, including from the language picker, so the live flag lasts only for
     * that trip.
     */
    override fun onResume() {
        super.onResume()
        ApplicationClass.changeLanguageForLive = false
    }

    override fun onDestroy() {
        // The dialog may never have been created, so initialization is checked before dismissing
        // one that is still showing.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }
}
