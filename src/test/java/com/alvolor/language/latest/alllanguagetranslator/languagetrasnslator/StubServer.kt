package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.speech.RecognitionService
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** lifecycle keeps the first test's Application in a static AndroidViewModelFactory: each test has a new one. */
internal fun forgetEarlierApplication() = ViewModelProvider.AndroidViewModelFactory::class.java
    .getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)

/** Grants the microphone and adds a recognition service, so that SpeechRecognizer.isRecognitionAvailable holds. */
internal fun allowSpeechRecognition(context: Context) {
    shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
    val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
    shadowOf(context.packageManager).addServiceIfNotPresent(service)
    shadowOf(context.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
}

/** The test side of the stub server (stubs/stubserver): start it, connectivity, waiting for its answers. */
object StubServer {
    /** Starts the stub server of stubs/ (once) for a test that has a new Application. */
    fun start() {
        forgetEarlierApplication()
        stubserver.StubServer.start()
    }

    /** Wi-Fi on the active network (or no active network when [online] is false). */
    fun setOnline(context: Context, online: Boolean = true) {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        if (!online) return shadowOf(cm).setActiveNetworkInfo(null)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper until [condition] holds; the servers answer on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }
}
