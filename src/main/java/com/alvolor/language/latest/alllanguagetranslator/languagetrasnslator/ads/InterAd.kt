package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.card.MaterialCardView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.isInternetConnected
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.views.CustomTypefaceSpan
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SplashLatestActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.PremiumActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.TimeBasedPreferences

object InterAd {
    private var interAdCountTimer: CountDownTimer? = null
    var admobInterstitialForDownload: InterstitialAd? = null
    var admobInterstitialForLanguage: InterstitialAd? = null

    var moreFeatureClickAfter: Int = 0
    var moreFeatureBackPressAfter: Int = 0
    var clickCounter = 3
    var mainAdShowAdAfterCounter = 3
    var showAd = 0
    var canAdRequest = true
    var canShowAd = true
    var dialogTime : Int = 8000
    var counter_for_lang_translate_btn = 0
    var counter_for_lang_converted_change =0
    var counter_for_lang__selected_change = 0

    private fun preLoadAdsTranslatorForLanguage(context: Context, interAdId: String) {
        val timeBasedPreferences = TimeBasedPreferences(context)

        val dialogLifeTime =
            timeBasedPreferences.getDataLifeTime("key_life_time")
        val dialogWeekly = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val dialogMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
        val dialogYearly = timeBasedPreferences.getDataYearly("key_yearly")
        val dialogSixMonth = timeBasedPreferences.getSixMonth("key_six_month")

        if (!dialogLifeTime && !dialogWeekly && !dialogMonthly && !dialogYearly && !dialogSixMonth) {
            // Exceptions thrown while starting the load are only logged. The caller then finds no
            // ad and proceeds when the timer ends.
            try {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    context,
                    interAdId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            admobInterstitialForLanguage = interstitialAd
                            Log.d("admob", "onAdLoaded: language interstitialAd")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            // A failed load leaves the field null, so the waiting timer runs to
                            // onFinish and the flow continues without an ad.
                            admobInterstitialForLanguage = null
                            Log.d(
                                "admob",
                                "onAdFailedToLoad: language interstitialAd ${loadAdError.code}"
                            )
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.d("admob", ": ads purchase")
        }

    }
    fun showAdForLanguageNext(context: Activity, adListener: () -> Unit) {
        val timeBasedPreferences = TimeBasedPreferences(context)
        val dialogLifeTime =
            timeBasedPreferences.getDataLifeTime("key_life_time")
        val dialogWeekly = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val dialogMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
        val dialogYearly = timeBasedPreferences.getDataYearly("key_yearly")
        val dialogSixMonth = timeBasedPreferences.getSixMonth("key_six_month")

        // Any one active purchase skips the language ad and continues at once.
        if (dialogLifeTime || dialogWeekly || dialogMonthly || dialogYearly || dialogSixMonth) {
            Log.d("admob", "interstitialAd: ads purchase")
            adListener.invoke()
        } else {
            if (ApplicationClass.showLanguageInterAd && isInternetConnected(context)) {
                val interid = context.getString(R.string.interstitial_admob_language)
                // A new load starts on every call. The timer below waits up to 8 s for it to land
                // in admobInterstitialForLanguage.
                preLoadAdsTranslatorForLanguage(context, interid)
                val dialog = LoadingDialog(context)
                dialog.show()

                interAdCountTimer = timerStartForInterAdForLanguage {

                    Log.d("admob", "showAdForDownload: canShowAd $canShowAd")
                    interAdCountTimer!!.cancel()
                    dialog.dismiss()

                    if (admobInterstitialForLanguage != null) {
                        Log.d("ConstantAdsLoadAds:", "show interstitialAd splash ")
                        admobInterstitialForLanguage!!.show(context)
                        admobInterstitialForLanguage!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    AppOpenResume.isInterstitialShowing = false
                                    Log.d("ConstantAdsLoadAds:", "admob interstitial dismiss")
                                    admobInterstitialForLanguage = null
                                    // The field is cleared before continuing, so the next call
                                    // must load a fresh ad.
                                    adListener.invoke()
                                }

                                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                    super.onAdFailedToShowFullScreenContent(p0)
                                    AppOpenResume.isInterstitialShowing = false
                                    Log.d(
                                        "ConstantAdsLoadAds:",
                                        "admob interstitial failed to show"
                                    )
                                    admobInterstitialForLanguage = null
                                    adListener.invoke()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    // True only while the ad is on screen; it is reset to false on
                                    // dismiss and on show failure.
                                    AppOpenResume.isInterstitialShowing = true
                                }
                            }
                    } else {
                        Log.d("ConstantAdsLoadAds:", "admob interstitial not ready")
                        adListener.invoke() // Proceed without waiting if ad isn't loaded
                    }
                }
                interAdCountTimer!!.start()

            } else {
                adListener.invoke()
            }
        }
    }

    private fun preLoadAdsTranslator(context: Context, interAdId: String) {
        val timeBasedPreferences = TimeBasedPreferences(context)
        val dialogLifeTime =
            timeBasedPreferences.getDataLifeTime("key_life_time")
        val dialogWeekly = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val dialogMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
        val dialogYearly = timeBasedPreferences.getDataYearly("key_yearly")
        val dialogSixMonth = timeBasedPreferences.getSixMonth("key_six_month")

        if (!dialogLifeTime && !dialogWeekly && !dialogMonthly && !dialogYearly && !dialogSixMonth) {
            try {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    context,
                    interAdId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            admobInterstitialForDownload = interstitialAd
                            // Re-enables showing for showAdForClick only when a fresh ad has
                            // actually arrived.
                            canShowAd = true
                            Log.d("admob", "onAdLoaded: interstitialAd")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            // Leaving this null makes timerStartForInterAd wait the full
                            // dialogTime before continuing without an ad.
                            admobInterstitialForDownload = null
                            Log.d("admob", "onAdFailedToLoad: interstitialAd ${loadAdError.code}")
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                e.printStackTrace()
                Log.d("TAG", "preLoadAdsTranslator:  $Unit")
            }
        }
        else {
            Log.d("admob", ": ads purchase")
        }

    }

    private fun loadInterAd(context: Context) {
        // canAdRequest keeps a single load in flight. It goes back to true on dismiss, or when a
        // call skips the ad. The first call with firstClick set uses its own unit id.
        if (ApplicationClass.firstClick && canAdRequest) {
            canAdRequest = false
            val interAdId = context.getString(R.string.interstitial_admob_first_click)
            preLoadAdsTranslator(context, interAdId)
            Log.d("admob", "startTimer: interstitial_admob_first_click first session")
        } else if (canAdRequest) {
            canAdRequest = false
            val interAdId = ApplicationClass.inter_id_testing
            // Only "1" and "2" pick a unit. Any other value requests nothing, while canAdRequest
            // is still set to false above.
            if (interAdId == "1") {
                val interAdIdAdmobTwo = context.getString(R.string.interstitial_admob)
                preLoadAdsTranslator(context, interAdIdAdmobTwo)
                Log.d("admob", "startTimer: interstitial_admob_ second session")
            } else if (interAdId == "2") {
                val interAdIdFaceBook = context.getString(R.string.interstitial_admob_new_id_for_ab)
                preLoadAdsTranslator(context, interAdIdFaceBook)
                Log.d("admob", "startTimer: new id of flooring  medium")
            }
        }
        // Cleared after every call, so the first-click unit id is used at most once each time
        // firstClick is set.
        ApplicationClass.firstClick = false

    }
    fun showAdForDownload(context: Activity, adListener: () -> Unit) {
        val timeBasedPreferences = TimeBasedPreferences(context)
        // The configured value is read as milliseconds and must be numeric, because toInt throws
        // otherwise. An empty value keeps the current dialogTime.
        if (ApplicationClass.interDialogLoadingTime.toIntOrNull() != null){
             dialogTime = ApplicationClass.interDialogLoadingTime.toInt()
        }

        val dialogLifeTime =
            timeBasedPreferences.getDataLifeTime("key_life_time")
        val dialogWeekly = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val dialogMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
        val dialogYearly = timeBasedPreferences.getDataYearly("key_yearly")
        val dialogSixMonth = timeBasedPreferences.getSixMonth("key_six_month")

        // Any one active purchase (lifetime, weekly, monthly, yearly or six-month) skips ads
        // entirely and continues at once.
        if (dialogLifeTime || dialogWeekly || dialogMonthly || dialogYearly || dialogSixMonth) {
            Log.d("admob", "interstitialAd: ads purchase")
            adListener.invoke()
        } else {
            Log.d("admob", "showAdForDownload: canShowAd")
            // An ad is tried only when clickCounter equals mainAdShowAdAfterCounter (3). Each
            // attempt resets clickCounter to 1, and each skipped call adds 1, so the calls go: ad,
            // skip, skip, ad. The counter starts at 3, so the first qualifying call tries an ad.
            if (mainAdShowAdAfterCounter == clickCounter){

                if (ApplicationClass.showFirstClickAd && ApplicationClass.interAdFullApp && isInternetConnected(context)) {
                    loadInterAd(context)
                    val dialog = LoadingDialog(context)
                    dialog.show()


                    interAdCountTimer = timerStartForInterAd {
                        // Cancelling first stops later ticks and onFinish from running this block
                        // again. interAdCountTimer is already assigned here because CountDownTimer
                        // posts its first tick to the looper rather than running it inside
                        // start().
                        interAdCountTimer!!.cancel()
                        dialog.dismiss()
                        if (admobInterstitialForDownload != null) {
                            Log.d("admob", "show interstitialAd ")
                            admobInterstitialForDownload!!.show(context)
                            admobInterstitialForDownload!!.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        AppOpenResume.isInterstitialShowing = false
                                        canAdRequest = true
                                        Log.d("admob", "admob interstitial dismiss")
                                        admobInterstitialForDownload = null
                                        clickCounter = 1
                                        // showAd counts only ads dismissed on this path. The
                                        // second and fourth dismissals add a premium offer before
                                        // continuing. Later dismissals do not, unless showAd is
                                        // reset.
                                        showAd++
                                        if (showAd == 2 || showAd == 4) {
                                            Log.d(
                                                "admob",
                                                "onAdDismissedFullScreenContent: ${ApplicationClass.isFirstTime}"
                                            )
                                            // On the first-time path the premium screen is started
                                            // and adListener runs at once, without waiting for
                                            // that screen. Otherwise adListener runs only when the
                                            // dialog's cancel icon is tapped.
                                            if (ApplicationClass.isFirstTime) {
                                                context.startActivity(
                                                    Intent(
                                                        context,
                                                        PremiumActivity::class.java
                                                    )
                                                )
                                                adListener()
                                            } else {
                                                premiumDialog(context) { adListener() }
                                            }
                                        } else {
                                            adListener()
                                        }
                                    }

                                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                        super.onAdFailedToShowFullScreenContent(p0)
                                        AppOpenResume.isInterstitialShowing = false
                                        Log.d("admob", "admob interstitial failed to show")
                                        admobInterstitialForDownload = null
                                        clickCounter = 1
                                        adListener.invoke()
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        AppOpenResume.isInterstitialShowing = true
                                    }
                                }
                        } else {
                            Log.d("admob", "admob interstitial not ready")
                            // A missing ad after the wait still counts as an attempt, so the next
                            // two calls skip.
                            clickCounter = 1
                            adListener.invoke()
                        }
                    }
                    interAdCountTimer!!.start()
                } else {
                    // clickCounter is not reset here, so the next call tries again.
                    // showFirstClickAd is set true, so when it starts false, only the first call
                    // skips the ad.
                    Log.d("admob", "admob interstitial showFirstClickAd ${ApplicationClass.showFirstClickAd}")
                    ApplicationClass.showFirstClickAd = true
                    adListener.invoke()
                    canAdRequest = true
                }

            }else{
                Log.d("admob", "showAdForDownload: canShowAd")
                canAdRequest = true
                clickCounter++
                adListener.invoke()
            }
        }
    }

    @Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
    private fun premiumDialog(context: Context, dialogListener: () -> Unit) {
        var dialog = Dialog(context, android.R.style.ThemeOverlay_Material_Dark)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.premium_dialog)

        dialog.findViewById<MaterialCardView>(R.id.cardContinuePurchaseDialog).setOnClickListener {
            dialog.dismiss()
                // The purchase starts only when the billing object exists. Either way the dialog
                // is already closed.
                if (SplashLatestActivity.billingForDiscoverPremiumInApp != null) {
                    SplashLatestActivity.billingForDiscoverPremiumInApp!!.purchaseInAppSubscriptionExercises("lifetime")
                }
            AnalyticsEvent.showDialog.value = false
        }

        val text =
            context.getString(R.string.remove_all_ads_in_the_app_and_enjoy_a_lifetime_uninterrupted_experience)
        val spannableString = SpannableString(text)

        // **Set text color**
        val textToColor =
            context.getString(R.string.life_time) // The part of text you want to color
        // The life_time text must occur inside the sentence. If indexOf returns -1, the span start
        // is negative and setSpan throws.
        val colorStart = text.indexOf(textToColor)
        val colorEnd = colorStart + context.getString(R.string.life_time).length
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))
        // Color, font and size spans all cover the same range, so only the life_time phrase is
        // styled.
        spannableString.setSpan(colorSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // **Set text style to bold**
        val typeface = ResourcesCompat.getFont(context, R.font.inter_bold)
        // If the font fails to load, the phrase is still colored and enlarged but keeps the
        // default weight.
        if (typeface != null) {
            val typefaceSpan = CustomTypefaceSpan(typeface)
            spannableString.setSpan(
                typefaceSpan,
                colorStart,
                colorEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // **Optional: Change text size**
        val sizeSpan = RelativeSizeSpan(1.3f) // Increase size by 1.3x
        spannableString.setSpan(sizeSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

// **Set styled text**
        dialog.findViewById<TextView>(R.id.textView26).text = spannableString

        dialog.findViewById<ImageView>(R.id.imageCancel).setOnClickListener {
            dialog.dismiss()
            AnalyticsEvent.showDialog.value = false
            dialogListener.invoke()
        }

        dialog.show()
    }


    fun showAdForClick(context: Activity, adListener: () -> Unit) {

        val timeBasedPreferences = TimeBasedPreferences(context)

        val dialogLifeTime =
            timeBasedPreferences.getDataLifeTime("key_life_time")
        val dialogWeekly = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val dialogMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
        val dialogYearly = timeBasedPreferences.getDataYearly("key_yearly")
        val dialogSixMonth = timeBasedPreferences.getSixMonth("key_six_month")

        // Any active purchase skips the click ad and continues at once.
        if (dialogLifeTime || dialogWeekly || dialogMonthly || dialogYearly || dialogSixMonth) {
            Log.d("admob", "interstitialAd: ads purchase")
            adListener.invoke()
        } else {
            // Without the full-app flag or a connection, the flow continues at once with no load
            // and no dialog.
            if (ApplicationClass.interAdFullApp && isInternetConnected(context)) {
                loadInterAd(context)
                val dialog = LoadingDialog(context)
                dialog.show()
                interAdCountTimer = timerStartForInterAd {

                    Log.d("admob", "showAdForDownload: canShowAd $canShowAd")
                    interAdCountTimer!!.cancel()
                    dialog.dismiss()
                    // canShowAd starts true, is set true on each completed load, and turns false
                    // once the ad shows, so one loaded ad is shown at most once through this path.
                    if (admobInterstitialForDownload != null && canShowAd) {
                        Log.d("admob", "show interstitialAd ")
                        admobInterstitialForDownload!!.show(context)
                        admobInterstitialForDownload!!.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    AppOpenResume.isInterstitialShowing = false
                                    Log.d("admob", "admob interstitial dismiss")
                                    admobInterstitialForDownload = null
                                    canShowAd = false
                                    adListener.invoke()
                                }

                                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                    super.onAdFailedToShowFullScreenContent(p0)
                                    AppOpenResume.isInterstitialShowing = false
                                    Log.d("admob", "admob interstitial failed to show")
                                    admobInterstitialForDownload = null
                                    canShowAd = false
                                    adListener.invoke()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    AppOpenResume.isInterstitialShowing = true
                                    canShowAd = false
                                }
                            }
                    } else {
                        Log.d("admob", "admob interstitial not ready")
                        adListener.invoke()
                    }
                }
                interAdCountTimer!!.start()

            } else {
                adListener.invoke()
            }
        }
    }

    /**
     * Polls every 40 ms for up to dialogTime ms, which is about 200 ticks with the default 8000.
     * The callback runs on the first tick that finds admobInterstitialForDownload loaded, or from
     * onFinish when time runs out, so a slow or failed load still lets the flow continue.
     */
    private fun timerStartForInterAd(adListener: () -> Unit): CountDownTimer {

        val timer = object : CountDownTimer(dialogTime.toLong(), 40) {
            override fun onTick(p0: Long) {
                Log.d("TAG", "onTick: $p0")
                if (admobInterstitialForDownload != null) {
                    adListener.invoke()
                }
            }

            override fun onFinish() {
                adListener.invoke()
            }
        }
        timer.start()
        return timer
    }

    /**
     * Same polling as timerStartForInterAd, but with a fixed 8000 ms limit that ignores
     * dialogTime.
     */
    private fun timerStartForInterAdForLanguage(adListener: () -> Unit): CountDownTimer {

        val timer = object : CountDownTimer(8000, 40) {
            override fun onTick(p0: Long) {
                Log.d("TAG", "onTick: $p0")
                if (admobInterstitialForLanguage != null) {
                    adListener.invoke()
                }
            }

            override fun onFinish() {
                adListener.invoke()
            }
        }
        timer.start()
        return timer
    }
}
