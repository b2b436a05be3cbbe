package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ads

import android.content.Context
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium.TimeBasedPreferences

/**
 * True when any of the five purchase flags is set: the ad classes then load nothing.
 */
internal fun isAdFree(context: Context): Boolean {
    val timeBasedPreferences = TimeBasedPreferences(context)
    return timeBasedPreferences.getDataLifeTime("key_life_time") ||
            timeBasedPreferences.getDataWeekly("KEY_WEEKLY") ||
            timeBasedPreferences.getDataMonthly("key_monthly") ||
            timeBasedPreferences.getDataYearly("key_yearly") ||
            timeBasedPreferences.getSixMonth("key_six_month")
}
