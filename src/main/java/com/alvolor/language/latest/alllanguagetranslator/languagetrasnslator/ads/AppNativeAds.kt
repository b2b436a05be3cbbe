package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * AdMob native ads: a direct load into a frame (with a shimmer while loading), and a preload
 * kept for the exit dialog. Premium users get no ad, and a failed load hides the frame.
 */
object AppNativeAds {
    private var preloadedNativeAd: NativeAd? = null

    fun preloadAdmobNativeAd(context: Activity, adUnitId: String) {
        if (isAdFree(context)) return
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad -> preloadedNativeAd = ad }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("admob", "preloadAdmobNativeAd: failed ${loadAdError.code}")
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun showPreloadedAd(context: Activity, frameLayout: FrameLayout) {
        val ad = preloadedNativeAd
        if (isAdFree(context) || ad == null) {
            frameLayout.visibility = View.GONE
            return
        }
        preloadedNativeAd = null
        showAd(context, ad, frameLayout)
    }

    fun loadVdAdmobNativeAds(
        context: Activity,
        frameLayout: FrameLayout,
        adUnitId: String,
        shimmer: ShimmerFrameLayout
    ) {
        if (isAdFree(context)) {
            frameLayout.visibility = View.GONE
            shimmer.visibility = View.GONE
            return
        }
        shimmer.startShimmer()
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                showAd(context, ad, frameLayout)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("admob", "loadVdAdmobNativeAds: failed ${loadAdError.code}")
                    shimmer.stopShimmer()
                    shimmer.visibility = View.GONE
                    frameLayout.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    internal fun showAd(context: Context, ad: NativeAd, frameLayout: FrameLayout) {
        val adView = NativeAdView(context)
        val headline = TextView(context)
        headline.text = ad.headline
        adView.addView(headline)
        adView.headlineView = headline
        adView.setNativeAd(ad)
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        frameLayout.visibility = View.VISIBLE
    }
}
