/*
 * Context helpers for connectivity checks, toasts, the drawer and "more" menu lists, and a
 * live-translation preference flag, plus plain function forms of each. The two connectivity checks
 * differ. isInternetAvailable makes a real HEAD request off the caller's thread, while
 * isInternetConnected only inspects the active network's transports and sends no traffic.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.model.DrawerModel
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.SplashLatestActivity

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun isInternetAvailable(): Boolean {
    // Moves to the IO dispatcher so that the blocking network call doesn't run on the caller's
    // thread.
    return withContext(Dispatchers.IO) {
        try {
            // The target comes from the reachability.url system property, with a fallback default.
            // A malformed value throws MalformedURLException, which is an IOException, so the
            // result is false.
            val url = URL(System.getProperty("reachability.url", "https://www.google.com"))
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "HEAD"
            // Only an exact 200 counts as reachable; any other status gives false.
            urlConnection.responseCode == 200
        } catch (e: IOException) {
            false
        }
    }
}


fun Context.isInternetConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val capabilities = connectivityManager.getNetworkCapabilities(network)
    // Null capabilities give false; otherwise transport type alone decides, and internet
    // capability isn't checked.
    return capabilities?.let {
        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } ?: false
}

fun Context.showToast(text: String){
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Builds the drawer items in a fixed order, with six always present and a consent item appended
 * last.
 */
fun Context.getDrawerItemList(): ArrayList<DrawerModel> {
    val drawerItemList = arrayListOf<DrawerModel>()

    drawerItemList.add(DrawerModel(R.drawable.language_new, getString(R.string.language)))
    drawerItemList.add(DrawerModel(R.drawable.info_new, getString(R.string.how_to_use)))
    drawerItemList.add(DrawerModel(R.drawable.privacy_policy_new, getString(R.string.privacy)))
    drawerItemList.add(DrawerModel(R.drawable.more_app_new, getString(R.string.more_app)))
    drawerItemList.add(DrawerModel(R.drawable.share_new, getString(R.string.share)))
    drawerItemList.add(DrawerModel(R.drawable.rating_new, getString(R.string.rate_us)))


    // The consent entry is added only when consentManager exists and its flag is true; a null
    // manager or a false flag leaves six items.
    if (SplashLatestActivity.consentManager!=null){
        if (SplashLatestActivity.consentManager?.isPrivacyOptionsRequiredForViewButton == true){
            drawerItemList.add(DrawerModel(R.drawable.consent, getString(R.string.consent)))
        }
    }


    return drawerItemList
}


/**
 * Always the same five entries, in this order.
 */
fun Context.getMoreItemList(): ArrayList<DrawerModel> {
    val moreItemList = arrayListOf<DrawerModel>()

    moreItemList.add(DrawerModel(R.drawable.text_conversation, getString(R.string.text_conversation_item)))
    moreItemList.add(DrawerModel(R.drawable.voice_conversation, getString(R.string.voice_conversation)))
    moreItemList.add(DrawerModel(R.drawable.live_transcribe, getString(R.string.live_transcribe_more)))
    moreItemList.add(DrawerModel(R.drawable.file_translation, getString(R.string.file_translation)))
    moreItemList.add(DrawerModel(R.drawable.live_dictionary, getString(R.string.dictionary)))


    return moreItemList
}


/**
 * The receiver isn't used; the value is read from the context argument's MyPrefsForLiveTranslation
 * file, and a missing key yields defaultValue, which is true unless given.
 */
fun Context.getBooleanForLive(
    context: Context,
    key: String,
    defaultValue: Boolean = true
): Boolean {
    val preferences: SharedPreferences =
        context.getSharedPreferences("MyPrefsForLiveTranslation", Context.MODE_PRIVATE)
    return preferences.getBoolean(key, defaultValue)
}

// The static call forms that most callers use.
@JvmName("isInternetConnectedOf") fun isInternetConnected(context: Context) = context.isInternetConnected()
@JvmName("showToastOn") fun showToast(context: Context, text: String) = context.showToast(text)
@JvmName("getDrawerItemListOf") fun getDrawerItemList(context: Context) = context.getDrawerItemList()
@JvmName("getMoreItemListOf") fun getMoreItemList(context: Context) = context.getMoreItemList()
/**
 * Both the receiver and the context are passed through, but only the context is read.
 */
@JvmName("getBooleanForLiveOf")
fun getBooleanForLive(receiver: Context, context: Context, key: String, defaultValue: Boolean) =
    receiver.getBooleanForLive(context, key, defaultValue)
