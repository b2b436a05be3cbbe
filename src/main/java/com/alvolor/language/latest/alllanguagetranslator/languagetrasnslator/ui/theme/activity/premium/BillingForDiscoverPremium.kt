/*
 * Manages Play Billing subscriptions: it connects a BillingClient, loads the details of four
 * subscription SKUs, starts purchase flows and stores one on/off flag per plan through
 * TimeBasedPreferences. After a successful connection, the SKU query fills the shared
 * listAvailPurchasesSubscription, which purchaseInAppSubscriptionExercises searches before it can
 * launch a flow. Purchase results come back through onPurchasesUpdated, which writes the flags,
 * acknowledges new purchases and then navigates. currentPurchaseId is shared state: the last
 * purchase request or queried purchase sets it, and saveValueOnSharedPreference reads it to pick
 * which flag to write.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.repo.ApplicationClass
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.HomeActivity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.RHomeActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingForDiscoverPremium(private val activityContext: Context)  : PurchasesUpdatedListener {

    private val TAG = "BillingLog"
    private lateinit var googleBillingClient: BillingClient
    /**
     * Holds the SKU id that saveValueOnSharedPreference will write to; an empty string matches no
     * branch there, so nothing is saved.
     */
    private var currentPurchaseId =  ""
    companion object {

        /**
         * Lives in the companion, so every instance reads and replaces the same list.
         */
        var listAvailPurchasesSubscription: ArrayList<SkuDetails> = ArrayList()
    }

    private fun initMyBillingClient() {
        // Runs from the init block, after the null initializer of billingPreference has already
        // run, because Kotlin runs property initializers and init blocks in source order; moving
        // the init block above that property would reset this value to null.
        billingPreference = TimeBasedPreferences(activityContext)
        googleBillingClient = BillingClient.newBuilder(activityContext)
            .enablePendingPurchases()
            .setListener(this).build()
        // The connection is asynchronous, so the SKU and purchase queries are started only from
        // the OK callback; a disconnect only logs and does not reconnect.
        googleBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "Google Billing is Connected")
                    fetchAllInAppSubscriptionFromConsole()
                    fetchPurchasedInAppSubscriptionFromConsole()
                }
            }
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "Google Billing is  Disconnected")
            }
        })
    }

    private var billingPreference: TimeBasedPreferences? = null

    init {
        initMyBillingClient()
    }

    private val purchaseAcknowledgedListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            Log.d(
                TAG,
                "Success Acknowledged : ${billingResult.responseCode}  :" + billingResult.debugMessage
            )
            // Queries owned subscriptions again after each acknowledgement, so the stored flags
            // are rewritten from the current Play state.
            fetchPurchasedInAppSubscriptionFromConsole()
        }



    private fun fetchAllInAppSubscriptionFromConsole() {
        // Swaps in a fresh list before the async query, so until the callback runs, purchase
        // requests find it empty and only log.
        listAvailPurchasesSubscription = ArrayList<SkuDetails>();
        val skuList: MutableList<String> = java.util.ArrayList()
        skuList.add("weekly")
        skuList.add("monthly")
        skuList.add("sixmonth")
        skuList.add("6_month_offer")
        val skuDetailsParams =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        googleBillingClient.querySkuDetailsAsync(
            skuDetailsParams.build()
        ) { billingResult: BillingResult, list: List<SkuDetails>? ->
            if (list != null) {
                for (skuDetails in list) {
                    listAvailPurchasesSubscription.add(skuDetails)
                    Log.d(TAG, "onSkuDetailsResponse: " + skuDetails)
                }
            } else {
                Log.i(TAG, "No skus for this application")
            }
        }
    }

    fun fetchPurchasedInAppSubscriptionFromConsole() {
        // Each returned purchase first sets currentPurchaseId from its first SKU and then saves
        // true if it is PURCHASED, or false otherwise. An empty result or a non-OK response writes
        // nothing, so earlier flags stay as they were.
        googleBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, listPurchased -> // check billingResult
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (listPurchased.size > 0) {
                    for (purchase in listPurchased) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // firstOrNull yields "" for a purchase with no SKUs, which makes the
                            // save a no-op.
                            currentPurchaseId = purchase.skus.firstOrNull() ?: ""
                            saveValueOnSharedPreference(true)
                        } else {
                            currentPurchaseId = purchase.skus.firstOrNull() ?: ""
                            saveValueOnSharedPreference(false)
                        }
                    }
                } else {
                    Log.d(TAG, "Array List Purchase Null" + listPurchased.toString())
                }
            } else {
                Log.d(TAG, "Billing Checker Failed 1: " + billingResult.responseCode)
            }
        }
    }



    /**
     * Records productId first, so the later onPurchasesUpdated callback saves the flag for this
     * plan. The flow is launched only for the entry whose sku matches, and a context that is not
     * an Activity throws at the cast, which the catch below swallows.
     */
    fun purchaseInAppSubscriptionExercises(productId: String) {
        currentPurchaseId = productId
        Log.d(TAG, "purchaseInAppSubscriptionExercises: " + listAvailPurchasesSubscription)
        if (listAvailPurchasesSubscription.size > 0) {
            try {
                for (skuDetails in listAvailPurchasesSubscription) {
                    if (skuDetails.sku == productId) {
                        Log.d(TAG, "Going to purchase ads_purchase  product id : " + productId)
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails).build()
                        val responseCode = googleBillingClient
                            .launchBillingFlow(activityContext as Activity, billingFlowParams)
                            .responseCode
                        Log.d(TAG, "Google Billing Response : $responseCode")
                    } else {
                        Log.d(TAG, "purchaseInAppExercises: not equal ")
                    }
                }
            } catch (e: Exception) {
                Log.d(TAG, "purchaseInAppSubscriptionExercises: ")
            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }


    /**
     * Maps the id to its setter, for example "sixmonth" goes to setYearlyData and "6_month_offer"
     * goes to setSixMonthData. Each write runs in a new IO coroutine, so the log line can print
     * before the value is stored.
     */
    private fun saveValueOnSharedPreference(value: Boolean) {
        when (currentPurchaseId) {
            "weekly" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    billingPreference!!.setWeeklyData(value)
                }
                Log.d(TAG, "saveValueOnSharedPreference: weekly");
            }
            "sixmonth" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    billingPreference!!.setYearlyData(value)
                }
                Log.d(TAG, "saveValueOnSharedPreference: sixmonth");
            }

            "monthly" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    billingPreference!!.setMonthlyData(value)
                }
                Log.d(TAG, "saveValueOnSharedPreference: monthly");
            }
            "6_month_offer" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    billingPreference!!.setSixMonthData(value)
                }
                Log.d(TAG, "saveValueOnSharedPreference: 6_month_offer");
            }

        }
    }

    /**
     * On OK, the flag is written through currentPurchaseId, which is the id last set by a purchase
     * request or a purchase query, not purchase.skus.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {

        if (billingResult.responseCode ==BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // skus[0] assumes each purchase carries at least one SKU.
                Log.d(TAG, "onPurchases Successfully Purchased : " + purchase.skus[0])
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    saveValueOnSharedPreference(true)
                }
                handlePurchase(purchase)
            }
            // Waits 500 ms on IO, then switches to Main, because the Toast and startActivity must
            // run on the UI thread.
            CoroutineScope(Dispatchers.IO).launch {
                delay(500)
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        activityContext,
                        "You have purchased successfully",
                        Toast.LENGTH_LONG
                    ).show()
                    // Opens HomeActivity when ApplicationClass.isFirstTime() returns true and
                    // RHomeActivity otherwise.
                    if (ApplicationClass.isFirstTime()) {
                        activityContext.startActivity(Intent(activityContext, HomeActivity::class.java))
                    }
                    else
                    {
                        activityContext.startActivity(Intent(activityContext, RHomeActivity::class.java))
                    }
                }
            }
        } else if (billingResult.responseCode ==BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "Google Billing Cancelled")
        } else if (billingResult.responseCode ==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.d(TAG, "Google Billing Purchased Already")
            Toast.makeText(activityContext, "You have already purchased this item", Toast.LENGTH_LONG)
                .show()
        } else {
            Log.d(
                TAG,
                "Google billing other error " + billingResult.responseCode
            )
        }
    }

    /**
     * Only PURCHASED purchases that are not yet acknowledged get an acknowledge call; pending or
     * already acknowledged ones are skipped.
     */
    private fun handlePurchase(
        purchase: Purchase
    ) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Acknowledge purchase and grant entitlement to the user.
            if (!purchase.isAcknowledged) {
                Log.d(TAG, "Process acknowledging: "+purchase.skus[0])
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                // The result arrives in purchaseAcknowledgedListener, which re-reads owned
                // subscriptions.
                googleBillingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    purchaseAcknowledgedListener
                )
            }
        }
    }




}
