/*
 * Sets up the application process by initializing Firebase, starting an asynchronous Remote Config
 * fetch and keeping app-wide ad and feature settings in companion fields. The companion starts
 * with built-in defaults. When the fetch succeeds, its completion listener overwrites all but
 * three of them. On failure they keep their values. Other code reads these fields directly, so a
 * read before the fetch completes sees the defaults. An AppOpenResume instance is created at
 * startup and held for the process lifetime.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo

import android.app.Application
import android.util.Log

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.AppOpenResume

import dagger.hilt.android.HiltAndroidApp

/**
 * Extending Hilt_ApplicationClass and naming Application in the annotation ties this class into
 * Hilt's application-level injection.
 */
@HiltAndroidApp(Application::class)
class ApplicationClass : Hilt_ApplicationClass() {

    /**
     * Assigned once in onCreate. The field keeps the instance reachable as long as the application
     * object lives.
     */
    private lateinit var appResumeAd: AppOpenResume

    override fun onCreate() {
        super.onCreate()
        // Must run before Firebase.remoteConfig is used in fetchValueFromRemote, which relies on
        // the default Firebase app.
        FirebaseApp.initializeApp(this)
        fetchValueFromRemote()
        // Created while the fetch is still pending, so companion values read at this point still
        // hold their defaults.
        appResumeAd = AppOpenResume(this, applicationContext)
    }

    private fun fetchValueFromRemote() {
        val remoteConfig = Firebase.remoteConfig
        val config = remoteConfigSettings {
            // An interval of 0 lets every fetch ask the server for fresh values instead of reusing
            // recently cached ones.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(config)
        // The listener runs on the main thread after onCreate has returned. Fields change only at
        // that moment, not during startup.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // Keys missing on the server still overwrite fields here, because no in-app defaults
            // are set. Booleans become false, so showBanner would go from true to false, and
            // strings get an empty value.
            if (it.isSuccessful) {
                adLoadingTime = remoteConfig.getString("ad_loading_time")
                adRemoteForTranslate = remoteConfig.getBoolean("remote_for_translate")
                adRemoteForRecord = remoteConfig.getBoolean("remote_for_record")
                adChangeLanguageText = remoteConfig.getBoolean("remote_for_text")
                adChangeLanguageSpeech = remoteConfig.getBoolean("remote_for_speech")
                adChangeLanguageLive = remoteConfig.getBoolean("remote_for_live")
                adChangeLanguageVoice = remoteConfig.getBoolean("remote_for_voice")
                adChangeLanguageCameraText = remoteConfig.getBoolean("remote_for_camera_text")
                showLanguageInterAd = remoteConfig.getBoolean("language_inter")
                showLanguageShuffleAd = remoteConfig.getBoolean("language_shuffle")
                showBackPressAd = remoteConfig.getBoolean("back_inter")
                showDoneBtnAd = remoteConfig.getBoolean("done_btn_inter")
                showBanner = remoteConfig.getBoolean("show_banner")
                showFirstClickAd = remoteConfig.getBoolean("show_first_click")
                showAdMoreFeature = remoteConfig.getBoolean("show_ad_more_feature_click")
                showAdMoreFeatureBack = remoteConfig.getBoolean("show_ad_more_feature_back")
                // These keys should hold decimal integer strings. A value that is absent or does
                // not parse leaves that field at its current value.
                adAfterClickForConverted = remoteConfig.getString("ad_after_click_change_c_lang").toIntOrNull() ?: adAfterClickForConverted
                adAfterClickForSelected = remoteConfig.getString("ad_after_click_change_s_lang").toIntOrNull() ?: adAfterClickForSelected
                adAfterClickForTranslate = remoteConfig.getString("ad_after_click_translate_btn").toIntOrNull() ?: adAfterClickForTranslate
                ad_after_click_more_feature = remoteConfig.getString("ad_after_click_more_feature").toIntOrNull() ?: ad_after_click_more_feature
                ad_after_back_more_feature = remoteConfig.getString("ad_after_back_more_feature").toIntOrNull() ?: ad_after_back_more_feature
                // Stored as raw strings with no parsing or check, unlike the integer counters
                // above.
                show_splash_ad_id = remoteConfig.getString("show_splash_ad_id")
                inter_id_testing = remoteConfig.getString("inter_id_testing")
                showLanguageBannerOrNative = remoteConfig.getString("language_native_or_banner")
                // Qualifying with Companion has the same effect as the unqualified assignments
                // around it.
                ApplicationClass.Companion.interAdFullApp = remoteConfig.getBoolean("interAdFullApp")
                bannerNative = remoteConfig.getBoolean("bannerNative")
                bannerNativeLanguage = remoteConfig.getBoolean("bannerNativeLanguage")
                splashAdAppOpen = remoteConfig.getBoolean("splashAdAppOpen")
                resumeAdAppOpen = remoteConfig.getBoolean("resumeAdAppOpen")
                ApplicationClass.Companion.onBoardingNative = remoteConfig.getBoolean("onBoardingNative")
                adShowAfterFirstSession = remoteConfig.getString("adShowAfterFirstSession")
                adShowAfterSecondSession = remoteConfig.getString("adShowAfterSecondSession")
                interDialogLoadingTime = remoteConfig.getString("interDialogLoadingTime")
                Log.d("TAG", "fetchValueFromRemote: showFirstClickAd $showFirstClickAd")
                Log.d("TAG", "fetchValueFromRemote: adShowAfterFirstSession $adShowAfterFirstSession")
                Log.d("TAG", "fetchValueFromRemote: adShowAfterSecondSession $adShowAfterSecondSession")
                Log.d("TAG", "fetchValueFromRemote: inter_id_testing $inter_id_testing")
                Log.d("TAG", "fetchValueFromRemote: interDialogLoadingTime $interDialogLoadingTime")
            } else {
                // On failure nothing is retried and every companion field keeps its current value.
                Log.d("tag", "on error")
            }
        }
    }

    /**
     * Process-wide mutable settings shared by every reader. Values here apply until a successful
     * fetch replaces them.
     */
    companion object {
        var adRemoteForTranslate: Boolean = false
        var adRemoteForRecord: Boolean = false
        var adChangeLanguageText: Boolean = false
        var adChangeLanguageSpeech: Boolean = false
        var adChangeLanguageLive: Boolean = false
        var adChangeLanguageVoice: Boolean = false
        var adChangeLanguageCameraText: Boolean = false
        /**
         * Not filled from Remote Config; it changes only if other code assigns it.
         */
        var changeLanguageForLive: Boolean = false
        var interAdFullApp: Boolean = false
        var bannerNative: Boolean = false
        var bannerNativeLanguage: Boolean = false
        var splashAdAppOpen: Boolean = false
        var resumeAdAppOpen: Boolean = false
        var onBoardingNative: Boolean = false

        var isFirstTime : Boolean = true
        /**
         * A property named isFirstTime already has a JVM getter named isFirstTime(). Renaming this
         * function avoids that signature clash, and Java callers reach it as isFirstTimeCall().
         */
        @JvmName("isFirstTimeCall") fun isFirstTime() = isFirstTime
        var firstClick : Boolean = true
        /**
         * Numeric settings kept as strings, like the session and dialog values below, so callers
         * must parse them themselves.
         */
        var adLoadingTime: String = "20"
        var showLanguageInterAd: Boolean = true
        var showLanguageShuffleAd: Boolean = true
        var showBackPressAd: Boolean = true
        var showDoneBtnAd: Boolean = true
        var showBanner: Boolean = true
        var showLanguageBannerOrNative : String = "1"
        var show_splash_ad_id : String ="1"
        var inter_id_testing : String ="1"
        var showFirstClickAd: Boolean = true
        var adShowAfterFirstSession : String = "3"
        var adShowAfterSecondSession : String = "3"
        /**
         * Used as fallbacks when the matching remote string does not parse as an integer.
         */
        var adAfterClickForConverted : Int = 2
        var adAfterClickForSelected : Int = 2
        var adAfterClickForTranslate : Int = 2
        var ad_after_click_more_feature = 2
        var ad_after_back_more_feature = 2
        var showAdMoreFeature = true
        var showAdMoreFeatureBack = true
        var interDialogLoadingTime : String = "8000"
    }
}
