/*
 * Shows a subscription paywall: on create it fills the plan price labels from the subscription
 * list held by BillingForDiscoverPremium, works out a discount badge for the six-month offer and
 * logs analytics events. Three plan cards share one field, selectedCounter, which each card click
 * updates while re-colouring the card borders. The continue card reads that field to pick the sku
 * string it passes to the billing object stored on SplashLatestActivity. Labels are filled once in
 * onCreate, so the subscription list must already be loaded when this activity opens.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium

import android.os.Bundle
import android.util.Log
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.databinding.ActivityPremiumBinding
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SplashLatestActivity

class PremiumActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPremiumBinding
    /**
     * Plan choice: 1 is weekly, 2 is monthly, 3 is the six-month offer; starting at 3 means
     * continue buys the six-month offer when no card has been tapped.
     */
    private var selectedCounter = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Pulses imageView26 between 10% and full opacity forever, reversing direction every 450
        // ms.
        val anim = AlphaAnimation(0.1f, 1f)
        anim.duration = 450L
        anim.startOffset = 20L
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE
        binding.imageView26.startAnimation(anim)


        // Logged on every open; one of the two events below is also logged, depending on whether
        // this is the first run.
        AnalyticsEvent.analyticsForUserClicks("premium_every_time", this)

        if (ApplicationClass.isFirstTime()) {
            AnalyticsEvent.analyticsForUserClicks("premium_create_first", this)
        } else {
            AnalyticsEvent.analyticsForUserClicks("premium_create", this)
        }

        // Entries are matched by sku; entries with other skus are skipped, and with an empty list
        // every label keeps its layout text.
        if (BillingForDiscoverPremium.listAvailPurchasesSubscription.isNotEmpty()) {
            for (i in 0 until BillingForDiscoverPremium.listAvailPurchasesSubscription.size) {
                val price =
                    BillingForDiscoverPremium.listAvailPurchasesSubscription.get(i).sku
                when (price) {
                    "weekly" -> {
                        binding.txtWeakly.text =
                            BillingForDiscoverPremium.listAvailPurchasesSubscription.get(i)
                                .price
                    }


                    "monthly" -> {
                        binding.txtMonthly.text =
                            BillingForDiscoverPremium.listAvailPurchasesSubscription.get(i)
                                .price
                    }


                    "6_month_offer" -> {
                        Log.d(
                            "TAG",
                            "onCreate:  introductoryPrice " + BillingForDiscoverPremium.listAvailPurchasesSubscription.get(
                                i
                            ).introductoryPrice
                        )
                        // The six-month card shows the introductory price as its main price and
                        // the regular price as the comparison price.
                        binding.txtYearly.text =
                            BillingForDiscoverPremium.listAvailPurchasesSubscription.get(i).introductoryPrice
                        binding.txtDiscountPrice.text =
                            BillingForDiscoverPremium.listAvailPurchasesSubscription.get(i).price
                        // Example: price "Rs 1,200" becomes "1200" and then 1200, introductory "Rs
                        // 600" becomes 600, and the badge below reads 50% OFF.
                        try {
                            var priceFour = BillingForDiscoverPremium.listAvailPurchasesSubscription.get(i).price
                            if (priceFour.contains(",")) {
                                priceFour =
                                    priceFour.replace(",", "")
                            }
                            var regularPrice = priceFour.replace("Rs", "").trim().toString()
                                .toDouble().toInt()

                            var introductoryPrice =
                                BillingForDiscoverPremium.listAvailPurchasesSubscription.get(i)
                                    .introductoryPrice
                            if (introductoryPrice.contains(",")) {
                                introductoryPrice =
                                    introductoryPrice.replace(",", "")
                            }
                            var offerOffPrice = introductoryPrice.replace("Rs", "").trim().toString()
                                .toDouble().toInt()

                            // Share of the regular price paid with the introductory offer
                            var value = offerOffPrice.toDouble() / regularPrice
                            var result = value
                            var parcentage = result * 100

                            // The percentage is truncated before subtracting, so a ratio of 0.333
                            // gives 33 and a badge of 67% OFF.
                            var inversePercentage = 100 - parcentage.toInt()
                            binding.textView27.text = "$inversePercentage% OFF"

                        } catch (e: NumberFormatException) {
                            Log.d("TAG", "onCreate: ")
                        }
                    }

                }
            }

        }

        // Back simply closes the paywall with no confirmation or result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
//        back presses
        binding.imageCancel.setOnClickListener {
            // The cancel icon goes through the dispatcher so it takes the same finish path as
            // system back.
            onBackPressedDispatcher.onBackPressed()
        }


        // Each card click stores its plan number, sets its own border to width 4 with the
        // highlight colour and turns the other two borders white; the other cards keep their
        // width, only their colour changes.
        binding.weaklyCard.setOnClickListener {
            selectedCounter = 1
            binding.weaklyCard.strokeWidth = 4
            binding.weaklyCard.strokeColor =
                ContextCompat.getColor(this, R.color.card_stroke_color)
            binding.monthlyCard.strokeColor =
                ContextCompat.getColor(this, R.color.white)
            binding.yearlyCard.strokeColor =
                ContextCompat.getColor(this, R.color.white)
        }

        binding.monthlyCard.setOnClickListener {
            selectedCounter = 2
            binding.monthlyCard.strokeWidth = 4
            binding.weaklyCard.strokeColor =
                ContextCompat.getColor(this, R.color.white)
            binding.monthlyCard.strokeColor =
                ContextCompat.getColor(this, R.color.card_stroke_color)
            binding.yearlyCard.strokeColor =
                ContextCompat.getColor(this, R.color.white)
        }

        binding.yearlyCard.setOnClickListener {
            selectedCounter = 3
            binding.yearlyCard.strokeWidth = 4
            binding.weaklyCard.strokeColor =
                ContextCompat.getColor(this, R.color.white)
            binding.monthlyCard.strokeColor =
                ContextCompat.getColor(this, R.color.white)
            binding.yearlyCard.strokeColor =
                ContextCompat.getColor(this, R.color.card_stroke_color)

        }



        binding.cardContinuePurchase.setOnClickListener {
            // When the billing object is null, a toast is shown and no purchase starts.
            if (SplashLatestActivity.billingForDiscoverPremium != null) {

                // A NullPointerException from the purchase call is only logged, so the tap then
                // has no visible effect.
                try {

                    // These sku strings must match the ones used above to fill the labels, or the
                    // purchased plan will differ from the price shown.
                    when (selectedCounter) {
                        1 -> {
                            SplashLatestActivity.billingForDiscoverPremium!!.purchaseInAppSubscriptionExercises(
                                "weekly"
                            )
                        }
                        2 -> {
                            SplashLatestActivity.billingForDiscoverPremium!!.purchaseInAppSubscriptionExercises(
                                "monthly"
                            )
                        }
                        3 -> {
                            SplashLatestActivity.billingForDiscoverPremium!!.purchaseInAppSubscriptionExercises(
                                "6_month_offer"
                            )
                        }
                        else -> {
                            Toast.makeText(this, "Select any Package", Toast.LENGTH_SHORT)
                                .show()
                        }

                    }

                } catch (exception: NullPointerException) {
                    Log.d("TAG", "onCreate: " + exception.message)

                }


            } else {
                Toast.makeText(this, "some thing went wrong", Toast.LENGTH_SHORT).show()
            }
        }

    }



}
