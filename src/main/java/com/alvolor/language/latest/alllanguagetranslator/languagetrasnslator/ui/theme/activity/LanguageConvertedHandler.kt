/*
 * Maps the display name of a chosen target language to a short language code and a remote flag
 * image, then starts a translation using that code. The class is a one-argument function, so it
 * can be passed wherever a (String?) -> Unit callback is expected. On each call it first copies
 * the name into two labels. It then picks a branch that stores the code in a mutable box shared
 * with its creator and asks Glide to load the matching flag into an ImageView. Finally it reads
 * the text from the activity's dialog and hands it, with the new code, to the activity's
 * translation view model.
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
 * Holds only references handed in by its creator and keeps no state of its own between calls. The
 * TextViews and the ImageView are written on every invocation. The activity supplies the Glide
 * lifecycle, the dialog that holds the input text and the view model that runs the translation.
 * convertedLangCodeLive is a box the constructing code also holds, so any code written into its
 * element here can be read by that code after the call returns.
 */
internal class LanguageConvertedHandler(
    private val txtSelectedLang: TextView,
    private val txtLanguageConverted: TextView,
    private val convertedLangCodeLive: Ref.ObjectRef<String>,
    private val activity: LiveTranscribeActivity,
    private val convertedImageFlag: ImageView
) : Function1<String?, Unit> {
    /**
     * Runs the three steps in a fixed order: update the labels, resolve the code and flag, then
     * translate. The order matters because the translate call reads convertedLangCodeLive.element,
     * which the when block must have written first. If the translation moved above the when, it
     * would use the code left over from the previous selection. A null or unrecognised name still
     * updates the labels and still triggers a translation, through the else branch.
     */
    override operator fun invoke(s: String?) {
        // The log line prints the raw name, including null, before any matching, so it shows the
        // exact string that later fails or succeeds to match.
        Log.d("TAG", "onCreateView:  convertedLanguage $s")
        // Both labels get the same string, and they get it before the language is resolved. A name
        // with no branch below is therefore still shown as typed, even though its code becomes an
        // empty string.
        txtSelectedLang.text = s
        txtLanguageConverted.text = s

        // Matching is exact and case-sensitive string equality on the display name. For example,
        // "English" selects the first branch, but "english" or "English " with a trailing space
        // falls through to else. Every key is distinct, so branch order does not change which
        // branch runs. A null argument matches no string constant and also lands in else.
        when (s) {
            "English" -> {
                // Each branch makes exactly two changes: it writes one code into the shared box
                // and starts one flag load. For example, "English" stores "en", and that same "en"
                // is what translateText receives at the end of this call.
                convertedLangCodeLive.element = "en"
                // Glide.with(activity) ties the request to the activity's lifecycle, so a pending
                // load is dropped when the activity is destroyed. into(convertedImageFlag)
                // replaces any earlier request still running on that ImageView. If two selections
                // come in quickly, only the last one's flag ends up shown. asBitmap makes Glide
                // decode the result as a still Bitmap.
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                    .into(convertedImageFlag)
            }
            "Afrikaans" -> {
                convertedLangCodeLive.element = "af"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(convertedImageFlag)
            }
            "Albanian" -> {
                // Codes are mostly two letters. The shown exceptions are "ceb" for Cebuano, "fil"
                // for Filipino and "zh-CN" for Chinese, so any code that reads this value must
                // accept lengths other than two.
                convertedLangCodeLive.element = "sq"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/al.png")
                    .into(convertedImageFlag)
            }
            "Amharic" -> {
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
                // Basque and Spanish load the same flag file, so the flag alone does not tell
                // these two selections apart. Only the stored code ("eu" versus "es") does.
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
            "Bulgarian" -> {
                convertedLangCodeLive.element = "bg"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bg.png")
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
            "Catalan" -> {
                convertedLangCodeLive.element = "ca"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                    .into(convertedImageFlag)
            }
            "Cebuano" -> {
                // Cebuano and Filipino share a flag but store different codes, "ceb" and "fil".
                // The three-letter form is stored exactly as written here.
                convertedLangCodeLive.element = "ceb"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(convertedImageFlag)
            }
            "Czech" -> {
                convertedLangCodeLive.element = "cs"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cz.png")
                    .into(convertedImageFlag)
            }
            "Welsh" -> {
                convertedLangCodeLive.element = "cy"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                    .into(convertedImageFlag)
            }
            "Danish" -> {
                convertedLangCodeLive.element = "da"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/dk.png")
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
            "Spanish" -> {
                // The Spanish branch repeats the flag used for Basque. Changing one of these two
                // branches' images does not affect the other, because each branch has its own load
                // call.
                convertedLangCodeLive.element = "es"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(convertedImageFlag)
            }
            "Estonian" -> {
                convertedLangCodeLive.element = "et"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ee.png")
                    .into(convertedImageFlag)
            }
            "Persian" -> {
                convertedLangCodeLive.element = "fa"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ir.png")
                    .into(convertedImageFlag)
            }
            "Finnish" -> {
                convertedLangCodeLive.element = "fi"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fi.png")
                    .into(convertedImageFlag)
            }
            "Filipino" -> {
                // Filipino stores a three-letter code. Compare Cebuano, which shares its flag
                // image.
                convertedLangCodeLive.element = "fil"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(convertedImageFlag)
            }
            "French" -> {
                convertedLangCodeLive.element = "fr"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fr.png")
                    .into(convertedImageFlag)
            }
            "Irish" -> {
                convertedLangCodeLive.element = "ga"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ie.png")
                    .into(convertedImageFlag)
            }
            "Georgian" -> {
                convertedLangCodeLive.element = "ka"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ge.png")
                    .into(convertedImageFlag)
            }
            "Kannada" -> {
                // Kannada is one of eight branches that load the same flag file. The other seven
                // are Hindi, Punjabi, Tamil, Marathi, Malayalam, Gujarati and Telugu. The flag
                // image cannot tell these languages apart, so the stored code is the only
                // distinguishing output.
                convertedLangCodeLive.element = "kn"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }
            "Korean" -> {
                convertedLangCodeLive.element = "ko"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kr.png")
                    .into(convertedImageFlag)
            }
            "Luxembourgish" -> {
                convertedLangCodeLive.element = "lb"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lu.png")
                    .into(convertedImageFlag)
            }
            "Lao" -> {
                convertedLangCodeLive.element = "lo"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/la.png")
                    .into(convertedImageFlag)
            }
            "Hindi" -> {
                // Hindi shares the flag file used by Kannada and six other branches. Only the code
                // "hi" identifies it.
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
            "Hebrew" -> {
                // Hebrew stores "he". The name-to-code pairs are fixed literals here, so a
                // different code form needs an edit in this branch.
                convertedLangCodeLive.element = "he"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/il.png")
                    .into(convertedImageFlag)
            }
            "Nepali" -> {
                convertedLangCodeLive.element = "ne"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/np.png")
                    .into(convertedImageFlag)
            }
            "Dutch" -> {
                convertedLangCodeLive.element = "nl"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nl.png")
                    .into(convertedImageFlag)
            }
            "Punjabi" -> {
                // Punjabi, like Hindi and Kannada, loads the shared flag. Its distinguishing
                // output is the code "pa".
                convertedLangCodeLive.element = "pa"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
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
            "Thai" -> {
                convertedLangCodeLive.element = "th"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/th.png")
                    .into(convertedImageFlag)
            }
            "Turkish" -> {
                // Turkish and Kurdish load the same flag file but store "tr" and "ku"
                // respectively.
                convertedLangCodeLive.element = "tr"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(convertedImageFlag)
            }
            "Urdu" -> {
                convertedLangCodeLive.element = "ur"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pk.png")
                    .into(convertedImageFlag)
            }
            "Vietnamese" -> {
                convertedLangCodeLive.element = "vi"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/vn.png")
                    .into(convertedImageFlag)
            }
            "Chinese" -> {
                // Chinese is the only branch whose code carries a region suffix, "zh-CN". This
                // exact string, hyphen and capitals included, is what the translate call at the
                // end receives.
                convertedLangCodeLive.element = "zh-CN"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cn.png")
                    .into(convertedImageFlag)
            }
            "Japanese" -> {
                convertedLangCodeLive.element = "ja"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/jp.png")
                    .into(convertedImageFlag)
            }
            "Khmer" -> {
                convertedLangCodeLive.element = "km"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kh.png")
                    .into(convertedImageFlag)
            }
            "Latvian" -> {
                convertedLangCodeLive.element = "lv"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lv.png")
                    .into(convertedImageFlag)
            }
            "Macedonian" -> {
                convertedLangCodeLive.element = "mk"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mk.png")
                    .into(convertedImageFlag)
            }
            "Mongolian" -> {
                convertedLangCodeLive.element = "mn"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mn.png")
                    .into(convertedImageFlag)
            }
            "Serbian" -> {
                convertedLangCodeLive.element = "sr"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/rs.png")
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
            "Malay" -> {
                convertedLangCodeLive.element = "ms"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/my.png")
                    .into(convertedImageFlag)
            }
            "Maltese" -> {
                convertedLangCodeLive.element = "mt"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mt.png")
                    .into(convertedImageFlag)
            }
            "Myanmar (Burmese)" -> {
                // The key includes the parenthesised part, so the caller must send exactly
                // "Myanmar (Burmese)". "Myanmar" or "Burmese" alone goes to else and produces an
                // empty code.
                convertedLangCodeLive.element = "my"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mm.png")
                    .into(convertedImageFlag)
            }
            "Norwegian" -> {
                convertedLangCodeLive.element = "no"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/no.png")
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
            "Malagasy" -> {
                // Malagasy stores "mg". Branches are not in alphabetical order, so search by name
                // rather than by position when editing.
                convertedLangCodeLive.element = "mg"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mg.png")
                    .into(convertedImageFlag)
            }
            "Swahili" -> {
                // Swahili stores "sw". As in every branch, the code is written before the flag
                // request starts, so the value is already in place even if the image load later
                // fails.
                convertedLangCodeLive.element = "sw"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ke.png")
                    .into(convertedImageFlag)
            }
            "Indonesian" -> {
                // Indonesian, Javanese and Sundanese all load one flag file. The codes "id", "jv"
                // and "su" are what separate them.
                convertedLangCodeLive.element = "id"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(convertedImageFlag)
            }
            "Javanese" -> {
                // Javanese shares its flag with Indonesian and Sundanese.
                convertedLangCodeLive.element = "jv"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(convertedImageFlag)
            }
            "Sundanese" -> {
                // Sundanese is the third language on the shared flag used by Indonesian and
                // Javanese.
                convertedLangCodeLive.element = "su"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(convertedImageFlag)
            }
            "Lithuanian" -> {
                convertedLangCodeLive.element = "lt"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lt.png")
                    .into(convertedImageFlag)
            }
            "Italian" -> {
                convertedLangCodeLive.element = "it"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/it.png")
                    .into(convertedImageFlag)
            }
            "Kyrgyz" -> {
                convertedLangCodeLive.element = "ky"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kg.png")
                    .into(convertedImageFlag)
            }
            "Xhosa" -> {
                // Xhosa shares a flag file with Afrikaans and Zulu. Its distinct output is the
                // code "xh".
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
                // Zulu completes the trio of branches, with Afrikaans and Xhosa, that show one
                // flag and differ only in code.
                convertedLangCodeLive.element = "zu"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(convertedImageFlag)
            }
            "Kazakh" -> {
                // Kazakh stores "kk". Its flag load follows the same Glide chain as every other
                // branch, so any change to that chain must be repeated in each branch.
                convertedLangCodeLive.element = "kk"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kz.png")
                    .into(convertedImageFlag)
            }
            "Malayalam" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                // Malayalam stores "ml" and uses the flag shared with the other languages listed
                // at the Kannada branch.
                convertedLangCodeLive.element = "ml"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }
            "Gujarati" -> {
                // Gujarati stores "gu" and loads the same shared flag file as Kannada.
                convertedLangCodeLive.element = "gu"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }
            "Croatian" -> {
                convertedLangCodeLive.element = "hr"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hr.png")
                    .into(convertedImageFlag)
            }
            "Haitian Creole" -> {
                // The key "Haitian Creole" contains a space and must match exactly, with the same
                // spacing and capitals, for the code "ht" to be chosen.
                convertedLangCodeLive.element = "ht"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ht.png")
                    .into(convertedImageFlag)
            }
            "Uzbek" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                // Uzbek stores "uz". The log line above it only writes to the debug log and
                // changes neither the stored code nor the flag.
                convertedLangCodeLive.element = "uz"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/uz.png")
                    .into(convertedImageFlag)
            }
            "Ukrainian" -> {
                convertedLangCodeLive.element = "uk"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ua.png")
                    .into(convertedImageFlag)
            }
            "Telugu" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                // Telugu stores "te" and is the last of the eight branches that load the same flag
                // file as Kannada.
                convertedLangCodeLive.element = "te"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }
            "Kurdish" -> {
                // Kurdish reuses the flag loaded for Turkish. Only the stored code "ku" separates
                // the two.
                convertedLangCodeLive.element = "ku"
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(convertedImageFlag)
            }
            else -> {
                // Reached for null, for an empty name and for any name not listed above. The box
                // then holds an empty string instead of keeping the previous code, and that empty
                // string is passed on to the translate call below.
                convertedLangCodeLive.element = ""
                // The fallback still issues a Glide request for a fixed image. This replaces
                // whatever flag the ImageView showed before, so a stale flag from an earlier
                // language is not left on screen.
                Glide.with(activity)
                    .asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/unknown.png")
                    .into(convertedImageFlag)
            }
        }

        // Reads the input fresh from the activity's dialog on every call, so the latest edits are
        // translated. The dialog must contain a view with id txtScan. findViewById returns null
        // when no such view exists, and reading its text would then fail.
        val text =
            activity.dialog.findViewById<EditText>(R.id.txtScan).text.toString()
        // Starts the translation with four arguments: the dialog text, the code chosen above, the
        // literal "en" and the activity. Because the code comes from the shared box, it is exactly
        // the value the matched branch wrote during this same call. For example, picking "Chinese"
        // sends "zh-CN" as the second argument. The translation runs on each selection change even
        // when the dialog text is empty, since nothing here checks its length.
        activity.translationViewModel.translateText(
            text,
            convertedLangCodeLive.element,
            "en",
            activity
                )
    }
}
