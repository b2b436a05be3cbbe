/*
 * Turns a language name picked by the user into a short language code, shows the name and a
 * matching flag, then starts a translation of the text currently in the activity's scan field. The
 * class is a one-argument callback. The caller builds it with two labels, an image view, the
 * activity and a shared mutable code holder, then hands it to whatever reports the chosen name.
 * Each call runs in a fixed order: it fills both labels, then one exact-match branch stores the
 * code and starts a flag image load, then it reads the scan field and passes the fresh code to the
 * activity's view model. The code holder is the only state this class writes, and it is written
 * before the translation call reads it back.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import kotlin.jvm.internal.Ref

/**
 * The five constructor values are held for the object's lifetime. convertedLangCodeLive is a
 * mutable holder shared by reference, so writes to its element are seen by the code that created
 * it and by every other closure holding the same holder. Implementing Function1<String?, Unit>
 * lets an instance be passed anywhere a (String?) -> Unit lambda is expected.
 */
internal class LiveTranslationLanguageListener(
    private val txtSelectedLang: TextView,
    private val txtLanguageConverted: TextView,
    private val convertedLangCodeLive: Ref.ObjectRef<String>,
    private val activity: VoiceConversationActivity,
    private val convertedImageFlag: ImageView
) :
    Function1<String?, Unit> {
    /**
     * Receives the display name of the chosen language, which may be null. The name must match one
     * branch label exactly, including case, spaces and punctuation. Null and any unlisted name
     * fall through to the else branch. Every call has four effects: two label updates, one write
     * to the code holder, one image request and one translate call.
     */
    override fun invoke(convertedLanguage: String?) {
        // Logs the raw name, null included, before any branching, so every call leaves exactly one
        // entry under this tag whatever branch follows.
        Log.d("TAG", "onCreateView:  convertedLanguage $convertedLanguage")
        // The nullable cast lets null through to the label. The same value then goes to the second
        // label, so both views always show the identical name after a call.
        txtSelectedLang.text = convertedLanguage as CharSequence?
        txtLanguageConverted.text = convertedLanguage as CharSequence?
        when (convertedLanguage) {
            "Afrikaans" -> {
                // Each branch follows the same two steps: it writes the language code into the
                // shared holder, then starts a flag load. A new language needs a new branch with
                // both steps. A branch that skipped the holder write would leave the previous
                // call's code in place, and the translate call at the end would silently use it.
                convertedLangCodeLive.element = "af"
                // Glide.with on the activity ties the request to that activity's lifecycle.
                // asBitmap decodes the image as a bitmap. Loading into the same image view
                // replaces any request still pending for it, so after several quick picks the last
                // one's flag wins. The load runs asynchronously, so the flag can appear after
                // translateText below has already been called.
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(convertedImageFlag)
            }

            "Albanian" -> {
                convertedLangCodeLive.element = "sq"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/al.png")
                    .into(convertedImageFlag)
            }

            "Amharic" -> {
                // Language codes and flag image names are separate namespaces, so neither can be
                // derived from the other. Amharic stores "am" but loads the "et" image. Armenian
                // stores "hy" but loads the "am" image. Estonian stores "et" as its code.
                convertedLangCodeLive.element = "am"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/et.png")
                    .into(convertedImageFlag)
            }

            "Arabic" -> {
                convertedLangCodeLive.element = "ar"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sa.png")
                    .into(convertedImageFlag)
            }

            "Armenian" -> {
                convertedLangCodeLive.element = "hy"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/am.png")
                    .into(convertedImageFlag)
            }

            "Azerbaijani" -> {
                convertedLangCodeLive.element = "az"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/az.png")
                    .into(convertedImageFlag)
            }

            "Basque" -> {
                // Flags are chosen per country, not per language, so Basque loads the same image
                // as Spanish. Several later branches share images the same way.
                convertedLangCodeLive.element = "eu"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(convertedImageFlag)
            }

            "Belarusian" -> {
                convertedLangCodeLive.element = "be"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/by.png")
                    .into(convertedImageFlag)
            }

            "Bengali" -> {
                convertedLangCodeLive.element = "bn"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bd.png")
                    .into(convertedImageFlag)
            }

            "Bosnian" -> {
                convertedLangCodeLive.element = "bs"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ba.png")
                    .into(convertedImageFlag)
            }

            "Bulgarian" -> {
                convertedLangCodeLive.element = "bg"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bg.png")
                    .into(convertedImageFlag)
            }

            "Catalan" -> {
                // Catalan loads a hyphenated sub-region image name rather than a two-letter one.
                // Image names are not limited to two letters, so any check on their length or
                // format would reject this one.
                convertedLangCodeLive.element = "ca"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                    .into(convertedImageFlag)
            }

            "Cebuano" -> {
                // Codes are not always two letters. Cebuano stores the three-letter "ceb" and
                // Filipino stores "fil", and both branches load the same image. Anything
                // downstream that assumes a fixed code length must allow for these.
                convertedLangCodeLive.element = "ceb"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(convertedImageFlag)
            }

            "Chinese" -> {
                // Chinese stores a region-tagged code. Traced through: invoke("Chinese") sets both
                // labels to "Chinese", sets the holder to "zh-CN" and starts the cn image load. It
                // then calls translateText(text, "zh-CN", "en", activity) with whatever the scan
                // field holds.
                convertedLangCodeLive.element = "zh-CN"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cn.png")
                    .into(convertedImageFlag)
            }

            "Croatian" -> {
                convertedLangCodeLive.element = "hr"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hr.png")
                    .into(convertedImageFlag)
            }

            "Czech" -> {
                convertedLangCodeLive.element = "cs"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cz.png")
                    .into(convertedImageFlag)
            }

            "Danish" -> {
                convertedLangCodeLive.element = "da"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/dk.png")
                    .into(convertedImageFlag)
            }

            "Dutch" -> {
                convertedLangCodeLive.element = "nl"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nl.png")
                    .into(convertedImageFlag)
            }

            "English" -> {
                // English loads a sub-region image name, as Welsh and Catalan also do.
                convertedLangCodeLive.element = "en"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                    .into(convertedImageFlag)
            }

            "Estonian" -> {
                convertedLangCodeLive.element = "et"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ee.png")
                    .into(convertedImageFlag)
            }

            "Filipino" -> {
                convertedLangCodeLive.element = "fil"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(convertedImageFlag)
            }

            "Finnish" -> {
                convertedLangCodeLive.element = "fi"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fi.png")
                    .into(convertedImageFlag)
            }

            "French" -> {
                convertedLangCodeLive.element = "fr"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fr.png")
                    .into(convertedImageFlag)
            }

            "Georgian" -> {
                convertedLangCodeLive.element = "ka"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ge.png")
                    .into(convertedImageFlag)
            }

            "German" -> {
                convertedLangCodeLive.element = "de"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/de.png")
                    .into(convertedImageFlag)
            }

            "Greek" -> {
                convertedLangCodeLive.element = "el"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gr.png")
                    .into(convertedImageFlag)
            }

            "Gujarati" -> {
                // Gujarati is the first of eight branches that load the same image. The others are
                // Hindi, Kannada, Malayalam, Marathi, Punjabi, Tamil and Telugu. They differ only
                // in the code they store.
                convertedLangCodeLive.element = "gu"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Haitian Creole" -> {
                convertedLangCodeLive.element = "ht"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ht.png")
                    .into(convertedImageFlag)
            }

            "Hebrew" -> {
                convertedLangCodeLive.element = "he"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/il.png")
                    .into(convertedImageFlag)
            }

            "Hindi" -> {
                convertedLangCodeLive.element = "hi"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Hungarian" -> {
                convertedLangCodeLive.element = "hu"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hu.png")
                    .into(convertedImageFlag)
            }

            "Icelandic" -> {
                convertedLangCodeLive.element = "is"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/is.png")
                    .into(convertedImageFlag)
            }

            "Indonesian" -> {
                convertedLangCodeLive.element = "id"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(convertedImageFlag)
            }

            "Irish" -> {
                convertedLangCodeLive.element = "ga"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ie.png")
                    .into(convertedImageFlag)
            }

            "Italian" -> {
                convertedLangCodeLive.element = "it"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/it.png")
                    .into(convertedImageFlag)
            }

            "Japanese" -> {
                convertedLangCodeLive.element = "ja"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/jp.png")
                    .into(convertedImageFlag)
            }

            "Javanese" -> {
                // Javanese loads the same image as Indonesian and Sundanese, so only the stored
                // code tells these three selections apart.
                convertedLangCodeLive.element = "jv"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(convertedImageFlag)
            }

            "Kannada" -> {
                convertedLangCodeLive.element = "kn"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Kazakh" -> {
                convertedLangCodeLive.element = "kk"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kz.png")
                    .into(convertedImageFlag)
            }

            "Khmer" -> {
                convertedLangCodeLive.element = "km"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kh.png")
                    .into(convertedImageFlag)
            }

            "Korean" -> {
                convertedLangCodeLive.element = "ko"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kr.png")
                    .into(convertedImageFlag)
            }

            "Kurdish" -> {
                // Kurdish loads the same image as Turkish while storing its own code "ku".
                convertedLangCodeLive.element = "ku"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(convertedImageFlag)
            }

            "Kyrgyz" -> {
                convertedLangCodeLive.element = "ky"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kg.png")
                    .into(convertedImageFlag)
            }

            "Lao" -> {
                convertedLangCodeLive.element = "lo"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/la.png")
                    .into(convertedImageFlag)
            }

            "Latvian" -> {
                convertedLangCodeLive.element = "lv"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lv.png")
                    .into(convertedImageFlag)
            }

            "Lithuanian" -> {
                convertedLangCodeLive.element = "lt"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lt.png")
                    .into(convertedImageFlag)
            }

            "Luxembourgish" -> {
                convertedLangCodeLive.element = "lb"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lu.png")
                    .into(convertedImageFlag)
            }

            "Macedonian" -> {
                convertedLangCodeLive.element = "mk"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mk.png")
                    .into(convertedImageFlag)
            }

            "Malagasy" -> {
                convertedLangCodeLive.element = "mg"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mg.png")
                    .into(convertedImageFlag)
            }

            "Malay" -> {
                convertedLangCodeLive.element = "ms"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/my.png")
                    .into(convertedImageFlag)
            }

            "Malayalam" -> {
                // This extra log has no effect on the code or the flag. The same fixed message is
                // also written in the Telugu and Uzbek branches.
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "ml"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Maltese" -> {
                convertedLangCodeLive.element = "mt"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mt.png")
                    .into(convertedImageFlag)
            }

            "Maori" -> {
                convertedLangCodeLive.element = "mi"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nz.png")
                    .into(convertedImageFlag)
            }

            "Marathi" -> {
                convertedLangCodeLive.element = "mr"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Mongolian" -> {
                convertedLangCodeLive.element = "mn"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mn.png")
                    .into(convertedImageFlag)
            }

            "Myanmar (Burmese)" -> {
                // The label includes a space and parentheses, so the caller must pass the string
                // exactly as written here. A bare "Myanmar" or "Burmese" reaches the else branch.
                convertedLangCodeLive.element = "my"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mm.png")
                    .into(convertedImageFlag)
            }

            "Nepali" -> {
                convertedLangCodeLive.element = "ne"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/np.png")
                    .into(convertedImageFlag)
            }

            "Norwegian" -> {
                convertedLangCodeLive.element = "no"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/no.png")
                    .into(convertedImageFlag)
            }

            "Persian" -> {
                convertedLangCodeLive.element = "fa"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ir.png")
                    .into(convertedImageFlag)
            }

            "Polish" -> {
                convertedLangCodeLive.element = "pl"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pl.png")
                    .into(convertedImageFlag)
            }

            "Portuguese" -> {
                convertedLangCodeLive.element = "pt"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pt.png")
                    .into(convertedImageFlag)
            }

            "Punjabi" -> {
                convertedLangCodeLive.element = "pa"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Romanian" -> {
                convertedLangCodeLive.element = "ro"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ro.png")
                    .into(convertedImageFlag)
            }

            "Russian" -> {
                convertedLangCodeLive.element = "ru"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ru.png")
                    .into(convertedImageFlag)
            }

            "Serbian" -> {
                convertedLangCodeLive.element = "sr"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/rs.png")
                    .into(convertedImageFlag)
            }

            "Slovenian" -> {
                convertedLangCodeLive.element = "sl"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/si.png")
                    .into(convertedImageFlag)
            }

            "Somali" -> {
                convertedLangCodeLive.element = "so"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/so.png")
                    .into(convertedImageFlag)
            }

            "Slovak" -> {
                // Branch order does not affect the result: each label appears once and when stops
                // at the first equal match. Slovak can therefore follow Somali without changing
                // any outcome.
                convertedLangCodeLive.element = "sk"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sk.png")
                    .into(convertedImageFlag)
            }

            "Spanish" -> {
                convertedLangCodeLive.element = "es"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(convertedImageFlag)
            }

            "Sundanese" -> {
                convertedLangCodeLive.element = "su"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(convertedImageFlag)
            }

            "Swahili" -> {
                convertedLangCodeLive.element = "sw"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ke.png")
                    .into(convertedImageFlag)
            }

            "Swedish" -> {
                convertedLangCodeLive.element = "sv"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/se.png")
                    .into(convertedImageFlag)
            }

            "Tamil" -> {
                convertedLangCodeLive.element = "ta"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Telugu" -> {
                // Same fixed log line as in the Malayalam branch, written before the usual two
                // steps.
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "te"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(convertedImageFlag)
            }

            "Thai" -> {
                convertedLangCodeLive.element = "th"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/th.png")
                    .into(convertedImageFlag)
            }

            "Turkish" -> {
                convertedLangCodeLive.element = "tr"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(convertedImageFlag)
            }

            "Ukrainian" -> {
                convertedLangCodeLive.element = "uk"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ua.png")
                    .into(convertedImageFlag)
            }

            "Urdu" -> {
                convertedLangCodeLive.element = "ur"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pk.png")
                    .into(convertedImageFlag)
            }

            "Uzbek" -> {
                // Same fixed log line again; the holder write and image load that follow are the
                // same as in every other branch.
                Log.d("TAG", "onCreateView: here Kannada")
                convertedLangCodeLive.element = "uz"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/uz.png")
                    .into(convertedImageFlag)
            }

            "Vietnamese" -> {
                convertedLangCodeLive.element = "vi"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/vn.png")
                    .into(convertedImageFlag)
            }

            "Welsh" -> {
                // Welsh, like English, uses a sub-region image name, so the two show different
                // flags despite belonging to the same country group.
                convertedLangCodeLive.element = "cy"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                    .into(convertedImageFlag)
            }

            "Xhosa" -> {
                // Xhosa shares its image with Afrikaans and Zulu, so these three selections look
                // identical in the flag view.
                convertedLangCodeLive.element = "xh"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(convertedImageFlag)
            }

            "Yoruba" -> {
                convertedLangCodeLive.element = "yo"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ng.png")
                    .into(convertedImageFlag)
            }

            "Zulu" -> {
                convertedLangCodeLive.element = "zu"
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(convertedImageFlag)
            }

            else -> {
                // Null, an empty string, a misspelled name and any language not listed above all
                // land here. This branch still writes the holder, replacing the code from any
                // earlier selection rather than keeping it. The translate call below still runs,
                // with this value as its code.
                convertedLangCodeLive.element = ""
                // The placeholder image goes through the same Glide chain, so it replaces whatever
                // flag an earlier selection had loaded or was still loading.
                Glide.with((activity as FragmentActivity)).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/unknown.png")
                    .into(convertedImageFlag)
            }
        }

        // The field is looked up by id on the activity's dialog on every call rather than being
        // cached. The text read is therefore whatever that dialog holds at the moment a language
        // is chosen. The cast requires the view with that id to be an EditText.
        val editText: EditText =
            activity.dialog.findViewById(R.id.txtScan) as EditText
        // Takes a one-time copy of the text. Edits made after this call are not seen by it, and
        // empty text is passed on unchanged.
        val text = editText.text.toString()
        // This reads the holder after the when block has written it, so the translation always
        // uses this call's code. Moving this call above the when block would send the code from
        // the previous selection instead. The third argument is always "en", whatever language was
        // picked. The activity is passed last, and what translateText does with these values is up
        // to the view model.
        activity.translationViewModel.translateText(
            text, convertedLangCodeLive.element, "en",
            activity
        )
    }
}
