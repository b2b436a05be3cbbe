/*
 * Runs a three-page onboarding pager and then hands off to a home screen, with the indicator
 * cards, caption text and skip button tracking the selected page. onCreate reads five stored
 * purchase flags. Only when all five are false and ApplicationClass.onBoardingNative is on does it
 * request a native ad, which populateNativeAdView binds into the layout without making it visible.
 * Showing and hiding that ad is left to checkForLogEvent, which the pager's page-change callback
 * calls and which keeps readyToShow between calls. Almost every user action also logs an analytics
 * event, using a "_first" name when ApplicationClass.isFirstTime() returns true.
 * AppOpenResume.onBoarding is set true in onCreate and onResume and cleared just before the Next
 * or Skip handlers leave for a home screen.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads.AppOpenResume
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityOnBoardingBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.TimeBasedPreferences
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.ViewPagerAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingActivity : AppCompatActivity() {
    /**
     * Read and flipped only by the page 0 and page 1 branches of checkForLogEvent, and it decides
     * whether landing on those pages shows or hides the native ad. It starts false on each new
     * instance.
     */
    private var readyToShow: Boolean = false
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding reference reaches the same views that are on screen.
     */
    private val binding: ActivityOnBoardingBinding by lazy {
        ActivityOnBoardingBinding.inflate(layoutInflater)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set on every onCreate and onResume; the shown code clears it only on the paths that
        // navigate away through Next or Skip.
        AppOpenResume.onBoarding = true
        val timeBasedPreferences: TimeBasedPreferences = TimeBasedPreferences(this)
        // Each purchase flag is read under its own key; note the weekly key is upper-case while
        // the others are lower-case.
        val life: Boolean = timeBasedPreferences.getDataLifeTime("key_life_time")
        val weekly : Boolean = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val monthly: Boolean = timeBasedPreferences.getDataMonthly("key_monthly")
        val yearly: Boolean = timeBasedPreferences.getDataYearly("key_yearly")
        val sixMonth: Boolean = timeBasedPreferences.getSixMonth("key_six_month")
            // The ad is requested only when no purchase flag is true and the onBoardingNative
            // switch is on; in every other case nothing is loaded and only a log line is written
            // for the purchase case.
            if (!life && !weekly && !monthly && !yearly && !sixMonth) {
                if (ApplicationClass.onBoardingNative)
                    loadAd()
            } else {
                Log.d("admob", "interstitialAd: ads purchase")
            }
        AnalyticsEvent.analyticsForUserClicks("boarding_every_time", this)


        val bundle: Bundle? = intent.extras
        // Null when the intent carries no extras, and false when extras exist without this key;
        // the == true checks below treat both the same as false.
        val fromSplash: Boolean? = bundle?.getBoolean("fromSplash")

        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks("boarding_create_first", this)
        } else {
            AnalyticsEvent.analyticsForUserClicks("boarding_create", this)
        }


        // The callback is created enabled, so system back never finishes this screen by default.
        // With fromSplash true it opens HomeActivity and finishes. Otherwise the screen stays and
        // a toast is shown only while the native ad container is not visible.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (ApplicationClass.isFirstTime()) {
                    AnalyticsEvent.analyticsForUserClicks("boarding_back_first", this@OnBoardingActivity)
                } else {
                    AnalyticsEvent.analyticsForUserClicks("boarding_back", this@OnBoardingActivity)
                }
                if (fromSplash == true) {
                    val intent = Intent(this@OnBoardingActivity, HomeActivity::class.java)
                    intent.putExtra("fromSplash", true)
                    startActivity(intent)
                    finish()
                } else {
                    if (!(binding.nativeAdView.visibility == View.VISIBLE)) {
                        Toast.makeText(this@OnBoardingActivity, "Press Next To Continue", Toast.LENGTH_SHORT).show()
                    }

                }
            }
        })



        // The order here fixes page indices 0 to 2, which the when branches in checkForLogEvent
        // and the bound checks in the Next and Skip handlers depend on; layouts.size - 1 = 2 is
        // the last page.
        val layouts = listOf(

            R.layout.on_boarding_recycler_item,
            R.layout.on_boarding_recycler_item_second,
            R.layout.on_boarding_recycler_item_three

        )
        val viewPagerAdapter =
            ViewPagerAdapter(
                layouts
            )
        binding.apply {
            demoRecycler.adapter = viewPagerAdapter
            // Skip does not jump to the end; it advances one page without animation, exactly like
            // Next. Example: on page 1, 1 < 2 moves to page 2; on page 2, 2 < 2 fails, so the
            // activity navigates away.
            skipLayput.setOnClickListener {
                if (ApplicationClass.isFirstTime()) {
                    AnalyticsEvent.analyticsForUserClicks("boarding_click_skip_first", this@OnBoardingActivity)
                } else {
                    AnalyticsEvent.analyticsForUserClicks("boarding_click_skip", this@OnBoardingActivity)

                }
                val currentItem = demoRecycler.currentItem
                if (currentItem < layouts.size - 1) {
                    demoRecycler.setCurrentItem(currentItem + 1, false)
                } else {
                    AppOpenResume.onBoarding = false
                    // Opened from the splash screen, the user goes to HomeActivity with fromSplash
                    // true. In any other case the user goes to RHomeActivity with fromSplash
                    // false. finish() removes onboarding from the back stack in both cases.
                    if (fromSplash == true) {
                        val intent = Intent(this@OnBoardingActivity, HomeActivity::class.java)
                        intent.putExtra("fromSplash", true)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this@OnBoardingActivity, RHomeActivity::class.java)
                        intent.putExtra("fromSplash", false)
                        startActivity(intent)
                        finish()
                    }
                }

            }


            // Registered after the adapter is set. onPageSelected hands off to checkForLogEvent,
            // and the other two overrides only write logs around their super calls.
            demoRecycler.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    Log.d("TAG", "CALLED 1")
                    super.onPageSelected(position)
                    Log.d("TAG", "CALLED 2")
                    checkForLogEvent()
                }

                override fun onPageScrollStateChanged(state: Int) {
                    Log.d("TAG", "CALLED 3")
                    super.onPageScrollStateChanged(state)
                    Log.d("TAG", "CALLED 4")
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    Log.d("TAG", "CALLED 5")
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    Log.d("TAG", "CALLED 6")

                }
            })


            // Hides the whole ad container. It stays hidden until a later page change in
            // checkForLogEvent sets it visible again.
            imageCross.setOnClickListener {
                if (ApplicationClass.isFirstTime()) {
                    AnalyticsEvent.analyticsForUserClicks("boarding_click_native_cancel_first", this@OnBoardingActivity)
                } else {
                    AnalyticsEvent.analyticsForUserClicks("boarding_click_native_cancel", this@OnBoardingActivity)

                }
                binding.nativeAdView.visibility = View.GONE
            }

            // Same paging and navigation rule as Skip. Every tap logs the next-click event before
            // the page changes, and the page-change callback then logs the per-page event.
            imageNext.setOnClickListener {
                if (ApplicationClass.isFirstTime()) {
                    AnalyticsEvent.analyticsForUserClicks("boarding_click_next_first", this@OnBoardingActivity)
                } else {
                    AnalyticsEvent.analyticsForUserClicks("boarding_click_next", this@OnBoardingActivity)

                }
                val currentItem = demoRecycler.currentItem
                val itemCount = layouts.size
                Log.d("TAG", "onCreate: currentItem  $currentItem")
                if (currentItem < itemCount - 1) {
                    demoRecycler.setCurrentItem(currentItem + 1, false)
                } else {
                    AppOpenResume.onBoarding = false
                    if (fromSplash == true) {
                        val intent = Intent(this@OnBoardingActivity, HomeActivity::class.java)
                        intent.putExtra("fromSplash", true)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this@OnBoardingActivity, RHomeActivity::class.java)
                        intent.putExtra("fromSplash", false)
                        startActivity(intent)
                        finish()
                    }
                }

            }

        }
    }

    /**
     * Restyles the indicator cards so the current page's card gets a white fill and a 5 px blue
     * stroke while the other two are grey with no stroke. It also swaps the caption, sets the skip
     * button, logs a per-page event and, on pages 0 and 1, decides the ad's visibility. The page
     * comes from demoRecycler.currentItem and not from the callback's position argument.
     */
    fun checkForLogEvent() {

        binding.apply {


            val currentItem = demoRecycler.currentItem

            when (currentItem) {
                0 -> {
                    skipLayput.isVisible = true
                    Log.d("TAG", "checkForLogEvent: readyToShow $readyToShow 0")
                    if (ApplicationClass.onBoardingNative) {
                        // Trace: page 0 to page 1 with the flag false shows the ad and sets it
                        // true. Going from 1 to 0 then finds it true, shows the ad again and
                        // clears it. Reaching page 0 with the flag false hides the ad.
                        if (readyToShow) {
                            readyToShow = false
                            binding.nativeAdView.visibility = View.VISIBLE
                            // The cross appears 2000 ms after the ad becomes visible. The delay
                            // runs in lifecycleScope, so it is cancelled if the activity is
                            // destroyed first.
                            lifecycleScope.launch {
                                delay(2000)
                                binding.imageCross.visibility = View.VISIBLE
                            }
                        } else
                            binding.nativeAdView.visibility = View.GONE
                    }
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("boarding_click_next_1_first", this@OnBoardingActivity)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("boarding_click_next_1", this@OnBoardingActivity)
                    }
                    binding.card1.setCardBackgroundColor(Color.parseColor("#FFFFFFFF"))
                    binding.card1.strokeWidth = 5
                    binding.card1.setStrokeColor(Color.parseColor("#5EA3F4"))
                    binding.card2.setCardBackgroundColor(Color.parseColor("#D9D9D9"))
                    binding.card2.strokeWidth = 0
                    binding.card2.setStrokeColor(Color.parseColor("#D9D9D9"))
                    binding.card3.setCardBackgroundColor(Color.parseColor("#D9D9D9"))
                    binding.card3.strokeWidth = 0
                    binding.card3.setStrokeColor(Color.parseColor("#D9D9D9"))
                    binding.textView10.text = getString(R.string.translate_ntext_in_nseconds)
                }

                1 -> {
                    Log.d("TAG", "checkForLogEvent: readyToShow $readyToShow  1")
                    if (ApplicationClass.onBoardingNative) {
                        // Trace: arriving with the flag false shows the ad, starts the delayed
                        // cross and sets the flag true. Going 1 to 2 and back to 1 keeps it true,
                        // so that second arrival hides the ad instead.
                        if (readyToShow) {
                            binding.nativeAdView.visibility = View.GONE
                        } else {
                            binding.nativeAdView.visibility = View.VISIBLE
                            lifecycleScope.launch {
                                delay(2000)
                                binding.imageCross.visibility = View.VISIBLE
                            }
                            readyToShow = true
                        }
                    }

                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("boarding_click_next_2_first", this@OnBoardingActivity)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("boarding_click_next_2", this@OnBoardingActivity)
                    }
                    skipLayput.isVisible = true
                    binding.card1.setCardBackgroundColor(Color.parseColor("#D9D9D9"))
                    binding.card1.strokeWidth = 0
                    binding.card1.setStrokeColor(Color.parseColor("#D9D9D9"))
                    binding.card2.setCardBackgroundColor(Color.parseColor("#FFFFFFFF"))
                    binding.card2.strokeWidth = 5
                    binding.card2.setStrokeColor(Color.parseColor("#5EA3F4"))
                    binding.card3.setCardBackgroundColor(Color.parseColor("#D9D9D9"))
                    binding.card3.strokeWidth = 0
                    binding.card3.setStrokeColor(Color.parseColor("#D9D9D9"))
                    binding.textView10.text = getString(R.string.onboarding_2)
                }

                2 -> {
                    Log.d("TAG", "checkForLogEvent: readyToShow $readyToShow 2")
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("boarding_click_next_3_first", this@OnBoardingActivity)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("boarding_click_next_3", this@OnBoardingActivity)
                    }

                    // Page 2 leaves the ad container as page 1 left it, because this branch does
                    // not touch nativeAdView.
                    binding.card1.setCardBackgroundColor(Color.parseColor("#D9D9D9"))
                    binding.card1.strokeWidth = 0
                    binding.card1.setStrokeColor(Color.parseColor("#D9D9D9"))
                    binding.card2.setCardBackgroundColor(Color.parseColor("#D9D9D9"))
                    binding.card2.strokeWidth = 0
                    binding.card2.setStrokeColor(Color.parseColor("#D9D9D9"))
                    binding.card3.setCardBackgroundColor(Color.parseColor("#FFFFFFFF"))
                    binding.card3.strokeWidth = 5
                    binding.card3.setStrokeColor(Color.parseColor("#5EA3F4"))
                    binding.textView10.text = getString(R.string.onboarding_3)
                    // INVISIBLE keeps the button's layout space, so nearby views do not shift;
                    // pages 0 and 1 make it visible again.
                    skipLayput.visibility = View.INVISIBLE
                }
                3 ->{
                    if(ApplicationClass.isFirstTime()){
                        AnalyticsEvent.analyticsForUserClicks("boarding_to_home_first", this@OnBoardingActivity)
                    } else{
                        AnalyticsEvent.analyticsForUserClicks("boarding_to_home", this@OnBoardingActivity)
                    }

                    AppOpenResume.onBoarding = false
                        val intent = Intent(this@OnBoardingActivity, HomeActivity ::class.java)
                        intent.putExtra("fromSplash", true)
                        startActivity(intent)
                        finish()

                    skipLayput.visibility = View.INVISIBLE
                }
            }
        }
    }
    /**
     * Requests one native ad for the unit id in R.string.admob_native_full_screen, asking for
     * portrait media. The callback only binds the ad into binding.nativeAdView; visibility stays
     * under checkForLogEvent.
     */
    private fun loadAd(){
        var adLoader: AdLoader

        val adOptions = NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
            .build()

        adLoader = AdLoader.Builder(this, getString(R.string.admob_native_full_screen))
            .forNativeAd { ad: NativeAd ->

                val adView = binding.nativeAdView

                populateNativeAdView(ad, adView)
            }
            .withNativeAdOptions(adOptions)
            .build()

        // Loading is asynchronous, so the forNativeAd callback can run after the user has already
        // changed pages, and it never alters which page or container is visible.
        adLoader.loadAd(AdRequest.Builder().build())
    }
    /**
     * The asset views are registered on the NativeAdView first, then filled from the ad, and
     * setNativeAd is called last. This order lets the Google Mobile Ads SDK link the filled views
     * to the ad for click and impression handling.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        with(adView) {

            mediaView = binding.adMedia
            headlineView = binding.adHeadline
            bodyView = binding.adBody
            callToActionView = binding.adCallToAction
            iconView = binding.adAppIcon.apply {
                clipToOutline = true
            }
        }


        with(binding) {

            adHeadline.text = nativeAd.headline
            adMedia.mediaContent = nativeAd.mediaContent

            // A missing body or call-to-action is made INVISIBLE and cleared, keeping its space. A
            // missing icon is set GONE, which collapses its space.
            if (nativeAd.body == null) {
                adBody.visibility = View.INVISIBLE
                adBody.text = ""
            } else {
                adBody.visibility = View.VISIBLE
                adBody.text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adCallToAction.visibility = View.INVISIBLE
                adCallToAction.text = ""
            } else {
                adCallToAction.visibility = View.VISIBLE
                adCallToAction.text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adAppIcon.visibility = View.GONE
            } else {
                adAppIcon.visibility = View.VISIBLE
                adAppIcon.setImageDrawable(nativeAd.icon!!.drawable)
            }
        }

        adView.setNativeAd(nativeAd)

        // The controller comes from the ad's media content, and the lifecycle callback is attached
        // only when that content actually holds video.
        val videoController = nativeAd.mediaContent!!.videoController

        if (videoController.hasVideoContent()) {
            videoController.videoLifecycleCallbacks = object :
                VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {

                    super.onVideoEnd()
                }
            }
        }

    }


    override fun onResume() {
        super.onResume()
        // Set again each time the screen returns to the foreground, so it is true whenever this
        // screen is showing, even if it was cleared earlier.
        AppOpenResume.onBoarding = true
    }
}
