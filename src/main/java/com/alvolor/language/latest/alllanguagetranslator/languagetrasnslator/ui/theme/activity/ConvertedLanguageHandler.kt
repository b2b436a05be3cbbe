/*
 * Turns a target-language display name into a translation code and a flag image, then starts a
 * translation of the dialog's scanned text. ConvertedLanguageHandler is a one-argument function
 * object. Invoking it with a name copies the name into two text views, then matches it in a when
 * over the supported names. The match sets the shared code holder and loads a flag into the image
 * view. Last, it reads the text box and hands the text and the code to the activity's translation
 * view model. onLiveLanguageChanged seeds a fresh Ref.ObjectRef with the caller's code, builds a
 * handler around it and invokes it once, so the caller's own String is never changed.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Maps the chosen target language name to its language code and flag,
 * then translates the scanned text into that language.
 */
internal class ConvertedLanguageHandler(
    private val txtSelectedLang: TextView,
    private val txtLanguageConverted: TextView,
    private val convertedLangCodeLive: Ref.ObjectRef<String>,
    private val activity: TranslateFileTextActivity,
    private val convertedImageFlag: ImageView
) : Lambda<Unit>(1), (String?) -> Unit {

    /**
     * Each call, even one repeating the previous name, rewrites both labels, loads a flag and
     * starts a new translation. Every branch of the when, the else included, assigns the holder,
     * so the translate call at the end never sees the code that was there before this call.
     */
    override fun invoke(s: String?) {
        // Logs every incoming name under the tag TAG before any matching, null included, so the
        // raw value can be checked when a selection lands in the else branch.
        Log.d("TAG", "onCreateView:  convertedLanguage $s")
        // Both labels get the raw name before the when runs, so they show it even when it matches
        // no branch. Matching is exact and case-sensitive: "hebrew" or "Hebrew " with a trailing
        // space falls through to else.
        txtSelectedLang.text = s
        txtLanguageConverted.text = s

        // Every branch repeats the same two steps: write a code into the holder, then load one
        // flag image. A new language needs one more branch doing both. Branch order does not
        // matter, because each key string differs from the others and a when on a String compares
        // with equals. A null subject matches no literal and goes to else.
        when (s) {
            "Hebrew" -> {
                // The code written here replaces whatever the holder held, including the seed from
                // onLiveLanguageChanged. For example, invoking with "Hebrew" leaves "he" for
                // translateText to read at the end of invoke.
                convertedLangCodeLive.element = "he"
                // Glide.with(activity) ties the request to the activity's lifecycle, and asBitmap
                // decodes the download as a single bitmap. into() clears any earlier request aimed
                // at the same image view, so switching languages quickly ends with only the last
                // choice's flag shown. The load is asynchronous, and the translate call below
                // starts before the image appears.
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/il.png")
                    .into(this.convertedImageFlag)
            }
            "Croatian" -> {
                convertedLangCodeLive.element = "hr"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hr.png")
                    .into(this.convertedImageFlag)
            }
            "Catalan" -> {
                convertedLangCodeLive.element = "ca"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                    .into(this.convertedImageFlag)
            }
            "Kazakh" -> {
                convertedLangCodeLive.element = "kk"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kz.png")
                    .into(this.convertedImageFlag)
            }
            "Korean" -> {
                convertedLangCodeLive.element = "ko"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kr.png")
                    .into(this.convertedImageFlag)
            }
            "Kyrgyz" -> {
                convertedLangCodeLive.element = "ky"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kg.png")
                    .into(this.convertedImageFlag)
            }
            "Cebuano" -> {
                // Not every code has two letters: "ceb" has three. It is handed to translateText
                // unchanged, with no length or format check in this class.
                convertedLangCodeLive.element = "ceb"
                // Cebuano loads the same image as the Filipino branch. The image only decorates
                // the label and is never read back, so sharing it does not affect which code is
                // sent.
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(this.convertedImageFlag)
            }
            "Nepali" -> {
                convertedLangCodeLive.element = "ne"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/np.png")
                    .into(this.convertedImageFlag)
            }
            "Polish" -> {
                convertedLangCodeLive.element = "pl"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pl.png")
                    .into(this.convertedImageFlag)
            }
            "Estonian" -> {
                convertedLangCodeLive.element = "et"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ee.png")
                    .into(this.convertedImageFlag)
            }
            "Chinese" -> {
                // "zh-CN" is the only code in this when with a region suffix. Nothing after the
                // when rewrites codes, so any change of form has to be made here.
                convertedLangCodeLive.element = "zh-CN"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cn.png")
                    .into(this.convertedImageFlag)
            }
            "Slovak" -> {
                convertedLangCodeLive.element = "sk"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sk.png")
                    .into(this.convertedImageFlag)
            }
            "Somali" -> {
                convertedLangCodeLive.element = "so"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/so.png")
                    .into(this.convertedImageFlag)
            }
            "Maltese" -> {
                convertedLangCodeLive.element = "mt"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mt.png")
                    .into(this.convertedImageFlag)
            }
            "Telugu" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "te"
                // Telugu, Marathi, Gujarati, Malayalam, Hindi, Tamil, Kannada and Punjabi all load
                // this same image. The flag alone cannot tell them apart; only the labels set
                // before the when and the code differ between them.
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(this.convertedImageFlag)
            }
            "Marathi" -> {
                convertedLangCodeLive.element = "mr"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(this.convertedImageFlag)
            }
            "Vietnamese" -> {
                convertedLangCodeLive.element = "vi"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/vn.png")
                    .into(this.convertedImageFlag)
            }
            "Norwegian" -> {
                // Two-letter codes and the letters in image names are separate lists. Here they
                // happen to agree, but in many other branches they do not, so neither can be
                // derived from the other.
                convertedLangCodeLive.element = "no"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/no.png")
                    .into(this.convertedImageFlag)
            }
            "Hungarian" -> {
                convertedLangCodeLive.element = "hu"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hu.png")
                    .into(this.convertedImageFlag)
            }
            "Haitian Creole" -> {
                // The key contains a space and must arrive exactly as "Haitian Creole". A caller
                // that trims or reformats names would send this case to else.
                convertedLangCodeLive.element = "ht"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ht.png")
                    .into(this.convertedImageFlag)
            }
            "Yoruba" -> {
                convertedLangCodeLive.element = "yo"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ng.png")
                    .into(this.convertedImageFlag)
            }
            "Indonesian" -> {
                // Indonesian, Javanese and Sundanese share this image, while their codes "id",
                // "jv" and "su" stay distinct.
                convertedLangCodeLive.element = "id"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(this.convertedImageFlag)
            }
            "Slovenian" -> {
                convertedLangCodeLive.element = "sl"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/si.png")
                    .into(this.convertedImageFlag)
            }
            "Portuguese" -> {
                convertedLangCodeLive.element = "pt"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pt.png")
                    .into(this.convertedImageFlag)
            }
            "Armenian" -> {
                // Code and image letters differ here, "hy" against the image named am. Meanwhile
                // "am" is the code the Amharic branch writes. Copying one list into the other
                // would send the wrong language.
                convertedLangCodeLive.element = "hy"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/am.png")
                    .into(this.convertedImageFlag)
            }
            "Lithuanian" -> {
                convertedLangCodeLive.element = "lt"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lt.png")
                    .into(this.convertedImageFlag)
            }
            "Gujarati" -> {
                convertedLangCodeLive.element = "gu"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(this.convertedImageFlag)
            }
            "Bulgarian" -> {
                convertedLangCodeLive.element = "bg"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bg.png")
                    .into(this.convertedImageFlag)
            }
            "Russian" -> {
                convertedLangCodeLive.element = "ru"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ru.png")
                    .into(this.convertedImageFlag)
            }
            "Japanese" -> {
                convertedLangCodeLive.element = "ja"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/jp.png")
                    .into(this.convertedImageFlag)
            }
            "Filipino" -> {
                // "fil" is three letters, like "ceb" above, and passes through to translateText
                // untouched.
                convertedLangCodeLive.element = "fil"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(this.convertedImageFlag)
            }
            "Serbian" -> {
                convertedLangCodeLive.element = "sr"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/rs.png")
                    .into(this.convertedImageFlag)
            }
            "Ukrainian" -> {
                // The code "uk" is what translateText receives; the image name uses other letters,
                // so the image file name is no guide to the code.
                convertedLangCodeLive.element = "uk"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ua.png")
                    .into(this.convertedImageFlag)
            }
            "Italian" -> {
                convertedLangCodeLive.element = "it"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/it.png")
                    .into(this.convertedImageFlag)
            }
            "Javanese" -> {
                convertedLangCodeLive.element = "jv"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(this.convertedImageFlag)
            }
            "Azerbaijani" -> {
                convertedLangCodeLive.element = "az"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/az.png")
                    .into(this.convertedImageFlag)
            }
            "Spanish" -> {
                // Spanish and Basque load the same image but write different codes, "es" and "eu".
                convertedLangCodeLive.element = "es"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(this.convertedImageFlag)
            }
            "Malayalam" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "ml"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(this.convertedImageFlag)
            }
            "Romanian" -> {
                convertedLangCodeLive.element = "ro"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ro.png")
                    .into(this.convertedImageFlag)
            }
            "Sundanese" -> {
                convertedLangCodeLive.element = "su"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(this.convertedImageFlag)
            }
            "Swahili" -> {
                convertedLangCodeLive.element = "sw"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ke.png")
                    .into(this.convertedImageFlag)
            }
            "Swedish" -> {
                convertedLangCodeLive.element = "sv"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/se.png")
                    .into(this.convertedImageFlag)
            }
            "Lao" -> {
                convertedLangCodeLive.element = "lo"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/la.png")
                    .into(this.convertedImageFlag)
            }
            "Thai" -> {
                convertedLangCodeLive.element = "th"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/th.png")
                    .into(this.convertedImageFlag)
            }
            "Urdu" -> {
                convertedLangCodeLive.element = "ur"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pk.png")
                    .into(this.convertedImageFlag)
            }
            "Zulu" -> {
                // Zulu, Xhosa and Afrikaans load the same image, with codes "zu", "xh" and "af".
                convertedLangCodeLive.element = "zu"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(this.convertedImageFlag)
            }
            "English" -> {
                // Choosing English writes "en", the same string passed as the fixed third argument
                // of translateText. That call then gets ("text", "en", "en", activity).
                convertedLangCodeLive.element = "en"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                    .into(this.convertedImageFlag)
            }
            "Czech" -> {
                convertedLangCodeLive.element = "cs"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cz.png")
                    .into(this.convertedImageFlag)
            }
            "Dutch" -> {
                convertedLangCodeLive.element = "nl"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nl.png")
                    .into(this.convertedImageFlag)
            }
            "Greek" -> {
                convertedLangCodeLive.element = "el"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gr.png")
                    .into(this.convertedImageFlag)
            }
            "Hindi" -> {
                convertedLangCodeLive.element = "hi"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(this.convertedImageFlag)
            }
            "Irish" -> {
                convertedLangCodeLive.element = "ga"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ie.png")
                    .into(this.convertedImageFlag)
            }
            "Khmer" -> {
                convertedLangCodeLive.element = "km"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kh.png")
                    .into(this.convertedImageFlag)
            }
            "Malay" -> {
                // The code "ms" goes to translateText, while the image name uses my. "my" is also
                // the code written by the Myanmar (Burmese) branch, another case where the two
                // lists overlap with different meanings.
                convertedLangCodeLive.element = "ms"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/my.png")
                    .into(this.convertedImageFlag)
            }
            "Maori" -> {
                convertedLangCodeLive.element = "mi"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nz.png")
                    .into(this.convertedImageFlag)
            }
            "Tamil" -> {
                convertedLangCodeLive.element = "ta"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(this.convertedImageFlag)
            }
            "Uzbek" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "uz"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/uz.png")
                    .into(this.convertedImageFlag)
            }
            "Welsh" -> {
                convertedLangCodeLive.element = "cy"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                    .into(this.convertedImageFlag)
            }
            "Xhosa" -> {
                convertedLangCodeLive.element = "xh"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(this.convertedImageFlag)
            }
            "Malagasy" -> {
                convertedLangCodeLive.element = "mg"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mg.png")
                    .into(this.convertedImageFlag)
            }
            "Icelandic" -> {
                convertedLangCodeLive.element = "is"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/is.png")
                    .into(this.convertedImageFlag)
            }
            "Mongolian" -> {
                convertedLangCodeLive.element = "mn"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mn.png")
                    .into(this.convertedImageFlag)
            }
            "Belarusian" -> {
                convertedLangCodeLive.element = "be"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/by.png")
                    .into(this.convertedImageFlag)
            }
            "Luxembourgish" -> {
                convertedLangCodeLive.element = "lb"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lu.png")
                    .into(this.convertedImageFlag)
            }
            "Turkish" -> {
                // Turkish and Kurdish load the same image, with codes "tr" and "ku".
                convertedLangCodeLive.element = "tr"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(this.convertedImageFlag)
            }
            "Kannada" -> {
                convertedLangCodeLive.element = "kn"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(this.convertedImageFlag)
            }
            "Amharic" -> {
                // "am" is Amharic's code, while its image is named et. "et" is in turn the code
                // the Estonian branch writes, with a different image.
                convertedLangCodeLive.element = "am"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/et.png")
                    .into(this.convertedImageFlag)
            }
            "Finnish" -> {
                convertedLangCodeLive.element = "fi"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fi.png")
                    .into(this.convertedImageFlag)
            }
            "Myanmar (Burmese)" -> {
                // The key includes the parentheses and the space, so the caller must pass exactly
                // "Myanmar (Burmese)". "Myanmar" or "Burmese" alone falls to else and sends an
                // empty code.
                convertedLangCodeLive.element = "my"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mm.png")
                    .into(this.convertedImageFlag)
            }
            "Persian" -> {
                convertedLangCodeLive.element = "fa"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ir.png")
                    .into(this.convertedImageFlag)
            }
            "Kurdish" -> {
                convertedLangCodeLive.element = "ku"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(this.convertedImageFlag)
            }
            "Afrikaans" -> {
                convertedLangCodeLive.element = "af"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(this.convertedImageFlag)
            }
            "Punjabi" -> {
                convertedLangCodeLive.element = "pa"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(this.convertedImageFlag)
            }
            "Bengali" -> {
                // Bengali is the one language in this group of South Asian names whose image
                // differs from the one shared by the Hindi branch and its neighbours.
                convertedLangCodeLive.element = "bn"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bd.png")
                    .into(this.convertedImageFlag)
            }
            "Albanian" -> {
                convertedLangCodeLive.element = "sq"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/al.png")
                    .into(this.convertedImageFlag)
            }
            "Latvian" -> {
                convertedLangCodeLive.element = "lv"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lv.png")
                    .into(this.convertedImageFlag)
            }
            "Macedonian" -> {
                convertedLangCodeLive.element = "mk"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mk.png")
                    .into(this.convertedImageFlag)
            }
            "Bosnian" -> {
                convertedLangCodeLive.element = "bs"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ba.png")
                    .into(this.convertedImageFlag)
            }
            "Georgian" -> {
                convertedLangCodeLive.element = "ka"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ge.png")
                    .into(this.convertedImageFlag)
            }
            "Arabic" -> {
                convertedLangCodeLive.element = "ar"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sa.png")
                    .into(this.convertedImageFlag)
            }
            "Basque" -> {
                convertedLangCodeLive.element = "eu"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(this.convertedImageFlag)
            }
            "Danish" -> {
                convertedLangCodeLive.element = "da"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/dk.png")
                    .into(this.convertedImageFlag)
            }
            "French" -> {
                convertedLangCodeLive.element = "fr"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fr.png")
                    .into(this.convertedImageFlag)
            }
            "German" -> {
                // Last listed language. Any name added to the caller's list without a matching
                // branch here reaches else instead of failing loudly.
                convertedLangCodeLive.element = "de"
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/de.png")
                    .into(this.convertedImageFlag)
            }
            else -> {
                // Reached for null and for any name not listed above. The holder is overwritten
                // rather than left with the seeded or previous code, and translateText is still
                // called afterwards with this value.
                convertedLangCodeLive.element = ""
                // The fallback image goes through the same Glide chain, so an unlisted name still
                // replaces the previously shown flag instead of leaving a stale one.
                Glide.with(this.activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/unknown.png")
                    .into(this.convertedImageFlag)
            }
        }
        // The text box is read after the when, so its content is taken at this moment, not when
        // the handler was built. activity.dialog must already hold a view with id txtScan that is
        // an EditText, because findViewById's result is used without a null check. If the view is
        // missing, this line throws after the labels and flag have already changed, and no
        // translation starts.
        val replaceWord = activity.dialog.findViewById<EditText>(R.id.txtScan).text.toString()

        // The arguments go in this order: the scanned text, the code just chosen, the fixed "en"
        // and the activity. The code is read from convertedLangCodeLive.element here rather than
        // saved before the when, which is what lets each branch's assignment take effect. For
        // example, invoking with "German" while the box holds "hello" passes ("hello", "de", "en",
        // activity). What happens with the result is left to translateText.
        activity.translationViewModel.translateText(
            replaceWord,
            convertedLangCodeLive.element,
            "en",
            activity
        )
    }
}

/**
 * The live target of TranslateFileTextActivity changed. The caller passes a code by value; the
 * handler writes the chosen code into a ref of its own, which its translate call reads.
 */
internal fun onLiveLanguageChanged(
    txtSelectedLang: TextView,
    txtLanguageConverted: TextView,
    convertedLangCode: String,
    activity: TranslateFileTextActivity,
    convertedImageFlag: ImageView,
    language: String?
) = ConvertedLanguageHandler(
    txtSelectedLang, txtLanguageConverted, Ref.ObjectRef<String>().apply { element = convertedLangCode },
    activity, convertedImageFlag
)(language)
