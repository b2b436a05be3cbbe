/*
 * Switches an activity's resources to the locale for a language code and also makes it the
 * JVM-wide default, so later resource lookups through that activity use the new language.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper

import android.app.Activity

import java.util.Locale

class LocaleManager {
    fun changeAppLanguage(languageCode: String, activity: Activity) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
