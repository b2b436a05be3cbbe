/*
 * Sells and restores a one-time in-app product with the id "lifetime" through Google Play Billing,
 * and keeps its ownership flag in TimeBasedPreferences. Creating the object builds the client and
 * connects. A successful connection loads product details into the shared list and re-reads the
 * purchases the user already owns. purchaseInAppSubscriptionExercises only works once those
 * details have arrived. Results come back through onPurchasesUpdated, which stores the flag,
 * acknowledges new purchases and then opens a home screen. Each acknowledgement triggers a fresh
 * owned-purchases query, which writes the flag again.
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
import com.android.billingclient.api.PurchasesResponseListener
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

/**
 * The client built in init has this object as its listener, so all purchase results arrive at
 * onPurchasesUpdated. activityContext must be an Activity, because launchBillingFlow casts it to
 * one.
 */
class BillingForDiscoverPremiumForInApp(private val activityContext:Context): PurchasesUpdatedListener {

    private lateinit var googleBillingClient:BillingClient
    private val TAG = "BillingLog"
    companion object{
        /**
         * Shared by all instances. It is emptied and refilled after each successful connection,
         * and the purchase method reads it.
         */
        var listAvailPurchasesSubscription = arrayListOf<SkuDetails>()
    }

    private var billingPreference: TimeBasedPreferences? = null
    /**
     * Holds the product id that saveValueOnSharedPreference maps to a preference. Only "lifetime"
     * leads to a write.
     */
    private var currentPurchaseId = ""
    init {
        initMyBillingClient()
    }

    private fun initMyBillingClient(){

        billingPreference = TimeBasedPreferences(activityContext)
        googleBillingClient = BillingClient.newBuilder(activityContext).enablePendingPurchases().setListener(this).build()

        googleBillingClient.startConnection(object : BillingClientStateListener{
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Both queries run only on OK. After a failed setup the product list stays empty,
                // so a later purchase attempt only shows the error toast.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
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

    private fun fetchAllInAppSubscriptionFromConsole(){
        // A fresh list is assigned before the query, so a repeated setup does not add the same
        // product twice.
        listAvailPurchasesSubscription = arrayListOf()
        val skuList = ArrayList<String>()
        skuList.add("lifetime")


        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        googleBillingClient.querySkuDetailsAsync(params.build()
        ) { billingResult, skuDetailsList ->
            if (skuDetailsList != null){
                for (skuDetails in skuDetailsList){
                    listAvailPurchasesSubscription.add(skuDetails)
                    Log.d(TAG, "onSkuDetailsResponse: $skuDetails")
                }
            }else{
                Log.i(TAG,"No skus for this application")
            }
        }

    }

    fun fetchPurchasedInAppSubscriptionFromConsole() {

        googleBillingClient.queryPurchasesAsync(
            BillingClient.SkuType.INAPP,
            object : PurchasesResponseListener{
                override fun onQueryPurchasesResponse(billingResult: BillingResult, listPurchased: MutableList<Purchase>) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    {
                        if (listPurchased.size>0)
                        {
                            // Each purchase overwrites currentPurchaseId and then writes true if
                            // it is PURCHASED, or false for any other state such as pending. With
                            // several purchases, the last "lifetime" entry decides the flag. An
                            // empty result writes nothing, so the stored flag keeps its earlier
                            // value.
                            for (purchase in listPurchased) {
                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    currentPurchaseId = purchase.skus.firstOrNull().orEmpty()
                                    saveValueOnSharedPreference(true)
                                } else {
                                    currentPurchaseId = purchase.skus.firstOrNull().orEmpty()
                                    saveValueOnSharedPreference(false)
                                }
                            }
                        }
                        else
                        {
                            Log.d(TAG, "Array List Purchase Null${listPurchased.toString()}")
                        }
                    }
                    else
                    {
                        Log.d(TAG, "Billing Checker Failed 1: ${billingResult.responseCode}")
                    }
                }
            }
        )

    }

    fun purchaseInAppSubscriptionExercises(productId: String){

        // Set before launching, so the save in onPurchasesUpdated targets this product.
        currentPurchaseId = productId

        Log.d(TAG, "purchaseInAppSubscriptionExercises: $listAvailPurchasesSubscription")

        if (listAvailPurchasesSubscription.size > 0)
        {
            try {
                // A billing flow is launched for each entry whose sku matches. If productId is not
                // in the list, nothing launches and no toast is shown.
                for (skuDetails in listAvailPurchasesSubscription) {
                    if (skuDetails.sku == productId) {
                        Log.d(TAG, "Going to purchase ads_purchase  product id : $productId")
                        val flowParams: BillingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails).build()
                        val billingResponseCode = googleBillingClient.launchBillingFlow(activityContext as Activity, flowParams).responseCode
                        Log.d(TAG, "Google Billing Response : $billingResponseCode")
                    }else{
                        Log.d(TAG, "purchaseInAppExercises: not equal ")
                    }
                }
            }catch (e:Exception)
            {

            }
        }
        else
        {
            Toast.makeText(activityContext, "some thing went wrong", Toast.LENGTH_SHORT).show()
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

    /**
     * Only the id "lifetime" writes to preferences. The write runs in an IO coroutine, so it can
     * finish after this method returns.
     */
    private fun saveValueOnSharedPreference(boolean: Boolean) {
        when (currentPurchaseId) {
            "lifetime" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    billingPreference!!.setLifeTimeData(boolean)
                }
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Success needs both an OK code and a non-null list. Every other case falls through to the
        // branches below.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null)
        {
            for (purchase in purchases)
            {
                Log.d(TAG, "onPurchases Successfully Purchased : ${purchase.skus[0]}")
                // Only PURCHASED stores true here, and a pending purchase leaves the flag
                // unchanged. The flag is stored under currentPurchaseId, which
                // purchaseInAppSubscriptionExercises set.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    saveValueOnSharedPreference(true)
                }

                handlePurchase(purchase)
            }
            // After 500 ms the success toast and navigation run on the main thread, whatever state
            // the returned purchases are in. HomeActivity opens when
            // ApplicationClass.isFirstTime() is true, and RHomeActivity otherwise.
            CoroutineScope(Dispatchers.IO).launch {
                delay(500)
                withContext(Dispatchers.Main) {
                    Toast.makeText(activityContext, "You have purchased successfully", Toast.LENGTH_LONG).show()
                    if (ApplicationClass.isFirstTime()){
                        activityContext.startActivity(Intent(activityContext, HomeActivity::class.java))
                    } else{
                        activityContext.startActivity(Intent(activityContext, RHomeActivity::class.java))
                    }
                }
            }
        }
        else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED)
        {
            Log.d(TAG, "Google Billing Cancelled")
        }
        else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
        {
            Log.d(TAG, "Google Billing Purchased Already")
            Toast.makeText(activityContext, "You have already purchased this item", Toast.LENGTH_LONG).show()
        }
        else
        {
            Log.d(TAG, "Google billing other error ${billingResult.responseCode}")
        }

    }
    /**
     * Only purchases that are PURCHASED and not yet acknowledged are sent for acknowledgement.
     * Pending or already acknowledged purchases are skipped.
     */
    private fun handlePurchase(purchase: Purchase){
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED){
            if (!purchase.isAcknowledged){
                Log.d(TAG, "Process acknowledging: ${purchase.skus[0]}")
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                googleBillingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    purchaseAcknowledgedListener
                )
            }
        }
    }

    /**
     * Runs whatever the response code is. It re-queries owned purchases, which rewrites the stored
     * flag from Play's current state.
     */
    private val purchaseAcknowledgedListener = AcknowledgePurchaseResponseListener {
        Log.d(TAG, "Success Acknowledged : ${it.responseCode}  :${it.debugMessage}")
        fetchPurchasedInAppSubscriptionFromConsole()
    }
}
