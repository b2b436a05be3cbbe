/*
 * Handles a picked target-language name: it shows the name in two labels, maps it to a language
 * code and a flag image, and then asks the fragment's view model to translate the scanned text.
 * The class is itself a function from a nullable String to Unit, so the fragment can pass it
 * wherever a plain callback of that shape is expected. It reads and writes state owned by the
 * fragment: the `convertedLangCode` field, the `dialog` and its `txtScan` field, and
 * `translationViewModel`. The order inside `invoke` is fixed: the label updates and the code
 * choice come first, so the translation request at the end sees the newly chosen code.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment

import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R

// Maps the chosen target language to its code and flag, then translates the scanned text again.
internal class LiveTranslationCallback(
    private val txtSelectedLang: TextView,
    private val txtLanguageConverted: TextView,
    private val fragment: LiveVoiceTrancritorFragment,
    private val convertedImageFlag: ImageView
) : (String?) -> Unit {
    /**
     * Runs once per selection. Example: "German" sets both labels to "German" and sets
     * `convertedLangCode` to "de". It starts loading the German flag into `convertedImageFlag`,
     * reads the text in the dialog's `txtScan` field, and calls `translateText(text, "de", "en",
     * context)`. The method returns nothing, and each step updates a view or a field on the
     * fragment.
     */
    override fun invoke(convertedLanguage: String?) {
        // Logs the raw argument before any branching, so a null or unmatched name shows up in the
        // log exactly as it was received.
        Log.d("TAG", "onCreateView:  convertedLanguage $convertedLanguage")
        // Both labels get the same display name with no mapping. A null argument is passed
        // straight to `setText`, and an Android TextView shows null as empty text.
        txtSelectedLang.text = convertedLanguage
        txtLanguageConverted.text = convertedLanguage
        // `when` on a String compares with `equals`, so matching is exact and case-sensitive.
        // "german" or "German " with a trailing space matches no branch and falls to `else`. A
        // null argument also equals none of the literals and lands in `else`. Any new language
        // must be added here with the display name spelled exactly as the caller sends it.
        when (convertedLanguage) {
            "Afrikaans" -> {
                // Each named branch does the same two things: it assigns the fragment's code field
                // and starts a flag load. Which of the two comes first within a branch does not
                // affect translation, because the code field is only read after the whole `when`
                // has finished.
                fragment.convertedLangCode = "af"
                // Glide loads the image asynchronously and sets it on the ImageView when ready, so
                // the flag may appear after translation has already been requested. A later `into`
                // call on the same ImageView replaces any load still pending for it. If selections
                // change quickly, the view ends up with the most recent flag.
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(convertedImageFlag)
            }
            "Albanian" -> {
                fragment.convertedLangCode = "sq"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/al.png").into(convertedImageFlag)
            }
            "Amharic" -> {
                fragment.convertedLangCode = "am"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/et.png").into(convertedImageFlag)
            }
            "Arabic" -> {
                fragment.convertedLangCode = "ar"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/sa.png").into(convertedImageFlag)
            }
            "Armenian" -> {
                fragment.convertedLangCode = "hy"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/am.png").into(convertedImageFlag)
            }
            "Azerbaijani" -> {
                fragment.convertedLangCode = "az"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/az.png").into(convertedImageFlag)
            }
            "Basque" -> {
                fragment.convertedLangCode = "eu"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/es.png").into(convertedImageFlag)
            }
            "Belarusian" -> {
                fragment.convertedLangCode = "be"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/by.png").into(convertedImageFlag)
            }
            "Bengali" -> {
                fragment.convertedLangCode = "bn"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/bd.png").into(convertedImageFlag)
            }
            "Bosnian" -> {
                fragment.convertedLangCode = "bs"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ba.png").into(convertedImageFlag)
            }
            "Bulgarian" -> {
                fragment.convertedLangCode = "bg"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/bg.png").into(convertedImageFlag)
            }
            "Catalan" -> {
                fragment.convertedLangCode = "ca"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/es-ct.png").into(convertedImageFlag)
            }
            "Cebuano" -> {
                // The codes are not all two letters long. Cebuano here, and Filipino below, use
                // three-letter codes, so code that stores or compares `convertedLangCode` must not
                // assume a fixed length.
                fragment.convertedLangCode = "ceb"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ph.png").into(convertedImageFlag)
            }
            "Chinese" -> {
                // Chinese is the only branch whose code carries a region suffix after a hyphen.
                // The exact string "zh-CN" is what reaches `translateText`.
                fragment.convertedLangCode = "zh-CN"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/cn.png").into(convertedImageFlag)
            }
            "Croatian" -> {
                fragment.convertedLangCode = "hr"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/hr.png").into(convertedImageFlag)
            }
            "Czech" -> {
                fragment.convertedLangCode = "cs"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/cz.png").into(convertedImageFlag)
            }
            "Danish" -> {
                fragment.convertedLangCode = "da"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/dk.png").into(convertedImageFlag)
            }
            "Dutch" -> {
                fragment.convertedLangCode = "nl"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/nl.png").into(convertedImageFlag)
            }
            "English" -> {
                fragment.convertedLangCode = "en"
                // Picking English sets the code to "en", which is the same value as the fixed "en"
                // argument passed to `translateText` at the end of `invoke`. In that case, both
                // language arguments of the call are identical.
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-eng.png").into(convertedImageFlag)
            }
            "Estonian" -> {
                fragment.convertedLangCode = "et"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ee.png").into(convertedImageFlag)
            }
            "Filipino" -> {
                fragment.convertedLangCode = "fil"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ph.png").into(convertedImageFlag)
            }
            "Finnish" -> {
                fragment.convertedLangCode = "fi"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/fi.png").into(convertedImageFlag)
            }
            "French" -> {
                fragment.convertedLangCode = "fr"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/fr.png").into(convertedImageFlag)
            }
            "Georgian" -> {
                fragment.convertedLangCode = "ka"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ge.png").into(convertedImageFlag)
            }
            "German" -> {
                fragment.convertedLangCode = "de"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/de.png").into(convertedImageFlag)
            }
            "Greek" -> {
                fragment.convertedLangCode = "el"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/gr.png").into(convertedImageFlag)
            }
            "Gujarati" -> {
                fragment.convertedLangCode = "gu"
                // Gujarati, Hindi, Kannada, Malayalam, Marathi, Punjabi, Tamil and Telugu all load
                // the same flag image. The flag shown therefore cannot be used to work out which
                // of these languages was chosen; only `convertedLangCode` and the label text tell
                // them apart.
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Haitian Creole" -> {
                // The display name contains a space, and it must match the caller's string
                // exactly, including that space, for this branch to be taken.
                fragment.convertedLangCode = "ht"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ht.png").into(convertedImageFlag)
            }
            "Hebrew" -> {
                fragment.convertedLangCode = "he"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/il.png").into(convertedImageFlag)
            }
            "Hindi" -> {
                fragment.convertedLangCode = "hi"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Hungarian" -> {
                fragment.convertedLangCode = "hu"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/hu.png").into(convertedImageFlag)
            }
            "Icelandic" -> {
                fragment.convertedLangCode = "is"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/is.png").into(convertedImageFlag)
            }
            "Indonesian" -> {
                fragment.convertedLangCode = "id"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(convertedImageFlag)
            }
            "Irish" -> {
                fragment.convertedLangCode = "ga"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ie.png").into(convertedImageFlag)
            }
            "Italian" -> {
                fragment.convertedLangCode = "it"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/it.png").into(convertedImageFlag)
            }
            "Japanese" -> {
                fragment.convertedLangCode = "ja"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/jp.png").into(convertedImageFlag)
            }
            "Javanese" -> {
                fragment.convertedLangCode = "jv"
                // Javanese, Indonesian and Sundanese share one flag image, just as Afrikaans,
                // Xhosa and Zulu share another. Changing one of these image addresses changes only
                // that branch, not the others that point to the same file.
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(convertedImageFlag)
            }
            "Kannada" -> {
                fragment.convertedLangCode = "kn"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Kazakh" -> {
                fragment.convertedLangCode = "kk"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/kz.png").into(convertedImageFlag)
            }
            "Khmer" -> {
                fragment.convertedLangCode = "km"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/kh.png").into(convertedImageFlag)
            }
            "Korean" -> {
                fragment.convertedLangCode = "ko"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/kr.png").into(convertedImageFlag)
            }
            "Kurdish" -> {
                fragment.convertedLangCode = "ku"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/tr.png").into(convertedImageFlag)
            }
            "Kyrgyz" -> {
                fragment.convertedLangCode = "ky"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/kg.png").into(convertedImageFlag)
            }
            "Lao" -> {
                fragment.convertedLangCode = "lo"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/la.png").into(convertedImageFlag)
            }
            "Latvian" -> {
                fragment.convertedLangCode = "lv"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/lv.png").into(convertedImageFlag)
            }
            "Lithuanian" -> {
                fragment.convertedLangCode = "lt"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/lt.png").into(convertedImageFlag)
            }
            "Luxembourgish" -> {
                fragment.convertedLangCode = "lb"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/lu.png").into(convertedImageFlag)
            }
            "Macedonian" -> {
                fragment.convertedLangCode = "mk"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/mk.png").into(convertedImageFlag)
            }
            "Malagasy" -> {
                fragment.convertedLangCode = "mg"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/mg.png").into(convertedImageFlag)
            }
            "Malay" -> {
                fragment.convertedLangCode = "ms"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/my.png").into(convertedImageFlag)
            }
            "Malayalam" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                fragment.convertedLangCode = "ml"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Maltese" -> {
                fragment.convertedLangCode = "mt"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/mt.png").into(convertedImageFlag)
            }
            "Maori" -> {
                fragment.convertedLangCode = "mi"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/nz.png").into(convertedImageFlag)
            }
            "Marathi" -> {
                fragment.convertedLangCode = "mr"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Mongolian" -> {
                fragment.convertedLangCode = "mn"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/mn.png").into(convertedImageFlag)
            }
            "Myanmar (Burmese)" -> {
                // The match string includes the parentheses and the inner space. A caller that
                // sends only "Myanmar" or only "Burmese" ends up in `else`, with an empty code.
                fragment.convertedLangCode = "my"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/mm.png").into(convertedImageFlag)
            }
            "Nepali" -> {
                fragment.convertedLangCode = "ne"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/np.png").into(convertedImageFlag)
            }
            "Norwegian" -> {
                fragment.convertedLangCode = "no"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/no.png").into(convertedImageFlag)
            }
            "Persian" -> {
                fragment.convertedLangCode = "fa"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ir.png").into(convertedImageFlag)
            }
            "Polish" -> {
                fragment.convertedLangCode = "pl"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/pl.png").into(convertedImageFlag)
            }
            "Portuguese" -> {
                fragment.convertedLangCode = "pt"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/pt.png").into(convertedImageFlag)
            }
            "Punjabi" -> {
                fragment.convertedLangCode = "pa"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Romanian" -> {
                fragment.convertedLangCode = "ro"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ro.png").into(convertedImageFlag)
            }
            "Russian" -> {
                fragment.convertedLangCode = "ru"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ru.png").into(convertedImageFlag)
            }
            "Serbian" -> {
                fragment.convertedLangCode = "sr"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/rs.png").into(convertedImageFlag)
            }
            "Slovak" -> {
                fragment.convertedLangCode = "sk"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/sk.png").into(convertedImageFlag)
            }
            "Slovenian" -> {
                fragment.convertedLangCode = "sl"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/si.png").into(convertedImageFlag)
            }
            "Somali" -> {
                fragment.convertedLangCode = "so"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/so.png").into(convertedImageFlag)
            }
            "Spanish" -> {
                fragment.convertedLangCode = "es"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/es.png").into(convertedImageFlag)
            }
            "Sundanese" -> {
                fragment.convertedLangCode = "su"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(convertedImageFlag)
            }
            "Swahili" -> {
                fragment.convertedLangCode = "sw"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ke.png").into(convertedImageFlag)
            }
            "Swedish" -> {
                fragment.convertedLangCode = "sv"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/se.png").into(convertedImageFlag)
            }
            "Tamil" -> {
                fragment.convertedLangCode = "ta"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Telugu" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                fragment.convertedLangCode = "te"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }
            "Thai" -> {
                fragment.convertedLangCode = "th"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/th.png").into(convertedImageFlag)
            }
            "Turkish" -> {
                fragment.convertedLangCode = "tr"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/tr.png").into(convertedImageFlag)
            }
            "Ukrainian" -> {
                fragment.convertedLangCode = "uk"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ua.png").into(convertedImageFlag)
            }
            "Urdu" -> {
                fragment.convertedLangCode = "ur"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/pk.png").into(convertedImageFlag)
            }
            "Uzbek" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                fragment.convertedLangCode = "uz"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/uz.png").into(convertedImageFlag)
            }
            "Vietnamese" -> {
                fragment.convertedLangCode = "vi"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/vn.png").into(convertedImageFlag)
            }
            "Welsh" -> {
                fragment.convertedLangCode = "cy"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-wls.png").into(convertedImageFlag)
            }
            "Xhosa" -> {
                fragment.convertedLangCode = "xh"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(convertedImageFlag)
            }
            "Yoruba" -> {
                fragment.convertedLangCode = "yo"
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/ng.png").into(convertedImageFlag)
            }
            "Zulu" -> {
                fragment.convertedLangCode = "zu"
                // This is the last named branch. Every name not listed above, and a null argument,
                // reaches the `else` below.
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(convertedImageFlag)
            }
            else -> {
                // For an unmatched or null name, the code field is reset to an empty string
                // instead of keeping the previous selection's code. The translation call below
                // still runs with that value.
                fragment.convertedLangCode = ""
                // The unmatched case still starts a flag load, so the ImageView is always given a
                // new request and never keeps showing the previously selected language's flag.
                Glide.with(fragment.requireContext()).asBitmap().load("https://flagpedia.net/data/flags/normal/unknown.png").into(convertedImageFlag)
            }
        }
        // Requires the fragment's `dialog` to be non-null: `!!` throws a NullPointerException
        // otherwise. The dialog must also contain a view with id `txtScan` that is an EditText.
        // The text is read at the moment of selection, so changing languages translates whatever
        // the field holds at that moment.
        val textToTrans = fragment.dialog!!.findViewById<EditText>(R.id.txtScan).text.toString()
        // Runs after the `when` block, so it receives the code just assigned above. Example:
        // "Zulu" passes "zu", and an unmatched name passes the empty string. `requireContext()`
        // throws an IllegalStateException if the fragment is no longer attached. This call, like
        // the Glide calls, therefore assumes the callback is invoked while the fragment is
        // attached.
        fragment.translationViewModel.translateText(textToTrans, fragment.convertedLangCode, "en", fragment.requireContext())
    }
}
