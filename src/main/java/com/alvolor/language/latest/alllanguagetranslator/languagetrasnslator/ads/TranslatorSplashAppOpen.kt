package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The splash app-open ad: load, then show. Premium users and failed loads go straight to
 * onFailed; showing without a loaded ad goes straight to onDone.
 */
class TranslatorSplashAppOpen(private val context: Activity) {
    private var appOpenAd: AppOpenAd? = null

    fun loadSplashAppOpenAd(onLoaded: () -> Unit, onFailed: () -> Unit, adUnitId: String) {
        if (isAdFree(context)) {
            onFailed()
            return
        }
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    onLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("admob", "splash app open: failed ${loadAdError.code}")
                    onFailed()
                }
            })
    }

    fun showSplashAppOpenAd(activity: Activity, onDone: () -> Unit) {
        val ad = appOpenAd
        if (ad == null) {
            onDone()
            return
        }
        appOpenAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onDone()
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                onDone()
            }
        }
        ad.show(activity)
    }
}
