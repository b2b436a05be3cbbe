/*
 * Wraps the User Messaging Platform consent information as one shared instance for the whole
 * process. The consent call first requests a consent info update. When that succeeds, it runs
 * onShowConsent and then loads and shows the consent form if the platform says one is needed. The
 * listener receives either the update error or the result of the form step. canRequestForAds and
 * isPrivacyOptionsRequiredForViewButton read the stored consent state, so they reflect the last
 * update that completed. The privacy options form can be opened again later from a button.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.consentt

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * The constructor is private, so instances come only from getInstanceOfAdmobConsent.
 */
class AdmobConsentManagerClassTranslator private constructor(context: Context) {
    private val admobConsentInfoVideoDownloader = UserMessagingPlatform.getConsentInformation(context)

    /**
     * Because this is a fun interface, callers can pass a lambda. The error is null when the form
     * step finishes without one.
     */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    val canRequestForAds: Boolean
        get() = admobConsentInfoVideoDownloader.canRequestAds()

    val isPrivacyOptionsRequiredForViewButton: Boolean
        get() = admobConsentInfoVideoDownloader.getPrivacyOptionsRequirementStatus() === ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun getConsentFromUserVideoDownloader(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener,
        onShowConsent: () -> Unit
    ) {


        val debugSettings = ConsentDebugSettings.Builder(activity).build()

        // The builder is left at its defaults, so the request carries no extra options.
        val builder= ConsentRequestParameters.Builder();
        val params       = builder.build();


        admobConsentInfoVideoDownloader.requestConsentInfoUpdate(
            activity, params, {

                Log.d("consentdialog", "getConsentFromUserVideoDownloader: show consent Dialog")
                // This runs after every successful update, even when no form turns out to be
                // required.
                onShowConsent()
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                    onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError)
                }

            }
        ) { requestConsentInfoUpdateError -> onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentInfoUpdateError) }
    }

    fun showConsentPrivacyOptionsOnButtonClickVideoDownloader(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        @Volatile
        private var admobConsentManagerInstance: AdmobConsentManagerClassTranslator? = null

        /**
         * Only the context from the first call builds the instance, and later callers' contexts
         * are ignored.
         */
        fun getInstanceOfAdmobConsent(context: Context): AdmobConsentManagerClassTranslator {
            // The first check runs without a lock. The second runs inside the lock, so threads
            // that race here still create only one instance.
            return admobConsentManagerInstance ?: synchronized(this) {
                admobConsentManagerInstance
                    ?: AdmobConsentManagerClassTranslator(context).also { admobConsentManagerInstance = it }
            }
        }
    }
}
