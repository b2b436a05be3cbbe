/*
 * Shows the launch screen, chooses the next screen and decides whether to show an app-open ad on
 * the way there. onCreate sets up billing, session analytics and the saved locale, then posts a
 * 2000 ms task. That task checks connectivity and runs consent, and either starts ad loading
 * through loadAdmob or takes the no-ad path through loadWithoutAd. loadAdmob starts several ad
 * SDKs inside the MobileAds completion callback and, depending on remote flags in
 * ApplicationClass, shows one of three app-open ad units before moveToMain. Both exits read the
 * same "session" preference to choose between the returning-user home screen and the first-run
 * LocalizationActivity, and they finish this activity.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import com.mbridge.msdk.system.MBridgeSDKImpl
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.InterAd
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.TranslatorSplashAppOpen
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.LocaleManager
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.consentt.AdmobConsentManagerClassTranslator
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.BillingForDiscoverPremium
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.BillingForDiscoverPremiumForInApp
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.TimeBasedPreferences
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError

import dagger.hilt.android.AndroidEntryPoint

import java.util.Arrays

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class SplashLatestActivity : Hilt_SplashLatestActivity() {

    /**
     * These values are held statically, so they can be reached without an instance of this
     * activity; each onCreate replaces both billing objects, and the online path replaces
     * consentManager.
     */
    companion object {
        /**
         * Assigned only on the online path, inside the delayed task, so it stays null, or keeps an
         * earlier value, until that task runs.
         */
        var consentManager: AdmobConsentManagerClassTranslator? = null
        var billingForDiscoverPremium: BillingForDiscoverPremium? = null
        var billingForDiscoverPremiumInApp: BillingForDiscoverPremiumForInApp? = null
    }

    /**
     * Must be injected before fetchSelectedLanguage runs, which is why that call comes after
     * super.onCreate.
     */
    @Inject
    public lateinit var localeManager: LocaleManager

    /**
     * Created in onCreate before the delayed task is posted, so loadAdmob normally sees a non-null
     * instance; if it were null, every premium check would compare null to true and ads would
     * load.
     */
    private var preferencePremium: TimeBasedPreferences? = null
    /**
     * Used with `!!` in loadAdmob, which relies on onCreate having set it before the 2000 ms task
     * fires.
     */
    var splashAppOpenAdManager: TranslatorSplashAppOpen? = null
    var selectedLanguage:String="en"
    /**
     * Keeping the handler as a field lets onDestroy cancel the pending splash task.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    /**
     * Counts the device as online only if the active network reports a cellular, Wi-Fi or Ethernet
     * transport; Internet reachability is not checked.
     */
    private fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // With no active network, getNetworkCapabilities returns null and the method falls through
        // to false.
        if (capabilities != null) {
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                }

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                }

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
        }
        // Other transports, such as a network that reports only a VPN or Bluetooth transport, also
        // end up here.
        return false
    }

    /**
     * The order matters: billing and analytics first, then the locale, then the ad manager and
     * premium preferences that the delayed task reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_latest)

        billingForDiscoverPremium = BillingForDiscoverPremium(this)
        billingForDiscoverPremiumInApp = BillingForDiscoverPremiumForInApp(this)

        AnalyticsEvent.analyticsForUserClicks("splash_create_every_time", this)

        // The "session" value is only read in this activity and is never written here; "ok" means
        // a returning user, and null or any other value means a first run.
        if (getFromSharedPreferences() == "ok") {
            Log.d("TAG", "onCreate: second time isFirstTime ${ApplicationClass.isFirstTime}")
            ApplicationClass.isFirstTime = false

            //second session
            AnalyticsEvent.analyticsForUserClicks("splash_create", this)

        } else {
            ApplicationClass.isFirstTime = true
            Log.d("TAG", "onCreate: first time isFirstTime ${ApplicationClass.isFirstTime}")

            //first session
            AnalyticsEvent.analyticsForUserClicks("splash_create_first", this)
        }

        // Applies the saved language before any later screen is started from here.
        fetchSelectedLanguage()

        // Must exist before the delayed task can reach loadAdmob, which dereferences it with `!!`.
        splashAppOpenAdManager = TranslatorSplashAppOpen(this, )
        preferencePremium = TimeBasedPreferences(this)

        val mainScope = this
        // After 2000 ms, online devices go through consent and then ads, and offline devices skip
        // both and take the no-ad path. The handler uses the main looper.
        splashHandler.postDelayed({

            // If the device is offline, consent is skipped entirely, so no ads are requested and
            // navigation happens after loadWithoutAd's 3000 ms delay, about 5 s after onCreate.
            if (mainScope.isOnline(mainScope)){
                consentManager = AdmobConsentManagerClassTranslator.getInstanceOfAdmobConsent(mainScope)
                consentManager?.getConsentFromUserVideoDownloader(
                    mainScope,
                    AdmobConsentManagerClassTranslator.OnConsentGatheringCompleteListener { e ->
                        if (e == null) {
                            // If consent was gathered without error but ads may not be requested,
                            // the no-ad path runs instead.
                            if (consentManager?.canRequestForAds == true) {
                                Log.d("splash", "onCreate check for consent: ")
                                loadAdmob()
                                return@OnConsentGatheringCompleteListener
                            } else {
                                loadWithoutAd()
                            }
                        } else {
                            // A consent error does not block ads: loadAdmob still runs, and the
                            // premium and remote flags decide from there.
                            loadAdmob()
                        }
                    },
                    {}
                )
            }else{
                loadWithoutAd()
            }

        }, 2000)

        // An enabled callback takes over Back, so pressing it only logs an event and the splash
        // stays open.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {


                // The split matches the first-run or returning flag that onCreate set from the
                // session preference.
                if (ApplicationClass.isFirstTime) {
                    AnalyticsEvent.analyticsForUserClicks("splash_back_first", this@SplashLatestActivity)
                } else {
                    AnalyticsEvent.analyticsForUserClicks("splash_back", this@SplashLatestActivity)
                }
            }
        })

    }

    /**
     * Removing the pending 2000 ms task stops consent and ad loading from starting after the
     * activity is gone.
     */
    override fun onDestroy() {
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Goes to the no-ad path for premium users; for everyone else it starts the ad SDKs and picks
     * an app-open ad unit.
     */
    private fun loadAdmob() {

        // If any one of the five purchase flags is true, the user counts as premium; for example,
        // an active weekly plan alone skips every ad SDK.
        if (preferencePremium?.getDataLifeTime("key_life_time") == true ||
            preferencePremium?.getDataWeekly("KEY_WEEKLY") == true ||
            preferencePremium?.getDataMonthly("key_monthly") == true ||
            preferencePremium?.getDataYearly("key_yearly") == true ||
            preferencePremium?.getSixMonth("key_six_month") == true
        ) {
            loadWithoutAd()

        } else {
            val scope = this
            // Everything below runs only in the MobileAds initialization completion callback, so
            // the other networks start after MobileAds finishes.
            MobileAds.initialize(this) {
                RequestConfiguration.Builder()
                    .setTestDeviceIds(Arrays.asList("3372E6ECBFEA9F4E3B66A3488E1601D2"))
                // These calls start other SDKs without waiting on each other; the Vungle one is
                // delayed a further 2000 ms.
                scope.initializePang()
                scope.initLiftOft()
                scope.initInMob()
                scope.initializeMint()
                AudienceNetworkAds.initialize(scope)

                // When the remote splash flag is off, the user still waits 3000 ms in
                // loadWithoutAd rather than moving on at once.
                if (ApplicationClass.splashAdAppOpen) {

                    // The values "1", "2" and "3" pick one of three ad unit string resources; for
                    // example, "2" loads R.string.splash_app_open_second.
                    when (ApplicationClass.show_splash_ad_id) {

                        "1" -> {
                            // The first callback shows the loaded ad and calls moveToMain from the
                            // show callback; the second calls moveToMain right away, so each
                            // branch navigates once.
                            splashAppOpenAdManager!!
                                .loadSplashAppOpenAd(
                                    {
                                        splashAppOpenAdManager?.showSplashAppOpenAd(scope) {
                                            scope.moveToMain()
                                        }
                                    },
                                    {
                                        scope.moveToMain()
                                    },scope.getString(R.string.splash_app_open)
                                )
                        }

                        "2" -> {
                            splashAppOpenAdManager!!
                                .loadSplashAppOpenAd(
                                    {
                                        splashAppOpenAdManager?.showSplashAppOpenAd(scope) {
                                            scope.moveToMain()
                                        }
                                    },
                                    {
                                        scope.moveToMain()
                                    },scope.getString(R.string.splash_app_open_second)
                                )
                        }

                        "3" -> {
                            splashAppOpenAdManager!!
                                .loadSplashAppOpenAd(
                                    {
                                        splashAppOpenAdManager?.showSplashAppOpenAd(scope) {
                                            scope.moveToMain()
                                        }
                                    },
                                    {
                                        scope.moveToMain()
                                    },scope.getString(R.string.splash_app_open_third)
                                )
                        }


                        else -> {
                            // An unknown or empty id moves on at once, with no ad and no extra
                            // delay.
                            scope.moveToMain()
                        }
                    }


                } else {
                    loadWithoutAd()
                }

            }
        }
    }

    /**
     * Runs on the main dispatcher so that startActivity and finish run on the UI thread after the
     * wait.
     */
    private fun loadWithoutAd(){

        CoroutineScope(Dispatchers.Main).launch {
            // Holds the splash on screen for 3 seconds before navigating.
            delay(3000)
            // Same session check as onCreate, repeated at navigation time.
            if (getFromSharedPreferences() == "ok") { // User come again
                ApplicationClass.isFirstTime = false
                AnalyticsEvent.analyticsForUserClicks("splash_to_home", this@SplashLatestActivity)
                if (ApplicationClass.isFirstTime) {
                    startActivity(Intent(this@SplashLatestActivity, HomeActivity::class.java))
                } else {
                    startActivity(Intent(this@SplashLatestActivity, RHomeActivity::class.java))
                }
                finish()
            } else { // User come for first time
                // First-run users go to LocalizationActivity with "from"="splash", which
                // identifies this screen as the caller.
                AnalyticsEvent.analyticsForUserClicks("splash_to_localization_lang", this@SplashLatestActivity)

                ApplicationClass.isFirstTime = true
                val intent = Intent(this@SplashLatestActivity, LocalizationActivity::class.java)
                intent.putExtra("from", "splash")
                startActivity(intent)
                finish()
            }

        }

    }

    /**
     * Internal rather than private because the ad callbacks in loadAdmob call it through the scope
     * reference.
     */
    internal fun moveToMain() {

        if (getFromSharedPreferences() == "ok") { // User come again
            // Copies the remote counter into InterAd only if it parses as an integer; for example,
            // "3" sets both counters to 3, while "abc" or "" leaves them unchanged.
            if (ApplicationClass.adShowAfterSecondSession.toIntOrNull() != null) {
                InterAd.mainAdShowAdAfterCounter = Integer.parseInt(ApplicationClass.adShowAfterSecondSession)
                InterAd.clickCounter = Integer.parseInt(ApplicationClass.adShowAfterSecondSession)
            }

            // firstClick is reset only for returning users; the first-run branch leaves it as it
            // is.
            ApplicationClass.isFirstTime = false
            ApplicationClass.firstClick = false
            AnalyticsEvent.analyticsForUserClicks("splash_to_home", this)
            if (ApplicationClass.isFirstTime) {
                startActivity(Intent(this, HomeActivity::class.java))
            } else {
                startActivity(Intent(this, RHomeActivity::class.java))
            }
            finish()
        } else { // User come for first time
            AnalyticsEvent.analyticsForUserClicks("splash_to_localization_lang", this)

            if (ApplicationClass.adShowAfterFirstSession.toIntOrNull() != null) {
                InterAd.mainAdShowAdAfterCounter = Integer.parseInt(ApplicationClass.adShowAfterFirstSession)
                InterAd.clickCounter = Integer.parseInt(ApplicationClass.adShowAfterFirstSession)
            }

            ApplicationClass.isFirstTime = true
            val intent = Intent(this, LocalizationActivity::class.java)
            intent.putExtra("from", "splash")
            startActivity(intent)
            finish()
        }

    }

    /**
     * Reads from the "MySharedPrefsSession" file and gives null if "session" was never stored.
     */
    private fun getFromSharedPreferences(): String? {
        val prefs: SharedPreferences =
            getSharedPreferences("MySharedPrefsSession", MODE_PRIVATE)
        return prefs.getString(
            "session",
            null
        ) // null is the default value if the key is not found
    }

    /**
     * Loads the saved app language, with "en" when nothing is stored, and hands it to
     * LocaleManager for this activity.
     */
    private fun fetchSelectedLanguage(){
        val sharedPref = getSharedPreferences("MySelectedLanguage", Context.MODE_PRIVATE)
        selectedLanguage = sharedPref.getString("selectLangApp", "en").toString()
        // The `!!` matters only if injection has not happened; with Hilt, the field is set during
        // super.onCreate.
        localeManager!!.changeAppLanguage(selectedLanguage,this)
        Log.d("TAG", "Selected Language: localization $selectedLanguage")
    }

    /**
     * Any exception from building the config or from PAGSdk.init is caught and logged, so a
     * failure here does not stop the other SDKs from starting.
     */
    private fun initializePang() {

        try {
            val pagConfig = buildNewConfig()
            PAGSdk.init(this, pagConfig, object : PAGSdk.PAGInitCallback {
                override fun success() {
                    Log.i("init", " PAGSdk init success : ")

                }

                override fun fail(code: Int, msg: String) {
                    Log.i("init", "PAGSdk init fail : $code")

                }
            })

        } catch (e: Exception) {
            Log.d("TAG", "initializeMint: ${e.message}")
        }

    }

    /**
     * debugLog(true) turns on PAG SDK debug logging in every build that runs this code.
     */
    private fun buildNewConfig(): PAGConfig {
        val builder: PAGConfig.Builder = PAGConfig.Builder()
        builder.appId("YOUR_PANGLE_APP_ID")
            .debugLog(true)
        return builder.build()
    }

    /**
     * Builds the MBridge configuration map from an app id and key and initializes with it;
     * exceptions are caught and only logged.
     */
    private fun initializeMint() {

        try {
            val sdk: MBridgeSDKImpl = MBridgeSDKFactory.getMBridgeSDK()
            val map: MutableMap<String, String> =
                sdk.getMBConfigurationMap("YOUR_MINTEGRAL_APP_ID", "YOUR_MINTEGRAL_APP_KEY")

            sdk.init(
                map,
                this,
                object : SDKInitStatusListener {

                    override fun onInitSuccess() {
                        Log.d("init", "onInitSuccess onInitSuccess Mint")

                    }

                    override fun onInitFail(errorMsg: String) {
                        Log.d("init", "onInitFail onInitFail Mint $errorMsg")
                    }
                })
        } catch (e: Exception) {
            Log.d("TAG", "initializeMint: ${e.message}")
        }

    }


    /**
     * Unlike the other initializers, this call has no try/catch, so an exception from
     * InMobiSdk.init reaches the MobileAds callback that called it.
     */
    private fun initInMob() {
        // An empty JSONObject is passed as the consent object, so no consent keys are given to
        // InMobi.
        val consentObject: JSONObject = JSONObject()

        InMobiSdk.init(
            this,
            "YOUR_INMOBI_ACCOUNT_ID",
            consentObject,
            object : SdkInitializationListener {
                override fun onInitializationComplete(error: Error?) {
                    if (error != null) {
                        Log.e("init", "InMobi Init failed -" + error.message)
                    } else {
                        Log.d("init", "InMobi Init Successful")
                    }
                }
            })
    }

    /**
     * The try/catch only covers scheduling; an exception inside VungleAds.init would happen later
     * in the posted runnable, outside this block.
     */
    private fun initLiftOft() {

        try {

            val mianScope = this
            // VungleAds.init starts 2000 ms after the MobileAds callback, on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                VungleAds.init(
                    mianScope,
                    "YOUR_VUNGLE_APP_ID",
                    object : InitializationListener {
                        override fun onSuccess() {
                            Log.d("init", "Vungle SDK init onSuccess()")
                        }

                        override fun onError(vungleError: VungleError) {
                            Log.d("init", "onError() 1 : ${vungleError.localizedMessage}")
                            Log.d("init", "onError() 2 : ${vungleError.code}")
                        }
                    },
                )
            }, 2000)

        } catch (e: java.lang.Exception) {
            Log.e("init", "initializeViews : ${e.message}")
        }

    }

}
