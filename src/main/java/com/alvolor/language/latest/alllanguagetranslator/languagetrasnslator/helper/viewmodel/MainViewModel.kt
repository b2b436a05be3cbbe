package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.pereference.SharedPreferenceStringLiveData

/**
 * Each update function writes the same key its LiveData reads, so renaming a key in one place but
 * not the other separates them. apply() saves asynchronously and reports no failure.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    // Get a reference to the SharedPreferences
    private val sharedPreferences =
        application.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)

    // LiveData for SharedPreference String
    val selectedLanguage: LiveData<String> =
        SharedPreferenceStringLiveData(sharedPreferences, "selectedLanguage", "English")
    val convertedLanguage: LiveData<String> =
        SharedPreferenceStringLiveData(sharedPreferences, "convertedLanguage", "Spanish")
    /**
     * Stored under "convertedLanguageLive", not "convertedLanguage", so the two targets change
     * independently. Both fall back to "Spanish" until a value is saved.
     */
    val convertedLanguageForLive: LiveData<String> =
        SharedPreferenceStringLiveData(sharedPreferences, "convertedLanguageLive", "Spanish")

    // Function to update and store a new value in SharedPreference
    fun updateSelectedLanguage(newValue: String) {
        sharedPreferences.edit().putString("selectedLanguage", newValue).apply()
    }

    // Function to update and store a new value in SharedPreference
    fun updateConvertedLanguage(newValue: String) {
        sharedPreferences.edit().putString("convertedLanguage", newValue).apply()
    }

    // Function to update and store a new value in SharedPreference
    fun updateConvertedLanguageForLive(newValue: String) {
        sharedPreferences.edit().putString("convertedLanguageLive", newValue).apply()
    }
}
