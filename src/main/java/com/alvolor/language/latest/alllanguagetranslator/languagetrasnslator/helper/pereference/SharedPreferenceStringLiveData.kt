/*
 * Exposes one string preference as LiveData that follows edits only while observed: activation
 * loads the current value and starts listening, deactivation stops listening.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.pereference

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

class SharedPreferenceStringLiveData(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String
) : LiveData<String>() {

    /**
     * Runs for every changed key in this SharedPreferences; only this key is re-read, falling back
     * to defaultValue when absent. Kept in a field because SharedPreferences holds registered
     * listeners weakly.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        if (s == key) {
            value = sharedPreferences.getString(key, defaultValue)
        }
    }

    override fun onActive() {
        super.onActive()
        // Reading before registering gives new observers the current value even if the preference
        // never changes afterwards.
        value = sharedPreferences.getString(key, defaultValue)
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        super.onInactive()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }
}
