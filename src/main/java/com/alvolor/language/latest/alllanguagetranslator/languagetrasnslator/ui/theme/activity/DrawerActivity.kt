/*
 * Shows the app's settings drawer: a list of menu entries, a live-translation switch, a
 * lifetime-purchase card and a rating dialog. onCreate wires everything up once. It logs
 * analytics, builds the billing helper, restores the switch from a private preferences file and
 * hides the purchase card when any stored plan flag is set. It also routes the back gesture and
 * the close icon to one handler, and binds DrawerAdapter with a callback keyed by item position.
 * Most clicks first log an analytics event whose name depends on ApplicationClass.isFirstTime(),
 * then launch another screen, an external intent or the rating dialog.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityDrawerBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.getDrawerItemList
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.BillingForDiscoverPremiumForInApp
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.TimeBasedPreferences
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter.DrawerAdapter

class DrawerActivity : AppCompatActivity(){
    private lateinit var drawerAdapter : DrawerAdapter
    /**
     * Inflated on first access, which happens in setContentView during onCreate, so every later
     * binding reference sees the same view tree.
     */
    private val binding : ActivityDrawerBinding by lazy {
        ActivityDrawerBinding.inflate(layoutInflater)
    }
    /**
     * Stays null until onCreate assigns it, so the purchase click uses a safe call.
     */
    private var billingForDiscoverPremium : BillingForDiscoverPremiumForInApp ?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AnalyticsEvent.analyticsForUserClicks("drawer_every_time",this)
        // Runs on every creation, so the "drawer_every_time" event and one of these two events are
        // both sent each time the screen opens.
        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks("drawer_back_create",this)
        } else {
            AnalyticsEvent.analyticsForUserClicks("drawer_create",this)
        }

        billingForDiscoverPremium = BillingForDiscoverPremiumForInApp(this)
        binding.drawerRecycler.layoutManager = LinearLayoutManager(this)

        // Registered against this activity's lifecycle and enabled from the start. Back therefore
        // never just pops the drawer: it always starts a home screen and finishes this one.
        onBackPressedDispatcher.addCallback(this ,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // The same isFirstTime() result picks both the event name and the destination:
                // true leads to HomeActivity, false to RHomeActivity.
                if (ApplicationClass.isFirstTime()) {
                    AnalyticsEvent.analyticsForUserClicks("drawer_back_first",this@DrawerActivity)
                } else {
                    AnalyticsEvent.analyticsForUserClicks("drawer_back",this@DrawerActivity)
                }
                if (ApplicationClass.isFirstTime()) {
                    startActivity((Intent(this@DrawerActivity, HomeActivity::class.java)))
                } else {
                    startActivity((Intent(this@DrawerActivity, RHomeActivity::class.java)))
                }
                // Finishing after starting the home screen keeps the drawer off the back stack.
                finish()
            }

        })
        // Reads five stored purchase flags under fixed keys; they are used only to decide the
        // lifetime card's visibility below.
        val timeBasedPreferences = TimeBasedPreferences(this)
        val data = timeBasedPreferences.getDataLifeTime("key_life_time")
        val data1 = timeBasedPreferences.getDataWeekly("KEY_WEEKLY")
        val dataMonthly = timeBasedPreferences.getDataMonthly("key_monthly")
        val dataYearly = timeBasedPreferences.getDataYearly("key_yearly")
        val sixMonth = timeBasedPreferences.getSixMonth("key_six_month")

        Log.d("TAG", "onCreate: live translation ${getBoolean(this,"liveTrans",true)} ")
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the preference back or send a switch analytics event.
        binding.switch1.isChecked = getBoolean(this,"liveTrans",true)

        // Stores exactly the new checked state under "liveTrans" in the same preferences file that
        // getBoolean reads, then logs the change.
        binding.switch1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                saveBoolean(this,"liveTrans",true)
            } else {
                saveBoolean(this,"liveTrans",false)

            }
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("drawer_change_live_switch_first",this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("drawer_change_live_switch",this)
            }
        }

        // Loads the drawable as an animated GIF into the arrow image.
        Glide.with(this)
            .asGif()
            .load(R.drawable.arrow_animation)
            .into(binding.imageView25);

            // Any single true flag hides the card. For example, weekly true and all others false
            // gives GONE; all five false gives VISIBLE.
            if (data || data1 || dataMonthly || dataYearly || sixMonth) {
                Log.d("TAG", ": ads purchase")
                binding.materialCardView7.visibility = View.GONE
            } else {
                binding.materialCardView7.visibility = View.VISIBLE
            }

        binding.materialCardView7.setOnClickListener {
            if (ApplicationClass.isFirstTime()) {
                AnalyticsEvent.analyticsForUserClicks("drawer_click_life_time_first",this)
            } else {
                AnalyticsEvent.analyticsForUserClicks("drawer_click_life_time",this)
            }
            // Starts the in-app purchase flow for the "lifetime" product through the helper
            // created above.
            billingForDiscoverPremium?.purchaseInAppSubscriptionExercises("lifetime")
        }
        binding.imageView2.setOnClickListener {
            // Sends the close icon through the dispatcher so it runs the same callback as the
            // system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }



        // The adapter reports a position, matched against 0 to 6 here. Any other value does
        // nothing, so the order of getDrawerItemList must line up with these branches.
        drawerAdapter = DrawerAdapter(getDrawerItemList(this)) {
            when(it){
                0-> {
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_language_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_language",this)
                    }
                    // Opens LocalizationActivity with "from" set to "home" and then finishes, so
                    // the drawer does not stay underneath it.
                    val intentPrivacy = Intent(this, LocalizationActivity::class.java)
                    intentPrivacy.putExtra("from","home")
                    startActivity(intentPrivacy)
                    finish()

                }
                1 ->{
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_on_boarding_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_on_boarding",this)
                    }
                    // Passes fromSplash as false to tell OnBoardingActivity it was opened from
                    // here, then finishes this screen.
                    val intentPrivacy = Intent(this, OnBoardingActivity::class.java)
                    intentPrivacy.putExtra("fromSplash",false)
                    startActivity(intentPrivacy)
                    finish()
                }

                2->{
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_privacy_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_privacy",this)
                    }
                    // Items 2 to 5 do not finish the activity, so the user comes back to the
                    // drawer afterwards.
                    privacyPolicy()
                }
                3 ->{
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_more_app_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_more_app",this)
                    }
                    moreApps()
                }
                4->{
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_share_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_share",this)
                    }
                    shareApp()
                }
                5->{
                    if (ApplicationClass.isFirstTime()) {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_rate_first",this)
                    } else {
                        AnalyticsEvent.analyticsForUserClicks("drawer_click_rate",this)
                    }
                    rateDialog()
                }

                6->{
                    // Acts only when the static consent manager on SplashLatestActivity exists;
                    // otherwise tapping this item has no effect. The completion callback only
                    // logs.
                    if (SplashLatestActivity.consentManager != null) {
                        SplashLatestActivity.consentManager?.showConsentPrivacyOptionsOnButtonClickVideoDownloader(this){
                            Log.d("consent", "consent from drawer")

                        }
                    }
                }
            }
        }
        binding.drawerRecycler.adapter = drawerAdapter
        val controller = AnimationUtils.loadLayoutAnimation(
            this,
            R.anim.layout_animation_fall_down
        )
        // The fall-down layout animation is set before the list's first layout, so the items
        // animate in when the screen appears.
        binding.drawerRecycler.layoutAnimation= controller
        drawerAdapter.notifyDataSetChanged()

    }
    /**
     * Shares a plain-text message with the store link built from this app's package name through a
     * system chooser. Any exception is caught and printed, so a failure leaves the drawer open.
     */
    private fun shareApp(){
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, "All Language Translator")
            val shareMessage = ("\nCheck out this Great Translator  Application on PlayStore!\n\n"
                    + "https://play.google.com/store/apps/details?id=" + packageName)
            i.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(i, "Select any ..."))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a full-screen rating dialog. starSelectedCounter is a local shared by all the click
     * handlers, so the value seen when Next is pressed is the last star tapped.
     */
    private fun rateDialog() {
        var starSelectedCounter = 0
        // The full-screen theme, transparent window background and MATCH_PARENT layout let the
        // rate_us_dialog layout draw its own design over the whole screen.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.rate_us_dialog)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // These casts require the views with these ids in rate_us_dialog to be of the cast types;
        // otherwise creating the dialog throws.
        val btnNext = dialog.findViewById<View>(R.id.btnNext) as MaterialCardView
        val imageCancel = dialog.findViewById<View>(R.id.imageCancel) as ImageView
        val image = dialog.findViewById<View>(R.id.imageView52) as LottieAnimationView
        val rating1 = dialog.findViewById<View>(R.id.rating_1) as ImageView
        val rating2 = dialog.findViewById<View>(R.id.rating_2) as ImageView
        val rating3 = dialog.findViewById<View>(R.id.rating_3) as ImageView
        val rating4 = dialog.findViewById<View>(R.id.rating_4) as ImageView
        val rating5 = dialog.findViewById<View>(R.id.rating_5) as ImageView

        // Each star handler sets the counter to its own number, plays the matching animation and
        // marks stars 1 to n selected and the rest unselected. For example, tapping star 2 gives
        // counter 2 with stars 1 and 2 filled.
        rating1.setOnClickListener {
            starSelectedCounter = 1
            image.setAnimation(R.raw.one_star)
            image.playAnimation()
            rating1.setImageResource(R.drawable.selected_ratting)
            rating2.setImageResource(R.drawable.unselected_ratting)
            rating3.setImageResource(R.drawable.unselected_ratting)
            rating4.setImageResource(R.drawable.unselected_ratting)
            rating5.setImageResource(R.drawable.unselected_ratting)
        }
        rating2.setOnClickListener {
            starSelectedCounter = 2
            image.setAnimation(R.raw.two_star)
            image.playAnimation()
            rating1.setImageResource(R.drawable.selected_ratting)
            rating2.setImageResource(R.drawable.selected_ratting)
            rating3.setImageResource(R.drawable.unselected_ratting)
            rating4.setImageResource(R.drawable.unselected_ratting)
            rating5.setImageResource(R.drawable.unselected_ratting)
        }
        rating3.setOnClickListener {
            starSelectedCounter = 3
            image.setAnimation(R.raw.three_star)
            image.playAnimation()

            rating1.setImageResource(R.drawable.selected_ratting)
            rating2.setImageResource(R.drawable.selected_ratting)
            rating3.setImageResource(R.drawable.selected_ratting)
            rating4.setImageResource(R.drawable.unselected_ratting)
            rating5.setImageResource(R.drawable.unselected_ratting)
        }
        rating4.setOnClickListener {
            starSelectedCounter = 4
            image.setAnimation(R.raw.four_star)
            image.playAnimation()
            rating1.setImageResource(R.drawable.selected_ratting)
            rating2.setImageResource(R.drawable.selected_ratting)
            rating3.setImageResource(R.drawable.selected_ratting)
            rating4.setImageResource(R.drawable.selected_ratting)
            rating5.setImageResource(R.drawable.unselected_ratting)
        }
        rating5.setOnClickListener {
            starSelectedCounter = 5
            image.setAnimation(R.raw.five_star)
            image.playAnimation()

            rating1.setImageResource(R.drawable.selected_ratting)
            rating2.setImageResource(R.drawable.selected_ratting)
            rating3.setImageResource(R.drawable.selected_ratting)
            rating4.setImageResource(R.drawable.selected_ratting)
            rating5.setImageResource(R.drawable.selected_ratting)
        }
        // Presets five stars before showing, so pressing Next without touching any star takes the
        // store branch.
        starSelectedCounter = 5
        image.setAnimation(R.raw.five_star)
        image.playAnimation()

        rating1.setImageResource(R.drawable.selected_ratting)
        rating2.setImageResource(R.drawable.selected_ratting)
        rating3.setImageResource(R.drawable.selected_ratting)
        rating4.setImageResource(R.drawable.selected_ratting)
        rating5.setImageResource(R.drawable.selected_ratting)
        btnNext.setOnClickListener {
            // Low ratings go to feedback by e-mail, high ratings to the store page
            if (starSelectedCounter <= 3) {
                sendEmail(this, starSelectedCounter)
            } else {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: Exception) {
                    Log.d("TAG", "rateDialog: ${e.message}")
                }
            }
            // The dialog is dismissed after Next in both branches, even if opening the store fails
            // and is only logged.
            dialog.dismiss()
        }
        imageCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * The ACTION_SENDTO selector with a mailto: URI narrows the chooser to e-mail apps, while the
     * ACTION_SEND intent carries the recipient, subject and rating text.
     */
    private fun sendEmail(context: Context, rating: Int) {
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
        emailSelectorIntent.data = Uri.parse("mailto:")
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@example.com"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "RATE & REVIEW Translator App")
        emailIntent.putExtra(
            Intent.EXTRA_TEXT, "Rating: $rating"
        )
        emailIntent.selector = emailSelectorIntent

        try {
            // Any failure to start the chooser is caught and logged, so feedback is simply not
            // sent.
            context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
        } catch (th: Exception) {
            Log.d("TAG", "sendEmail: ${th.message}")
        }
    }
    /**
     * Opens the privacy policy in a browser. Only ActivityNotFoundException is caught, which
     * covers the case where no app can handle the link.
     */
    private fun privacyPolicy(){
        val browserIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home")
        )
        try {
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            Log.d("TAG", "privacyPolicy: ${e.message}")
        }
    }
    /**
     * Opens the developer's store listing page; any exception is printed and ignored.
     */
    private fun moreApps(){
        try {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/developer?id=Example+Developer"
                )
            )
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Reads from the same private preferences file that saveBoolean writes. The default of true
     * means live translation counts as on until the user changes the switch.
     */
    private fun getBoolean(context: Context, key: String?, default: Boolean = true): Boolean {
        val sharedPreferences = context.getSharedPreferences("MyPrefsForLiveTranslation", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, default)
    }
    private fun saveBoolean(context: Context, key: String?, value: Boolean) {
        val prefs = context.getSharedPreferences("MyPrefsForLiveTranslation", Context.MODE_PRIVATE).edit()
        prefs.putBoolean(key, value)
        // apply() writes the change in the background, and later reads in this process see the new
        // value.
        prefs.apply()
    }
}
