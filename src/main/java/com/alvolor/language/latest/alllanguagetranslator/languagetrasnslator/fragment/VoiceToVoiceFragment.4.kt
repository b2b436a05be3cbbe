package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.FragmentVoiceToVoiceBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextEntity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SelectLanguageActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.ChatAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Voice-to-voice screen: wires the click listeners and the conversation
 * observers, starts the delayed main-thread update, and rotates the
 * language swap icon.
 */
@AndroidEntryPoint
class VoiceToVoiceFragment() : Hilt_VoiceToVoiceFragment(), TextToSpeech.OnInitListener {
    val binding by lazy {
        FragmentVoiceToVoiceBinding.inflate(layoutInflater)
    }
    private lateinit var chatAdapter: ChatAdapter
    private var isAnimated = false
    private var textToSpeech: TextToSpeech? = null
    private var primaryText: String? = null


    /**
     * These values live on the class, so they are shared by every instance of this fragment.
     */
    companion object {
        var playingPosition = -1
        val _isFeatureEnabled = MutableLiveData(false)
        var speakLanguage = ""
    }

    val viewModel: MainViewModel by viewModels()
    private var translateText = false
    private val viewModelForRoomDb: LanguageViewModel by viewModels()
    private var conversationList: ArrayList<LanguageTextEntity>? = null

    private fun initializeTTS() {
        textToSpeech = TextToSpeech(requireContext(), this)
    }

    private fun reinitializeTTS() {
        // Shutdown the existing TextToSpeech instance
        textToSpeech?.shutdown()
        // Initialize a new TextToSpeech instance
        initializeTTS()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectedLayout.setOnClickListener {
            // First-time users are logged under the same event name with an "_f" suffix.
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks(
                    "voice_to_voice_selected_lang_click_f",
                    requireContext()
                )
            } else {
                AnalyticsEvent.analyticsForUserClicks(
                    "voice_to_voice_selected_lang_click",
                    requireContext()
                )
            }
            // Records the tapped side (true = selected) and its current language before the
            // language picker opens.
            HomeActivity.selectedLanguage = binding.txtSelectedLang.text.toString()
            HomeActivity.selectedOrConverted = true
            if (ApplicationClass.adChangeLanguageLive) {
                InterAd.showAdForDownload(requireActivity()) {
                    startActivity(
                        Intent(requireContext(), SelectLanguageActivity::class.java).putExtra(
                            "fromSplash",
                            false
                        )
                    )
                }
            } else {
                startActivity(
                    Intent(requireContext(), SelectLanguageActivity::class.java).putExtra(
                        "fromSplash",
                        false
                    )
                )
            }

        }

        binding.convertedLayout.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks(
                    "voice_to_voice_converted_lang_click_f",
                    requireContext()
                )
            } else {
                AnalyticsEvent.analyticsForUserClicks(
                    "voice_to_voice_converted_lang_click",
                    requireContext()
                )
            }
            // Same flow as the selected side, with false marking the converted side.
            HomeActivity.selectedLanguage = binding.txtConvertedLang.text.toString()
            HomeActivity.selectedOrConverted = false
            if (ApplicationClass.adChangeLanguageLive) {
                InterAd.showAdForDownload(requireActivity()) {
                    startActivity(
                        Intent(requireContext(), SelectLanguageActivity::class.java).putExtra(
                            "fromSplash",
                            false
                        )
                    )
                }
            } else {
                startActivity(
                    Intent(requireContext(), SelectLanguageActivity::class.java).putExtra(
                        "fromSplash",
                        false
                    )
                )
            }

        }

        binding.moveLanguageImage.setOnClickListener { view ->
            AnalyticsEvent.analyticsForUserClicks(
                "voice_to_voice_rotate_lang_click",
                requireContext()
            )
            if (ApplicationClass.showLanguageShuffleAd) {
                // The flag is set just before the call so the ad may show on this tap; the swap
                // waits in the callback until the ad step ends.
                InterAd.canShowAd = true
                InterAd.showAdForDownload(requireActivity()) {
                    rotateImage(view)
                    // Both labels are read before either update, so the swap uses the old values:
                    // selected becomes converted and converted becomes selected.
                    val selectedLanguage = binding.txtSelectedLang.text.toString()
                    val convertedLanguage = binding.txtConvertedLang.text.toString()
                    viewModel.updateSelectedLanguage(convertedLanguage)
                    viewModel.updateConvertedLanguage(selectedLanguage)
                }
            } else {
                rotateImage(view)
                val selectedLanguage = binding.txtSelectedLang.text.toString()
                val convertedLanguage = binding.txtConvertedLang.text.toString()
                viewModel.updateSelectedLanguage(convertedLanguage)
                viewModel.updateConvertedLanguage(selectedLanguage)


            }
        }
        binding.materialCardViewVoice.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks(
                "voice_to_voice_first_time_record",
                requireContext()
            )
            if (checkAudioPermission()) {
                Log.d("TAG", "onCreateView: granted")
                // The recognizer is reset and its intent rebuilt before each session, and
                // primaryText is cleared so text from an earlier session is not carried over.
                resetSpeechRecognizer()
                setRecogniserIntent()
                primaryText = ""
                showTextListeningDialog()
                startListening()
            } else {
                requestAudioPermission()
            }


        }
        binding.materialCardViewBottom.setOnClickListener {
            AnalyticsEvent.analyticsForUserClicks(
                "voice_to_voice_other_time_record",
                requireContext()
            )
            // Same recording flow as the first-time button, shown once a conversation exists.
            if (checkAudioPermission()) {
                Log.d("TAG", "onCreateView: granted")
                resetSpeechRecognizer()
                setRecogniserIntent()
                primaryText = ""
                showTextListeningDialog()
                startListening()
            } else {
                requestAudioPermission()
            }


        }
        viewModelForRoomDb.getTextByLanguage("English").observe(viewLifecycleOwner) { }
        viewModelForRoomDb.getAllTexts().observe(viewLifecycleOwner) {
            if (it != null) {
                for (entity in it) {
                    println("Text: ${entity.text}")
                }
            }
            // The list is kept so the delayed refresh below can push it to the adapter again once
            // the main thread has settled.
            conversationList = it as ArrayList<LanguageTextEntity>
            if (!it.isNullOrEmpty()) {

                // With messages present, the empty-state card and hint are hidden and the bottom
                // record button and chat list are shown; the else branch restores the empty state.
                binding.materialCardViewVoice.visibility = View.GONE
                binding.textView7.visibility = View.GONE
                binding.materialCardViewBottom.visibility = View.VISIBLE
                binding.chatRecycler.visibility = View.VISIBLE
                chatAdapter.updateConversion(conversationList!!)

                // The layout animation runs only the first time the list turns non-empty, not on
                // every later update.
                if (!isAnimated) {
                    isAnimated = true
                    val controller = AnimationUtils.loadLayoutAnimation(
                        requireContext(),
                        R.anim.layout_animation_scale_in
                    )
                    binding.chatRecycler.layoutAnimation = controller
                    // A full data change is what makes the new layout animation play.
                    chatAdapter.notifyDataSetChanged() // Replay the layout animation
                }
            } else {
                // Clearing the flag lets the scale-in animation replay when an emptied
                // conversation fills again.
                isAnimated = false
                binding.materialCardViewVoice.visibility = View.VISIBLE
                binding.textView7.visibility = View.VISIBLE
                binding.materialCardViewBottom.visibility = View.GONE
                binding.chatRecycler.visibility = View.GONE
            }

        }
        translateText()
        getChat()

        // Waits 1000 ms, then hands the last received conversation back to the adapter on the main
        // thread; if no list has arrived yet, conversationList is still null and nothing happens.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            withContext(Dispatchers.Main) {
                conversationList?.let { chatAdapter.updateConversion(it) }
            }
        }

    }

    fun rotateImage(view: View) {
        // Always animates from 0 to 180 degrees, so every tap plays the same half turn.
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f)
        animator.duration = 500 // Animation duration in milliseconds
        animator.start()

    }

}
