/*
 * Keeps one boolean flag per subscription plan in a private SharedPreferences file named
 * TimeBasedPreferences. Setters write to fixed keys from the companion object through one shared
 * editor. Getters take the key as an argument and return false when it is absent, so callers must
 * pass the same constant the setter used.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.premium

import android.content.Context
import android.content.SharedPreferences

class TimeBasedPreferences(context: Context) {

    companion object {
        /**
         * Unlike the other keys this value is upper case; the stored name is exactly this string,
         * so reading it requires this constant.
         */
        const val KEY_WEEKLY = "KEY_WEEKLY"
        const val KEY_MONTHLY = "key_monthly"
        const val KEY_YEARLY = "key_yearly"
        const val KEY_SIX_MONTH = "key_six_month"
        const val KEY_LIFE_TIME = "key_life_time"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("TimeBasedPreferences", Context.MODE_PRIVATE)
    /**
     * Created once and reused by every save; apply makes the value readable from sharedPreferences
     * at once and writes it to disk in the background.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    private fun saveData(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    /**
     * All five getters behave the same, and the method name does not limit which key is read.
     */
    fun getDataWeekly(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getDataMonthly(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getDataYearly(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getSixMonth(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun getDataLifeTime(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }


    fun setWeeklyData(data: Boolean) {
        saveData(KEY_WEEKLY, data)
    }

    fun setMonthlyData(data: Boolean) {
        saveData(KEY_MONTHLY, data)
    }

    fun setYearlyData(data: Boolean) {
        saveData(KEY_YEARLY, data)
    }

    fun setSixMonthData(data: Boolean) {
        saveData(KEY_SIX_MONTH, data)
    }

    fun setLifeTimeData(data: Boolean) {
        saveData(KEY_LIFE_TIME, data)
    }


}
