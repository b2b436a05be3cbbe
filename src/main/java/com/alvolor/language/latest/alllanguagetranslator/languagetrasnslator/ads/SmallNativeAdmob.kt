package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * A small native ad in a screen's ad frame (the banner slot). Premium users get no ad, and a
 * failed load hides the frame.
 */
object SmallNativeAdmob {
    fun loadAdmobSmallNativeForBanner(context: Context, frameLayout: FrameLayout) {
        if (isAdFree(context)) {
            frameLayout.visibility = View.GONE
            return
        }
        AdLoader.Builder(context, context.getString(R.string.admob_native_id_boarding))
            .forNativeAd { ad -> AppNativeAds.showAd(context, ad, frameLayout) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("admob", "loadAdmobSmallNativeForBanner: failed ${loadAdError.code}")
                    frameLayout.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
