/*
 * Lets the user choose the app's display language from a fixed list, saves the choice in the
 * "MySelectedLanguage" preferences and applies it through LocaleManager. onCreate sets everything
 * up: it shows an ad unless a purchased plan is active, puts the saved language in the header, and
 * builds the list with that language first. It also installs handlers for list taps, Next and
 * Back. The three selected* fields are shared state, filled from preferences, overwritten by each
 * tap and saved on Next. The "from" extra picks the exit: from the splash screen the user goes to
 * onboarding, otherwise to a home screen chosen by isFirstTime().
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import androidx.appcompat.app.AppCompatActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.AppNativeAds
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.BannerAddd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityLocalizationBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.LocaleManager
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.model.LangModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass.Companion.bannerNativeLanguage
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass.Companion.isFirstTime
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass.Companion.showLanguageBannerOrNative
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.TimeBasedPreferences
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.LangAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class LocalizationActivity : Hilt_LocalizationActivity() {
    private lateinit var binding: ActivityLocalizationBinding
    /**
     * Becomes true on the first list tap and is never reset. From then on Back only shows a toast,
     * so the user has to press Next to leave.
     */
    var clickLanguage = false

    @Inject
    lateinit var localeManager: LocaleManager
    /**
     * The code of the current choice; the name and flag fields below go with it.
     * fetchSelectedLanguage replaces these defaults in onCreate, each list tap replaces them
     * again, and saveSelected writes all three back.
     */
    private var selectedLanguage: String = "en"
    private var selectedLanguageCountry: String  = "English"
    private var selectedLanguageFlag = "https://flagpedia.net/data/flags/normal/gb-eng.png"


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before loadNativeAdsAd and fetchSelectedLanguage run, because
        // both write into its views.
        binding = ActivityLocalizationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadNativeAdsAd()

        // Every creation logs this event, then a second event whose name ends in "_first" only
        // while isFirstTime() is true.
        AnalyticsEvent.analyticsForUserClicks("localization_every_time", this)
        if (isFirstTime()){
            AnalyticsEvent.analyticsForUserClicks("main_localization_create_first", this)
        }else{
            AnalyticsEvent.analyticsForUserClicks("main_localization_create", this)
        }
        // Read once and captured by both the Back callback and the Next listener. Any value other
        // than "splash", including a missing extra, takes the home-screen path.
        val checkFrom = intent.extras?.getString("from")

        // An enabled callback replaces the default back behaviour, so the activity finishes only
        // through the branches below.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isFirstTime()){
                    AnalyticsEvent.analyticsForUserClicks("main_localization_back_first", this@LocalizationActivity)
                }else{
                    AnalyticsEvent.analyticsForUserClicks("main_localization_back", this@LocalizationActivity)
                }


                if (clickLanguage){
                    Toast.makeText(this@LocalizationActivity, "Press Next To Continue", Toast.LENGTH_SHORT).show()
                }else if (checkFrom == "splash") {

                    // Back from the splash flow goes straight to onboarding, without the
                    // interstitial that Next shows.
                    val intent = Intent(this@LocalizationActivity, OnBoardingActivity::class.java)
                    intent.putExtra("fromSplash",true)
                    startActivity(intent)
                    finish()
                }
                else
                {

                    // HomeActivity while isFirstTime() holds, RHomeActivity afterwards; Next
                    // repeats the same choice.
                    if (isFirstTime()){
                        val intent = Intent(this@LocalizationActivity, HomeActivity::class.java)
                        startActivity(intent)
                    }else{
                        startActivity(Intent(this@LocalizationActivity, RHomeActivity::class.java))
                    }

                    finish()
                }
            }
        })

        // Runs before the list is built so the header shows the saved language. fetchLangList
        // reads the same preferences on its own to order and mark the rows.
        fetchSelectedLanguage()
        val languageList = fetchLangList()
        // The position indexes languageList, the same sorted list the adapter shows, so each
        // lookup matches the tapped row. A tap only updates the fields and the header; nothing is
        // saved until Next.
        binding.recyclerViewLanguage.adapter = LangAdapter(this, languageList) { position ->
            clickLanguage=true
            selectedLanguage = languageList[position].lanCode
            selectedLanguageCountry = languageList[position].name
            selectedLanguageFlag = languageList[position].flag
            binding.txtSelectedLang.text = selectedLanguageCountry

            // Glide ties this flag load to the activity's lifecycle.
            Glide.with(this).asBitmap().load((languageList[position].flag)).into(binding.selectedLangImage)

        }
        binding.btnNext.setOnClickListener {
            if (isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("main_localization_next_click_first",this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("main_localization_next_click",this)
            }


            // The choice is saved before the locale changes. Pressing Next without any tap
            // re-saves the language that fetchSelectedLanguage restored.
            saveSelected()
            localeManager.changeAppLanguage(selectedLanguage, this)
            if (checkFrom=="splash"){


                // The move to onboarding runs inside the callback, so this activity stays open
                // until InterAd calls it.
                InterAd.showAdForLanguageNext(this) {

                    val intent = Intent(this, OnBoardingActivity::class.java)
                    intent.putExtra("fromSplash",true)
                    startActivity(intent)
                    finish()

                }

            }
            else
            {

                if (isFirstTime()){
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                }else{
                    startActivity(Intent(this, RHomeActivity::class.java))
                }
                finish()
            }

        }


    }

    /**
     * Shows no ad if any of the five stored plan flags is true. Otherwise
     * showLanguageBannerOrNative picks the format, and both ad formats also need
     * bannerNativeLanguage. "1" loads a native ad with the shimmer placeholder, "2" loads a medium
     * banner, and anything else hides the container.
     */
    private fun loadNativeAdsAd() {
        val timeBasedPreferencesRead = TimeBasedPreferences(this)
        val lifetimePlan = timeBasedPreferencesRead.getDataLifeTime("key_life_time")
        val weekPlan = timeBasedPreferencesRead.getDataWeekly("KEY_WEEKLY")
        val monthPlan = timeBasedPreferencesRead.getDataMonthly("key_monthly")
        val yearPlan = timeBasedPreferencesRead.getDataYearly("key_yearly")
        val sixMonth = timeBasedPreferencesRead.getSixMonth("key_six_month")

        if (lifetimePlan || weekPlan || monthPlan || yearPlan || sixMonth) {
            Log.d("TAG", ": ads purchase")
            binding.layoutAdNative.isVisible = false

        } else {

            if (showLanguageBannerOrNative == "1" && bannerNativeLanguage) {
                AppNativeAds.loadVdAdmobNativeAds(
                    this,
                    binding.layoutAdNative,
                    getString(R.string.admob_native_id_lang),
                    binding.layoutShimmer.shimmerContainerNative
                )
            }
            else if (showLanguageBannerOrNative == "2" && bannerNativeLanguage)
            {
                // INVISIBLE, unlike GONE, keeps the shimmer's space in the layout while the banner
                // loads into layoutAdNative.
                binding.layoutShimmer.shimmerContainerNative.visibility = View.INVISIBLE
                BannerAddd.loadAppMediumBannerForLanguage(
                    this,
                    binding.layoutAdNative
                )

            }
            else
            {
                binding.layoutAdNative.visibility = View.GONE
            }
        }
    }

    private fun fetchLangList(): ArrayList<LangModel> {
        val langList = java.util.ArrayList<LangModel>()

        // Retrieve shared preferences
        val sharedPrefs: SharedPreferences =
            getSharedPreferences("MySelectedLanguage", Context.MODE_PRIVATE)
        // Defaults to "en" when nothing has been saved, so on a first run English is both marked
        // and listed first.
        val savedLanguage = sharedPrefs.getString("selectLangApp", "en")

        // Create a list of languages and select the one that matches the saved language
        val languages = listOf(
            LangModel("English", savedLanguage == "en", "en", "https://flagpedia.net/data/flags/normal/gb-eng.png"),
            LangModel("Hindi", savedLanguage == "hi", "hi", "https://flagcdn.com/w320/in.png"),
            LangModel("Russian", savedLanguage == "ru", "ru", "https://flagcdn.com/w320/ru.png"),
            LangModel("French", savedLanguage == "fr", "fr", "https://flagpedia.net/data/flags/normal/fr.png"),
            LangModel("Spanish", savedLanguage == "es", "es", "https://flagpedia.net/data/flags/normal/es.png"),
            LangModel("Arabic", savedLanguage == "ar", "ar", "https://flagcdn.com/w320/sa.png"),
            LangModel("Portuguese", savedLanguage == "pt", "pt", "https://flagpedia.net/data/flags/normal/pt.png"),
            LangModel("Indonesian", savedLanguage == "in", "in", "https://flagcdn.com/w320/id.png"),
            LangModel("German", savedLanguage == "de", "de", "https://flagpedia.net/data/flags/normal/de.png"),
            LangModel("Korean", savedLanguage == "ko", "ko", "https://flagpedia.net/data/flags/normal/kr.png"),
            LangModel("Chinese", savedLanguage == "zh", "zh", "https://flagcdn.com/w320/cn.png"),
            LangModel("Japanese", savedLanguage == "ja", "ja", "https://flagpedia.net/data/flags/normal/jp.png"),
            LangModel("Bengali", savedLanguage == "bn", "bn", "https://flagcdn.com/w320/bd.png"),
            LangModel("Urdu", savedLanguage == "ur", "ur", "https://flagpedia.net/data/flags/normal/pk.png")
        )

        // Sort the list to put the saved language first
        val sortedLanguages = languages.sortedByDescending { it.lanCode == savedLanguage ?: "en" }

        // The elvis operator binds before ==, so each row is compared with the saved code, or with
        // "en" if that is null. sortedByDescending puts true before false and is stable. With "fr"
        // saved, the order becomes French, English, Hindi, Russian, Spanish and so on. A saved
        // code that matches no row leaves the order unchanged.
        langList.addAll(sortedLanguages)
        return langList
    }


    /**
     * Writes the "selectLang" flag and all three selected* fields. apply() updates the in-memory
     * preferences at once and writes to disk in the background, so the next activity already reads
     * the new values.
     */
    private fun saveSelected() {
        val sharedPrefs = getSharedPreferences("MySelectedLanguage", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        editor.putBoolean("selectLang", true)
        editor.putString("selectLangApp", selectedLanguage)
        editor.putString("flag", selectedLanguageFlag)
        editor.putString("selectLangCount", selectedLanguageCountry)
        editor.apply()
    }

    /**
     * Restores the displayed flag and language name, with English as the default for both.
     * selectedLanguage is read back too, with "en" as the default.
     */
    private fun fetchSelectedLanguage() {
        val sharedPrefs = getSharedPreferences("MySelectedLanguage", Context.MODE_PRIVATE)
        selectedLanguageFlag = sharedPrefs.getString("flag", "https://flagpedia.net/data/flags/normal/gb-eng.png").toString()
        selectedLanguageCountry = sharedPrefs.getString("selectLangCount", "English").toString()
        selectedLanguage = sharedPrefs.getString("selectLangApp", "en").toString()

        // Fills the header with the restored values; a later list tap overwrites both.
        Glide.with(this).asBitmap().load((selectedLanguageFlag)).into(binding.selectedLangImage)
        binding.txtSelectedLang.text = selectedLanguageCountry

    }


}
