/*
 * Maps a language display name picked for the live dialog's converted side to a language code and
 * a flag image. It then asks the activity's TranslationViewModel to translate the dialog's scan
 * text from English into that code. The holder is written before it is read, so the code sent
 * belongs to this pick. translateText cancels its previous job, so quick successive picks leave
 * only the last pick's translation running. That translation's states reach translationState, and
 * on success its text also reaches translatedText.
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
 * Callback run with the language name picked for the converted side of the live translation
 * dialog. It writes the name to both labels, stores the matching language code in a holder shared
 * with its creator, shows a flag, and starts a translation of the current scan text.
 */
internal class DictionaryLiveTranslationLanguageCallback(
     private val txtSelectedLang: TextView,
     private val txtLanguageConverted: TextView,
     private val convertedLangCodeLive: Ref.ObjectRef<String>,
     private val activity: DictionaryMainActivity,
     private val convertedImageFlag: ImageView,
) :

    Lambda<Unit>(1), Function1<String?, Unit> {

    /**
     * Lambda(1) together with Function1 lets an instance be passed wherever a (String?) -> Unit is
     * expected, and this is that function's body. Each call runs three steps in a fixed order:
     * update the labels, set the code and flag, start a translation. Nothing here filters repeated
     * calls, so every pick, even of the same name, starts a new request.
     */
    override fun invoke(selectedLang: String?) 
    {
        Log.d("TAG", "onCreateView:  convertedLanguage $selectedLang")
        // Both labels receive the raw name, so they always show the same text. They are set before
        // the when block, so a name with no branch is still displayed.
        txtSelectedLang.text = selectedLang
        txtLanguageConverted.text = selectedLang
        // Matching is exact and case-sensitive on the display name. Any list that feeds this
        // callback must spell its entries the same way, including spaces and brackets, as in
        // "Myanmar (Burmese)" and "Haitian Creole". A null or unlisted name takes the else branch.
        when (selectedLang) {
            "Afrikaans" -> {
                // Each branch sets the code before the flag. Only the code feeds the translation
                // call below; the flag is display only.
                convertedLangCodeLive.element = "af"
                // Glide ties the load to the activity's lifecycle. A new load into the same
                // ImageView replaces any request still pending for it, so quick repeated picks end
                // with the flag of the last pick.
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png").into(convertedImageFlag)
            }

            "Albanian" -> {
                // Albanian stores "sq" but loads a flag file with a different name. Language codes
                // and flag file names are separate keys that never derive from each other, so a
                // new entry needs both set by hand.
                convertedLangCodeLive.element = "sq"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/al.png").into(convertedImageFlag)
            }

            "Arabic" -> {
                // Arabic gets a single flag, and nothing in the branch can choose another by
                // region.
                convertedLangCodeLive.element = "ar"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sa.png").into(convertedImageFlag)
            }

            "Amharic" -> {
                // Amharic's code "am" is also the name of the flag file the Armenian branch loads.
                // Copying a code into a flag path, or the reverse, would show the wrong flag
                // without any error.
                convertedLangCodeLive.element = "am"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/et.png").into(convertedImageFlag)
            }

            "Armenian" -> {
                // Armenian stores "hy". Its flag file shares the letters of Amharic's code, which
                // does not affect translation because only the code is sent.
                convertedLangCodeLive.element = "hy"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/am.png").into(convertedImageFlag)
            }

            "Azerbaijani" -> {
                // Here the code and the flag file name are equal, but that holds for this entry
                // only and is no rule the branches follow.
                convertedLangCodeLive.element = "az"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/az.png").into(convertedImageFlag)
            }

            "Basque" -> {
                // Basque loads the same flag file as the Spanish branch, so the two picks are told
                // apart only by the label text and the stored code.
                convertedLangCodeLive.element = "eu"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png").into(convertedImageFlag)
            }

            "Belarusian" -> {
                convertedLangCodeLive.element = "be"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/by.png").into(convertedImageFlag)
            }

            "Bengali" -> {
                convertedLangCodeLive.element = "bn"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bd.png").into(convertedImageFlag)
            }

            "Bosnian" -> {
                // Bosnian, Croatian and Serbian each store a separate code with a separate flag,
                // so the target sent differs among them even though the languages are close.
                convertedLangCodeLive.element = "bs"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ba.png").into(convertedImageFlag)
            }

            "Bulgarian" -> {
                convertedLangCodeLive.element = "bg"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bg.png").into(convertedImageFlag)
            }

            "Cebuano" -> {
                // A few codes have three letters ("ceb", "fil") and one carries a region
                // ("zh-CN"). They are passed on unchanged, so anything keyed on these codes must
                // accept these forms as well as the two-letter ones.
                convertedLangCodeLive.element = "ceb"
                // Cebuano loads the same flag file as the Filipino branch further down.
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png").into(convertedImageFlag)
            }

            "Catalan" -> {
                // Catalan loads a hyphenated regional flag file rather than the file Basque and
                // Spanish share, so these three entries do not all look alike.
                convertedLangCodeLive.element = "ca"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                    .into(convertedImageFlag)
            }

            "Chinese" -> {
                // URLEncoder leaves "-" unchanged, so on the online path the API receives "zh-CN"
                // as written. On the offline path the same string goes to the ML Kit model
                // builder.
                convertedLangCodeLive.element = "zh-CN"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cn.png").into(convertedImageFlag)
            }

            "Croatian" -> {
                convertedLangCodeLive.element = "hr"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hr.png").into(convertedImageFlag)
            }

            "Czech" -> {
                // Czech's code "cs" differs from its flag file name, another case where one key
                // cannot be copied from the other.
                convertedLangCodeLive.element = "cs"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cz.png").into(convertedImageFlag)
            }

            "Danish" -> {
                convertedLangCodeLive.element = "da"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/dk.png").into(convertedImageFlag)
            }

            "Dutch" -> {
                convertedLangCodeLive.element = "nl"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nl.png").into(convertedImageFlag)
            }

            "English" -> {
                // The source passed to translateText is always "en", so picking English asks for
                // English into English, and the request is still made.
                convertedLangCodeLive.element = "en"
                // English loads a hyphenated regional flag file, as do Welsh and Catalan.
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                    .into(convertedImageFlag)
            }

            "Estonian" -> {
                convertedLangCodeLive.element = "et"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ee.png").into(convertedImageFlag)
            }

            "Finnish" -> {
                convertedLangCodeLive.element = "fi"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fi.png").into(convertedImageFlag)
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

            "Georgian" -> {
                // Georgian follows German here, one of several places where the order is not
                // alphabetical, along with Amharic after Arabic, Cebuano before Catalan and
                // Filipino after Swedish. Each label is distinct and matched exactly, so the order
                // does not change the result. If a label appeared twice, only its first branch
                // could ever run.
                convertedLangCodeLive.element = "ka"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ge.png").into(convertedImageFlag)
            }

            "Greek" -> {
                // Greek stores "el", which matches neither its label nor its flag file name.
                convertedLangCodeLive.element = "el"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gr.png").into(convertedImageFlag)
            }

            "Gujarati" -> {
                // Flags are picked per country, not per language, so several names share one
                // image. Gujarati, Hindi, Kannada, Malayalam, Marathi, Punjabi, Tamil and Telugu
                // all load the same file. Indonesian, Javanese and Sundanese share another, and
                // Afrikaans, Xhosa and Zulu share a third. Changing one of these images changes
                // every entry that uses it.
                convertedLangCodeLive.element = "gu"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }

            "Haitian Creole" -> {
                // The label contains a space and must arrive exactly as written here, or the else
                // branch runs instead.
                convertedLangCodeLive.element = "ht"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ht.png").into(convertedImageFlag)
            }

            "Hebrew" -> {
                convertedLangCodeLive.element = "he"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/il.png").into(convertedImageFlag)
            }

            "Hindi" -> {
                convertedLangCodeLive.element = "hi"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }

            "Hungarian" -> {
                convertedLangCodeLive.element = "hu"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hu.png").into(convertedImageFlag)
            }

            "Icelandic" -> {
                convertedLangCodeLive.element = "is"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/is.png").into(convertedImageFlag)
            }

            "Indonesian" -> {
                convertedLangCodeLive.element = "id"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png").into(convertedImageFlag)
            }

            "Irish" -> {
                // Irish stores "ga" while loading a flag file with a different name.
                convertedLangCodeLive.element = "ga"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ie.png").into(convertedImageFlag)
            }

            "Italian" -> {
                convertedLangCodeLive.element = "it"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/it.png").into(convertedImageFlag)
            }

            "Japanese" -> {
                convertedLangCodeLive.element = "ja"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/jp.png").into(convertedImageFlag)
            }

            "Javanese" -> {
                convertedLangCodeLive.element = "jv"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png").into(convertedImageFlag)
            }

            "Kannada" -> {
                convertedLangCodeLive.element = "kn"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }

            "Kazakh" -> {
                convertedLangCodeLive.element = "kk"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kz.png").into(convertedImageFlag)
            }

            "Khmer" -> {
                convertedLangCodeLive.element = "km"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kh.png").into(convertedImageFlag)
            }

            "Korean" -> {
                convertedLangCodeLive.element = "ko"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kr.png").into(convertedImageFlag)
            }

            "Kurdish" -> {
                // Kurdish loads the same flag file as the Turkish branch, a shared image beyond
                // the groups listed above.
                convertedLangCodeLive.element = "ku"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png").into(convertedImageFlag)
            }

            "Kyrgyz" -> {
                convertedLangCodeLive.element = "ky"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kg.png").into(convertedImageFlag)
            }

            "Lao" -> {
                convertedLangCodeLive.element = "lo"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/la.png").into(convertedImageFlag)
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

            "Luxembourgish" -> {
                convertedLangCodeLive.element = "lb"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lu.png").into(convertedImageFlag)
            }

            "Macedonian" -> {
                convertedLangCodeLive.element = "mk"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mk.png").into(convertedImageFlag)
            }

            "Malagasy" -> {
                convertedLangCodeLive.element = "mg"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mg.png").into(convertedImageFlag)
            }

            "Malay" -> {
                // Malay stores "ms" while loading a flag file named "my". "my" is also the code
                // the Myanmar (Burmese) branch stores, so the same two letters mean different
                // things as a code and as a flag name.
                convertedLangCodeLive.element = "ms"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/my.png").into(convertedImageFlag)                        }

            "Malayalam" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "ml"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }

            "Maltese" -> {
                convertedLangCodeLive.element = "mt"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mt.png").into(convertedImageFlag)
            }

            "Maori" -> {
                convertedLangCodeLive.element = "mi"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nz.png").into(convertedImageFlag)
            }

            "Marathi" -> {
                convertedLangCodeLive.element = "mr"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }

            "Mongolian" -> {
                convertedLangCodeLive.element = "mn"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mn.png").into(convertedImageFlag)
            }

            "Myanmar (Burmese)" -> {
                // This is the only label with brackets, and they are part of the exact match.
                convertedLangCodeLive.element = "my"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mm.png").into(convertedImageFlag)
            }

            "Nepali" -> {
                convertedLangCodeLive.element = "ne"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/np.png").into(convertedImageFlag)
            }

            "Norwegian" -> {
                // Norwegian stores the two-letter code "no" as written. Any consumer that takes
                // "no" as a word rather than a code would misread it.
                convertedLangCodeLive.element = "no"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/no.png").into(convertedImageFlag)
            }

            "Persian" -> {
                // Persian stores "fa" while loading a flag file with a different name.
                convertedLangCodeLive.element = "fa"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ir.png").into(convertedImageFlag)
            }

            "Polish" -> {
                convertedLangCodeLive.element = "pl"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pl.png").into(convertedImageFlag)
            }

            "Portuguese" -> {
                convertedLangCodeLive.element = "pt"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pt.png").into(convertedImageFlag)
            }

            "Punjabi" -> {
                convertedLangCodeLive.element = "pa"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }

            "Romanian" -> {
                convertedLangCodeLive.element = "ro"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ro.png").into(convertedImageFlag)
            }

            "Russian" -> {
                convertedLangCodeLive.element = "ru"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ru.png").into(convertedImageFlag)
            }

            "Serbian" -> {
                convertedLangCodeLive.element = "sr"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/rs.png").into(convertedImageFlag)
            }

            "Slovak" -> {
                convertedLangCodeLive.element = "sk"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sk.png").into(convertedImageFlag)
            }

            "Slovenian" -> {
                convertedLangCodeLive.element = "sl"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/si.png").into(convertedImageFlag)
            }

            "Somali" -> {
                convertedLangCodeLive.element = "so"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/so.png").into(convertedImageFlag)
            }

            "Spanish" -> {
                // Spanish shares this flag file with Basque.
                convertedLangCodeLive.element = "es"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png").into(convertedImageFlag)
            }

            "Swahili" -> {
                // Swahili gets one country's flag, as with other languages spoken in several
                // countries.
                convertedLangCodeLive.element = "sw"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ke.png").into(convertedImageFlag)
            }

            "Swedish" -> {
                convertedLangCodeLive.element = "sv"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/se.png").into(convertedImageFlag)
            }

            "Filipino" -> {
                // Filipino stores the three-letter code "fil" and shares its flag file with
                // Cebuano, so both picks show the same image.
                convertedLangCodeLive.element = "fil"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png").into(convertedImageFlag)
            }

            "Sundanese" -> {
                convertedLangCodeLive.element = "su"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png").into(convertedImageFlag)
            }

            "Tamil" -> {
                convertedLangCodeLive.element = "ta"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }

            "Thai" -> {
                convertedLangCodeLive.element = "th"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/th.png").into(convertedImageFlag)
            }

            "Telugu" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "te"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png").into(convertedImageFlag)
            }

            "Turkish" -> {
                convertedLangCodeLive.element = "tr"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png").into(convertedImageFlag)
            }

            "Ukrainian" -> {
                // Ukrainian stores "uk", which differs from its flag file name "ua".
                convertedLangCodeLive.element = "uk"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ua.png").into(convertedImageFlag)
            }

            "Urdu" -> {
                convertedLangCodeLive.element = "ur"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pk.png").into(convertedImageFlag)
            }

            "Uzbek" -> {
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "uz"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/uz.png").into(convertedImageFlag)
            }

            "Vietnamese" -> {
                convertedLangCodeLive.element = "vi"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/vn.png").into(convertedImageFlag)
            }

            "Welsh" -> {
                // Welsh loads a hyphenated regional flag file, like English and Catalan.
                convertedLangCodeLive.element = "cy"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                    .into(convertedImageFlag)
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

            "Zulu" -> {
                convertedLangCodeLive.element = "zu"
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png").into(convertedImageFlag)
            }

            else -> {
                // Any name not matched above, including null, stores this fallback code and shows
                // a placeholder flag. The translation call after the when block still runs with
                // this code.
                convertedLangCodeLive.element = ""
                Glide.with(activity).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/unknown.png")
                    .into(convertedImageFlag)
            }
        }
        // The scan field is looked up on every call rather than kept in a field, so the text sent
        // is whatever the dialog shows at the moment of selection. The dialog must already contain
        // a view with this id, because the result is used without a null check.
        val edtScan = activity.dialog.findViewById<EditText>(R.id.txtScan)
        // An empty field gives an empty string, which is still passed on, because nothing here
        // stops the call for empty text.
        val text = edtScan.text.toString()
        // The code is read from the shared holder only after the when block has written it, so the
        // translation always uses the code for the name just chosen. For example, picking
        // "Chinese" sends the scan text, "zh-CN" and "en". A name that matches no branch still
        // reaches this call, carrying the code set in the else branch.
        activity.translationViewModel.translateText(
            text,
            convertedLangCodeLive.element,
            "en",
            activity
        )
    }
}
