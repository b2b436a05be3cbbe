package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.os.Handler
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextEntity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.ChatAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Also acts as the TextToSpeech init listener for its own speech engine.
 */
@AndroidEntryPoint
class VoiceToVoiceFragment : Hilt_VoiceToVoiceFragment(), TextToSpeech.OnInitListener {

    /**
     * The adapter takes this list, so the chat rows come from it.
     */
    private var conversationList: ArrayList<LanguageTextEntity> = ArrayList()
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    private val handler = Handler()
    private lateinit var chatAdapter: ChatAdapter
    private val checkPlayingRunnable: Runnable

    /**
     * Indexes in getChat() assume this list's order: position 0 is Afrikaans and position 61 is
     * Vietnamese. The list needs at least 62 entries, or get() throws.
     */
    private val worldLanguages: List<Locale>

    // Builds the chat list and wires the adapter's speak, delete and share callbacks.
    private fun getChat() {
        chatAdapter = ChatAdapter(
            requireContext(),
            conversationList,
            { text ->
                AnalyticsEvent.analyticsForUserClicks("voice_to_voice_speak", requireContext())
                Log.d("TAG", "getChat: text "+ speakLanguage)
                Log.d("TAG", "speak : text $text")
                handler.removeCallbacksAndMessages(checkPlayingRunnable)
                checkPlaying();
                // Names without a branch, including the empty default, leave the engine's current
                // language as it is, and the text is still spoken.
                when (speakLanguage) {
                    "Afrikaans" -> setLanguage(worldLanguages.get(0))
                    "Albanian" -> setLanguage(worldLanguages.get(1))
                    "Arabic" -> {
                        Log.d("TAG", "getChat: arabic")

                        setLanguage(worldLanguages.get(2))
                    }
                    "Armenian" -> setLanguage(worldLanguages.get(3))
                    "Azerbaijani" -> setLanguage(worldLanguages.get(4))
                    "Basque" -> setLanguage(worldLanguages.get(5))
                    "Belarusian" -> setLanguage(worldLanguages.get(6))
                    "Bengali" -> setLanguage(worldLanguages.get(7))
                    "Bosnian" -> setLanguage(worldLanguages.get(8))
                    "Bulgarian" -> setLanguage(worldLanguages.get(9))
                    "Catalan" -> setLanguage(worldLanguages.get(10))
                    "Chinese" -> setLanguage(worldLanguages.get(11))
                    "Croatian" -> setLanguage(worldLanguages.get(12))
                    "Czech" -> setLanguage(worldLanguages.get(13))
                    "Danish" -> setLanguage(worldLanguages.get(14))
                    "Dutch" -> setLanguage(worldLanguages.get(15))
                    "English" -> setLanguage(worldLanguages.get(16))
                    "Estonian" -> setLanguage(worldLanguages.get(17))
                    "Finnish" -> setLanguage(worldLanguages.get(18))
                    "French" -> setLanguage(worldLanguages.get(19))
                    "Georgian" -> setLanguage(worldLanguages.get(20))
                    "German" -> setLanguage(worldLanguages.get(21))
                    "Greek" -> setLanguage(worldLanguages.get(22))
                    "Gujarati" -> setLanguage(worldLanguages.get(23))
                    "Hebrew" -> setLanguage(worldLanguages.get(24))
                    "Hindi" -> setLanguage(worldLanguages.get(25))
                    "Hungarian" -> setLanguage(worldLanguages.get(26))
                    "Icelandic" -> setLanguage(worldLanguages.get(27))
                    "Indonesian" -> setLanguage(worldLanguages.get(28))
                    "Italian" -> setLanguage(worldLanguages.get(29))
                    "Japanese" -> setLanguage(worldLanguages.get(30))
                    "Kannada" -> setLanguage(worldLanguages.get(31))
                    "Kazakh" -> setLanguage(worldLanguages.get(32))
                    "Korean" -> setLanguage(worldLanguages.get(33))
                    "Latvian" -> setLanguage(worldLanguages.get(34))
                    "Lithuanian" -> setLanguage(worldLanguages.get(35))
                    "Macedonian" -> setLanguage(worldLanguages.get(36))
                    "Malay" -> setLanguage(worldLanguages.get(37))
                    "Marathi" -> setLanguage(worldLanguages.get(38))
                    "Mongolian" -> setLanguage(worldLanguages.get(39))
                    "Nepali" -> setLanguage(worldLanguages.get(40))
                    "Norwegian" -> setLanguage(worldLanguages.get(41))
                    "Persian" -> setLanguage(worldLanguages.get(42))
                    "Polish" -> setLanguage(worldLanguages.get(43))
                    "Portuguese" -> setLanguage(worldLanguages.get(44))
                    "Punjabi" -> setLanguage(worldLanguages.get(45))
                    "Romanian" -> setLanguage(worldLanguages.get(46))
                    "Russian" -> setLanguage(worldLanguages.get(47))
                    "Serbian" -> setLanguage(worldLanguages.get(48))
                    "Slovak" -> setLanguage(worldLanguages.get(49))
                    "Slovenian" -> setLanguage(worldLanguages.get(50))
                    "Spanish" -> setLanguage(worldLanguages.get(51))
                    "Swahili" -> setLanguage(worldLanguages.get(52))
                    "Swedish" -> setLanguage(worldLanguages.get(53))
                    "Tamil" -> setLanguage(worldLanguages.get(54))
                    "Telugu" -> setLanguage(worldLanguages.get(55))
                    "Thai" -> setLanguage(worldLanguages.get(56))
                    "Turkish" -> setLanguage(worldLanguages.get(57))
                    "Ukrainian" -> setLanguage(worldLanguages.get(58))
                    "Urdu" -> {
                        Log.d("TAG", "getChat: urdii ")
                        setLanguage(worldLanguages.get(59))
                    }
                    "Uzbek" -> setLanguage(worldLanguages.get(60))
                    "Vietnamese" -> setLanguage(worldLanguages.get(61))
                }
                // Runs after setLanguage() so that this text is spoken with the chosen locale.
                speakOut(text)
            },
            { id ->
                getViewModelForRoomDb().deleteText(id)
            },
            { text ->
                shareText(text)
            }
        )

        binding.chatRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.chatRecycler.adapter = chatAdapter


        // Scrolls after the adapter is attached so the restored position is applied to the rows.
        binding.chatRecycler.scrollToPosition(playingPosition)
    }


    companion object {

        /**
         * Lives in the companion, so it outlasts this fragment's views and is shared by every
         * instance. getChat() uses it to restore the scroll position.
         */
        var playingPosition = 0

        val _isFeatureEnabled = MutableLiveData<Boolean>()

        /**
         * Must hold one of the exact names in getChat(), including case, for the language to
         * change.
         */
        var speakLanguage = ""
    }
}
