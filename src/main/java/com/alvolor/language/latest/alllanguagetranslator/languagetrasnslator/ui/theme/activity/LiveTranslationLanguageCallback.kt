/*
 * Turns a language name picked by the user into a translation target. It shows the name in two
 * labels, stores the matching language code in a holder shared with the caller, loads a flag
 * picture into an image view, and then starts a translation of the dialog's current text. The
 * class is handed to callers as a plain (String?) -> Unit function, so whatever picks the language
 * only has to call it with the name. The holder is written first and read last within the same
 * call, and the caller keeps seeing the written code after the call returns. Each call runs the
 * whole path in a fixed order (labels, code and flag, then the translate request), so every
 * selection, including a null or unmatched one, triggers a new translation.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import kotlin.jvm.internal.Ref

/**
 * Implements the function type directly rather than being a lambda, so the five collaborators are
 * fixed at construction and reused on every call. Ref.ObjectRef is the mutable box Kotlin uses for
 * captured local vars, and taking it here lets this class overwrite the caller's variable
 * directly. The activity supplies three things: the Glide lifecycle owner, the translation view
 * model and the dialog that holds the source text.
 */
class LiveTranslationLanguageCallback(
    private val txtSelectedLang: TextView,
    private val txtLanguageConverted: TextView,
    private val convertedLangCodeLive: Ref.ObjectRef<String>,
    private val activity: TextConversationActivity,
    private val convertedImageFlag: ImageView
) : (String?) -> Unit {
    /**
     * Produces its result only through side effects and returns Unit. The name is matched exactly
     * and case-sensitively against the string literals below. So "hindi", or "Hindi" with a
     * trailing space, falls through to the else branch, and so does null, because no literal
     * equals null. Example: invoke("Hindi") sets both labels to "Hindi" and stores "hi" in the
     * holder. It then requests in.png for the flag view and finally calls translateText with the
     * dialog text, "hi" and "en".
     */
    override fun invoke(languageName: String?) {
        // Logged before any matching takes place, so the raw value, including null, is recorded
        // whichever branch runs afterwards.
        Log.d("TAG", "onCreateView:  convertedLanguage $languageName")
        // Both labels receive the raw name rather than a normalized one, and this happens before
        // the when. An unrecognized name is therefore still displayed even though its code comes
        // from the else branch.
        txtSelectedLang.text = languageName
        txtLanguageConverted.text = languageName

        // Map the selected language name to its translation code and flag image
        when (languageName) {
            "Afrikaans" -> {
                // Assigning element changes the shared holder itself, not a local copy, so the
                // caller holding the same Ref.ObjectRef sees "af" at once. The translate call at
                // the end of invoke reads this same field, so every branch's assignment must stay
                // ahead of that call.
                convertedLangCodeLive.element = "af"
                // Glide.with(activity) ties the load to the activity's lifecycle, and
                // into(convertedImageFlag) replaces any request still pending on that view. Quick
                // successive selections therefore end with the last selection's flag rather than
                // whichever download finishes last. The image arrives asynchronously, and the
                // translation below does not wait for it.
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(convertedImageFlag)
            }
            "Albanian" -> {
                convertedLangCodeLive.element = "sq"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/al.png")
                    .into(convertedImageFlag)
            }
            "Amharic" -> {
                // The code and the flag are chosen independently in each branch. Here the language
                // code is "am" while the flag file is et.png, so the two values need not share any
                // letters.
                convertedLangCodeLive.element = "am"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/et.png")
                    .into(convertedImageFlag)
            }
            "Arabic" -> {
                convertedLangCodeLive.element = "ar"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sa.png")
                    .into(convertedImageFlag)
            }
            "Armenian" -> {
                // The code "am" in the Amharic branch and the flag file am.png here belong to
                // separate naming schemes. Matching letters between a language code and a flag
                // file name therefore say nothing about which branch they belong to, and the two
                // must not be swapped.
                convertedLangCodeLive.element = "hy"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/am.png")
                    .into(convertedImageFlag)
            }
            "Azerbaijani" -> {
                convertedLangCodeLive.element = "az"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/az.png")
                    .into(convertedImageFlag)
            }
            "Basque" -> {
                // Basque and Spanish both load es.png, so the flag alone cannot tell the two
                // selections apart; only the stored code ("eu" versus "es") does.
                convertedLangCodeLive.element = "eu"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(convertedImageFlag)
            }
            "Belarusian" -> {
                convertedLangCodeLive.element = "be"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/by.png")
                    .into(convertedImageFlag)
            }
            "Bengali" -> {
                convertedLangCodeLive.element = "bn"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bd.png")
                    .into(convertedImageFlag)
            }
            "Bosnian" -> {
                convertedLangCodeLive.element = "bs"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ba.png")
                    .into(convertedImageFlag)
            }
            "Bulgarian" -> {
                convertedLangCodeLive.element = "bg"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bg.png")
                    .into(convertedImageFlag)
            }
            "Catalan" -> {
                // This flag file uses a hyphenated regional name instead of a plain two-letter
                // one. The name is passed to Glide unchanged, so it must match the remote file
                // name exactly.
                convertedLangCodeLive.element = "ca"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                    .into(convertedImageFlag)
            }
            "Cebuano" -> {
                // Unlike most codes here, this one has three letters. The holder has no fixed
                // length, so codes of any length pass through to translateText as they are.
                convertedLangCodeLive.element = "ceb"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(convertedImageFlag)
            }
            "Chinese" -> {
                // This is the only code in the when that carries a region suffix. The view model
                // therefore receives "zh-CN" exactly as written, not "zh".
                convertedLangCodeLive.element = "zh-CN"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cn.png")
                    .into(convertedImageFlag)
            }
            "Croatian" -> {
                convertedLangCodeLive.element = "hr"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hr.png")
                    .into(convertedImageFlag)
            }
            "Czech" -> {
                convertedLangCodeLive.element = "cs"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cz.png")
                    .into(convertedImageFlag)
            }
            "Danish" -> {
                convertedLangCodeLive.element = "da"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/dk.png")
                    .into(convertedImageFlag)
            }
            "Dutch" -> {
                convertedLangCodeLive.element = "nl"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nl.png")
                    .into(convertedImageFlag)
            }

            "English" -> {
                // The selected code equals the fixed "en" that the translate call passes later.
                // Choosing English therefore sends "en" as both the second and the third argument.
                convertedLangCodeLive.element = "en"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                    .into(convertedImageFlag)
            }

            "Estonian" -> {
                convertedLangCodeLive.element = "et"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ee.png")
                    .into(convertedImageFlag)
            }

            "Filipino" -> {
                // Filipino and Cebuano both load ph.png, another case of one flag serving two
                // branches. Only the stored code ("fil" versus "ceb") separates them.
                convertedLangCodeLive.element = "fil"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(convertedImageFlag)
            }

            "Finnish" -> {
                convertedLangCodeLive.element = "fi"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fi.png")
                    .into(convertedImageFlag)
            }

            "French" -> {
                convertedLangCodeLive.element = "fr"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fr.png")
                    .into(convertedImageFlag)
            }

            "Georgian" -> {
                convertedLangCodeLive.element = "ka"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ge.png")
                    .into(convertedImageFlag)
            }

            "German" -> {
                convertedLangCodeLive.element = "de"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/de.png")
                    .into(convertedImageFlag)
            }

            "Greek" -> {
                convertedLangCodeLive.element = "el"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gr.png")
                    .into(convertedImageFlag)
            }

            "Gujarati" -> {
                // in.png is loaded by eight branches: Gujarati, Hindi, Kannada, Malayalam,
                // Marathi, Punjabi, Tamil and Telugu. The flag view looks the same for all of
                // them, while the stored code differs each time.
                convertedLangCodeLive.element = "gu"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Haitian Creole" -> {
                // The case label contains a space, and the text the picker passes must include
                // that space exactly for this branch to match.
                convertedLangCodeLive.element = "ht"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ht.png")
                    .into(convertedImageFlag)
            }

            "Hebrew" -> {
                // Hebrew stores "he"; whatever consumes the holder downstream receives this exact
                // two-letter value.
                convertedLangCodeLive.element = "he"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/il.png")
                    .into(convertedImageFlag)
            }

            "Hindi" -> {
                convertedLangCodeLive.element = "hi"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Hungarian" -> {
                convertedLangCodeLive.element = "hu"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hu.png")
                    .into(convertedImageFlag)
            }

            "Icelandic" -> {
                convertedLangCodeLive.element = "is"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/is.png")
                    .into(convertedImageFlag)
            }

            "Indonesian" -> {
                convertedLangCodeLive.element = "id"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(convertedImageFlag)
            }

            "Irish" -> {
                convertedLangCodeLive.element = "ga"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ie.png")
                    .into(convertedImageFlag)
            }

            "Italian" -> {
                convertedLangCodeLive.element = "it"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/it.png")
                    .into(convertedImageFlag)
            }

            "Japanese" -> {
                convertedLangCodeLive.element = "ja"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/jp.png")
                    .into(convertedImageFlag)
            }

            "Javanese" -> {
                // Javanese shares id.png with Indonesian and Sundanese, so three branches give the
                // same flag with codes "id", "jv" and "su".
                convertedLangCodeLive.element = "jv"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(convertedImageFlag)
            }

            "Kannada" -> {
                convertedLangCodeLive.element = "kn"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Kazakh" -> {
                convertedLangCodeLive.element = "kk"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kz.png")
                    .into(convertedImageFlag)
            }

            "Khmer" -> {
                convertedLangCodeLive.element = "km"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kh.png")
                    .into(convertedImageFlag)
            }

            "Korean" -> {
                convertedLangCodeLive.element = "ko"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kr.png")
                    .into(convertedImageFlag)
            }

            "Kurdish" -> {
                // Kurdish loads tr.png, the same file as Turkish, while storing its own code "ku".
                convertedLangCodeLive.element = "ku"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(convertedImageFlag)
            }

            "Kyrgyz" -> {
                convertedLangCodeLive.element = "ky"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kg.png")
                    .into(convertedImageFlag)
            }

            "Lao" -> {
                convertedLangCodeLive.element = "lo"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/la.png")
                    .into(convertedImageFlag)
            }

            "Latvian" -> {
                convertedLangCodeLive.element = "lv"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lv.png")
                    .into(convertedImageFlag)
            }

            "Lithuanian" -> {
                convertedLangCodeLive.element = "lt"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lt.png")
                    .into(convertedImageFlag)
            }

            "Luxembourgish" -> {
                convertedLangCodeLive.element = "lb"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lu.png")
                    .into(convertedImageFlag)
            }

            "Macedonian" -> {
                convertedLangCodeLive.element = "mk"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mk.png")
                    .into(convertedImageFlag)
            }

            "Malagasy" -> {
                convertedLangCodeLive.element = "mg"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mg.png")
                    .into(convertedImageFlag)
            }

            "Malay" -> {
                convertedLangCodeLive.element = "ms"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/my.png")
                    .into(convertedImageFlag)
            }

            "Malayalam" -> {
                Log.d("TAG", "onCreateView: here Kannada")

                // As in every other branch, the code is assigned before the Glide request, but the
                // order of these two steps does not affect the result: the flag load does not read
                // the holder.
                convertedLangCodeLive.element = "ml"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Maltese" -> {
                convertedLangCodeLive.element = "mt"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mt.png")
                    .into(convertedImageFlag)
            }

            "Maori" -> {
                convertedLangCodeLive.element = "mi"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nz.png")
                    .into(convertedImageFlag)
            }

            "Marathi" -> {
                convertedLangCodeLive.element = "mr"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Mongolian" -> {
                convertedLangCodeLive.element = "mn"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mn.png")
                    .into(convertedImageFlag)
            }

            "Myanmar (Burmese)" -> {
                // The parentheses are part of the label, so "Myanmar" or "Burmese" on its own
                // falls to the else branch and stores the fallback code instead of "my".
                convertedLangCodeLive.element = "my"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mm.png")
                    .into(convertedImageFlag)
            }

            "Nepali" -> {
                convertedLangCodeLive.element = "ne"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/np.png")
                    .into(convertedImageFlag)
            }

            "Norwegian" -> {
                // Norwegian stores "no" and loads no.png, one of the branches where the code and
                // the flag file name happen to share the same letters.
                convertedLangCodeLive.element = "no"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/no.png")
                    .into(convertedImageFlag)
            }

            "Persian" -> {
                convertedLangCodeLive.element = "fa"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ir.png")
                    .into(convertedImageFlag)
            }

            "Polish" -> {
                convertedLangCodeLive.element = "pl"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pl.png")
                    .into(convertedImageFlag)
            }

            "Portuguese" -> {
                convertedLangCodeLive.element = "pt"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pt.png")
                    .into(convertedImageFlag)
            }

            "Punjabi" -> {
                convertedLangCodeLive.element = "pa"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Romanian" -> {
                convertedLangCodeLive.element = "ro"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ro.png")
                    .into(convertedImageFlag)
            }

            "Russian" -> {
                convertedLangCodeLive.element = "ru"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ru.png")
                    .into(convertedImageFlag)
            }

            "Serbian" -> {
                convertedLangCodeLive.element = "sr"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/rs.png")
                    .into(convertedImageFlag)
            }

            "Slovak" -> {
                convertedLangCodeLive.element = "sk"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sk.png")
                    .into(convertedImageFlag)
            }

            "Slovenian" -> {
                convertedLangCodeLive.element = "sl"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/si.png")
                    .into(convertedImageFlag)
            }

            "Somali" -> {
                convertedLangCodeLive.element = "so"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/so.png")
                    .into(convertedImageFlag)
            }

            "Spanish" -> {
                // Spanish uses es.png, the same file as Basque. Changing this URL would not affect
                // the Basque branch, because each branch holds its own copy of the string.
                convertedLangCodeLive.element = "es"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(convertedImageFlag)
            }

            "Sundanese" -> {
                convertedLangCodeLive.element = "su"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(convertedImageFlag)
            }

            "Swahili" -> {
                convertedLangCodeLive.element = "sw"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ke.png")
                    .into(convertedImageFlag)
            }

            "Swedish" -> {
                convertedLangCodeLive.element = "sv"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/se.png")
                    .into(convertedImageFlag)
            }

            "Tamil" -> {
                convertedLangCodeLive.element = "ta"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Telugu" -> {
                Log.d("TAG", "onCreateView: here Kannada")

                // Telugu is the last of the eight branches that load in.png. The flag request is
                // identical to the Hindi one, and only the stored code "te" differs.
                convertedLangCodeLive.element = "te"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Thai" -> {
                convertedLangCodeLive.element = "th"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/th.png")
                    .into(convertedImageFlag)
            }

            "Turkish" -> {
                convertedLangCodeLive.element = "tr"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(convertedImageFlag)
            }

            "Ukrainian" -> {
                convertedLangCodeLive.element = "uk"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ua.png")
                    .into(convertedImageFlag)
            }

            "Urdu" -> {
                // Urdu stores "ur" and loads pk.png, a case where the flag file name shares no
                // letters with the language code.
                convertedLangCodeLive.element = "ur"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pk.png")
                    .into(convertedImageFlag)
            }
            "Uzbek" -> {
                Log.d("TAG", "onCreateView: here Kannada")

                convertedLangCodeLive.element = "uz"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/uz.png")
                    .into(convertedImageFlag)
            }
            "Vietnamese" -> {
                convertedLangCodeLive.element = "vi"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/vn.png")
                    .into(convertedImageFlag)
            }
            "Welsh" -> {
                // Welsh uses a hyphenated gb- file name, as English does, so the two selections
                // show different flags even though both file names begin with the same prefix.
                convertedLangCodeLive.element = "cy"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                    .into(convertedImageFlag)
            }


            "Xhosa" -> {
                // Xhosa, Afrikaans and Zulu all load za.png, so three selections share one flag
                // while storing "xh", "af" and "zu".
                convertedLangCodeLive.element = "xh"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(convertedImageFlag)
            }

            "Yoruba" -> {
                convertedLangCodeLive.element = "yo"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ng.png")
                    .into(convertedImageFlag)
            }
            "Zulu" -> {
                convertedLangCodeLive.element = "zu"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(convertedImageFlag)
            }

            else -> {


                // This branch runs for null and for every name not listed above. The holder is
                // overwritten rather than left at the previous value, so a code from an earlier
                // selection is never carried over into the translate call that follows.
                convertedLangCodeLive.element = ""
                // A fixed fallback image is requested instead of leaving the previous flag in
                // place. The flag view therefore changes on every selection, just as the labels
                // do.
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/unknown.png")
                    .into(convertedImageFlag)
            }
        }

        // Runs after the when, so it reads the code that the chosen branch just stored. The source
        // text is fetched from the activity's dialog at this moment rather than captured at
        // construction, so it reflects whatever the txtScan field holds now. This assumes the
        // dialog's layout contains that view. The fixed "en" is passed as the third argument on
        // every call, whichever language was selected.
        activity.translationViewModel.translateText(
            activity.dialog.findViewById<EditText>(R.id.txtScan).text.toString(),
            convertedLangCodeLive.element,
            "en",
            activity
        )
    }
}
