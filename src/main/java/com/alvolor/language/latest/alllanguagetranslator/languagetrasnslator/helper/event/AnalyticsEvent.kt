/*
 * Logs named Firebase Analytics events and runs a 60-second timer on the main thread, which posts
 * a runnable whose only action is to call cancelTimer and clear the stored reference.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsEvent {

   /**
    * Logs an event named by value with an empty Bundle; any exception is printed and swallowed, so
    * callers never see a failure.
    */
   fun analyticsForUserClicks(value:String, context: Context) {
        FirebaseAnalytics.getInstance(context).apply {
            val bundle = Bundle()
            try {
                logEvent(value, bundle)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    val showDialog = MutableLiveData<Boolean>()
    private var waitRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Start the 60-second timer for the dialog.
     */
    fun startTimerForDialog() {
        waitRunnable = Runnable {
            cancelTimer() // Cancel the timer after 60 seconds
        }

        // A second call overwrites waitRunnable, so cancelTimer can only remove the most recently
        // posted runnable.
        handler.postDelayed(waitRunnable!!, 60000) // Start the timer
    }

    /**
     * Cancel the countdown timer.
     */
    private fun cancelTimer() {
        waitRunnable?.let {
            handler.removeCallbacks(it)
            waitRunnable = null
        }
    }

}
