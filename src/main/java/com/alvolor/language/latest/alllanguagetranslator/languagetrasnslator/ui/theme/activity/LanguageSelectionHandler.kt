/*
 * Turns a chosen target-language name into a language code and a flag picture, then starts a
 * translation of the scanned text. An instance is called as a function of one nullable String.
 * Invoke shows the name in two text views, picks a when branch by exact name, stores that branch's
 * code in a shared holder and asks Glide to load the matching flag into an image view. It then
 * reads the txtScan EditText in the activity's dialog and passes that text, the stored code, the
 * fixed string "en" and the activity to the activity's view model.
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
 * Its type is (String?) -> Unit, so it can be handed to any caller expecting a callback of that
 * shape. It holds no state of its own beyond the five references given at construction.
 * convertedLangCodeLive is the only value it writes that outlives a call: it is a mutable holder
 * passed by reference, so every holder of the same reference sees the code written by the latest
 * call. Each call overwrites both the holder and the shown text and flag; nothing from an earlier
 * call is merged or kept.
 */
class LanguageSelectionHandler(
    private val txtSelectedLang: TextView,
    private val txtLanguageConverted: TextView,
    private val convertedLangCodeLive: Ref.ObjectRef<String>,
    private val activity: DisplayScanTextActivity,
    private val convertedImageFlag: ImageView
) : (String?) -> Unit {
    /**
     * Runs the whole pick-and-translate sequence in one pass with no early return, so every call,
     * including a repeat of the same name, ends in a new translateText request. It touches
     * TextViews and starts Glide loads into an ImageView, so it has to be called on the main
     * thread. A null argument is allowed: both text views then receive null, which a TextView
     * shows as empty. Null equals none of the string constants below, so it falls through to the
     * else branch.
     */
    override fun invoke(convertedLanguage: String?) {
        // Logs the raw argument before any mapping, so a null or unmatched name still shows up in
        // the log.
        Log.d("TAG", "onCreateView:  convertedLanguage $convertedLanguage")
        // The same name goes into both views, and it is set before the lookup. An unrecognised
        // name is therefore still displayed even though its code ends up empty.
        txtSelectedLang.text = convertedLanguage
        txtLanguageConverted.text = convertedLanguage
        // Matching is exact, case-sensitive String equality, so "english" or "English " with a
        // trailing space falls to else. Every branch does the same two steps, storing a code and
        // then starting a flag load, and branches differ only in those two values. Adding a
        // language means adding a branch here with both values; a name with no branch gets the
        // else fallback. Several names share one flag file, so the flag alone does not identify
        // the picked language.
        when (convertedLanguage) {
            "English" -> {
                // The code is stored before the flag load starts. The Glide load is asynchronous,
                // so neither the stored code nor the translation request at the end waits for the
                // flag to arrive.
                convertedLangCodeLive.element = "en"
                // Glide.with(activity) ties the request to the activity's lifecycle, so the load
                // is dropped if the activity is destroyed first. asBitmap decodes the flag as a
                // single still image. A new into() call on the same ImageView replaces any request
                // still pending for it, so picking two languages quickly ends with the later flag
                // shown.
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-eng.png").into(convertedImageFlag)
            }
            "Spanish" -> {
                convertedLangCodeLive.element = "es"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png").into(convertedImageFlag)
            }
            "French" -> {
                convertedLangCodeLive.element = "fr"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fr.png").into(convertedImageFlag)
            }
            "German" -> {
                convertedLangCodeLive.element = "de"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/de.png").into(convertedImageFlag)
            }
            "Italian" -> {
                convertedLangCodeLive.element = "it"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/it.png").into(convertedImageFlag)
            }
            "Portuguese" -> {
                convertedLangCodeLive.element = "pt"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pt.png").into(convertedImageFlag)
            }
            "Dutch" -> {
                convertedLangCodeLive.element = "nl"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nl.png").into(convertedImageFlag)
            }
            "Swedish" -> {
                convertedLangCodeLive.element = "sv"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/se.png").into(convertedImageFlag)
            }
            "Danish" -> {
                convertedLangCodeLive.element = "da"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/dk.png").into(convertedImageFlag)
            }
            "Norwegian" -> {
                convertedLangCodeLive.element = "no"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/no.png").into(convertedImageFlag)
            }
            "Finnish" -> {
                convertedLangCodeLive.element = "fi"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fi.png").into(convertedImageFlag)
            }
            "Greek" -> {
                convertedLangCodeLive.element = "el"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gr.png").into(convertedImageFlag)
            }
            "Russian" -> {
                convertedLangCodeLive.element = "ru"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ru.png").into(convertedImageFlag)
            }
            "Polish" -> {
                convertedLangCodeLive.element = "pl"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pl.png").into(convertedImageFlag)
            }
            "Czech" -> {
                convertedLangCodeLive.element = "cs"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cz.png").into(convertedImageFlag)
            }
            "Hungarian" -> {
                convertedLangCodeLive.element = "hu"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hu.png").into(convertedImageFlag)
            }
            "Romanian" -> {
                convertedLangCodeLive.element = "ro"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ro.png").into(convertedImageFlag)
            }
            "Bulgarian" -> {
                convertedLangCodeLive.element = "bg"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bg.png").into(convertedImageFlag)
            }
            "Croatian" -> {
                convertedLangCodeLive.element = "hr"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hr.png").into(convertedImageFlag)
            }
            "Serbian" -> {
                convertedLangCodeLive.element = "sr"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/rs.png").into(convertedImageFlag)
            }
            "Slovenian" -> {
                convertedLangCodeLive.element = "sl"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/si.png").into(convertedImageFlag)
            }
            "Slovak" -> {
                convertedLangCodeLive.element = "sk"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sk.png").into(convertedImageFlag)
            }
            "Estonian" -> {
                convertedLangCodeLive.element = "et"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ee.png").into(convertedImageFlag)
            }
            "Latvian" -> {
                convertedLangCodeLive.element = "lv"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lv.png").into(convertedImageFlag)
            }
            "Lithuanian" -> {
                convertedLangCodeLive.element = "lt"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lt.png").into(convertedImageFlag)
            }
            "Ukrainian" -> {
                convertedLangCodeLive.element = "uk"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ua.png").into(convertedImageFlag)
            }
            "Arabic" -> {
                // Arabic, Hebrew, Persian and the branches after it store plain two-letter codes
                // in the same way. The flag file name here is a country code and need not match
                // the language code, as "ar" with sa.png shows.
                convertedLangCodeLive.element = "ar"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sa.png").into(convertedImageFlag)
            }
            "Hebrew" -> {
                convertedLangCodeLive.element = "he"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/il.png").into(convertedImageFlag)
            }
            "Persian" -> {
                convertedLangCodeLive.element = "fa"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ir.png").into(convertedImageFlag)
            }
            "Kurdish" -> {
                convertedLangCodeLive.element = "ku"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png").into(convertedImageFlag)
            }
            "Urdu" -> {
                convertedLangCodeLive.element = "ur"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pk.png").into(convertedImageFlag)
            }
            "Hindi" -> {
                // Hindi, Tamil, Telugu, Kannada, Malayalam, Punjabi, Gujarati and Marathi all load
                // the same in.png file. Only the stored code tells these picks apart.
                convertedLangCodeLive.element = "hi"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Bengali" -> {
                convertedLangCodeLive.element = "bn"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bd.png").into(convertedImageFlag)
            }
            "Tamil" -> {
                convertedLangCodeLive.element = "ta"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Telugu" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "te"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Kannada" -> {
                convertedLangCodeLive.element = "kn"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Malayalam" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "ml"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Punjabi" -> {
                convertedLangCodeLive.element = "pa"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Gujarati" -> {
                convertedLangCodeLive.element = "gu"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Marathi" -> {
                convertedLangCodeLive.element = "mr"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Thai" -> {
                convertedLangCodeLive.element = "th"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/th.png").into(convertedImageFlag)
            }
            "Vietnamese" -> {
                convertedLangCodeLive.element = "vi"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/vn.png").into(convertedImageFlag)
            }
            "Indonesian" -> {
                convertedLangCodeLive.element = "id"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png").into(convertedImageFlag)
            }
            "Malay" -> {
                convertedLangCodeLive.element = "ms"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/my.png").into(convertedImageFlag)
            }
            "Myanmar (Burmese)" -> {
                convertedLangCodeLive.element = "my"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mm.png").into(convertedImageFlag)
            }
            "Khmer" -> {
                convertedLangCodeLive.element = "km"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kh.png").into(convertedImageFlag)
            }
            "Lao" -> {
                convertedLangCodeLive.element = "lo"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/la.png").into(convertedImageFlag)
            }
            "Filipino" -> {
                // Not every code is two letters: "fil" and "ceb" have three, and Chinese below
                // stores "zh-CN" with a region part. Code that reads the holder should not assume
                // a fixed length or format.
                convertedLangCodeLive.element = "fil"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png").into(convertedImageFlag)
            }
            "Cebuano" -> {
                convertedLangCodeLive.element = "ceb"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png").into(convertedImageFlag)
            }
            "Chinese" -> {
                // This is the only branch whose code carries a hyphenated region suffix. The name
                // matched is the single word "Chinese", so a picker offering several Chinese
                // variants under other names would land in else.
                convertedLangCodeLive.element = "zh-CN"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cn.png").into(convertedImageFlag)
            }
            "Japanese" -> {
                convertedLangCodeLive.element = "ja"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/jp.png").into(convertedImageFlag)
            }
            "Korean" -> {
                convertedLangCodeLive.element = "ko"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kr.png").into(convertedImageFlag)
            }
            "Turkish" -> {
                // Turkish loads the same tr.png as the Kurdish branch above, while the two store
                // different codes, "tr" and "ku".
                convertedLangCodeLive.element = "tr"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png").into(convertedImageFlag)
            }
            "Swahili" -> {
                convertedLangCodeLive.element = "sw"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ke.png").into(convertedImageFlag)
            }
            "Afrikaans" -> {
                convertedLangCodeLive.element = "af"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png").into(convertedImageFlag)
            }
            "Zulu" -> {
                // Afrikaans, Zulu and Xhosa share za.png. A later change to one of these flags has
                // to be made in each branch separately, since the file name is repeated rather
                // than shared.
                convertedLangCodeLive.element = "zu"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png").into(convertedImageFlag)
            }
            "Xhosa" -> {
                convertedLangCodeLive.element = "xh"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png").into(convertedImageFlag)
            }
            "Yoruba" -> {
                convertedLangCodeLive.element = "yo"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ng.png").into(convertedImageFlag)
            }
            "Amharic" -> {
                convertedLangCodeLive.element = "am"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/et.png").into(convertedImageFlag)
            }
            "Malagasy" -> {
                convertedLangCodeLive.element = "mg"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mg.png").into(convertedImageFlag)
            }
            "Nepali" -> {
                convertedLangCodeLive.element = "ne"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/np.png").into(convertedImageFlag)
            }
            "Azerbaijani" -> {
                convertedLangCodeLive.element = "az"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/az.png").into(convertedImageFlag)
            }
            "Kazakh" -> {
                convertedLangCodeLive.element = "kk"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kz.png").into(convertedImageFlag)
            }
            "Uzbek" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "uz"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/uz.png").into(convertedImageFlag)
            }
            "Kyrgyz" -> {
                convertedLangCodeLive.element = "ky"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kg.png").into(convertedImageFlag)
            }
            "Mongolian" -> {
                convertedLangCodeLive.element = "mn"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mn.png").into(convertedImageFlag)
            }
            "Georgian" -> {
                convertedLangCodeLive.element = "ka"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ge.png").into(convertedImageFlag)
            }
            "Armenian" -> {
                convertedLangCodeLive.element = "hy"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/am.png").into(convertedImageFlag)
            }
            "Albanian" -> {
                convertedLangCodeLive.element = "sq"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/al.png").into(convertedImageFlag)
            }
            "Maltese" -> {
                convertedLangCodeLive.element = "mt"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mt.png").into(convertedImageFlag)
            }
            "Icelandic" -> {
                convertedLangCodeLive.element = "is"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/is.png").into(convertedImageFlag)
            }
            "Irish" -> {
                convertedLangCodeLive.element = "ga"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ie.png").into(convertedImageFlag)
            }
            "Welsh" -> {
                convertedLangCodeLive.element = "cy"
                // Flag file names can name a subdivision with a hyphen, as gb-wls here, gb-eng for
                // English and es-ct for Catalan. They are passed to Glide as they stand.
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-wls.png").into(convertedImageFlag)
            }
            "Luxembourgish" -> {
                convertedLangCodeLive.element = "lb"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lu.png").into(convertedImageFlag)
            }
            "Maori" -> {
                convertedLangCodeLive.element = "mi"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nz.png").into(convertedImageFlag)
            }
            "Sundanese" -> {
                convertedLangCodeLive.element = "su"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png").into(convertedImageFlag)
            }
            "Javanese" -> {
                // Indonesian, Sundanese and Javanese all load id.png and differ only in the stored
                // code: "id", "su" and "jv".
                convertedLangCodeLive.element = "jv"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png").into(convertedImageFlag)
            }
            "Somali" -> {
                convertedLangCodeLive.element = "so"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/so.png").into(convertedImageFlag)
            }
            "Basque" -> {
                convertedLangCodeLive.element = "eu"
                // Basque reuses es.png from the Spanish branch, while Catalan below has its own
                // es-ct file.
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png").into(convertedImageFlag)
            }
            "Catalan" -> {
                convertedLangCodeLive.element = "ca"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es-ct.png").into(convertedImageFlag)
            }
            "Haitian Creole" -> {
                convertedLangCodeLive.element = "ht"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ht.png").into(convertedImageFlag)
            }
            "Bosnian" -> {
                convertedLangCodeLive.element = "bs"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ba.png").into(convertedImageFlag)
            }
            "Macedonian" -> {
                convertedLangCodeLive.element = "mk"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mk.png").into(convertedImageFlag)
            }
            "Belarusian" -> {
                convertedLangCodeLive.element = "be"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/by.png").into(convertedImageFlag)
            }
            else -> {
                // Fallback for null and for any name without a branch. The code becomes an empty
                // string and a generic flag file is requested. The empty code is still passed to
                // translateText below, because nothing here returns early. A name typed slightly
                // differently from a branch label, for example "Portugese", ends up here rather
                // than in the Portuguese branch.
                convertedLangCodeLive.element = ""
                Glide.with(activity).asBitmap().load("https://flagpedia.net/data/flags/normal/unknown.png")
                    .into(convertedImageFlag)
            }
        }
        // The text is read fresh from activity.dialog on each call, so it reflects whatever the
        // EditText holds at that moment rather than a copy taken earlier. This relies on the
        // dialog's content containing an EditText with id txtScan. A Dialog's findViewById returns
        // null when the id is absent, and reading .text from that result would then throw.
        val orignalText = activity.dialog.findViewById<EditText>(R.id.txtScan).text.toString()
        // The second argument is read back from the holder, so it equals what this call just
        // wrote. The third argument is always "en" whichever name was picked. Example:
        // invoke("German") stores "de", starts loading de.png, then calls translateText(text,
        // "de", "en", activity). invoke("English") passes "en" in both the second and third
        // positions. invoke(null) passes an empty string as the second argument.
        activity.translationViewModel.translateText(orignalText, convertedLangCodeLive.element, "en", activity)
    }
}
