package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * AdMob banners: an adaptive banner for the feature screens and a medium rectangle for the
 * language screen. Premium users get no banner, and a failed load hides the frame.
 */
object BannerAddd {
    fun loadVDBannerAdMob(frameLayout: FrameLayout, context: Activity) {
        val metrics = context.resources.displayMetrics
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(
            context, (metrics.widthPixels / metrics.density).toInt()
        )
        loadBanner(context, frameLayout, context.getString(R.string.admob_adaptive_simple_banner), adSize)
    }

    fun loadAppMediumBannerForLanguage(context: Activity, frameLayout: FrameLayout) {
        loadBanner(context, frameLayout, context.getString(R.string.admob_medium_banner_language), AdSize.MEDIUM_RECTANGLE)
    }

    private fun loadBanner(context: Activity, frameLayout: FrameLayout, adUnitId: String, size: AdSize) {
        if (isAdFree(context)) {
            frameLayout.visibility = View.GONE
            return
        }
        val adView = AdView(context)
        adView.setAdSize(size)
        adView.adUnitId = adUnitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                frameLayout.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("admob", "banner: failed ${loadAdError.code}")
                frameLayout.visibility = View.GONE
            }
        }
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
