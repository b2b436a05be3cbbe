package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SplashLatestActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad on return to the app: when the app comes back to the foreground (not on the
 * splash, during onboarding or while an interstitial shows, and only with RC resumeAdAppOpen),
 * it loads the resume_app_open unit and shows it if it fills. Premium users get none.
 */
class AppOpenResume(application: Application, private val context: Context) :
    Application.ActivityLifecycleCallbacks {

    companion object {
        var isInterstitialShowing = false
        var onBoarding = false
    }

    private var startedActivities = 0
    private var wasInBackground = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && wasInBackground) {
            wasInBackground = false
            showAdIfAllowed(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0) wasInBackground = true
    }

    private fun showAdIfAllowed(activity: Activity) {
        if (!ApplicationClass.resumeAdAppOpen || isInterstitialShowing || onBoarding ||
            activity is SplashLatestActivity || isAdFree(context)
        ) return
        AppOpenAd.load(context, context.getString(R.string.resume_app_open), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("admob", "resume app open: failed ${loadAdError.code}")
                }
            })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
